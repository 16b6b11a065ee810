/*
 * Reads the menu-actions list from a template's attribute map and, for each entry that is a
 * TemplateAction, calls the matching callback passed to the constructor. Link and share pass the
 * action's "url" entry as text, and show-modal passes its "title" entry. Acknowledge, pin and
 * refresh take no data. Entries of other types, and unrecognized action types, are skipped.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionType
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class ApplyMenuActionsHandler(
	private val attributes: LinkedTreeMap<String, Any>?,
	private val link: (String) -> Unit,
	private val acknowledge: () -> Unit,
	private val pin: () -> Unit,
	private val share: (String, Boolean) -> Unit,
	private val refresh: () -> Unit,
	private val showModal: (String) -> Unit)
	: () -> Unit {
	override fun invoke() {
		val menuActions = attributes?.get(TemplateAttributeName.MENU_ACTIONS.value)
		// A null map, a missing key, or a value that is not an ArrayList makes the call do
		// nothing.
		if (menuActions is ArrayList<*>) {

			// Callbacks run in list order, so one invocation can fire several actions.
			for (i in 0 until menuActions.size) {
				if (menuActions[i] is TemplateAction) {
					val action = menuActions[i] as TemplateAction

					when (action.actionType) {
						TemplateActionType.LINK.value -> {
							if (action.data != null && action.data!!.containsKey("url")) {
								link(action.data!!["url"].toString())
							}
						}
						TemplateActionType.ACKNOWLEDGEMENT.value -> {
							acknowledge()
						}
						TemplateActionType.PIN.value -> {
							pin()
						}
						TemplateActionType.SHARE.value -> {
							if (action.data != null && action.data!!.containsKey("url")) {
								share(action.data!!["url"].toString(), true)
							} else {
								share("", false)
							}
						}
						TemplateActionType.REFRESH.value -> {
							refresh()
						}
						TemplateActionType.SHOW_MODAL.value -> {
							if (action.data != null && action.data!!.containsKey("title")) {
								showModal(action.data!!["title"].toString())
							} else {
								showModal("")
							}
						}
					}
				}
			}
		}
	}
}

/*
 * Turns the action stored in a template attribute map into a call on one of the handler functions
 * this object was built with. The link and share callbacks keep a reference to this object and
 * call its link and share functions. Every other action type calls its handler directly.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionDataAttributeType
import com.brisavio.models.template.TemplateActionType
import com.google.gson.internal.LinkedTreeMap

@Suppress("MemberVisibilityCanBePrivate")
internal class ApplyActionCallback(
    val holder: TemplateViewHolder,
    val attributes: LinkedTreeMap<String, Any>?,
    val actionAttribute: String,
    val acknowledge: () -> Unit,
    val link: (String) -> Unit,
    val pin: () -> Unit,
    val share: (String, TemplateViewHolder.ShareType) -> Unit,
    val showDetails: () -> Unit,
    val refresh: () -> Unit,
    val runAnimation: (TemplateAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    // Reads the action stored under actionAttribute and dispatches it by its type.
    fun perform() {
        // Nothing happens when the map is missing, has no entry under actionAttribute, or holds
        // something other than a nested map there, for example a plain string.
        if (attributes != null && attributes[actionAttribute] != null) {
            if (attributes[actionAttribute] is LinkedTreeMap<*, *>) {
                val action = TemplateAction.fromLinkedTreeMap(attributes[actionAttribute] as LinkedTreeMap<String, Any>)
                // Types without a branch below reach the empty else and do nothing.
                when (TemplateActionType.fromString(action.actionType!!)) {
                    TemplateActionType.ACKNOWLEDGEMENT -> acknowledge()
                    // Link passes the action data and the URL key to the holder, along with three
                    // callbacks: one that reads the URL and calls link, a no-op, and one that may
                    // ask to go back to the app.
                    TemplateActionType.LINK -> holder.applyAttribute(
                        action.data,
                        listOf(TemplateActionDataAttributeType.URL.value),
                        ApplyActionLinkCallback(this, action),
                        ApplyActionLinkNoOp,
                        ApplyActionAppBackCallback(this, action)
                    )
                    TemplateActionType.PIN -> pin()
                    // Share uses the same data and key, but both alternatives to the share
                    // callback do nothing.
                    TemplateActionType.SHARE -> holder.applyAttribute(
                        action.data,
                        listOf(TemplateActionDataAttributeType.URL.value),
                        ApplyActionShareCallback(this, action),
                        ApplyActionShareNoOp,
                        ApplyActionShareFallbackNoOp
                    )
                    TemplateActionType.SHOW_DETAILS -> showDetails()
                    TemplateActionType.REFRESH -> refresh()
                    TemplateActionType.RUN_ANIMATION -> runAnimation(action)
                    else -> {}
                }
            }
        }
    }
}

/*
 * Callback that reads the menu actions attribute and, when it is an ArrayList, walks its elements
 * by index, testing each for TemplateAction.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class MenuActionCallback(private val attributes: LinkedTreeMap<String, Any>?) : () -> Unit {
    override fun invoke() {
        val value = attributes?.get(TemplateAttributeName.MENU_ACTIONS.value)
        // Any other value, including null or a missing key, skips the loop.
        if (value is ArrayList<*>) {
            for (i in 0 until value.size) {
                val menuAction = value[i]
                if (menuAction is TemplateAction)
                else
                    continue
            }
        }
    }
}

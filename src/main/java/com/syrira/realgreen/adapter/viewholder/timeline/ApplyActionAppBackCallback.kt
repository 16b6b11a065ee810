package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionDataAttributeType

@Suppress("MemberVisibilityCanBePrivate")
internal class ApplyActionAppBackCallback(
    val callback: ApplyActionCallback,
    val templateAction: TemplateAction
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    // Without a url, the link action may still ask to go back to the app.
    fun perform() {
        // Only a stored true triggers this. The APPBACK key itself, not a url, is passed to link.
        if ((templateAction.data?.get(TemplateActionDataAttributeType.APPBACK.value) as Boolean?) == true) {
            callback.link(TemplateActionDataAttributeType.APPBACK.value)
        }
    }
}

/*
 * Reads the URL from a link action's data and hands it to the link function of the owning
 * ApplyActionCallback.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionDataAttributeType

@Suppress("MemberVisibilityCanBePrivate")
internal class ApplyActionLinkCallback(
    val callback: ApplyActionCallback,
    val templateAction: TemplateAction
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // A missing data map or URL entry throws instead of calling link, so the failure reaches
        // the caller.
        val url = templateAction.data?.get(TemplateActionDataAttributeType.URL.value)
            ?: throw Exception("Template CTA link url is null")
        callback.link(url as String)
    }
}

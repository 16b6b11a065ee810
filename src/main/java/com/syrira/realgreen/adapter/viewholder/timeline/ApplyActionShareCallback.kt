/*
 * Shares a share action's URL through the owning ApplyActionCallback, always with the STANDARD
 * share type.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionDataAttributeType

@Suppress("MemberVisibilityCanBePrivate")
internal class ApplyActionShareCallback(
    val callback: ApplyActionCallback,
    val templateAction: TemplateAction
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // The URL is read from the same data key that the link action uses, and it is passed
        // unchanged as the first share argument.
        callback.share(
            templateAction.data?.get(TemplateActionDataAttributeType.URL.value) as String,
            TemplateViewHolder.ShareType.STANDARD
        )
    }
}

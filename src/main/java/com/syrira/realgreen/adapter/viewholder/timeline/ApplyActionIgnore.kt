/*
 * Accepts a TemplateAction and discards it, which matches the type of ApplyActionCallback's
 * runAnimation parameter.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction

@Suppress("MemberVisibilityCanBePrivate")
internal object ApplyActionIgnore : (TemplateAction) -> Unit {
    override fun invoke(templateAction: TemplateAction) {}
}

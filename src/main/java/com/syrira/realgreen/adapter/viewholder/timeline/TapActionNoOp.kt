/*
 * A one-argument action that ignores the TemplateAction it receives and does nothing.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAction

internal object TapActionNoOp : (TemplateAction) -> Unit {
	override fun invoke (it : TemplateAction) {}
}

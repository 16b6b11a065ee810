package com.syrira.realgreen.adapter.viewholder.timeline

/**
 * Invoking this changes nothing. It has the same shape as ApplyMenuActionsHandler.
 */
internal object ApplyMenuActionsNoOp2 : () -> Unit {
	override fun invoke() {}
}

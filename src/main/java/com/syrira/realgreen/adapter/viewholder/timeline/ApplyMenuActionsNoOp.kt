/*
 * A zero-argument action that does nothing when invoked.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object ApplyMenuActionsNoOp : () -> Unit {
	override fun invoke() {}
}

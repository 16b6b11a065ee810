/*
 * Empty action with no arguments; invoking it has no effect on any view or state.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

@Suppress("MemberVisibilityCanBePrivate")
internal object ApplyActionFallbackNoOp : () -> Unit {
    override fun invoke() {
        perform()
    }

    private fun perform() {}
}

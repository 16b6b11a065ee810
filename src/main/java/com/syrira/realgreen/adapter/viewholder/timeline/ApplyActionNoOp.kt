/*
 * Parameterless action whose invocation has no effect at all.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

@Suppress("MemberVisibilityCanBePrivate")
internal object ApplyActionNoOp : () -> Unit {
    override fun invoke() {
        perform()
    }

    private fun perform() {}
}

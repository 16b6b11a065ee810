/*
 * Empty callback passed beside ApplyActionLinkCallback in the link branch; invoking it does
 * nothing.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

@Suppress("MemberVisibilityCanBePrivate")
internal object ApplyActionLinkNoOp : () -> Unit {
    override fun invoke() {
        perform()
    }

    private fun perform() {}
}

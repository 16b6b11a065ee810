/*
 * Wraps a no-argument pin action and runs it on each invoke.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal class PinCallback(
    private val pin: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        pin()
    }
}

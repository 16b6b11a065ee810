/*
 * Wraps a no-argument acknowledge action and runs it on each invoke.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal class AcknowledgeCallback(
    private val acknowledge: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        acknowledge()
    }
}

/*
 * Stateless singleton callback; invoking it intentionally performs no action at all.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

object ShowRunTimeAnimationFallbackNoOp : () -> Unit{
    override fun invoke() {
        // intentionally do nothing...

    }
}

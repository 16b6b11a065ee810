/*
 * A shared no-argument function that does nothing when invoked.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object ApplyBubbleTagsTextNoOp : () -> Unit {
    override operator fun invoke() {

    }
}

/*
 * Does nothing, leaving the second button's click handling unchanged.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object ApplyFeedbackSecondButtonActionNoOp : () -> Unit {
    override operator fun invoke() {

    }
}

/*
 * Does nothing, leaving the first button's click handling unchanged.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object ApplyFeedbackFirstButtonActionNoOp : () -> Unit {
    override operator fun invoke() {

    }
}

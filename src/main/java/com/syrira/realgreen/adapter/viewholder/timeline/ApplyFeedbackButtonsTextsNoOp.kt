/*
 * Does nothing, leaving the feedback buttons untouched.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object ApplyFeedbackButtonsTextsNoOp : () -> Unit {
    override operator fun invoke() {

    }
}

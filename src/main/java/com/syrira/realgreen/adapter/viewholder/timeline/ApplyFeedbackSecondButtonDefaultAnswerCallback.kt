/*
 * Makes each click on the second button report false to the feedback callback, without any
 * attribute lookup.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.TextView

internal class ApplyFeedbackSecondButtonDefaultAnswerCallback(
    private val secondButton: TextView,
    private val feedbackButtonClicked: (feedbackAnswer: Boolean) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        secondButton.setOnClickListener { feedbackButtonClicked(false) }
    }
}

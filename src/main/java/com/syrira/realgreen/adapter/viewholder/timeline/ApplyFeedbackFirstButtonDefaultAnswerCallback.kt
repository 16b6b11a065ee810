/*
 * Makes each click on the first button report true to the feedback callback, without any attribute
 * lookup.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.TextView

internal class ApplyFeedbackFirstButtonDefaultAnswerCallback(
    private val firstButton: TextView,
    private val feedbackButtonClicked: (feedbackAnswer: Boolean) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        firstButton.setOnClickListener { feedbackButtonClicked(true) }
    }
}

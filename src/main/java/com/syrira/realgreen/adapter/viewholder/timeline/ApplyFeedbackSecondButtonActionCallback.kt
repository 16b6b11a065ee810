/*
 * Reads the second button's action from the template attributes and, when it is a feedback action,
 * makes a click report a Boolean answer, which defaults to false.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.TextView
import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionType
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class ApplyFeedbackSecondButtonActionCallback(
    private val attributes: LinkedTreeMap<String, Any>?,
    private val secondButton: TextView,
    private val feedbackButtonClicked: (feedbackAnswer: Boolean) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        val secondButtonAction = TemplateAction.fromLinkedTreeMap(attributes?.get(TemplateAttributeName.SECOND_BUTTON_ACTION.value) as LinkedTreeMap<String, Any>?)
        // For other action types no listener is set, so any listener already on the button stays.
        if (secondButtonAction.actionType == TemplateActionType.FEEDBACK.value) {
            // A stored answer, for example true, is sent on click instead of the default false.
            if (secondButtonAction.data?.containsKey("answer") == true) {
                secondButton.setOnClickListener {
                    feedbackButtonClicked(secondButtonAction.data!!["answer"] as Boolean)
                }
            } else {
                secondButton.setOnClickListener { feedbackButtonClicked(false) }
            }
        }
    }
}

/*
 * Reads the first button's action from the template attributes and, when it is a feedback action,
 * makes a click on the button report a Boolean answer to the given callback.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.TextView
import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionType
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class ApplyFeedbackFirstButtonActionCallback(
    private val attributes: LinkedTreeMap<String, Any>?,
    private val firstButton: TextView,
    private val feedbackButtonClicked: (feedbackAnswer: Boolean) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        val firstButtonAction = TemplateAction.fromLinkedTreeMap(attributes?.get(TemplateAttributeName.FIRST_BUTTON_ACTION.value) as LinkedTreeMap<String, Any>?)
        // For other action types no listener is set, so any listener already on the button stays.
        if (firstButtonAction.actionType == TemplateActionType.FEEDBACK.value) {
            // A stored answer, for example false, is sent on click instead of the default true.
            if (firstButtonAction.data?.containsKey("answer") == true) {
                firstButton.setOnClickListener {
                    feedbackButtonClicked(firstButtonAction.data!!["answer"] as Boolean)
                }
            } else {
                firstButton.setOnClickListener { feedbackButtonClicked(true) }
            }
        }
    }
}

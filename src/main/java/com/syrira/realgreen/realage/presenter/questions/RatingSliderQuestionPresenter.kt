/*
 * Presents a rating slider with one inflated row whose binding holds the model itself. No
 * presenter is bound, so answer changes reach the host through the model's onAnswerChange hook set
 * in initialize.
 */
package com.syrira.realgreen.realage.presenter.questions

import com.syrira.realgreen.realage.databinding.ItemRatingSliderBinding
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.RatingSliderModel

class RatingSliderQuestionPresenter constructor(
    question: Question,
    onQuestionValidStateChanges: (isValid: Boolean, findings: Map<String, Any>?) -> Unit
) : BaseQuestionPresenter(question, onQuestionValidStateChanges) {
    override val model = RatingSliderModel(question)

    override fun buildAnswerOptionsView() {
        // The cast requires the view to inflate the rating slider layout for this question.
        val binder = mvpView.buildAnswerOptionViewBinding() as ItemRatingSliderBinding
        binder.model = model
    }
}

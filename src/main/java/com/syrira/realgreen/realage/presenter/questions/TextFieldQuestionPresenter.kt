/*
 * Presents a question answered by typing into one text field. It builds a TextFieldModel from the
 * question, the error-message map and the generic error text. It then binds both itself and that
 * model into a single field view produced by the MVP view.
 */
package com.syrira.realgreen.realage.presenter.questions

import com.syrira.realgreen.realage.databinding.ItemTextFieldBinding
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.TextFieldModel
import com.syrira.realgreen.realage.validations.NumberPositionInRange

class TextFieldQuestionPresenter(
    question: Question,
    onQuestionValidStateChanges: (Boolean, Map<String, Any>?) -> Unit,
    errorCodeToMessageMap: Map<NumberPositionInRange, String>,
    genericError: String
) : BaseQuestionPresenter(question, onQuestionValidStateChanges) {

    override val model = TextFieldModel(question, errorCodeToMessageMap, genericError)

    // Free-text answers allow far longer input than other text fields
    val charactersLimit =
        if (question.answerRestrictions.type == "STRING") 1000 else 12

    override fun buildAnswerOptionsView() {

        // The cast assumes the view produced an ItemTextFieldBinding for this question; any other
        // binding type throws ClassCastException here.
        val binding = mvpView.buildAnswerOptionViewBinding() as ItemTextFieldBinding

        binding.presenter = this
        // The model gets the error map and generic message passed to the constructor, so it can
        // turn range errors into text.
        binding.model = this.model
    }

}

/*
 * The text-field question: it shows item_text_field rows with no dividers. Its presenter gets
 * validation messages as strings resolved from resources.
 */
package com.syrira.realgreen.realage.view.questions

import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.presenter.questions.BaseQuestionPresenter
import com.syrira.realgreen.realage.presenter.questions.TextFieldQuestionPresenter
import com.syrira.realgreen.realage.validations.NumberPositionInRange

class TextFieldFragment : BaseQuestionFragment() {

    override fun buildPresenter(): BaseQuestionPresenter {
        // The map links each out-of-range position, above the top or below the bottom, to its
        // message. The last argument is a general error text. getString needs the fragment to be
        // attached, which it is when onActivityCreated calls this method.
        return TextFieldQuestionPresenter(
            question, onQuestionValidStateChanges,
            mapOf(
                NumberPositionInRange.ABOVE_THE_TOP to getString(R.string.realage_program_goal_validation_more_than),
                NumberPositionInRange.BELLOW_BOTTOM to getString(R.string.realage_program_goal_validation_less_than)
            ),
            getString(R.string.something_went_wrong)
        )
    }

    override var showAnswerOptionsDividers: Boolean = false

    override var answerOptionViewId: Int = R.layout.item_text_field
}

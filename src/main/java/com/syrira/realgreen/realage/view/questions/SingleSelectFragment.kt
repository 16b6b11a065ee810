/*
 * The single-select question: it shows single_select_option_item rows with dividers between them.
 */
package com.syrira.realgreen.realage.view.questions

import androidx.core.content.ContextCompat
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.presenter.questions.SingleSelectQuestionPresenter

class SingleSelectFragment : BaseQuestionFragment() {

    override fun buildPresenter(): SingleSelectQuestionPresenter {
        // context!! throws if the fragment is not attached. It is attached when onActivityCreated
        // calls this method.
        val mediumValidationTextColor = ContextCompat.getColor(
            context!!,
            R.color.type_medium
        )
        val wrongAnswerColor = ContextCompat.getColor(
            context!!,
            R.color.type_high
        )
        // The colour ints go in as type_medium for medium validation text and type_high for wrong
        // answers.
        return SingleSelectQuestionPresenter(
            question, onQuestionValidStateChanges,
            mediumValidationTextColor, wrongAnswerColor
        )
    }

    override var showAnswerOptionsDividers: Boolean = true

    override var answerOptionViewId: Int = R.layout.single_select_option_item

}

/*
 * The duration-select question: its presenter gets the question and the validity callback, and it
 * shows item_duration_select rows with no dividers between them.
 */
package com.syrira.realgreen.realage.view.questions

import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.presenter.questions.DurationSelectQuestionPresenter

class DurationSelectFragment : BaseQuestionFragment() {

    override fun buildPresenter(): DurationSelectQuestionPresenter {
        return DurationSelectQuestionPresenter(question, onQuestionValidStateChanges)
    }

    override var showAnswerOptionsDividers: Boolean = false

    override var answerOptionViewId: Int = R.layout.item_duration_select

}

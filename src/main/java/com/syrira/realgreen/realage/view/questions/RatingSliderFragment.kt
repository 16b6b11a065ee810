/*
 * The rating slider question: its presenter gets the question and the validity callback, and it
 * shows item_rating_slider rows with no dividers between them.
 */
package com.syrira.realgreen.realage.view.questions

import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.presenter.questions.RatingSliderQuestionPresenter

class RatingSliderFragment : BaseQuestionFragment() {

    override fun buildPresenter(): RatingSliderQuestionPresenter {
        return RatingSliderQuestionPresenter(question, onQuestionValidStateChanges)
    }

    override var answerOptionViewId: Int = R.layout.item_rating_slider

    override var showAnswerOptionsDividers: Boolean = false

}

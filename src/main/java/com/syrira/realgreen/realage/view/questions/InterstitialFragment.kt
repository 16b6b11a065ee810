/*
 * The interstitial question: it uses the item_empty row layout with no dividers, and its presenter
 * gets the question and the validity callback.
 */
package com.syrira.realgreen.realage.view.questions

import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.presenter.questions.InterstitialPresenter

class InterstitialFragment : BaseQuestionFragment() {

    override fun buildPresenter() = InterstitialPresenter(question, onQuestionValidStateChanges)

    override var answerOptionViewId: Int = R.layout.item_empty

    override var showAnswerOptionsDividers: Boolean = false
}

/*
 * Renders one bound row for each option view model. Selected options get the high text colour and
 * the rest get the medium colour. Each selection change recolours its row and re-checks the
 * findings.
 */
package com.syrira.realgreen.realage.presenter.questions

import com.syrira.realgreen.realage.databinding.ItemPickerOptionBinding
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.OptionViewModel
import com.syrira.realgreen.realage.model.questions.PickerModel

class PickerQuestionPresenter constructor(
    question: Question,
    onQuestionValidStateChanges: (isValid: Boolean, findings: Map<String, Any>?) -> Unit,
    private val medium : Int,
    private val high: Int
) : BaseQuestionPresenter(question, onQuestionValidStateChanges) {
    override val model = PickerModel(question)
    override fun buildAnswerOptionsView() {
        model.optionViewModelList.forEach {
            val binder = mvpView.buildAnswerOptionViewBinding() as ItemPickerOptionBinding
            it.textColor = medium
            if (it.selected) {
                it.textColor = high
            }

            binder.model = it
            // Binding the presenter lets the row layout call selectionChanged.
            binder.presenter = this
        }

    }
    fun selectionChanged(model: OptionViewModel){
        model.textColor = medium
        if (model.selected) {
            model.textColor = high
        }
        // notifyChange refreshes the bound row with its new colour before the findings are
        // re-checked and reported.
        model.notifyChange()

        propagateCurrentFindings()
    }
}

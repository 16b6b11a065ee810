package com.syrira.realgreen.realage.presenter.questions

import com.syrira.realgreen.realage.databinding.SingleSelectOptionItemBinding
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.OptionViewModel
import com.syrira.realgreen.realage.model.questions.SingleSelectModel

class SingleSelectQuestionPresenter(
    question: Question,
    onQuestionValidStateChanges: (Boolean, Map<String, Any>?) -> Unit,
    private val medium: Int,
    private val high: Int
) :
    BaseQuestionPresenter(question, onQuestionValidStateChanges) {

    override val model = SingleSelectModel(question)

    /**
     * Highlights the new option before clearing the old one. When no option was selected yet,
     * model.selected is null, so only the new option is updated. Tapping the selected option again
     * keeps it selected, as a radio button does.
     */
    fun selectionChanged(newSelection: OptionViewModel) {
        if (newSelection == model.selected) return
        newSelection.textColor = high
        newSelection.selected = true
        newSelection.notifyChange()
        model.selected?.textColor = medium
        model.selected?.selected = false
        model.selected?.notifyChange()
        model.selected = newSelection
    }

    override fun buildAnswerOptionsView() {

        model.optionViewModelList.forEach {
            val binding = mvpView.buildAnswerOptionViewBinding() as SingleSelectOptionItemBinding
            // Each option is reset to medium first, and options already selected are raised to
            // high, so a restored answer shows up highlighted.
            it.textColor = medium
            if (it.selected) {
                it.textColor = high
            }
            binding.model = it
            binding.presenter = this
        }

    }
}

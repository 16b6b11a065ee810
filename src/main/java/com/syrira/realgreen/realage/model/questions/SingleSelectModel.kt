/*
 * Tracks which single option of a question is chosen, restores it by matching the last answer
 * against option ids, and returns that option's id as the answer content.
 */
package com.syrira.realgreen.realage.model.questions

import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.util.OptionNotSelected
import com.syrira.realgreen.realage.util.ValidationException

class SingleSelectModel(
    question: Question
) : BaseQuestionModel(question) {
    override var inputError: ValidationException? = null

    var selected: OptionViewModel? = null
        set(value) {
            field = value
            onAnswerChange?.invoke()
        }

    override fun initializeAnswer() {
        (question.lastAnswer as String?)?.let { lastAnswer ->
            val model = optionViewModelList.firstOrNull { it.option.id == lastAnswer }
            model?.selected = true
            // If no option id matches the last answer, nothing is selected and
            // buildCurrentFindingsContent then throws OptionNotSelected.
            if (model != null) selected = model
        }
    }

    override fun buildCurrentFindingsContent(): Any {
        val selected = selected ?: throw OptionNotSelected()
        return selected.option.id
    }
}

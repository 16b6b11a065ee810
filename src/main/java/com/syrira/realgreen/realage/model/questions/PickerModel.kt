/*
 * A multi-select question model. Building findings counts the selected options, checks that count
 * against the question's selectionRange, updates which options are enabled, and returns the
 * selected option ids. A count outside the range throws OutsideRangeException instead.
 * initializeAnswer restores selections from the previous answer list.
 */
package com.syrira.realgreen.realage.model.questions

import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.util.OutsideRangeException
import com.syrira.realgreen.realage.util.ValidationException
import com.syrira.realgreen.realage.validations.NumberPositionInRange
import com.syrira.realgreen.realage.validations.whereIsNumberInRange

class PickerModel(question: Question) :
    BaseQuestionModel(question)
{
    override var inputError: ValidationException? = null
    override fun buildCurrentFindingsContent(): Any {
        // filter keeps the list order, so the ids come back in display order.
        val selectedOptions = optionViewModelList.filter { it.selected };
        val selectedOptionsCount = selectedOptions.count()

        validateSelectionRange(selectedOptionsCount)

        return selectedOptions.map { it.option.id }
    }

    override fun initializeAnswer() {
        // This returns early when there is no previous answer, and a value that is not a list
        // throws ClassCastException.
        val previouslySelected = question.lastAnswer as List<*>? ?: return
        // This only sets selected; the enabled flags and notifyChange are left until the next
        // findings build.
        previouslySelected.forEach { answer ->
            optionViewModelList.forEach { vm ->
                if (answer == vm.option.id) vm.selected = true
            }
        }
    }

    private fun validateSelectionRange (selectedOptionsCount:Int) {
        when (whereIsNumberInRange(selectedOptionsCount,
            question.answerRestrictions.selectionRange)) {
            NumberPositionInRange.IN_THE_MIDDLE ->  {
                enableAllOptions()
            }
            NumberPositionInRange.ON_THE_TOP -> {
                // At the maximum, unselected options are disabled so that no more can be picked.
                disableNonSelectedOptions()
            }
            NumberPositionInRange.ON_THE_BOTTOM -> {
                enableAllOptions()
            }
            NumberPositionInRange.BELLOW_BOTTOM -> {
                enableAllOptions()
                throw OutsideRangeException("")
            }
            // Above the maximum, nothing is re-enabled before the exception is thrown.
            NumberPositionInRange.ABOVE_THE_TOP -> {
                throw OutsideRangeException("")
            }
        }
    }
    private fun disableNonSelectedOptions(){
        optionViewModelList.forEach{
            if (! it.selected) {
                it.enabled = false
                it.notifyChange()
            }
        }
    }
    private fun enableAllOptions(){
        optionViewModelList.forEach{
            it.enabled = true
            it.notifyChange()
        }
    }
}

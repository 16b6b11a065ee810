/*
 * A single-choice slider model whose positions are the options in list order. Setting an index
 * selects that option and notifies both observers and onAnswerChange. The finding is the selected
 * option's id.
 */
package com.syrira.realgreen.realage.model.questions

import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.util.BackendCorruptedData
import com.syrira.realgreen.realage.util.OptionNotSelected
import com.syrira.realgreen.realage.util.ValidationException

class RatingSliderModel(
  question: Question
) : BaseQuestionModel(question)
{
  override var inputError: ValidationException? = null

  /**
   * This is the last valid index, e.g. 5 options give 4, and it is computed after the base init
   * has built the list.
   */
  private val optionsLimit: Int = optionViewModelList.size - 1
  var selected: OptionViewModel? = null
    set(value) {
      field = value
      notifyChange()
      onAnswerChange?.invoke()
    }

  fun getOptionsLimit(): Int = optionsLimit

  override fun initializeAnswer() {
    question.getLastAnswerAsInt()?.let { value ->
      selectedOptionIndex = optionViewModelList.indexOfFirst { vm -> vm.option.id.toInt() == value }
    }
  }

  var selectedOptionIndex: Int = 0
    set(index) {
      selected = optionViewModelList[index]
      field = index
    }

  /**
   * This throws OptionNotSelected until an index or option has been set.
   */
  override fun buildCurrentFindingsContent(): Any = (selected ?: throw OptionNotSelected()).option.id

  private fun Question.getLastAnswerAsInt(): Int? {
    return lastAnswer
      ?.let {
        // The previous answer must be a Double, e.g. 3.0 gives 3; any other type throws
        // BackendCorruptedData.
        it as? Double ?: throw BackendCorruptedData("currentFinding.$id = $it")
      }?.toInt()
  }
}

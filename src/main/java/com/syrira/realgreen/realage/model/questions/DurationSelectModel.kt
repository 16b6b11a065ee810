/*
 * A view model for picking a number from an evenly spaced range read from the question's rules.
 * The picker works with indexes, and the index setter turns each index into the stored value and
 * calls onAnswerChange.
 */
package com.syrira.realgreen.realage.model.questions

import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.util.BackendCorruptedData
import com.syrira.realgreen.realage.util.ValidationException
import com.syrira.realgreen.realage.validations.castToInteger

class DurationSelectModel(question: Question) :
    BaseQuestionModel(question)
{
    var selectedAnswer: Int = 0
    var selectedOptionIndex: Int = 0
        set(index) {
            // Index 2 with min 10 and inc 5 gives 20. The value is set and the callback runs
            // before the backing field changes.
            selectedAnswer = (index * inc) + min
            onAnswerChange?.invoke()
            field = index
        }
    val min: Int
    val max: Int
    val inc: Int
    override var inputError: ValidationException? = null

    /**
     * If any part of the range is missing, BackendCorruptedData is thrown, so construction fails
     * instead of leaving min, max or inc unset.
     */
    init {
        val range = question
            .answerRestrictions
            .range
            ?: throw BackendCorruptedData("range = null")
        min = range.min ?: throw BackendCorruptedData("range.min = null")
        max = range.max ?: throw BackendCorruptedData("range.max = null")
        inc = range.inc ?: throw BackendCorruptedData("range.inc = null")
    }

    override fun buildCurrentFindingsContent() =
        selectedAnswer

    override fun initializeAnswer() {
        // With no previous answer, both the index and the value stay at 0, even when min is not 0.
        question.lastAnswer?.let { value ->
            selectedOptionIndex = getAnswerIndex(castToInteger(value))
        }
    }

    fun buildAnswerOptionValues() : IntArray {
        // Integer division drops a partial last step: min 0, max 10 and inc 3 give the 4 values 0,
        // 3, 6 and 9.
        val length = ((max - min) / inc) + 1
        return IntArray(length) { i -> min + (i * inc) }
    }

    /**
     * This is the inverse of the setter's formula, and a value between steps rounds toward zero,
     * e.g. 22 with min 10 and inc 5 gives 2.
     */
    private fun getAnswerIndex(answerValue: Int): Int =
            (answerValue - min) / inc

}

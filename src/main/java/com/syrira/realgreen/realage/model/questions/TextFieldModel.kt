/*
 * Holds a free-text answer and turns it into answer content through a converter picked by the
 * question's restriction type, passing along the restrictions, the per-code error messages and the
 * generic error. The last answer is restored as text for the INTEGER and STRING types, and any
 * other type throws TypeNotSupportedException.
 */
package com.syrira.realgreen.realage.model.questions

import com.syrira.realgreen.realage.model.optionMappers
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.util.TypeNotSupportedException
import com.syrira.realgreen.realage.util.ValidationException
import com.syrira.realgreen.realage.validations.NumberPositionInRange
import com.syrira.realgreen.realage.validations.castToInteger

class TextFieldModel(
    question: Question,
    private val errorCodeToMessageMap: Map<NumberPositionInRange, String>,
    private val genericError: String
) : BaseQuestionModel(question) {

    /**
     * Each assignment, including the one in initializeAnswer, calls notifyChange first and then
     * fires the answer-change callback.
     */
    var value: String = ""
        set(value) {
            field = value
            notifyChange()
            onAnswerChange?.invoke()
        }

    override var inputError: ValidationException? = null

    override fun buildCurrentFindingsContent(): Any {
        val type = question.answerRestrictions.type
        val mapper = optionMappers[question.answerRestrictions.type]
            ?: throw TypeNotSupportedException(type)
        return mapper.invoke(
            value,
            question.answerRestrictions,
            errorCodeToMessageMap,
            genericError
        )
    }

    override fun initializeAnswer() {
        // With no last answer, the value stays the empty string.
        val lastAnswer = question.lastAnswer ?: return
        when (question.answerRestrictions.type) {
            ("INTEGER") -> value = castToInteger(lastAnswer).toString()
            ("STRING") -> value = lastAnswer.toString()
            else -> throw TypeNotSupportedException(question.answerRestrictions.type)
        }
    }
}

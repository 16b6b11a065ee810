/*
 * A common base for question view models. It wraps a Question, builds one OptionViewModel per
 * option at construction, and turns the subclass's answer into a findings map keyed by the
 * question id.
 */
package com.syrira.realgreen.realage.model.questions

import androidx.databinding.BaseObservable
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.util.ValidationException

abstract class BaseQuestionModel(
    val question: Question
): BaseObservable()
{
    var onAnswerChange : (() -> Unit)? = null
    var optionViewModelList : List<OptionViewModel> = listOf()
    /**
     * This runs during base construction, before subclass property initializers, so
     * question.options must already be set and any override must not rely on subclass fields.
     */
    init { buildModelOptions() }

    fun buildCurrentFindings(): Map<String, Any> {
        val findingsContent : Any = buildCurrentFindingsContent()
        // The map has a single entry, e.g. id "q1" with answer 30 gives {q1=30}.
        return mapOf(question.id to findingsContent)
    }

    open fun buildModelOptions() {
        optionViewModelList = question.options.map(::OptionViewModel)
    }

    protected abstract fun buildCurrentFindingsContent(): Any
    abstract var inputError: ValidationException?
    abstract fun initializeAnswer()
}

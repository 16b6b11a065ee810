/*
 * A callback type that reports whether a question is valid and gives its answers, or null, plus a
 * no-op default.
 */
package com.syrira.realgreen.realage.view.questions

typealias OnQuestionValidStateChanges = (isValid: Boolean, answers: Map<String, Any>?)-> Unit

val DEFAULT_ON_QUESTION_VALID_STATE_CHANGES: OnQuestionValidStateChanges = {_, _ ->
    // nothing
}

/*
 * Contract for MCQ input rows: give the answer, report readiness and give analytics values.
 */
package com.syrira.realgreen.view.mcq

interface McqInputItem {
    fun getAnswer(): HashMap<String, Any>
    fun canSubmit(): Boolean
    fun getAnswerForAnalytics(): List<String>
}

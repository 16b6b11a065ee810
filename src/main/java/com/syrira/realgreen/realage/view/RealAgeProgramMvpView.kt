/*
 * Callbacks for a question-driven program screen: show or hide a question, show a result, toggle
 * the button, progress and error, and navigate by deep link or to the programs screen.
 */
package com.syrira.realgreen.realage.view

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.model.question.Question

interface RealAgeProgramMvpView : MvpView {
    fun showButton(status: Boolean)
    fun showQuestion(question: Question)
    fun hideQuestion()
    fun showResult(result: Result)
    fun finish()
    fun showProgressIndicator(status: Boolean)
    fun navigateToByDeepLinking(url: String)
    fun navigateToProgramsScreen()
    fun showError(status: Boolean)
}

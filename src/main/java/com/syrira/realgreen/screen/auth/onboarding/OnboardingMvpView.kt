/*
 * Lists the screen operations the onboarding presenter drives: toggling the loader, showing a page
 * or its field errors, reading the answers, and leaving after a sync or authorization failure.
 */
package com.syrira.realgreen.screen.auth.onboarding

import com.brisavio.models.onboarding.OnboardingErrorsObj
import com.brisavio.models.onboarding.OnboardingPage
import com.syrira.realgreen.core.mvp.MvpView

interface OnboardingMvpView : MvpView {
    fun setProgressDisplayed(progressVisible: Boolean)
    fun displayPage(page: OnboardingPage)
    fun displayErrorForLastPage(errorsObj: OnboardingErrorsObj)
    fun getCurrentAnswers(): Map<String, Any?>
    fun proceedToSynchronizationAgain()
    fun authorizationError()
}

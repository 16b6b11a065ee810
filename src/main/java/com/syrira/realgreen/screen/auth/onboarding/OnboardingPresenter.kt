/*
 * Loads onboarding pages from the remote onboarding service and submits the user's answers one
 * page at a time. attachView starts the first request. Each response passes through makeRequest,
 * which shows the loader and then either shows field errors, shows the next page while remembering
 * its id and metadata, or sends the user back to synchronization. submitAnswers needs a page to
 * have been shown already, because it builds the submission from lastPageId.
 */
package com.syrira.realgreen.screen.auth.onboarding

import com.brisavio.models.onboarding.OnboardingResponse
import com.brisavio.models.onboarding.PageSubmissionModel
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.OnboardingService
import com.syrira.realgreen.core.mvp.BasePresenter
import io.reactivex.Single
import io.reactivex.functions.Consumer

class OnboardingPresenter : BasePresenter<OnboardingMvpView>() {
    private val onboardingService = (ServiceFactory.getInstance()
                                             .createService(ServiceFactory.ServiceType.EXTENDED_ONBOARDING) as OnboardingService)
    /**
     * Stays null until the first page arrives, so an error in the very first response is not
     * treated as an error on a page.
     */
    private var lastPageId: String? = null
    /**
     * Taken from the response that carried the current page and sent back unchanged with that
     * page's submission.
     */
    private var metadata: HashMap<String, Any>? = null

    private val handleError = Consumer<Throwable> {
        // The safe cast sends any failure that is not an authorization RemoteException to the
        // synchronization path.
        if ((it as? RemoteException)?.code == RemoteException.ErrorCode.AUTHORIZATION)
            mvpView.authorizationError()
        else mvpView.proceedToSynchronizationAgain()
    }

    override fun attachView(mvpView: OnboardingMvpView) {
        super.attachView(mvpView)
        makeRequest(onboardingService.requestOnboardingInfo())
    }

    fun submitAnswers() {
        val currentAnswers = mvpView.getCurrentAnswers()
        // Throws if called before any page has been displayed, because lastPageId is still null.
        val pageModel = PageSubmissionModel(lastPageId!!)
        currentAnswers.forEach { pageModel.addField(it.key, it.value) }
        makeRequest(onboardingService.submitPage(pageModel, metadata))
    }

    private fun makeRequest(observable: Single<OnboardingResponse>) {
        mvpView.setProgressDisplayed(true)
        addDisposable(observable
                              .subscribeOn(subscribeScheduler)
                              .observeOn(observeScheduler)
                              .doFinally { mvpView.setProgressDisplayed(false) }
                              .subscribe({
                                             // Branch order matters: once a page is shown, an
                                             // error takes precedence over a page in the same
                                             // response, and a response with neither falls through
                                             // to synchronization.
                                             when {
                                                 (lastPageId != null) && (it.error != null) -> mvpView.displayErrorForLastPage(it.error!!)
                                                 it.page != null -> {
                                                     // The id is stored before the page is displayed, so
                                                     // the next submission refers to the page now on
                                                     // screen.
                                                     lastPageId = it.page?.attributes?.id
                                                     mvpView.displayPage(it.page!!)
                                                     metadata = it.metadata
                                                 }
                                                 else -> mvpView.proceedToSynchronizationAgain()
                                             }
                                         }, handleError))
    }
}

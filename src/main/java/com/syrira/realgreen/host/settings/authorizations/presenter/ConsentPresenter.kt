/*
 * Sends one consent update through the repository, then either closes the consent screen on
 * success or shows an error message on the view.
 */
package com.syrira.realgreen.host.settings.authorizations.presenter

import com.brisavio.models.authorizations.ConsentUpdateWrapper
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.host.settings.authorizations.repository.AuthorizationsDataRepository
import com.syrira.realgreen.host.settings.authorizations.repository.AuthorizationsRepository
import com.syrira.realgreen.host.settings.authorizations.screen.ConsentMvpView

class ConsentPresenter(private val authorizationsRepository: AuthorizationsRepository = AuthorizationsDataRepository())
    : BasePresenter<ConsentMvpView>() {

    /**
     * employerId may be null and is passed through unchanged. The loader is shown before
     * subscribing, and doFinally hides it after success, error or disposal.
     */
    fun updateConsent(consentType: String, customerId: String, employerId: String?) {
        mvpView.showLoader()
        addDisposable(
            withDefaultSchedulers(
                authorizationsRepository.updateConsentStatus(
                    ConsentUpdateWrapper(
                        consentType = consentType,
                        customerId = customerId,
                        employerId = employerId
                    )
                )
            )
            .doFinally { mvpView.hideLoader() }
            .subscribe(
                { mvpView.closeScreen() },
                { mvpView.showErrorMessage() }
             )
        )
    }
}

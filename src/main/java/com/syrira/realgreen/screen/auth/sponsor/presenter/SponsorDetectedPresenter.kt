/*
 * Presenter for the sponsor screen that lets the user skip the sponsor offer or finish
 * registration, driving a SponsorDetectedMvpView through loader, navigation and error callbacks.
 * Both flows run RegisterRepository calls with default schedulers and track them with
 * addDisposable. Every view call is guarded by isViewAttached so results arriving after detach are
 * dropped. reportSkip ends by asking the view to registerOrClose, which may call back into
 * doRegistration.
 */
package com.syrira.realgreen.screen.auth.sponsor.presenter

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.auth.registration.RegisterRepository
import com.syrira.realgreen.screen.auth.register.account.model.RegistrationModel
import com.syrira.realgreen.screen.auth.sponsor.ui.SponsorDetectedMvpView
import com.syrira.sso.models.Account
import org.joda.time.DateTimeZone

class SponsorDetectedPresenter(private val repository: RegisterRepository) :
    MvpPresenter<SponsorDetectedMvpView>() {

    override fun onViewAttached() {
    }

    fun reportSkip() {
        // The skip is reported to the repository only when the user-created setting is on;
        // otherwise the view is told to continue at once.
        if (PreferenceStore.isUserCreatedSetting()) {
            if (isViewAttached) {
                view?.showDefaultLoader()
            }
            addDisposable(
                repository.reportSkip()
                    .withDefaultSchedulers()
                    .doFinally {
                        if (isViewAttached) {
                            view?.hideDefaultLoader()
                            view?.registerOrClose()
                        }
                    }
                    .subscribe(
                        {
                            // do not care
                        },
                        {
                            L.e(it)
                        }
                    )
            )
        } else {
            if (isViewAttached) {
                view?.registerOrClose()
            }
        }
    }

    fun doRegistration(model: RegistrationModel) {
        // Built before the loader shows, so a null birthDay throws here with no loader left on
        // screen.
        val account = createAccountObject(model)
        if (isViewAttached) {
            view?.showDefaultLoader()
        }
        addDisposable(
            repository.register(account)
                .withDefaultSchedulers()
                .doFinally {
                    if (isViewAttached) {
                        view?.hideDefaultLoader()
                    }
                }
                .subscribe(
                    {
                        // On success the registered email is stored as the user name and the
                        // existing-user preference is cleared before moving on.
                        repository.setUserNameSetting(account.getEmail())
                        repository.setExistingUserPreference(false)
                        if (isViewAttached) {
                            view?.navigateToSynchronization()
                        }
                    },
                    {
                        if (isViewAttached) {
                            view?.showRegistrationErrorDialog()
                        }
                    }
                )
        )
    }

    private fun createAccountObject(model: RegistrationModel): Account {
        return Account()
            .setEmail(model.email)
            .setCountry(model.countryCode)
            .setPassword(model.password)
            .setGender(model.gender)
            .setBirthDate(model.birthDay!!.toDateTime(DateTimeZone.UTC).millis)
            .setFirstName(model.firstName)
            .setLastName(model.lastName)
            .setZipCode(model.zipCode)
    }
}

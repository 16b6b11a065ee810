package com.syrira.realgreen.screen.sync

import com.brisavio.models.onboarding.OnboardingResponse
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.OnboardingService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.UserDataUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.repository.auth.account.AccountRepository
import com.syrira.realgreen.tool.isVersionSupported
import com.syrira.realgreen.util.manager.SynchronizationManager
import com.syrira.sso.models.Account
import com.syrira.sso.models.PasswordChangeReasonType

/**
 * The sync after sign-in or launch: the app-launched call and the configuration, then, for a
 * supported version and a password that needs no change, the user, time zone, green-day
 * subscription and configuration, tracker settings and measurements, RealAge status and reports;
 * last the onboarding check. The view is sent where the result leads.
 */
class SyncPresenter(
    private val accountRepository: AccountRepository,
    private val trackerMeasurementRepository: TrackerMeasurementRepository,
    private val isRegistration: Boolean
) : BasePresenter<SyncMvpView>() {

    private sealed class Result {
        object Done : Result()
        object UnsupportedVersion : Result()
        object Onboarding : Result()
        class PasswordUpdate(val reason: PasswordChangeReasonType) : Result()
    }

    fun start() {
        if (!mvpView.isNetworkAvailable()) {
            mvpView.errorNoInternet()
            return
        }
        mvpView.setSyncronizationViewVisible(true)
        addDisposable(RxWrapperUtil.create(RxWrapperUtil.RemoteTransaction { synchronize() })
            .withDefaultSchedulers()
            .doFinally { if (isViewAttached) mvpView.setSyncronizationViewVisible(false) }
            .subscribe({ result ->
                if (!isViewAttached) return@subscribe
                mvpView.updateLocale()
                when (result) {
                    is Result.UnsupportedVersion -> mvpView.goToUnsupportedVersion()
                    is Result.PasswordUpdate -> mvpView.goToPasswordUpdate(result.reason)
                    is Result.Onboarding -> mvpView.goToOnboarding()
                    else -> {
                        if (isRegistration) {
                            mvpView.reportRegistrationEvents()
                        }
                        mvpView.syncSuccessfull()
                    }
                }
            }, {
                L.e(it)
                if (!isViewAttached) return@subscribe
                if (isConnectionError(it)) mvpView.errorNoInternet() else mvpView.errorFailedSync()
            }))
    }

    /**
     * Whether the signed-in account matches a sponsor it has not joined: the sponsor screen when it
     * does, else (or when the check fails) the main feed.
     */
    fun checkForGhostMatch() {
        var account: Account? = null
        addDisposable(accountRepository.getAccount()
            .flatMap {
                account = it
                accountRepository.checkEligibility(UserDataUtil.getUserData(it, true))
            }
            .withDefaultSchedulers()
            .subscribe({ response ->
                if (!isViewAttached) return@subscribe
                // A match names its sponsor.
                if (account != null && !response.sponsorId.isNullOrEmpty()) {
                    mvpView.goToSponsorDetectedScreen(UserDataUtil.getUserData(account!!, false), response)
                } else {
                    mvpView.goToMainFeed()
                }
            }, {
                L.e(it)
                if (isViewAttached) mvpView.goToMainFeed()
            }))
    }

    private fun synchronize(): Result {
        SynchronizationManager.doSyncAppLaunchedAndConfiguration()
        val configurationManager = ConfigurationManager()
        check(configurationManager.doWeHaveConfiguration()) { "No configuration for this account" }
        if (!configurationManager.configuration.isVersionSupported()) {
            return Result.UnsupportedVersion
        }
        PreferenceStore.getTicketSetting()?.passwordChangeReason?.let { return Result.PasswordUpdate(it) }

        SynchronizationManager.synchronizeGeneralStep1()
        SynchronizationManager.updateTimezone()
        SynchronizationManager.updateUsersSubscribtionToGdt()
        SynchronizationManager.updateGreenDayConfiguration()
        SynchronizationManager.updateGreenDayResponse()
        SynchronizationManager.updateTrackerSettings()
        trackerMeasurementRepository.refreshTrackerMeasurementsSynchronously()
        SynchronizationManager.updateRealAgeStatus()
        SynchronizationManager.synchronizeGeneralStep2()
        PreferenceStore.setLastSyncDateSetting(System.currentTimeMillis())

        // The onboarding service answers a page while the account still misses fields; without an
        // onboarding path in the configuration there is nothing to ask.
        val onboarding = (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.EXTENDED_ONBOARDING) as OnboardingService)
            .requestOnboardingInfo()
            .onErrorReturn { OnboardingResponse(metadata = null) }
            .blockingGet()
        return if (onboarding.page != null) Result.Onboarding else Result.Done
    }
}

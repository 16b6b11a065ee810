/*
 * Runs the account synchronization through SyncPresenter and sends the user to the right screen
 * from the presenter's callbacks. onCreate builds the presenter, passing the registration flag
 * from the intent, and onResume starts it until syncSuccessfull sets syncDone. After a successful
 * sync, a newly registered user goes straight to the main feed, while other users go through the
 * ghost match check, which can open the sponsor screen. Sync errors show alerts whose retry action
 * restarts the presenter. Password changes are started for a result, and their outcome also leads
 * to the main feed.
 */
package com.syrira.realgreen.screen.sync

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.App
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.setVisible
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.localization.LocaleCoreManager
import com.syrira.realgreen.databinding.ActivitySyncBinding
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl
import com.syrira.realgreen.repository.auth.account.AccountDataRepository
import com.syrira.realgreen.screen.auth.UpdateVersionPromptActivity
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.flow.ui.ChangePasswordActivity
import com.syrira.realgreen.screen.auth.register.account.model.RegistrationModel
import com.syrira.realgreen.screen.auth.sponsor.ui.SponsorDetectedActivity
import com.syrira.realgreen.util.Navigator
import com.syrira.sso.models.PasswordChangeReasonType

class SyncActivity : AuthenticatedActivity<SyncPresenter, com.syrira.realgreen.screen.sync.SyncMvpView>(), SyncMvpView {

    private var binding: ActivitySyncBinding? = null

    companion object {
        /**
         * Read twice, once for the presenter and again in syncSuccessfull, and defaults to false
         * when the extra is absent.
         */
        const val EXTRA_REGISTRATION_FLAG = "EXTRA_REGISTRATION_FLAG"
    }

    /**
     * Keeps onResume from running the sync again once it has succeeded, for example when returning
     * from the password change screen.
     */
    private var syncDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The service factory is initialised before the repositories that the presenter is given
        // are constructed.
        App.initServiceFactory()
        presenter = SyncPresenter(AccountDataRepository(), TrackerMeasurementRepositoryImpl.provideToExternalModule(), intent.getBooleanExtra(EXTRA_REGISTRATION_FLAG, false))
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync)
        switchLayoutBasedOnLogin()
    }

    private fun switchLayoutBasedOnLogin() {
        //binding.syncLoginLayout is shown for recognized users, binding.syncSplashLayout for newly registered users.
        if (PreferenceStore.isUserCreatedSetting() || !PreferenceStore.isExistingUser()) {
            // Exactly one of the two layouts is visible; if the binding is null, neither
            // visibility changes.
            binding?.syncSplashLayout?.visibility = View.VISIBLE
            binding?.syncLoginLayout?.visibility = View.GONE
        } else {
            binding?.syncLoginLayout?.visibility = View.VISIBLE
            binding?.syncSplashLayout?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        if (!syncDone) {
            presenter?.start()
        }
    }

    /**
     * Offers only retry, which calls presenter.start() again; backRunnable calls onBackPressed.
     */
    override fun errorNoInternet() {
        ViewCoreUtilJava.showAlert(
                this,
                getString(R.string.connection_unavailable_title),
                getString(R.string.connection_unavailable_description),
                getString(R.string.btn_retry),
                synchronizeRunnable,
                null,
                null,
                backRunnable)
    }

    /**
     * These properties are initialised when the activity is constructed, so they already exist
     * when the alert methods above use them.
     */
    private val backRunnable = Runnable { onBackPressed() }
    private val synchronizeRunnable = Runnable { presenter?.start() }
    private val logoutRunnable = Runnable { logout() }

    /**
     * Offers both logout and retry here, unlike the no-internet alert.
     */
    override fun errorFailedSync() {
        ViewCoreUtilJava.showAlert(
                this,
                getString(R.string.connection_unavailable_title),
                getString(R.string.connection_unavailable_description),
                getString(R.string.btn_logout),
                logoutRunnable,
                getString(R.string.btn_retry),
                this.synchronizeRunnable,
                backRunnable)
    }

    override fun setSyncronizationViewVisible(visible: Boolean) {
        binding?.progressBar?.setVisible(visible)
    }

    override fun goToOnboarding() {
        Navigator.toOnboardingIntro(this)
        // Passing 0 for both animations turns off the transition to onboarding.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun goToUnsupportedVersion() {
        UpdateVersionPromptActivity.start(this)
        finish()
    }

    override fun goToPasswordUpdate(passwordChangeReasonType: PasswordChangeReasonType?) {
        // TEMPORARY maps to TEMP_PASSWORD_UPDATE, and EXPIRED or INVALID_COMPLEXITY maps to
        // FORCED_OUT_OF_DATE; null or any other reason just finishes the activity.
        when (passwordChangeReasonType) {
            PasswordChangeReasonType.TEMPORARY -> ChangePasswordActivity.startForResult(this, FlowMode.TEMP_PASSWORD_UPDATE)
            PasswordChangeReasonType.EXPIRED, PasswordChangeReasonType.INVALID_COMPLEXITY -> ChangePasswordActivity.startForResult(this, FlowMode.FORCED_OUT_OF_DATE)
            else -> finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning false keeps Android from showing an options menu for this screen.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 501) {
            // Both OK and canceled continue to the main feed, so the user is not held here whether
            // or not the password changed; other result codes do nothing.
            when (resultCode) {
                RESULT_OK, RESULT_CANCELED -> goToMainFeed()
            }
        }
    }

    override fun goToMainFeed() {
        // App.onAuthentication runs before navigating, and finish removes this screen from the
        // back stack.
        App.onAuthentication()
        Navigator.toMainFeedActivity(this)
        finish()
    }

    override fun syncSuccessfull() {
        syncDone = true
        // Uses the same intent flag given to the presenter to pick the next step.
        if (intent.getBooleanExtra(EXTRA_REGISTRATION_FLAG, false)) {
            goToMainFeed()
        } else {
            presenter?.checkForGhostMatch()
        }
    }

    override fun goToSponsorDetectedScreen(userData: UserAccountData, response: SponsorMatchResponse) {
        // Unlike the other navigation methods, this one does not finish the activity.
        SponsorDetectedActivity.start(
                this,
                "App Launch",
                RegistrationModel("", "", "", "", "", "", null, null, ""),
                userData,
                response)
    }

    override fun updateLocale() {
        LocaleCoreManager.setLocale(this)
    }

    override fun reportRegistrationEvents() {
        // Sends the rg.loginsuccess analytics action.
        AnalyticsCore.action("rg.loginsuccess")
    }
}

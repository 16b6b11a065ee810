package com.syrira.realgreen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.brisavio.remote.ServiceFactory
import com.google.gson.Gson
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.sso.models.Account
import com.syrira.sso.services.SSOService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.Executors

/**
 * Test support for the jobs: the program under its App pointed at the local backend through the
 * configuration-host setting, as the start does, and a user signed in as the log-in leaves one.
 */
object LocalStart {
    const val PASSWORD = "Secret123!"

    /**
     * Points the App's service factory at the local backend (https, the dependents' host, through its proxy
     * listener) and stores the market's configuration. AsyncTasks get a serial queue of this test's own, as a new
     * process has: a task an earlier test left waiting on its dropped main-looper messages holds only that test's queue.
     */
    fun backend(): LocalBackend {
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor { Thread(it, "AsyncTask").apply { isDaemon = true } })
        val backend = LocalBackend.start()
        System.setProperty(ConfigurationManager.CONFIGURATION_HOST_SETTING, backend.url())
        backend.proxySettings().forEach(System::setProperty)
        // Android's runtime always sets http.agent, which the program's user agent reads first.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        App.initServiceFactory()
        ConfigurationManager().requestAndSaveConfiguration(Market.US)
        App.initServiceFactory()
        return backend
    }

    /** Registers an account on the backend and stores its ticket and email; gives the email. */
    fun signIn(): String {
        val email = "ann.${System.nanoTime()}@example.com"
        (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService).register(
            Gson().fromJson("""{"email":"$email","password":"$PASSWORD","firstName":"Ann","lastName":"Lee","country":"US","gender":"FEMALE","dateOfBirth":0,"postalCode":"10001"}""",
                Account::class.java))
        PreferenceStore.setUserEmailSetting(email)
        return email
    }

    /** Runs the main looper, while background work goes on, until [activity] starts another; gives its intent. */
    fun nextStarted(activity: Activity): Intent {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        error("nothing started from ${activity.javaClass.simpleName}; the backend received " +
            LocalBackend.start().requests().map { "${it.method} ${it.path}" })
    }

    fun clear() {
        System.clearProperty(ConfigurationManager.CONFIGURATION_HOST_SETTING)
        // Material's SnackbarManager lives for the process. A snackbar this test left shown stays its current one, as
        // Robolectric's looper reset drops its timeout; a later test's snackbar then waits for that one's dismissal,
        // held only weakly, and a garbage collection meanwhile loses it. The next test starts without one, as a new process.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }
}

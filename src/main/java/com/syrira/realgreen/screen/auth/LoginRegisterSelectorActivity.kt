package com.syrira.realgreen.screen.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Strings
import com.syrira.realgreen.BuildConfig
import com.syrira.realgreen.R
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.configuration.ConfigurationActivity
import com.syrira.realgreen.core.content.type.PublicWebLinkParsers
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.convertToByteArray
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkStore
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.databinding.ActivityLoginRegisterSelectorBinding
import com.syrira.realgreen.model.Payload
import com.syrira.realgreen.screen.auth.login.ui.LoginActivity
import com.syrira.realgreen.screen.auth.register.market.assumption.CountryActivity
import com.syrira.realgreen.screen.sync.ProcessLifecycleObserver
import com.syrira.realgreen.tool.LogcatTool
import com.syrira.realgreen.type.deeplink.ThirdPartyAuthorizationParser
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.util.ThemeUtil

/**
 * Entry screen offering sign up or log in, which also handles deep links
 * that may be opened without an authorized session.
 */
class LoginRegisterSelectorActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    companion object {
        private const val EXTRA_PUSH_PAYLOAD = "extra_push_payload"
        /**
         * Only links that one of these parsers recognises are stored for a user without a login;
         * an empty list would store none.
         */
        private val parsers = listOf<LinkParser>(
            ThirdPartyAuthorizationParser()

            // Add your parser here!
        )

        /**
         * The payload travels as a byte array; tryTrackPushOpening only checks that this extra is
         * present.
         */
        @JvmStatic
        fun getStartedWithPushIntent(context: Context, payload: Payload): Intent =
            Intent(context, LoginRegisterSelectorActivity::class.java)
                .putExtra(EXTRA_PUSH_PAYLOAD, payload.convertToByteArray())
    }

    private lateinit var binding: ActivityLoginRegisterSelectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turned off first, so nothing started from this screen can trigger a sync.
        ProcessLifecycleObserver.setAllowSync(false)
        val theme = PreferenceStore.getUserSettings()?.data?.get("theme")?.toString()
        // Applied before super.onCreate so the first inflated layout uses the theme; a missing
        // setting passes null.
        ThemeUtil.setDefaultAppTheme(theme)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_register_selector)

        // BEGIN Debug code
        binding.debugSubtitle.visibility = View.GONE

        if (BuildConfig.DEBUG) {
            binding.debugSubtitle.setOnClickListener {
                startActivity(Intent(this@LoginRegisterSelectorActivity, ConfigurationActivity::class.java))
            }

            checkPermissionsForDebug()
        }
        // END Debug code

        if (savedInstanceState == null && intent.getFlags() and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
            // Skipped on recreation and when relaunched from recents, so the same link is not
            // opened a second time.
            tryOpenDeepLinkWithoutSession(intent)
        }

        AnalyticsCore.pageView("Home")
            .siteSectionAndContentType("Home")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the screen's intent, so onPostResume handles the new link and not the old one.
        setIntent(intent)
        // A link delivered to the running instance is handled without the recreation and history
        // checks used in onCreate.
        tryOpenDeepLinkWithoutSession(intent)
    }

    // FIXME remove after finishing DEBUG mode
    fun checkPermissionsForDebug() {
        val permissionState =
            PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.DEBUG)
        when (permissionState) {
            PermissionsUtil.PermissionState.MAY_BE_ASKED -> {
                // Request code 800 must match the one handled in onRequestPermissionsResult; all
                // other states do nothing.
                ActivityCompat.requestPermissions(
                    this,
                    PermissionsUtil.PermissionValue.DEBUG.permissionNames,
                    RequestCode.PERMISSIONS_MAIN_REQUEST_CODE
                )
            }
            PermissionsUtil.PermissionState.GRANTED -> {
                LogcatTool.initLoggingToFile()
            }
            else -> {
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Avoids storing a link or navigating again once finish() has been called.
        if (isFinishing) return

        /*
         * We do specific handling of Deeplinks. Be careful when you do
         * any change that may influence how is it working now.
         *
         * 1. If the app is opened by Deeplink, we check whether the user is
         *    currently logged in in the app (memory store for email and ticket)
         *
         *    1.1. If they are we proceed with the authorized user flow. In
         *         order to pass the Deeplink to the next screen we have to
         *         store it in the DeepLinkStore.
         *
         *    1.2. If they are not we check if it the Deeplink that opened
         *         the app may be passed for not authorized used. If only in
         *         this case we also store it in the DeepLinkStore. For now we
         *         pass only ThirdPartyAuthorization deep links.
         * 2. If the app is not opened by Deeplink, check where it left and
         *    continue there.
         *
         * Note that we can get here when the user already has been singed in
         * but the session expired. In this case we should check only the
         * stores of the Authentication core component.
         */
        val email = PreferenceStore.getUserEmailSetting()
        val ticket = PreferenceStore.getTicketSetting()
        // A non-empty email is required, but the ticket is only checked for null.
        val isLoggedIn = !Strings.isNullOrEmpty(email) && ticket != null

        // Runs before proceed(), so the link is already in DeepLinkStore when navigation starts.
        handleDeeplink(isLoggedIn)

        if (isLoggedIn) {
            proceed()
        } else {
            initialize()
        }
    }

    private fun handleDeeplink(isLoggedIn: Boolean) {
        // Only the intent's data URI counts as a deep link. This runs on every resume, so the same
        // URI can be stored more than once.
        val uri = intent.data ?: return

        if (!isLoggedIn && !passDeeplinkForNotAuthorizedUser(uri.toString())) {
            return
        }

        passTheDeeplink(uri.toString())
    }

    /**
     * Runs on every resume while logged out; repeated calls just replace the listeners.
     */
    private fun initialize() {
        findViewById<View>(R.id.sign_up).setOnClickListener {
            CountryActivity.start(this@LoginRegisterSelectorActivity)
        }

        findViewById<View>(R.id.button_login).setOnClickListener {
            val intent = Intent(this@LoginRegisterSelectorActivity, LoginActivity::class.java)
            startActivity(intent)
            // Login replaces this screen, so going back from login does not return here.
            finish()
        }

        if (intent.getBooleanExtra("logout_bad_ticket", false)) {
            // The extra is removed so the dialog shows once, not on every later resume.
            intent.removeExtra("logout_bad_ticket")
            displayLoggedOutDialog()
        }
    }

    private fun proceed() {
        Navigator.toSynchronization(this)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left)
        finish()
    }

    private fun passTheDeeplink(deepLinkUrl: String) {
        DeepLinkStore.setDeferredDeepLink(deepLinkUrl)
        // Push opening is only recorded when a link was actually stored.
        tryTrackPushOpening()
    }

    private fun passDeeplinkForNotAuthorizedUser(deepLinkUrl: String?): Boolean {
        if (deepLinkUrl.isNullOrEmpty()) {
            return false
        }

        // The first parser that returns a destination accepts the link; the destination itself is
        // not used here.
        parsers.forEach { parser ->
            val destination: DeepLinkDestination? = parser.parse(deepLinkUrl)
            if (destination != null) {
                return true
            }
        }

        return false
    }

    private fun displayLoggedOutDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.notification_logged_out_title)
            .setMessage(R.string.notification_logged_out_description)
            .setNegativeButton(R.string.btn_ok, null)
            .show()
    }

    private fun tryOpenDeepLinkWithoutSession(intent: Intent) {
        val uri = intent.data
        // Signed-in sessions and intents without data are left to the onPostResume flow.
        if (Session.isSignIn() || uri == null) {
            return
        }

        PublicWebLinkParsers.parse(uri.toString())?.let {
            // Delete deeplink otherwise the same deeplink will by opened if in case of navigating back from new screen
            intent.data = null
            it.start(this)
        }
    }

    private fun tryTrackPushOpening() {
        // Only the presence of the extra matters; the payload is not read here.
        if (intent?.getByteArrayExtra(EXTRA_PUSH_PAYLOAD) != null) {
            DeepLinkStore.setWasStartedByPush(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Rechecks after the user answers, so a grant starts file logging without a restart.
            RequestCode.PERMISSIONS_MAIN_REQUEST_CODE ->
                checkPermissionsForDebug()
        }
    }
}

/*
 * Runs a web registration flow. The activity posts the user's profile, plus either email and
 * password or SSO tokens, as a form body to the given URL, then watches each navigation. A
 * redirect to session/login that carries onBoardingCompleted=true refreshes the SSO ticket, stores
 * the email and a sponsor deep link, and finishes with RESULT_FIRST_USER. Privacy, terms and help
 * pages open in a separate web page screen. Back reports a skip, then either logs in with the
 * password or checks eligibility before finishing.
 */
package com.syrira.realgreen.core.util.webpage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.EligibilityService
import com.brisavio.utils.RxWrapperUtil
import com.brisavio.utils.RxWrapperUtil.handleDisposable
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.UserDataUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.sso.models.Account
import com.syrira.sso.services.SSOService
import com.syrira.sso.services.SSOTicketService

class BenefitsWebActivity : WebViewActivity() {

    /**
     * Set by getPostData when a token is supplied, and again in onCreate on recreation; handleBack reads it to
     * choose between a password login and an eligibility check.
     */
    private var isAppLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The client is attached before the first load so that even the first redirect is
        // intercepted.
        wView.webViewClient = webClient

        // On recreation the form is not posted again, so isAppLaunch, which getPostData sets as a
        // side effect, is recomputed here from the same extra.
        if (savedInstanceState == null) {
            wView.postUrl(intent.getStringExtra(EXTRA_URL), getPostData().toByteArray())
        } else {
            isAppLaunch = (intent.getSerializableExtra(EXTRA_DATA) as UserAccountData).accessToken.isNotBlank()
        }
    }

    /**
     * The new tokens go into the shared factory before the ticket service is created and
     * refreshed. On success the ticket is saved and the activity closes with RESULT_FIRST_USER. On
     * error it is only logged and the activity stays open.
     */
    private fun refreshToken(accessToken: String?, refreshToken: String?) {
        ServiceFactory.getInstance().updateTicket(accessToken, refreshToken)
        val ssoTicketService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO_TICKET) as SSOTicketService
        val task = RxWrapperUtil.create { ssoTicketService.refreshTicket() }
        task.withDefaultSchedulers().handleDisposable({
            PreferenceStore.setTicketSetting(it)
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }, errorHandler = {
            L.e(it)
        })
    }

    /**
     * Builds an application/x-www-form-urlencoded body through Uri.Builder's encoding, so
     * firstName "Ann Lee" becomes firstName=Ann%20Lee. encodedQuery cannot be null because several
     * parameters are always appended.
     */
    private fun getPostData() : String {
        val user = intent.getSerializableExtra(EXTRA_DATA) as UserAccountData
        val builder = Uri.Builder()
                .appendQueryParameter("firstName", user.firstName)
                .appendQueryParameter("lastName", user.lastName)
                .appendQueryParameter("gender", user.gender)
                .appendQueryParameter("postalCode", user.postalCode)
                .appendQueryParameter("dateOfBirth", user.dateOfBirth)
                .appendQueryParameter("country", user.country)
                .appendQueryParameter("mobileWeb", true.toString())

        // A blank token means credential sign-in. Otherwise the token triple is sent and the
        // activity is marked as an app launch for handleBack.
        if(user.accessToken.isBlank()) {
            builder.appendQueryParameter("email", user.email)
                    .appendQueryParameter("password", user.password)
        } else {
            builder.appendQueryParameter("accessToken", user.accessToken)
                    .appendQueryParameter("accountId", user.accountId)
                    .appendQueryParameter("refreshToken", user.refreshToken)
            isAppLaunch = true
        }

        val uri = builder.build()
        return uri.encodedQuery!!
    }

    /**
     * The navigation URL nests two URIs: its redirect_uri parameter is a URI whose state parameter
     * is another URI that holds the completion flag.
     */
    private fun proceedOnBoarding(url: Uri) {
        val redirectUri = Uri.parse(url.getQueryParameter("redirect_uri"))
        val state = redirectUri.getQueryParameter("state")
        val stateUri = Uri.parse(state)

        if (stateUri.getQueryParameter("onBoardingCompleted") == "true") {
            refreshToken(url.getQueryParameter("access_token"), url.getQueryParameter("refresh_token"))

            val user = intent.getSerializableExtra(EXTRA_DATA) as UserAccountData
            val uriBuilder = Uri.parse(state).buildUpon().clearQuery()

            // Once the email is stored, handleBack no longer takes the password-login path.
            PreferenceStore.setUserEmailSetting(user.email)
            PreferenceStore.setDeepLinkSponsor(uriBuilder.toString())
        }
    }

    // Intercepts the login redirect after onboarding and opens static pages outside the web view
    private val webClient = object : WebViewClient() {
        // The String overload serves older API levels, and the WebResourceRequest overload below
        // serves API 24 and later. Returning true stops the web view from loading the URL itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)

            return when {
                checkAccountCreation(uri) -> {
                    proceedOnBoarding(uri)
                    return true
                }
                checkHyperlinks(uri) -> {
                    NavigatorCoreUtil.toWebPage(this@BenefitsWebActivity, url)
                    return true
                }
                else -> super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return when {
                checkAccountCreation(request.url) -> {
                    proceedOnBoarding(request.url)
                    return true
                }
                checkHyperlinks(request.url) -> {
                    NavigatorCoreUtil.toWebPage(this@BenefitsWebActivity, request.url.toString())
                    return true
                }
                else -> super.shouldOverrideUrlLoading(view, request)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The toolbar shows the title of whichever page finished last.
            toolbar.title = view.title
        }
    }

    private fun checkAccountCreation(url: Uri): Boolean {
        val pathSegments = url.pathSegments
        return SESSION == pathSegments.getOrNull(0) && LOGIN == pathSegments.getOrNull(1)
    }


    /**
     * && binds tighter than ||, so the check matches static/privacypolicy, static/termsofuse, or
     * any path whose first segment is helpcenter.
     */
    private fun checkHyperlinks(url: Uri): Boolean {
        val pathSegments = url.pathSegments
        return STATIC == pathSegments.getOrNull(0) && (PRIVACY_POLICY == pathSegments.getOrNull(1) || TERMS_OF_USE == pathSegments.getOrNull(1)) ||
                HELP_CENTER == pathSegments.getOrNull(0)
    }

    /**
     * super is never called, so back neither walks the web history nor closes the activity
     * directly. Closing happens only in the callbacks that follow reportSkip.
     */
    override fun onBackPressed() {
        AnalyticsCore.action("webview_close")
                .customParam("rg.sitesection", "Registration")

        reportSkip()
    }

    /**
     * The loader shown here is hidden by the doFinally in login or checkEligibility. doFinally
     * runs handleBack whether the skip report succeeds or fails.
     */
    private fun reportSkip() {
        showDefaultLoader()
        val eligibilityService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ELIGIBILITY) as EligibilityService
        eligibilityService.reportSkip().withDefaultSchedulers()
                .doFinally { handleBack() }
                .handleDisposable({}, errorHandler = {
                    L.e(it)
                })
    }

    private fun handleBack() {
        // Password login happens only when the session began with credentials and no email has
        // been stored yet, meaning onboarding was not completed.
        if (!isAppLaunch && Strings.isNullOrEmpty(PreferenceStore.getUserEmailSetting())) {
            val user = intent.getSerializableExtra(EXTRA_DATA) as UserAccountData
            login(user.email, user.password)
        } else {
            checkEligibility()
        }
    }

    /**
     * Configuration for the email is requested and saved in the same background task, before the
     * login call. On success the email is stored and the result is RESULT_FIRST_USER. On failure
     * the activity finishes without setting a result.
     */
    private fun login(email: String, password: String) {
        val ssoService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService
        RxWrapperUtil.create {
            ConfigurationManager().requestAndSaveConfiguration(email)
            ssoService.login(email, password)
        }.withDefaultSchedulers().doFinally { hideDefaultLoader() }
                .handleDisposable({
                    PreferenceStore.setUserEmailSetting(email)
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }, errorHandler = {
                    L.e(it)
                    finish()
                })
    }

    private fun checkEligibility() {
        val ssoService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService
        // Loads the account, turns it into a match request and checks eligibility, all in one
        // chain.
        RxWrapperUtil.create<Account> { ssoService.account }.flatMap {
            val eligibilityService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ELIGIBILITY) as EligibilityService
            val userData = UserDataUtil.getUserData(it, true)
            eligibilityService.checkEligibility(UserDataUtil.getMatchRequest(userData), "true")
        }.withDefaultSchedulers().doFinally { hideDefaultLoader() }
                .handleDisposable({
                    // Only a null response sets RESULT_OK. A non-null response finishes with
                    // whatever result was already set, and an error also gives RESULT_OK.
                    if (it == null) {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }, errorHandler = {
                    L.e(it)
                    setResult(Activity.RESULT_OK)
                    finish()
                })
    }

    companion object {
        const val REQUEST_CODE = 251
        const val STATIC = "static"
        const val SESSION = "session"
        const val LOGIN = "login"
        const val PRIVACY_POLICY = "privacypolicy"
        const val TERMS_OF_USE = "termsofuse"
        const val HELP_CENTER = "helpcenter"
        const val EXTRA_DATA = "extra_user_data"
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * The activity is started for a result, so the caller receives RESULT_OK,
         * RESULT_FIRST_USER or no result under REQUEST_CODE.
         */
        fun start(context: Activity, url: String, data: UserAccountData) {
            val intent = Intent(context, BenefitsWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_DATA, data)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}

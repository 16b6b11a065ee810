package com.syrira.realgreen.screen.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.base.EssentialActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.link.DeepLinkStore
import com.syrira.realgreen.core.util.securitypin.LockManager
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.host.settings.YouSettingsActivity
import com.syrira.realgreen.screen.auth.account.AccountActivity
import com.syrira.realgreen.screen.auth.login.ui.LoginActivity
import com.syrira.realgreen.screen.auth.onboarding.OnboardingActivity
import com.syrira.realgreen.screen.auth.onboarding.intro.OnboardingIntroActivity
import com.syrira.realgreen.screen.auth.password.flow.ui.ChangePasswordActivity
import com.syrira.realgreen.screen.auth.password.lock.ui.PasswordLockActivity
import com.syrira.realgreen.screen.auth.register.account.ui.RegisterActivity
import com.syrira.realgreen.screen.auth.register.country.ui.CountrySelectionActivity
import com.syrira.realgreen.screen.auth.register.market.assumption.CountryActivity
import com.syrira.realgreen.screen.auth.reset.ResetPasswordActivity
import com.syrira.realgreen.screen.auth.sponsor.ui.SponsorDetectedActivity
import com.syrira.realgreen.screen.securitypin.SecurityPinActivity
import com.syrira.realgreen.screen.securitypin.SecurityPinSettingsActivity
import com.syrira.realgreen.screen.sync.SyncActivity
import com.syrira.realgreen.view.ChangeAvatarBottomSheetFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.TestScheduler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The sign-up, log-in, account, password and PIN jobs, run from the launcher against the local backend. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @After
    fun clear() {
        // No other job's sync may meet this class's sponsor.
        // Nor this class's configuration override or onboarding pages.
        for (path in listOf("eligibility/v1/match", "configs/production", "onboarding/missing-fields", "onboarding/pages")) {
            OkHttpClient().newCall(Request.Builder().url(backend.url() + path).delete().build()).execute().close()
        }
        LockManager.getInstance().disableAppLock()
        EssentialActivity.clearPinListeners()
        LocalStart.clear()
    }

    private val backend by lazy { LocalStart.backend() }

    /** Runs the main looper until [done] holds, while the program's background work answers. */
    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        error("timed out; the backend received " + backend.requests().map { "${it.method} ${it.path}" })
    }

    private inline fun <reified T : Activity> open(from: Activity): T {
        val next = LocalStart.nextStarted(from)
        assertEquals(T::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }

    /** The launcher with no one signed in, then the screen its button [id] opens. */
    private inline fun <reified T : Activity> fromLauncher(id: Int): T {
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
        launcher.findViewById<View>(id).performClick()
        return open(launcher)
    }

    /** An account made by an earlier sign-up, signed out again; gives its email. */
    private fun signedOutAccount(): String {
        val email = LocalStart.signIn()
        PreferenceStore.setTicketSetting(null)
        PreferenceStore.setUserEmailSetting(null)
        return email
    }

    /** Taps the list row (or the view) showing [text], past the rows' one-second double-tap guard. */
    private fun Activity.tap(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row = find(window.decorView) ?: error("no \"$text\" shown")
        while (row.parent is View && row.parent !is RecyclerView && !row.hasOnClickListeners()) row = row.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        row.performClick()
    }

    /** What the backend answers a GET of [path] with, as the maker's server would. */
    private fun get(path: String) =
        OkHttpClient().newCall(Request.Builder().url(backend.url() + path).build()).execute().use { it.body!!.string() }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Stores [json] at [path] as the maker's server authors it. */
    private fun put(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(backend.url() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** The launcher with a stored session, then the sync it opens. */
    private fun syncFromLauncher(): SyncActivity {
        backend
        LocalStart.signIn()
        return open(Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get())
    }

    /** The settings, as the You tab's settings menu opens them for a signed-in user; gives the email. */
    private fun settings(): Pair<String, YouSettingsActivity> {
        backend
        val email = LocalStart.signIn()
        val home = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.YOU))
            .setup().get()
        // The tab shows once the launch modal's answer is in.
        repeat(200) {
            if (home.supportFragmentManager.fragments.none { it is RootFragment && it.isVisible }) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
        shadowOf(home).clickMenuItem(R.id.settings)
        // The user passes over what the tab opens besides (the RealAge invitation, once) to the settings.
        var next = LocalStart.nextStarted(home)
        while (next.component?.className != YouSettingsActivity::class.java.name) next = LocalStart.nextStarted(home)
        return email to Robolectric.buildActivity(YouSettingsActivity::class.java, next).setup().get()
    }

    @Test
    fun logInRefusesAWrongPasswordAndSignsInWithTheRightOne() {
        backend
        val email = signedOutAccount()
        val login = fromLauncher<LoginActivity>(R.id.button_login)
        val before = backend.requests().size

        login.type(R.id.text_input_edit_text_email, email)
        login.type(R.id.text_input_edit_text_password, "Wrong123!")
        login.findViewById<View>(R.id.button_login).performClick()
        waitFor { ViewCoreUtilJava.alertDialog?.isShowing == true }
        assertEquals(login.getString(R.string.error_login),
            ViewCoreUtilJava.alertDialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("", login.findViewById<TextView>(R.id.text_input_edit_text_password).text.toString())
        assertNull(PreferenceStore.getTicketSetting())
        ViewCoreUtilJava.dismissAlert()

        login.type(R.id.text_input_edit_text_password, LocalStart.PASSWORD)
        login.findViewById<View>(R.id.button_login).performClick()
        assertEquals(SyncActivity::class.java.name, LocalStart.nextStarted(login).component!!.className)
        assertNotNull(PreferenceStore.getTicketSetting()?.accessToken)
        assertEquals(email, PreferenceStore.getUserEmailSetting())
        assertEquals(2, backend.requests().drop(before).count { it.path!!.startsWith("/access") })
    }

    @Test
    fun wrongPasswordsInARowLockTheAccountAndTheLockOffersAReset() {
        backend
        val email = signedOutAccount()
        val login = fromLauncher<LoginActivity>(R.id.button_login)
        login.type(R.id.text_input_edit_text_email, email)
        repeat(5) {
            login.type(R.id.text_input_edit_text_password, "Wrong123!")
            login.findViewById<View>(R.id.button_login).performClick()
            if (it < 4) {
                waitFor { ViewCoreUtilJava.alertDialog?.isShowing == true }
                ViewCoreUtilJava.dismissAlert()
            }
        }
        val lock = open<PasswordLockActivity>(login)
        assertEquals(lock.getString(R.string.password_lock_title), lock.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Reset your password to unlock it, or contact customer service.", lock.findViewById<TextView>(R.id.subtitle).text.toString())
        lock.findViewById<View>(R.id.button_reset_password).performClick()
        val reset = open<ResetPasswordActivity>(lock)
        assertEquals(email, reset.findViewById<TextView>(R.id.edit_text_email_address).text.toString())
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun forgotPasswordSendsTheResetEmailAndReturnsToLogIn() {
        backend
        val email = signedOutAccount()
        val login = fromLauncher<LoginActivity>(R.id.button_login)
        login.type(R.id.text_input_edit_text_email, email)
        Touch.tap(login.findViewById(R.id.forgot_text_view))
        val reset = open<ResetPasswordActivity>(login)
        assertEquals(email, reset.findViewById<TextView>(R.id.edit_text_email_address).text.toString())

        reset.tap("Send")
        val success = reset.getString(R.string.reset_password_success_message)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == success }
        assertTrue(get("password/reset").contains("\"email\":\"$email\""))
        ShadowDialog.getLatestDialog().dismiss()
        open<LoginActivity>(reset)
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun signUpConfirmsTheCountryPickedFromTheList() {
        backend
        val country = fromLauncher<CountryActivity>(R.id.sign_up)
        waitFor { country.findViewById<View>(R.id.confirmButton).isEnabled }
        assertEquals("United States", country.findViewById<TextView>(R.id.country_name).text.toString())

        Touch.tap(country.findViewById(R.id.country_layout))
        val picked = shadowOf(country).nextStartedActivity
        val list = Robolectric.buildActivity(CountrySelectionActivity::class.java, picked).setup().get()
        list.tap("New Zealand")
        shadowOf(country).receiveResult(picked, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("New Zealand", country.findViewById<TextView>(R.id.country_name).text.toString())

        country.findViewById<View>(R.id.confirmButton).performClick()
        val register = LocalStart.nextStarted(country)
        assertEquals(RegisterActivity::class.java.name, register.component!!.className)
        assertEquals("NZ", register.getStringExtra("key_country"))
        assertTrue(backend.requests().any { it.path!!.startsWith("/configs/production") && it.path!!.contains("country=NZ") })
    }

    /** The sign-up form, from the launcher in the country found for the device. */
    private fun signUpForm(): RegisterActivity {
        val country = fromLauncher<CountryActivity>(R.id.sign_up)
        waitFor { country.findViewById<View>(R.id.confirmButton).isEnabled }
        country.findViewById<View>(R.id.confirmButton).performClick()
        // The loader's window is laid out (a frame passes) before it goes away again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return open(country)
    }

    /** Whether a shown view carries [text] (one in a gone container is not shown). */
    private fun Activity.shows(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    /** Signs up from the launcher in the country found for the device, filling the form as a new user; gives the email. */
    private fun signUp(): Pair<String, RegisterActivity> {
        val register = signUpForm()
        val email = "new.${System.nanoTime()}@example.com"
        register.type(R.id.edit_text_first_name, "Ann")
        register.type(R.id.edit_text_last_name, "Lee")
        register.type(R.id.edit_text_email_address, email)
        register.type(R.id.edit_text_zip_code, "10001")
        register.findViewById<AutoCompleteTextView>(R.id.gender_dropdown).onItemClickListener.onItemClick(null, null, 1, 1)
        register.findViewById<View>(R.id.edit_text_birth_date).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (register.supportFragmentManager.fragments.last() as DialogFragment).requireView()
            .findViewById<View>(R.id.mdtp_ok).performClick()
        waitFor { register.findViewById<RecyclerView>(R.id.rules_list).adapter != null }
        assertFalse(register.shows(register.getString(R.string.something_went_wrong_three_dots)))
        register.type(R.id.edit_text_password, LocalStart.PASSWORD)
        register.type(R.id.edit_text_confirm_password, LocalStart.PASSWORD)
        register.findViewById<CompoundButton>(R.id.accept_term_and_conditions).isChecked = true
        waitFor { register.findViewById<View>(R.id.actionButton).isEnabled }
        val signUp = register.findViewById<View>(R.id.actionButton)
        // The user scrolls the form down to its button.
        signUp.requestRectangleOnScreen(Rect(0, 0, signUp.width, signUp.height), true)
        Touch.tap(signUp)
        return email to register
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun signUpRegistersTheAccountAndGoesToTheSync() {
        backend
        val (email, register) = signUp()
        assertEquals(SyncActivity::class.java.name, LocalStart.nextStarted(register).component!!.className)
        assertTrue(get("user?email=$email").contains("\"firstName\":\"Ann\""))
        assertEquals(email, PreferenceStore.getUserEmailSetting())
        assertNotNull(PreferenceStore.getTicketSetting())
    }

    @Test
    fun aLinkOpenedWhileTheLauncherShowsIsKeptForAfterTheLogIn() {
        val link = "https://us.host.example/partner?client_id=a&redirect_uri=r"
        Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume()
        assertEquals(link, DeepLinkStore.consumeDeferredDeepLink())
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun passwordRulesThatFailToLoadShowTheMessageAndRetryAsksForThemAgain() {
        // The sign-in service's address is a port on this machine where nothing listens: the rules can't be had.
        val port = ServerSocket(0).use { it.localPort }
        put("configs/production", """{"serviceConfigurations":{"auth":{"url":"http://localhost:$port","attributes":{}}}}""")
        val register = signUpForm()
        val wrong = register.getString(R.string.something_went_wrong_three_dots)
        waitFor { register.shows(wrong) }

        // Retry's request is held until the message is seen gone, then fails again.
        val held = TestScheduler()
        BasePresenter.setupPresentersWith(AndroidSchedulers.mainThread(), held)
        val retry = register.findViewById<View>(R.id.message_view).findViewById<View>(R.id.button)
        retry.requestRectangleOnScreen(Rect(0, 0, retry.width, retry.height), true)
        Touch.tap(retry)
        assertFalse(register.shows(wrong))
        held.triggerActions()
        waitFor { register.shows(wrong) }
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun aSponsorMatchAtSignUpShowsTheSponsorAndNotNowStillRegisters() {
        val sponsor = """{"sponsorId":"acme","title":"Acme Health covers you","text":"Unlock your benefits","logoWidth":0,"logoHeight":0}"""
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "eligibility/v1/match")
            .put(sponsor.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val (email, register) = signUp()

        val detected = open<SponsorDetectedActivity>(register)
        assertEquals("Acme Health covers you", detected.findViewById<TextView>(R.id.title).text.toString())
        detected.findViewById<View>(R.id.not_now_button).performClick()
        assertEquals(SyncActivity::class.java.name, LocalStart.nextStarted(detected).component!!.className)
        assertTrue(get("user?email=$email").contains("\"email\":\"$email\""))
    }

    /** The account screen as the settings' Account row opens it, once it shows the account. */
    private fun account(): Triple<String, YouSettingsActivity, AccountActivity> {
        val (email, settings) = settings()
        // The birth date and postal code the account was made with.
        val made = """{"dateOfBirth":504921600000,"postalCode":"10001"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "account/" + PreferenceStore.getTicketSetting()!!.accountId)
            .patch(made).build()).execute().close()
        settings.tap(settings.getString(R.string.account))
        val account = Robolectric.buildActivity(AccountActivity::class.java,
            shadowOf(settings).peekNextStartedActivityForResult().intent).setup().get()
        waitFor { account.findViewById<TextView>(R.id.edit_text_email_address).text.isNotEmpty() }
        return Triple(email, settings, account)
    }

    @Test
    fun theAccountScreenShowsTheAccountAndSendsAnEditedName() {
        val (email, settings, account) = account()
        assertEquals(email, account.findViewById<TextView>(R.id.edit_text_email_address).text.toString())
        assertEquals("Ann", account.findViewById<TextView>(R.id.edit_text_first_name).text.toString())
        val before = backend.requests().size

        account.type(R.id.edit_text_first_name, "Anna")
        account.onBackPressed()
        val opened = shadowOf(settings).nextStartedActivityForResult
        shadowOf(settings).receiveResult(opened.intent, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        waitFor { backend.requests().drop(before).any { it.method == "PATCH" } }
        assertTrue(get("user?email=$email").contains("\"firstName\":\"Anna\""))
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun thePasswordChangesOnceTheCurrentOneIsConfirmed() {
        val (email, _, account) = account()
        Touch.tap(account.findViewById(R.id.link_reset_password))
        val opened = shadowOf(account).nextStartedActivityForResult
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, opened.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        change.type(R.id.edit_text_password, LocalStart.PASSWORD)
        change.tap("Next")
        waitFor { change.findViewById<View>(R.id.edit_text_confirm_password) != null }
        waitFor { change.findViewById<RecyclerView>(R.id.rules_list).adapter != null }
        assertFalse("no \"Something went wrong\" shown", change.findViewById<View>(R.id.message_view).isShown)
        val fresh = "Fresh456!x"
        change.type(R.id.edit_text_password, fresh)
        change.type(R.id.edit_text_confirm_password, fresh)
        waitFor { change.findViewById<View>(R.id.actionButton).isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val button = change.findViewById<TextView>(R.id.actionButton)
        assertEquals("Change password", button.text.toString())
        // The user scrolls down past the fields to the button.
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        Touch.tap(button)
        waitFor { change.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        shadowOf(account).receiveResult(opened.intent, Activity.RESULT_OK, null)
        val access = """{"username":"$email","password":"$fresh"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "access").post(access).build()).execute().use {
            assertEquals(200, it.code)
        }
    }

    private fun SecurityPinActivity.enter(pin: String) {
        pin.forEach { window.decorView.findViewById<View>(PIN_KEYS[it - '0']).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** AppLockImpl's clock is the scheduler's here, so the user's time away passes at once. */
    @Test
    @Config(qualifiers = Touch.PHONE, instrumentedPackages = ["com.syrira.realgreen.core.util.securitypin"])
    fun aSecurityPinIsSetFromTheSettingsAndLocksTheAppAfterTimeAway() {
        val (_, settings) = settings()
        settings.tap(settings.getString(R.string.security_pin))
        val pinSettings = open<SecurityPinSettingsActivity>(settings)

        pinSettings.window.decorView.findViewById<CompoundButton>(R.id.switch_security_pin).isChecked = true
        val create = shadowOf(pinSettings).nextStartedActivityForResult
        val pin = Robolectric.buildActivity(SecurityPinActivity::class.java, create.intent).setup().get()
        assertEquals("Create security PIN", pin.findViewById<TextView>(R.id.toolbarTextView).text.toString())
        pin.enter("2580")
        pin.enter("5678")
        assertEquals(pin.getString(R.string.sc3_pins_dont_match), pin.window.decorView.findViewById<TextView>(R.id.pin_error).text.toString())
        pin.enter("2580")
        pin.enter("2580")
        assertTrue(pin.isFinishing)
        shadowOf(pinSettings).receiveResult(create.intent, shadowOf(pin).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(pinSettings.getString(R.string.pin_lock_timeout_15_seconds),
            pinSettings.window.decorView.findViewById<TextView>(R.id.lock_app_timeout).text.toString())
        val changePin = pinSettings.window.decorView.findViewById<View>(R.id.change_pin)
        assertEquals("Change security PIN", (changePin as? TextView)?.text.toString())
        Touch.tap(changePin)
        val change = shadowOf(pinSettings).nextStartedActivityForResult.intent
        assertEquals(SecurityPinActivity::class.java.name, change.component!!.className)
        assertEquals(2, change.getIntExtra("type", 0))

        val controller = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.YOU)).setup()
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        controller.start().resume()
        val lock = open<SecurityPinActivity>(controller.get())
        lock.enter("1111")
        assertTrue(lock.window.decorView.findViewById<TextView>(R.id.pin_error).text.isNotEmpty())
        lock.enter("2580")
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
    }

    @Test
    fun aNewerLogInElsewhereEndsThisSessionWithTheSessionAlert() {
        backend
        val email = LocalStart.signIn()
        // The same account logs in on another device.
        val access = """{"username":"$email","password":"${LocalStart.PASSWORD}"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "access").post(access).build()).execute().close()

        open<SyncActivity>(Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get())
        var alert: Intent? = null
        waitFor { alert = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == SessionAlertActivity::class.java.name }; alert != null }
        assertNull(PreferenceStore.getTicketSetting())
        val shown = Robolectric.buildActivity(SessionAlertActivity::class.java, alert).setup().get()
        assertEquals(shown.getString(R.string.session_alert_message), (shown.findViewById<View>(R.id.message) as TextView).text.toString())
        shown.findViewById<View>(R.id.actionBtn).performClick()
        assertEquals(LoginRegisterSelectorActivity::class.java.name, shadowOf(shown).nextStartedActivity.component!!.className)
        assertTrue(shown.isFinishing)
    }

    @Test
    fun aMinimumVersionAboveThisBuildPromptsTheUpdateAndSignsOut() {
        // The configuration's server raises the minimum version past this build's 4.21.0.
        put("configs/production", """{"clientMinVersion":"4.22.0"}""")
        val prompt = open<UpdateVersionPromptActivity>(syncFromLauncher())
        val texts = (prompt.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .let { root -> (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() } }
        assertTrue(texts.contains(prompt.getString(R.string.update_version_message)))

        prompt.findViewById<View>(R.id.actionBtn).performClick()
        assertEquals("market://details?id=" + prompt.packageName, shadowOf(prompt).nextStartedActivity.dataString)
        assertNull(PreferenceStore.getTicketSetting())
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun onboardingAsksTheMissingFieldsAndSendsTheAnswers() {
        // The onboarding service's page of the account's missing fields, and its answer once they are sent.
        put("onboarding/missing-fields", """{"page":{"attributes":{"id":"work","title":"About your work",
            "subtitle":"Your employer's program needs these","required":["employeeId"]},"subcomponents":[
            {"componentType":"text_input","attributes":{"id":"employeeId","label":"Employee ID"}},
            {"componentType":"text_input","attributes":{"id":"department","label":"Department"}}]},"metadata":{"flow":"employer"}}""")
        put("onboarding/pages", """{"metadata":null}""")
        val intro = open<OnboardingIntroActivity>(syncFromLauncher())
        intro.findViewById<View>(R.id.fill_out).performClick()
        val onboarding = open<OnboardingActivity>(intro)
        waitFor { onboarding.findViewById<TextView>(R.id.page_title).text.toString() == "About your work" }
        val fields = onboarding.findViewById<ViewGroup>(R.id.page_container)
        assertEquals(2, fields.childCount)
        val next = onboarding.findViewById<TextView>(R.id.actionButton)
        assertEquals("Next", next.text.toString())

        // The required field left empty: nothing is sent.
        fields.getChildAt(1).findViewById<TextView>(R.id.text_input_edit_text).text = "Nursing"
        next.performClick()
        assertFalse(next.isEnabled)
        fields.getChildAt(0).findViewById<TextView>(R.id.text_input_edit_text).text = "E-1042"
        waitFor { next.isEnabled }
        next.performClick()
        assertEquals(SyncActivity::class.java.name, LocalStart.nextStarted(onboarding).component!!.className)
        val sent = backend.requests().single { it.method == "POST" && it.path == "/onboarding/pages" }.body.clone().readUtf8()
        assertEquals("""{"page":{"id":"work","values":[{"id":"employeeId","value":"E-1042"},{"id":"department","value":"Nursing"}]},"metadata":{"flow":"employer"}}""", sent)
    }

    @Test
    fun aPhotoChosenFromTheLibraryBecomesTheAccountsAvatar() {
        val (_, _, account) = account()
        val image = account.findViewById<View>(R.id.avatar_image)
        val initials = account.findViewById<TextView>(R.id.avatar_initials)
        waitFor { initials.text.toString() == "AL" }
        assertEquals(View.GONE, image.visibility)
        account.findViewById<View>(R.id.change_profile_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = account.supportFragmentManager.fragments.filterIsInstance<ChangeAvatarBottomSheetFragment>().single()
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.avatarOptions)
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        (0 until options.childCount).map { options.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.option).text.toString() == account.getString(R.string.choose_from_library) }.performClick()

        val pick = shadowOf(account).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The photo the user picks in the gallery.
        val photo = java.io.File(account.cacheDir, "picked.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        waitFor { image.visibility == View.VISIBLE }

        val id = PreferenceStore.getTicketSetting()!!.accountId
        val upload = backend.requests().single { it.method == "POST" && it.path == "/avatar/account/$id" }
        assertTrue(upload.body.clone().readUtf8().contains("filename=\"profile.jpeg\""))
        assertEquals(View.GONE, initials.visibility)
    }

    companion object {
        val PIN_KEYS = intArrayOf(R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2,
            R.id.pin_code_button_3, R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6,
            R.id.pin_code_button_7, R.id.pin_code_button_8, R.id.pin_code_button_9)
    }

    @Test
    fun aMinimumVersionEqualToThisBuildLetsTheSyncOpenHome() {
        // The configuration's server names this build's own version, 4.21.0, as the minimum.
        put("configs/production", """{"clientMinVersion":"4.21.0"}""")
        assertEquals("sc_internal", LocalStart.nextStarted(syncFromLauncher()).action)
    }

    @Test
    fun onboardingShowsTheFieldsErrorBesideAnErrorOfNoField() {
        // The service refuses the answers with an error of the whole page (no field named) and one of the ID.
        put("onboarding/missing-fields", """{"page":{"attributes":{"id":"work","title":"About your work","subtitle":"",
            "required":["employeeId"]},"subcomponents":[
            {"componentType":"text_input","attributes":{"id":"employeeId","label":"Employee ID"}}]},"metadata":{"flow":"employer"}}""")
        put("onboarding/pages", """{"error":{"errors":[{"description":"Your employer's records could not be checked"},
            {"componentId":"employeeId","description":"No such employee ID"}]},"metadata":null}""")
        val intro = open<OnboardingIntroActivity>(syncFromLauncher())
        intro.findViewById<View>(R.id.fill_out).performClick()
        val onboarding = open<OnboardingActivity>(intro)
        waitFor { onboarding.findViewById<TextView>(R.id.page_title).text.toString() == "About your work" }
        val field = onboarding.findViewById<ViewGroup>(R.id.page_container).getChildAt(0) as ViewGroup
        field.findViewById<TextView>(R.id.text_input_edit_text).text = "E-1042"
        val next = onboarding.findViewById<TextView>(R.id.actionButton)
        waitFor { next.isEnabled }
        next.performClick()
        waitFor { (field.getChildAt(0) as com.google.android.material.textfield.TextInputLayout).error?.toString() == "No such employee ID" }
        assertFalse(onboarding.isFinishing)
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun theChangeOfPasswordGoesOnAfterARotation() {
        val (_, _, account) = account()
        Touch.tap(account.findViewById(R.id.link_reset_password))
        val opened = shadowOf(account).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(ChangePasswordActivity::class.java, opened.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val change = controller.get()
        change.type(R.id.edit_text_password, LocalStart.PASSWORD)
        change.tap("Next")
        waitFor { change.findViewById<View>(R.id.edit_text_confirm_password) != null }
    }
}

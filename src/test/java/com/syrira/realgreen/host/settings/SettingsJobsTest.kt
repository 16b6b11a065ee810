package com.syrira.realgreen.host.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonParser
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.BaseComponentsActivity
import com.syrira.realgreen.core.configuration.ConfigurationActivity
import com.syrira.realgreen.core.configuration.ConfigurationRefreshJob
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.core.type.ThemeOption
import com.syrira.realgreen.core.util.LogUtil
import com.syrira.realgreen.core.util.webpage.WebViewActivity
import com.syrira.realgreen.devpanel.activity.DevPanelActiveSleepActivity
import com.syrira.realgreen.devpanel.activity.DevPanelActivity
import com.syrira.realgreen.devpanel.activity.FrequencyOfSensorRecordingActivity
import com.syrira.realgreen.core.type.FrequencyType
import android.widget.SeekBar
import com.syrira.realgreen.devpanel.activity.NotificationTriggerActivity
import com.syrira.realgreen.devpanel.activity.SharedPrefConfiguratorActivity
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.host.settings.appearance.AppearanceActivity
import com.syrira.realgreen.host.settings.authorizations.screen.AuthorizationsActivity
import com.syrira.realgreen.host.settings.authorizations.screen.ConsentActivity
import com.syrira.realgreen.host.settings.autoplay.view.VideoAutoPlayActivity
import com.syrira.realgreen.host.settings.language.view.LanguageActivity
import com.syrira.realgreen.host.settings.legal.LegalActivity
import com.syrira.realgreen.host.settings.pushnotifications.view.PushNotificationsSettingsActivity
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.settings.LicensesFragment
import com.syrira.realgreen.service.job.DispatchJobService
import com.syrira.realgreen.tracker.service.steps.service.AndroidSdkStepsService
import com.syrira.realgreen.tool.realminteraction.RealmConfig
import io.realm.Realm
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.syrira.realgreen.core.type.SearchResultType
import com.syrira.realgreen.core.util.customtabsactivity.ThirdPartyAppAuthenticationActivity
import com.syrira.realgreen.host.discover.DiscoverRootFragment
import com.syrira.realgreen.notificationcenter.presentation.bell.NotificationsBellView
import com.syrira.realgreen.notificationcenter.presentation.list.ui.NotificationCenterFragment
import com.syrira.realgreen.screen.search.SearchResultsActivity
import com.syrira.realgreen.screen.search.SearchSuggestionActivity
import com.syrira.realgreen.screen.sync.SyncActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference
import java.time.Duration

/** The host's tabs and menus, the settings screens and the misc jobs, as a signed-in user against the local backend. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var backend: LocalBackend
    /** The backend's requests before this test's. */
    private var earlier = 0

    @After
    fun clear() {
        // Screens left open would be recreated by a later test's theme change.
        shown.reversed().forEachIndexed { i, screen -> if (i == 0) screen.pause().stop(); screen.destroy() }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // No later job's configuration may carry this class's override, nor its sync the locale the language test picks.
        for (path in listOf("configs/production", "user/locale")) {
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(LocalBackend.start().url() + path).delete().build()).execute().close()
        }
        LocalStart.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Runs the looper, while background work goes on, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
    }

    private val shown = mutableListOf<ActivityController<*>>()

    /** Opens [screen] with [intent] over the screen shown so far, which stops as on a device. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T {
        shown.lastOrNull()?.pause()?.stop()
        return Robolectric.buildActivity(screen, intent).setup().also { shown += it }.get()
    }

    private fun host(tab: RootDestination): RootHostActivity {
        backend = LocalStart.backend()
        earlier = backend.requests().size
        LocalStart.signIn()
        val host = open(RootHostActivity::class.java, RootNavigator.makeIntent(tab))
        // The tab shows once the launch modal's answer is in or its wait is over.
        waitFor { host.supportFragmentManager.fragments.any { it is RootFragment && it.isVisible } }
        return host
    }

    private fun shownRoot(host: RootHostActivity) =
        host.supportFragmentManager.fragments.filter { it is RootFragment && it.isVisible }.last() as Fragment

    /** Taps the row of [list] that shows [title], past the rows' one-second double-tap guard. */
    private fun tapRow(list: RecyclerView, title: String) {
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).contains(title) }
        // A device has been up for more than the guard's second; the test clock starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.performClick()
        idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The settings screen as the You tab's settings menu item opens it. */
    private fun settings(): YouSettingsActivity {
        val you = host(RootDestination.YOU)
        shownRoot(you).onOptionsItemSelected(RoboMenuItem(R.id.settings))
        val next = shadowOf(you).nextStartedActivity
        assertEquals(YouSettingsActivity::class.java.name, next.component!!.className)
        val settings = open(YouSettingsActivity::class.java, next)
        idle()
        return settings
    }

    private fun openFromSettings(title: Int): Intent {
        val settings = settings()
        tapRow(settings.findViewById(R.id.items), text(title))
        return shadowOf(settings).nextStartedActivity
    }

    private fun sent(method: String, path: String, since: Int = earlier): List<RecordedRequest> =
        backend.requests().drop(since).filter { it.method == method && it.path == path }

    /** The texts [view] shows on screen. */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachTabShowsItsRootFragment() {
        val host = host(RootDestination.HOME)
        assertEquals(RootDestination.HOME, (shownRoot(host) as RootFragment).getDestination())
        // The home tab shows its five tab labels and no analytics debug message over them.
        val shown = shownTexts(host.window.decorView)
        for (label in listOf(R.string.navigation_home, R.string.navigation_track, R.string.navigation_discover, R.string.navigation_achieve, R.string.navigation_you)) {
            assertTrue(shown.toString(), shown.contains(text(label)))
        }
        assertTrue(shown.toString(), shown.none { it == "ANALYTICS DEBUG MODE" })
        val tabs = host.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for (tab in listOf(RootDestination.TRACK, RootDestination.DISCOVER, RootDestination.ACHIEVE, RootDestination.YOU, RootDestination.HOME)) {
            tabs.selectedItemId = tab.id
            idle()
            assertEquals(tab, (shownRoot(host) as RootFragment).getDestination())
        }
    }

    @Test
    fun discoverRowOpensItsWebPage() {
        val host = host(RootDestination.DISCOVER)
        tapRow(shownRoot(host).requireView().findViewById(R.id.items), text(R.string.discover_covid_title))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals(backend.url() + "/covid-19", next.getStringExtra("ACTUAL_URL"))
        val web = open(WebViewActivity::class.java, next)
        assertTrue(web.findViewById<View>(R.id.webView).isShown)
    }

    @Test
    fun anIntentLinkOnAWebPageOpensItsAppAsABrowserWould() {
        val host = host(RootDestination.DISCOVER)
        tapRow(shownRoot(host).requireView().findViewById(R.id.items), text(R.string.discover_covid_title))
        val page = open(WebViewActivity::class.java, shadowOf(host).nextStartedActivity)
        val web = page.findViewById<android.webkit.WebView>(R.id.webView)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end")
        val toApp = shadowOf(page).nextStartedActivity
        assertEquals("zxing://scan/", toApp.dataString)
        assertEquals("com.google.zxing.client.android", toApp.`package`)
        assertTrue("only what a browser may open is opened", toApp.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun achieveRowOpensItsWebPage() {
        val host = host(RootDestination.ACHIEVE)
        tapRow(shownRoot(host).requireView().findViewById(R.id.items), text(R.string.achieve_challenges_title))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals(backend.url() + "/challenges", next.getStringExtra("ACTUAL_URL"))
    }

    /**
     * A theme change recreates every screen AppCompat knows of, in this JVM those that earlier test classes
     * left open too (their receivers are gone with their test); only this test's screens are kept.
     */
    private fun forgetScreensOfEarlierTests() {
        val mine = shown.map { it.get() }
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (delegates.get(null) as MutableCollection<WeakReference<AppCompatDelegate>>).removeAll { delegate ->
            delegate.get()?.let { d -> d.javaClass.getDeclaredField("mHost").apply { isAccessible = true }.get(d) } !in mine
        }
    }

    @Test
    fun pickingDarkAppearanceAppliesItAndSavesItToTheAccount() {
        val next = openFromSettings(R.string.appearance)
        assertEquals(AppearanceActivity::class.java.name, next.component!!.className)
        val appearance = open(AppearanceActivity::class.java, next)
        waitFor { sent("GET", "/user/settings/android").isNotEmpty() }
        val before = backend.requests().size

        val options = appearance.findViewById<RadioGroup>(R.id.items)
        assertEquals(ThemeOption.values().map { appearance.getString(it.stringId) },
            (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
        forgetScreensOfEarlierTests()
        options.getChildAt(ThemeOption.DARK_MODE.ordinal).performClick()
        waitFor { sent("PUT", "/user/settings/android", before).isNotEmpty() }
        Thread.sleep(300); idle()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(listOf("dark"), sent("PUT", "/user/settings/android", before)
            .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject["theme"]?.asString })
    }

    @Test
    fun turningVideoAutoplayOffSavesItAndGoesBack() {
        val next = openFromSettings(R.string.video_autoplay)
        assertEquals(VideoAutoPlayActivity::class.java.name, next.component!!.className)
        val autoplay = open(VideoAutoPlayActivity::class.java, next)
        val options = autoplay.findViewById<RadioGroup>(R.id.items)
        val off = (0 until options.childCount).map { options.getChildAt(it) }
            .first { (it as TextView).text == autoplay.getString(com.syrira.realgreen.core.type.VideoAutoplayType.OFF.resourceName) }
        off.performClick()
        waitFor { sent("PUT", "/user/settings/android").isNotEmpty() }

        assertEquals(listOf("off"), sent("PUT", "/user/settings/android")
            .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject["autoplay"]?.asString })
        assertTrue(autoplay.isFinishing)
    }

    @Test
    fun signingOutClearsTheTokenAndTicketAndGoesBackToTheLauncher() {
        val settings = settings()
        tapRow(settings.findViewById(R.id.items), text(R.string.btn_sign_out))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { settings.isFinishing }

        val token = sent("POST", "/user/addpushid").single()
        assertEquals("{}", token.body.clone().readUtf8())
        assertNull(PreferenceStore.getTicketSetting())
        assertEquals(LoginRegisterSelectorActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    /** Stores [json] at [path] on the backend, as the maker's server would hold it. */
    private fun seed(path: String, json: String) {
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(LocalBackend.start().url().trimEnd('/') + path)
            .put(okhttp3.RequestBody.create("application/json".toMediaType(), json)).build()).execute().close()
    }

    private fun webUrl(next: Intent): String {
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("ACTUAL_URL")!!
    }

    @Test
    fun pickingAnotherLanguageSendsItAndRestartsTheApp() {
        // The market's configuration as its server authors it, with two languages.
        seed("/configs/production", """{"supportedLocales":{"defaultLocale":{"locale":"en-US","localizedName":"English"},
            "locales":[{"locale":"en-US","localizedName":"English"},{"locale":"es-US","localizedName":"Español"}]}}""")
        val next = openFromSettings(R.string.language)
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        val language = open(LanguageActivity::class.java, next)
        val options = language.findViewById<RadioGroup>(R.id.items)
        assertEquals(listOf("English", "Español"), texts(options))
        assertTrue((options.getChildAt(0) as android.widget.RadioButton).isChecked)

        options.getChildAt(1).performClick()
        waitFor { sent("PUT", "/user/locale").isNotEmpty() }
        assertEquals("""{"locale":"es-US"}""", sent("PUT", "/user/locale").single().body.clone().readUtf8())
        assertEquals("es-US", PreferenceStore.getLocaleKey()!!.locale)
        // The restart follows the server's answer; other screens' starts (the home tab's permissions screen) share the list.
        val restart = com.syrira.realgreen.core.util.AppRestartManager.RESTART_URL
        assertEquals(restart, generateSequence { LocalStart.nextStarted(language) }.map { it.dataString }.first { it == restart })
    }

    @Test
    fun switchingOffAPushCategorySendsItToTheBackend() {
        seed("/pushNotifications/settings", """{"settings":[{"categoryId":"reports","title":"Weekly reports","description":"Your week in numbers","subCategories":[],"enabled":true}]}""")
        val communications = open(CommunicationSettingsActivity::class.java, openFromSettings(R.string.communications))
        tapRow(communications.findViewById(R.id.items), text(R.string.push_notifications))
        val push = open(PushNotificationsSettingsActivity::class.java, shadowOf(communications).nextStartedActivity)
        val container = push.findViewById<android.view.ViewGroup>(R.id.push_notifications_items_container)
        waitFor { container.findViewWithTag<View>("reports") != null }
        val reports = container.findViewWithTag<SwitchMaterial>("reports")
        assertEquals("Weekly reports", reports.text.toString())
        assertTrue(reports.isChecked)

        reports.performClick()
        waitFor { sent("POST", "/pushNotifications/settings").isNotEmpty() }
        assertEquals("""{"settings":[{"categoryId":"reports","enabled":false}]}""",
            sent("POST", "/pushNotifications/settings").single().body.clone().readUtf8())
        assertEquals(View.GONE, container.findViewWithTag<View>("child_reports").visibility)
    }

    @Test
    fun grantingAnEmployerConsentSendsItAndReloadsTheList() {
        seed("/eligibility/v1/authorizations", """{"authorizations":[{"authorizationType":"employer","title":"Employers",
            "description":"Share your progress with your employer.","consents":[{"authorized":false,"consent":"I agree to share my data.",
            "disclaimer":"You can withdraw it at any time.","customerId":"c-7","employerId":"e-3","employerName":"Acme Corp","consentType":"EMPLOYER"}]}]}""")
        val next = openFromSettings(R.string.authorizations)
        assertEquals(AuthorizationsActivity::class.java.name, next.component!!.className)
        val authorizations = open(AuthorizationsActivity::class.java, next)
        val list = authorizations.findViewById<RecyclerView>(R.id.recycler)
        waitFor { list.adapter != null }
        tapRow(list, "Acme Corp")
        val toConsent = shadowOf(authorizations).nextStartedActivityForResult
        assertEquals(ConsentActivity::class.java.name, toConsent.intent.component!!.className)

        val consent = open(ConsentActivity::class.java, toConsent.intent)
        val update = consent.findViewById<View>(R.id.update_button)
        assertEquals(false, update.isEnabled)
        consent.findViewById<View>(R.id.checkbox).performClick()
        update.performClick()
        waitFor { consent.isFinishing }
        assertEquals("""{"consentType":"EMPLOYER","customerId":"c-7","employerId":"e-3"}""",
            sent("POST", "/eligibility/v1/consent").single().body.clone().readUtf8())
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
        shadowOf(authorizations).receiveResult(toConsent.intent, Activity.RESULT_OK, null)
        waitFor { sent("GET", "/eligibility/v1/authorizations").size == 2 }
        assertEquals(2, sent("GET", "/eligibility/v1/authorizations").size)
    }

    @Test
    fun legalShowsTheTermsPageAndTheLicences() {
        val next = openFromSettings(R.string.you_settings_legal)
        val legal = open(LegalActivity::class.java, next)
        val list = legal.findViewById<RecyclerView>(R.id.items)
        tapRow(list, text(R.string.registration_terms))
        assertEquals(backend.url().trimEnd('/') + "/legal/terms", webUrl(shadowOf(legal).nextStartedActivity).substringBefore('?'))

        tapRow(list, text(R.string.licenses))
        val licences = legal.supportFragmentManager.fragments.filterIsInstance<LicensesFragment>().single()
        val rows = licences.requireView().findViewById<RecyclerView>(R.id.licenses)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 6000)
        assertTrue(texts(rows).contains("joda-time"))
    }

    @Test
    fun aboutAndSupportOpenTheirPages() {
        val settings = settings()
        val list = settings.findViewById<RecyclerView>(R.id.items)
        tapRow(list, text(R.string.you_settings_about_us))
        assertEquals(backend.url().trimEnd('/') + "/about", webUrl(shadowOf(settings).nextStartedActivity).substringBefore('?'))
        tapRow(list, text(R.string.support))
        assertTrue(webUrl(shadowOf(settings).nextStartedActivity).startsWith(backend.url().trimEnd('/')))
    }

    @Test
    fun aRejectedTicketLogsTheUserOutToTheLauncher() {
        val settings = settings()
        // The tokens the server no longer knows: the next signed-in call gets 401 and the refresh is refused.
        PreferenceStore.setTicketSetting(PreferenceStore.getTicketSetting().apply { accessToken = "revoked"; refreshToken = "revoked" })
        tapRow(settings.findViewById(R.id.items), text(R.string.authorizations))
        open(AuthorizationsActivity::class.java, shadowOf(settings).nextStartedActivity)

        var launcher: Intent? = null
        waitFor { launcher = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == LoginRegisterSelectorActivity::class.java.name }; launcher != null }
        assertTrue(launcher!!.getBooleanExtra("logout_bad_ticket", false))
        assertNull(PreferenceStore.getTicketSetting())
    }

    @Test
    fun theConfigurationRefreshJobFetchesTheUsersConfiguration() {
        host(RootDestination.YOU)
        val email = PreferenceStore.getUserEmailSetting()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2))
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component!!.className == ConfigurationRefreshJob::class.java.name }
        Robolectric.buildService(ConfigurationRefreshJob::class.java, started).create().startCommand(0, 1)
        waitFor { backend.requests().any { it.path!!.startsWith("/configs/production") && it.path!!.contains(email.substringBefore('@')) } }
        assertTrue(backend.requests().map { it.path }.toString(),
            backend.requests().any { it.path!!.startsWith("/configs/production") && it.path!!.contains(email.substringBefore('@')) })
    }

    @Test
    fun theDebugConfigurationSwitchesTheEnvironmentAndOpensTheComponentGallery() {
        LocalStart.backend()
        // The launcher's debug subtitle opens it in debug builds; this build is a release one.
        val configuration = open(ConfigurationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ConfigurationActivity::class.java))
        val environments = configuration.findViewById<android.widget.Spinner>(R.id.selectEnvironment)
        waitFor { environments.adapter != null }
        environments.measure(0, 0); environments.layout(0, 0, 1080, 200)
        val names = (0 until environments.adapter.count).map { environments.adapter.getItem(it) }
        environments.setSelection(names.indexOf(EnvironmentOption.STAGE.name), false)
        waitFor { PreferenceStore.getSyriraEnvKey() == EnvironmentOption.STAGE }
        assertEquals(EnvironmentOption.STAGE, PreferenceStore.getSyriraEnvKey())

        configuration.findViewById<View>(R.id.buttonBaseComponents).performClick()
        val gallery = open(BaseComponentsActivity::class.java, shadowOf(configuration).nextStartedActivity)
        val components = gallery.findViewById<RecyclerView>(R.id.recycler_view)
        components.measure(0, 0); components.layout(0, 0, 1080, 6000)
        assertTrue(components.childCount > 0)
    }

    @Test
    fun openingTheDebugConfigurationKeepsTheStoredFeed() {
        LocalStart.backend()
        RealmTransaction.execute { it.insertOrUpdate(ItemRecord().apply { serverId = "kept" }) }
        val configuration = open(ConfigurationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ConfigurationActivity::class.java))
        // Their first layout reports the preselected entries, which the user did not choose.
        listOf(R.id.selectMarket, R.id.selectEnvironment).forEach { configuration.findViewById<View>(it).apply { measure(0, 0); layout(0, 0, 1080, 200) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1L, Realm.getInstance(RealmConfig.configuration!!).use { it.where(ItemRecord::class.java).count() })
    }

    @Test
    fun theDevPanelFlipsASavedPreference() {
        host(RootDestination.YOU)
        PreferenceStore.editBooleanPreference("reporting_location", true)
        val panel = open(DevPanelActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DevPanelActivity::class.java))
        panel.findViewById<View>(R.id.shared_preferences).performClick()
        val preferences = open(SharedPrefConfiguratorActivity::class.java, shadowOf(panel).nextStartedActivity)
        val list = preferences.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.key).text == "reporting_location" }
        row.findViewById<View>(R.id.reset).performClick()
        assertEquals(false, PreferenceStore.isReportingLocationSetting())
    }

    @Test
    fun theDispatchJobUploadsTheStoredErrorLogs() {
        host(RootDestination.YOU)
        LogUtil.logException(IllegalStateException("tracker sync failed"), true, true)
        // The job runs once its window after the host's start has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2))
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component!!.className == DispatchJobService::class.java.name }
        Robolectric.buildService(DispatchJobService::class.java, started).create().startCommand(0, 1)
        waitFor { sent("POST", "/log/error").isNotEmpty() }

        val log = JsonParser.parseString(sent("POST", "/log/error").single().body.clone().readUtf8()).toString()
        assertTrue(log, log.contains("tracker sync failed"))
    }

    @Test
    fun afterABootTheStepCounterStartsAgain() {
        host(RootDestination.YOU)
        val app = RuntimeEnvironment.getApplication()
        // The user had turned automatic step tracking on and allowed activity recognition.
        OrigamiSharedPreferencesRepositoryImpl(Origami.getSharedPreferencesExternal(app)).setStepsAutoTracked(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        generateSequence { shadowOf(app).nextStartedService }.count()

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertTrue(generateSequence { shadowOf(app).nextStartedService }
            .any { it.component?.className == AndroidSdkStepsService::class.java.name })
    }

    /** From the launcher opened with [link], through the sync, to the host, as a signed-in user follows a link. */
    private fun throughLauncher(link: String): RootHostActivity {
        backend = LocalStart.backend()
        earlier = backend.requests().size
        LocalStart.signIn()
        val launcher = open(LoginRegisterSelectorActivity::class.java, Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
        val sync = open(SyncActivity::class.java, LocalStart.nextStarted(launcher))
        return open(RootHostActivity::class.java, LocalStart.nextStarted(sync))
    }

    /** The screen of [screen]'s class that [activity] starts, past the others it starts first. */
    private fun startedTo(activity: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        waitFor { found = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; found != null }
        return found!!
    }

    private fun <T> shownFragment(host: RootHostActivity, type: Class<T>): T? =
        host.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { (it as Fragment).isResumed }

    @Test
    fun theCommunicationsLinkOpensItsSettingsWhoseEmailRowOpensTheSubscriptionsPage() {
        val host = throughLauncher("https://us.host.example/communications")
        val communications = open(CommunicationSettingsActivity::class.java, startedTo(host, CommunicationSettingsActivity::class.java))
        tapRow(communications.findViewById(R.id.items), text(R.string.email_subscriptions))
        assertEquals(backend.url() + "/email-subscriptions",
            webUrl(shadowOf(communications).nextStartedActivity).substringBefore('?'))
    }

    @Test
    fun tappingAnInboxItemFromTheBellMarksItSeenAndOpensItsLink() {
        seed("/feed/v1/notifications", """{"notifications":[{"id":"s5-n1","publishDate":"2026-12-15T09:00:00Z","engaged":false,
            "sortIndex":1,"type":"GENERAL","content":{"body":{"componentType":"text","attributes":{"title":"New ways to explore",
            "body":"See what's new in Discover","url":"https://us.host.example/discover","thumbnail":""}}}}]}""")
        val host = host(RootDestination.HOME)
        var bell: View? = null
        waitFor { bell = views(host.window.decorView).firstOrNull { it is NotificationsBellView }; bell != null }
        bell!!.performClick()
        idle()
        val inbox = shownFragment(host, NotificationCenterFragment::class.java)!!
        val list = inbox.requireView().findViewById<RecyclerView>(R.id.items)
        waitFor { list.layout(0, 0, 1080, 6000); texts(list).contains("See what's new in Discover") }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("See what's new in Discover") }
        val unseen = row.findViewById<View>(R.id.notification_badge)
        assertEquals(View.VISIBLE, unseen.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (unseen.parent as View).performClick()
        waitFor { sent("PUT", "/feed/v1/notifications/s5-n1/engage").isNotEmpty() && shownFragment(host, DiscoverRootFragment::class.java) != null }
        assertEquals(1, sent("PUT", "/feed/v1/notifications/s5-n1/engage").size)
        assertTrue(shownFragment(host, DiscoverRootFragment::class.java) != null)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun submittingASearchShowsItsResultsByType() {
        val none = """{"totalHits":"0","additionalInfo":{},"results":[]}"""
        seed("/app-search/search/stretching", """{"Article":{"totalHits":"1","additionalInfo":{},"results":[{"type":"ARTICLE",
            "id":"s5-a1","resourceId":"s5-a1","title":"Stretching before a walk","summary":"Loosen up first","thumbnail":"",
            "url":"https://us.host.example/articles/s5-a1","topicTag":{}}]},"Video":$none,"Slideshow":$none,"Topic":$none,
            "Provider":$none,"Place":$none,"Shortcut":$none}""")
        val host = host(RootDestination.HOME)
        shadowOf(host).clickMenuItem(R.id.search)
        idle()
        val search = shownFragment(host, SearchSuggestionActivity::class.java)!!
        val input = search.requireView().findViewById<EditText>(R.id.input_field)
        input.setText("stretching")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // The pager makes its pages when it is laid out, as the screen is on a device.
        waitFor { shownFragment(host, SearchResultsActivity::class.java)?.requireView()?.let { it.measure(exactly(1080), exactly(1920))
            it.layout(0, 0, 1080, 1920); texts(it).contains("Stretching before a walk") } == true }
        val results = shownFragment(host, SearchResultsActivity::class.java)!!.requireView()
        val tabs = results.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf(text(SearchResultType.ARTICLE.tabTitleId)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(texts(results).contains("Stretching before a walk"))
        assertEquals(1, sent("POST", "/app-search/history").size)
    }

    @Test
    fun aPartnerLinkOpensTheAuthorizationPageAndItsRedirectGoesBackToThePartner() {
        val host = throughLauncher("https://us.host.example/partner?client_id=stepband&redirect_uri=stepband://linked")
        val authorization = open(ThirdPartyAppAuthenticationActivity::class.java, startedTo(host, ThirdPartyAppAuthenticationActivity::class.java))
        val web = authorization.findViewById<android.webkit.WebView>(R.id.webview)
        val loaded = android.net.Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals(backend.url() + "/session/login", loaded.toString().substringBefore('?'))
        assertEquals(backend.url() + "/oauth2/authorize?response_type=code&client_id=stepband&redirect_uri=stepband://linked&embedded=true",
            loaded.getQueryParameter("redirect_uri"))

        val redirect = android.net.Uri.parse("stepband://linked?code=c-42")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(authorization.isFinishing)
        val toPartner = shadowOf(authorization).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, toPartner.action)
        assertEquals(redirect, toPartner.data)
    }

    @Test
    fun theDevPanelFiresATestNotification() {
        host(RootDestination.YOU)
        val panel = open(DevPanelActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DevPanelActivity::class.java))
        panel.findViewById<View>(R.id.notifications).performClick()
        val triggers = open(NotificationTriggerActivity::class.java, shadowOf(panel).nextStartedActivity)
        tapRow(triggers.findViewById(R.id.recyclerView), "Create notification with new sleep")

        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertTrue(shown.any { shadowOf(it).contentTitle == text(R.string.notification_sleep_title) && shadowOf(it).contentText == text(R.string.notification_sleep_content) })
    }

    @Test
    fun anEventTheServerPushesOnTheEventsSocketBadgesTheHomeTabAndItsFeedOffersTheNewItems() {
        val host = host(RootDestination.YOU)
        val homeBadge = host.findViewById<View>(RootDestination.HOME.id).findViewById<View>(R.id.badge)
        assertEquals(View.INVISIBLE, homeBadge.visibility)
        // The host opened the events socket on resume; the maker's server pushes a feed update on it.
        waitFor { backend.event("""{"type":"FEED_UPDATED"}""") > 0 }
        waitFor { homeBadge.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, homeBadge.visibility)

        // On the home tab, an update of a grouped item the feed does not show offers the new items.
        host.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = RootDestination.HOME.id
        waitFor { host.findViewById<View>(R.id.new_item_in_dgbtn) != null && backend.requests().drop(earlier).any { it.path!!.startsWith("/feed/items?") } }
        val newItems = host.findViewById<TextView>(R.id.new_item_in_dgbtn)
        assertFalse(newItems.isShown)
        waitFor { backend.event("""{"type":"DG_UPDATED","data":{"groupItemId":"g1","focusChanged":false}}""") > 0 }
        waitFor { newItems.isShown }
        assertEquals("See what's new", newItems.text.toString())
        val before = backend.requests().size
        newItems.performClick()
        assertEquals(View.GONE, newItems.visibility)
        waitFor { backend.requests().drop(before).any { it.path!!.startsWith("/feed/items?") } }
        assertTrue(backend.requests().drop(before).any { it.path!!.startsWith("/feed/items?") })
    }

    /** The row of the frequency screen's list that describes [type]. */
    private fun frequencyRow(screen: Activity, type: FrequencyType): View {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(type.desc) }
    }

    @Test
    fun theDevPanelsActiveSleepAndFrequencyScreensKeepWhatIsSet() {
        host(RootDestination.YOU)
        val panel = open(DevPanelActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DevPanelActivity::class.java))
        panel.findViewById<View>(R.id.active_sleep).performClick()
        val toSleep = shadowOf(panel).nextStartedActivity
        val sleep = open(DevPanelActiveSleepActivity::class.java, toSleep)
        val received = sleep.findViewById<TextView>(R.id.itemReceivedButton)
        assertEquals(false, received.isEnabled)
        sleep.findViewById<View>(R.id.itemReceivedSwitch).performClick()
        received.performClick()
        assertEquals("true", received.text.toString())
        sleep.onBackPressed()
        val again = open(DevPanelActiveSleepActivity::class.java, toSleep).findViewById<TextView>(R.id.itemReceivedButton)
        assertTrue(again.isEnabled)
        assertEquals("true", again.text.toString())

        panel.findViewById<View>(R.id.sensor_frequency).performClick()
        val toFrequency = shadowOf(panel).nextStartedActivity
        val row = frequencyRow(open(FrequencyOfSensorRecordingActivity::class.java, toFrequency), FrequencyType.CONFIGURATION_REFRESHING)
        row.findViewById<SeekBar>(R.id.seekBar).progress = 30
        assertEquals("New value is 30 minutes.", row.findViewById<TextView>(R.id.value).text.toString())
        val shown = frequencyRow(open(FrequencyOfSensorRecordingActivity::class.java, toFrequency), FrequencyType.CONFIGURATION_REFRESHING)
        assertEquals("30", shown.findViewById<TextView>(R.id.value).text.toString())
    }
}

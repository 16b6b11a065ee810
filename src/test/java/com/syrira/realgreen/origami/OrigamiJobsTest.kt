package com.syrira.realgreen.origami

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.origami.presentation.medication.search.MedicationSearchFragment
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.LocalBackend
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.date.toTrackerDateTimeString
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.core.configuration.network.Market
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.presentation.calendar.CalendarFragment
import com.syrira.realgreen.origami.presentation.dashboard.DashboardFragment
import com.syrira.realgreen.origami.presentation.details.DetailsFragment
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.externaltrackers.SourceConfirmationFragment
import com.syrira.realgreen.origami.presentation.settings.SettingsFragment
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.GdtStackFragment
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.GdtStackAchievementFragment
import com.syrira.realgreen.origami.worker.TrackerSyncWorker
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.sync.SyncActivity
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSourceErrorActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import com.syrira.realgreen.origami.R as OR

/** The origami tracker jobs as the user does them, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class OrigamiJobsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * The device as WorkManager reads it: the app runs in its default process (named after the
     * package, as the manifest leaves it), on a connected network that Android has validated.
     * WorkManager itself is made for this test's App, on the App's own configuration with its work
     * done on the calling thread (and the workers' start on the main looper), as work-testing would.
     */
    @Before
    fun device() {
        context.applicationInfo.processName = context.packageName
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder((context as Configuration.Provider).workManagerConfiguration)
            .setExecutor(direct).setTaskExecutor(direct).build()
        dropConstraintTrackers()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    @After
    fun clear() {
        WorkManagerImpl.setDelegate(null)
        dropConstraintTrackers()
        LocalStart.clear()
    }

    /** WorkManager keeps its constraint trackers once per process; dropped, the next WorkManager's trackers read its own App's device. */
    private fun dropConstraintTrackers() = Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

    /** The body of the tracker upload the backend receives after its first [before] requests, while the looper runs. */
    private fun uploaded(backend: LocalBackend, before: Int): String {
        val sent = { backend.requests().drop(before).filter { it.method == "PUT" && it.path!!.startsWith("/tracker/v1/trackers") } }
        idleUntil { sent().isNotEmpty() }
        return sent().single().body.readUtf8()
    }

    /** Runs the main looper while background work goes on, until [done] holds. */
    private fun idleUntil(done: () -> Boolean = { false }) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The signed-in program running (on its Achieve tab), which the notifications and redirects below reach. */
    private fun running(): ActivityController<RootHostActivity> =
        Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.ACHIEVE)).setup()
            .also { host -> idleUntil { shown(host.get()) != null } }

    private fun shown(host: RootHostActivity): Fragment? = host.supportFragmentManager.findFragmentById(R.id.container_view)

    /** The tracker settings, opened as the sleep reminder's "reschedule" action opens them. */
    private fun settings(host: ActivityController<RootHostActivity>): View {
        host.newIntent(RootNavigator.makeIntent(SettingsFragment::class.java, null))
        idleUntil { shown(host.get()) is SettingsFragment }
        return shown(host.get())!!.requireView()
    }

    /** Stores what the maker's server authors at [path]. */
    private fun seed(backend: LocalBackend, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun stored(backend: LocalBackend, path: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path).build()).execute().use { it.body!!.string() }

    /** Today's green day with a weight entry due; the start's sync to the home tab, whose heart opens the check-in stack. */
    private fun checkInStackWithWeightDue(backend: LocalBackend): ActivityController<RootHostActivity> {
        val today = DateTime.now().toTrackerDateString()
        seed(backend, "/greendays", """{"greenDays":[{"dateKey":"$today","trackersToGreenDay":5,"greenDayTrackers":[{"type":"WEIGHT","value":0,"version":"v2"}]}]}""")
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val host = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup()
        idleUntil { host.get().supportFragmentManager.fragments.any { it is FeedHostFragment && it.isVisible } }
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        shadowOf(host.get()).clickMenuItem(R.id.heart)
        idleUntil { shown(host.get()) is GdtStackFragment }
        return host
    }

    @Test
    fun dailyReminderSwitchedOnInSettingsNotifiesAndSnoozes() {
        LocalStart.backend()
        LocalStart.signIn()
        val host = running()
        settings(host).findViewById<CompoundButton>(OR.id.switch_daily_tracking_reminder).performClick()
        idleUntil()

        val alarms = shadowOf(host.get().getSystemService(AlarmManager::class.java))
        val daily = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval)
        daily.operation!!.send()
        idleUntil()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val reminder = notifications.allNotifications.single()
        assertEquals(context.getString(OR.string.origami_notification_daily_tracking_reminder_title), shadowOf(reminder).contentTitle)

        reminder.actions.first { it.title == context.getString(OR.string.origami_notification_action_snooze) }.actionIntent.send()
        idleUntil()
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(alarms.scheduledAlarms.any { it.type == AlarmManager.ELAPSED_REALTIME_WAKEUP })
    }

    @Test
    fun fitbitRedirectConnectsTheSourceFromTrackerSettings() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = running()
        // Fitbit's authorisation page redirects to the address the manifest gives RootHostActivity.
        host.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("trackersettings://fitbit-tracker-settings?code=fitbit-code-1")))
        idleUntil { shown(host.get()) is SourceConfirmationFragment }

        assertTrue(shown(host.get()) is SourceConfirmationFragment)
        assertTrue(backend.requests().any { it.method == "POST" && it.path == "/tracker/v1/fitbit/optIn" })
        assertTrue(stored(backend, "/tracker/v1/fitbit/optIn").contains("fitbit-code-1"))
    }

    @Test
    fun googleFitConnectionThatFailsIsTriedAgainFromItsErrorScreen() {
        LocalStart.backend()
        LocalStart.signIn()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.apps.fitness" } })
        val host = running()
        settings(host).findViewById<View>(OR.id.google_fit_connect).performClick()
        idleUntil()
        val activity = shadowOf(host.get())
        val signIn = activity.nextStartedActivityForResult.intent
        // Google's sign-in answers with an error: its error screen opens, and the user chooses retry there.
        activity.receiveResult(signIn, Activity.RESULT_FIRST_USER, null)
        idleUntil()
        val errorIntent = activity.nextStartedActivityForResult.intent
        val error = Robolectric.buildActivity(TrackerSourceErrorActivity::class.java, errorIntent).setup().get()
        error.findViewById<View>(OR.id.action_button).performClick()
        activity.receiveResult(errorIntent, shadowOf(error).resultCode, shadowOf(error).resultIntent)
        idleUntil()

        assertTrue(activity.nextStartedActivityForResult?.intent?.filterEquals(signIn) == true)
    }

    @Test
    fun trackerInfoFromSettingsLinksToTheSupportPages() {
        LocalStart.backend()
        LocalStart.signIn()
        val host = running()
        settings(host).findViewById<Toolbar>(OR.id.toolbar).menu.performIdentifierAction(OR.id.menu_item_info, 0)
        idleUntil { shown(host.get())?.javaClass?.simpleName == "GeneralInfoFragment" }

        val description = shown(host.get())!!.requireView().findViewById<TextView>(OR.id.description1)
        val links = (description.text as Spanned).getSpans(0, description.text.length, URLSpan::class.java)
        assertEquals("support/devices", links.single().url)
    }

    @Test
    fun weightCardAsksTheHeightFirstAndSendsIt() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val today = DateTime.now().toTrackerDateString()
        seed(backend, "/greendays/configuration", """{"configuration":{"date":"$today","startDate":"$today"}}""")
        val host = checkInStackWithWeightDue(backend)
        idleUntil { shown(host.get())?.view?.findViewById<View>(OR.id.filled_exposed_dropdown) != null }
        val card = shown(host.get())!!.requireView()
        val questions = card.findViewById<ViewGroup>(OR.id.question_area)

        // 5 ft 7 in, chosen from the feet and inches lists.
        val columns = (0 until questions.childCount)
            .map { questions.getChildAt(it).findViewById<AutoCompleteTextView>(OR.id.filled_exposed_dropdown) }
        columns[0].onItemClickListener.onItemClick(null, null, 3, 3)
        columns[1].onItemClickListener.onItemClick(null, null, 7, 7)
        card.findViewById<View>(OR.id.save_sutton).performClick()
        idleUntil { backend.requests().any { it.method == "PUT" && it.path!!.startsWith("/greendays/configuration") } }

        assertTrue(stored(backend, "/greendays/configuration").contains("\"heightInMeter\":1.70"))
        assertTrue(card.findViewById<View>(OR.id.submission_area).isShown)
    }

    @Test
    fun checkInStackTakesAWeightOnlyWithinItsRangeAndUploadsIt() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val today = DateTime.now().toTrackerDateString()
        seed(backend, "/measurement", """{"measurementProfiles":[{"measurementType":"WEIGHT","unit":"lb","decimalPlaces":0,"round":true,
            "initialValue":150,"limits":{"minimum":{"value":50,"inclusive":true},"maximum":{"value":700,"inclusive":true}}}]}""")
        seed(backend, "/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"date":"$today","startDate":"$today"}}""")
        val host = checkInStackWithWeightDue(backend)
        idleUntil { shown(host.get())?.view?.findViewById<View>(OR.id.save_sutton)?.isShown == true }
        val card = shown(host.get())!!.requireView()
        val save = card.findViewById<View>(OR.id.save_sutton)
        val weight = card.findViewById<EditText>(OR.id.text_input_layout)

        // The field names the measurement with its unit and shows the profile's range.
        val field = card.findViewById<TextInputLayout>(OR.id.text_input_container)
        assertEquals("Weight (lb)", field.hint.toString())
        assertEquals("Enter a number from 50 to 700", field.error.toString())
        weight.setText("5000")
        idleUntil()
        assertFalse(save.isEnabled)
        weight.setText("172")
        idleUntil()
        assertTrue(save.isEnabled)
        val before = backend.requests().size
        save.performClick()
        idleUntil { shown(host.get()) is GdtStackAchievementFragment }

        assertTrue(shown(host.get()) is GdtStackAchievementFragment)
        // The entry waits for the tracker sync worker, which WorkManager runs once the network is connected.
        val body = uploaded(backend, before)
        assertTrue(body, body.contains("\"WEIGHT\"") && Regex(":172(\\.0)?[,}]").containsMatchIn(body))
    }

    @Test
    fun aNewTrackerKeptForItsSyncGivesTheIdItIsStoredUnder() {
        LocalStart.backend()
        LocalStart.signIn()
        val today = DateTime.now().toTrackerDateString()
        val trackers = Origami.getDatabaseInstance().trackerModel()

        val id = trackers.postTrackerAndGetId(TrackerData().apply { type = "ALCOHOL"; dateKey = today; value = 2.0 })

        assertTrue(id, id.isNotEmpty() && trackers.getAllTrackers(today).any { it.id == id })
    }

    @Test
    fun medicationCabinetSearchListsTheServersMedications() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        // What the server answers to the search (earlier tests may have stored another answer there).
        seed(backend, "/clinical-information/medications/suggestions", """[{"match":"Aspirin","matchCode":{"code":"1191",
            "name":"Aspirin"},"doseFormCode":{"code":"243670","name":"Aspirin 81 MG Oral Tablet"},"form":"Oral Tablet","genericLabel":"aspirin"}]""")
        val host = running()
        settings(host).findViewById<View>(OR.id.layoutContainerMedicationTracker).performClick()
        // Once the cabinet has loaded the user's medications (whether or not there are any), its toolbar adds one.
        idleUntil { shown(host.get())?.view?.findViewById<View>(OR.id.medication_cabinet_progress_bar)?.visibility == View.GONE }
        shown(host.get())!!.requireView().findViewById<Toolbar>(OR.id.toolbar).menu.performIdentifierAction(OR.id.menu_item_new_medication, 0)
        idleUntil { shown(host.get()) is MedicationSearchFragment }

        val search = shown(host.get())!!.requireView()
        search.findViewById<EditText>(OR.id.inputField).setText("Aspirin")
        val findings = search.findViewById<RecyclerView>(OR.id.medication_findings_container)
        idleUntil { (findings.adapter?.itemCount ?: 0) > 0 }
        findings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        findings.layout(0, 0, 1080, 1920)
        val row = findings.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Aspirin 81 MG Oral Tablet", row.findViewById<TextView>(OR.id.medication_finding_name).text.toString())
        assertTrue(backend.requests().any { it.path!!.startsWith("/clinical-information/medications/suggestions?") && it.path!!.contains("input=Aspirin") })
    }

    /** Today's weight and sleep trackers with the weight's week trend; a /tracker link through the launcher and the sync. */
    private fun dashboard(backend: LocalBackend, earlierDays: String = ""): ActivityController<RootHostActivity> {
        val today = DateTime.now().toTrackerDateString()
        seed(backend, "/measurement", """{"measurementProfiles":[{"measurementType":"WEIGHT","unit":"lb","decimalPlaces":0,"round":true,
            "initialValue":150,"limits":{"minimum":{"value":50,"inclusive":true},"maximum":{"value":700,"inclusive":true}}}]}""")
        val start = DateTime.now().minusDays(30).toTrackerDateString()
        seed(backend, "/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"date":"$today","startDate":"$start"}}""")
        seed(backend, "/greendays", """{"greenDays":[{"dateKey":"$today","trackersToGreenDay":5,"greenDayTrackers":[
            {"type":"WEIGHT","value":0,"version":"v2"},{"type":"SLEEP","value":0,"version":"v2"}]}$earlierDays]}""")
        seed(backend, "/greendays/dashboard/expand", """{"trackerCharts":[{"type":"WEIGHT","collapsed":false,"period":"weekly","displayUnit":"lb",
            "lastUpdated":"$today","points":[{"dateKey":"$today","colorKey":"GREEN","value":171.0}]}]}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://us.host.example/tracker"), context, LoginRegisterSelectorActivity::class.java)
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java, link).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val host = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup()
        idleUntil { shown(host.get()) is DashboardFragment && rows(host.get()).any { it.id == OR.id.see_more_button } }
        return host
    }

    /** The views the list shows, laid out on a phone-sized screen. */
    private fun rows(host: RootHostActivity): List<View> {
        val list = shown(host)?.view?.findViewById<RecyclerView>(OR.id.trackers_container_layout) ?: return emptyList()
        list.requestLayout()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return views(list)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun trackerLinkOpensTheDashboardWithTheDaysTrackers() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = dashboard(backend).get()

        val titles = rows(host).filter { it.id == OR.id.title_text_view }.map { (it as TextView).text.toString() }
        assertEquals(listOf(OR.string.weight_tracker, OR.string.sleep_tracker).map { context.getString(it) }.sorted(), titles.sorted())
        assertTrue(backend.requests().any { it.path!!.startsWith("/greendays?") })
    }

    @Test
    fun dashboardChartOpensTheTrackersDetailsWithItsWeekChart() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        // What the server computes for the week asked for: its points and an insight.
        val week = DateRangeHelper.getRangeForDate(DateTime.now(), TimeFrameType.WEEKLY, Market.US)
        seed(backend, "/greendays/tracker/chartboard", """{"trackerType":"WEIGHT","charts":[{"period":"weekly","timeUnit":"day","displayUnit":"lb",
            "fromDate":"${week.start.toTrackerDateString()}","toDate":"${week.end.toTrackerDateString()}","insightHeader":"Steady week",
            "insightText":"Your weight held within a pound.","points":[{"dateKey":"${DateTime.now().toTrackerDateString()}","colorKey":"GREEN","value":171.0}]}]}""")
        val host = dashboard(backend)
        rows(host.get()).first { it.id == OR.id.see_more_button }.performClick()
        idleUntil { shown(host.get())?.view?.findViewById<TextView>(OR.id.insight_header)?.isShown == true }

        val details = shown(host.get()) as DetailsFragment
        assertEquals("Steady week", details.requireView().findViewById<TextView>(OR.id.insight_header).text.toString())
        val chart = views(details.requireView()).filterIsInstance<WebView>().single { it.isShown }
        // The chart page, once loaded, is given the week's spec to draw.
        val drawn = {
            shadowOf(chart).webViewClient?.onPageFinished(chart, "file:android_asset/charts/engine/index.html")
            shadowOf(chart).lastLoadedUrl.orEmpty()
        }
        idleUntil { drawn().contains("171") }
        assertTrue(drawn(), drawn().startsWith("javascript:(window.render({") && drawn().contains("171"))
        assertTrue(backend.requests().any { it.method == "POST" && it.path == "/greendays/tracker/chartboard" &&
            it.body.readUtf8().contains("\"trackerType\":\"WEIGHT\"") })
    }

    @Test
    fun dashboardCalendarShowsTheDayPicked() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val yesterday = DateTime.now().minusDays(1)
        val host = dashboard(backend, """,{"dateKey":"${yesterday.toTrackerDateString()}","greenDayTrackers":[{"type":"WEIGHT","value":1,"version":"v2"}]}""")
        shown(host.get())!!.requireView().findViewById<Toolbar>(OR.id.toolbar).menu.performIdentifierAction(OR.id.menu_item_calendar, 0)
        idleUntil { shown(host.get()) is CalendarFragment }

        // The months scroll by; the one holding yesterday is brought into view.
        val months = views(shown(host.get())!!.requireView()).filterIsInstance<RecyclerView>().single()
        val month = (0 until months.adapter!!.itemCount).firstNotNullOf { position ->
            months.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            months.layout(0, 0, 1080, 1920)
            views(months).filterIsInstance<LinearLayout>().firstOrNull {
                (it.getChildAt(0) as? TextView)?.text?.startsWith(yesterday.toString("MMMM", Locale.US)) == true
            }
        }
        views(month).filterIsInstance<TextView>().drop(1).first { it.text == yesterday.dayOfMonth.toString() }.performClick()
        idleUntil { shown(host.get()) is DashboardFragment && rows(host.get()).count { it.id == OR.id.title_text_view } == 1 }

        val titles = rows(host.get()).filter { it.id == OR.id.title_text_view }.map { (it as TextView).text.toString() }
        assertEquals(listOf(context.getString(OR.string.weight_tracker)), titles)
        assertTrue(shown(host.get())!!.requireView().findViewById<Toolbar>(OR.id.toolbar).menu.findItem(OR.id.menu_item_today) != null)
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun dashboardWeightRowOpensItsSubmissionAndTheSavedWeightIsUploaded() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = dashboard(backend)
        val weightRow = rows(host.get()).first { it.id == OR.id.title_text_view && (it as TextView).text == context.getString(OR.string.weight_tracker) }
        generateSequence(weightRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil { shown(host.get())?.view?.findViewById<View>(OR.id.text_input_layout) != null }

        val submission = shown(host.get())!!.requireView()
        assertEquals("SubmissionFragment", shown(host.get())!!.javaClass.simpleName)
        submission.findViewById<EditText>(OR.id.text_input_layout).setText("168")
        idleUntil { submission.findViewById<View>(OR.id.action_button).isEnabled }
        val before = backend.requests().size
        Touch.tap(submission.findViewById(OR.id.action_button))
        idleUntil { shown(host.get()) is DashboardFragment }

        assertTrue(shown(host.get()) is DashboardFragment)
        // The entry waits for the tracker sync worker, as the check-in stack's does.
        val body = uploaded(backend, before)
        assertTrue(body, body.contains("\"WEIGHT\"") && Regex(":168(\\.0)?[,}]").containsMatchIn(body))
    }

    @Test
    fun dashboardWeightSubmissionIsBuiltAgainWhenTheScreenIsRecreated() {
        val host = dashboard(LocalStart.backend().also { LocalStart.signIn() })
        val weightRow = rows(host.get()).first { it.id == OR.id.title_text_view && (it as TextView).text == context.getString(OR.string.weight_tracker) }
        generateSequence(weightRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil { shown(host.get())?.view?.findViewById<View>(OR.id.text_input_layout) != null }
        // The phone turned: the system builds the screen's fragments again, the weight submission among them, and the program goes on.
        host.recreate()
        idleUntil { shown(host.get()) != null }

        assertTrue(shown(host.get()) != null)
    }

    @Test
    fun detailsHistoryEntrySwipedAwayIsDeletedOnTheServer() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        // The weight history the tracker server keeps for the user: an entry logged by hand just now.
        val now = DateTime.now()
        val today = now.toTrackerDateString()
        val at = now.toTrackerDateTimeString()
        val measure = """{"bodyWeight":{"unit":"lb","value":173.0},"effectiveTimeFrame":{"dateTime":"$at"}}"""
        seed(backend, "/tracker/v1/users/_self/trackers/history", """{"trackerType":"WEIGHT","dailyTrackers":[{"dateKey":"$today",
            "gdValue":1,"version":"v2","measure":$measure}],"trackers":[{"channelType":"SYRIRA","createdDate":"$at","dateKey":"$today",
            "extId":"origami-history-ext-1","id":"origami-history-1","source":"USER","type":"WEIGHT","updatedDate":"$at","measure":$measure,"version":"v2"}]}""")
        val (list, entry) = weightHistory(backend, "173")
        val deleted = {
            backend.requests().any { it.method == "DELETE" && it.path!!.startsWith("/tracker/v1/trackers") &&
                it.body.clone().readUtf8().let { body -> body.contains("origami-history-1") && body.contains("origami-history-ext-1") } }
        }
        swipeAway(list, entry, deleted)

        assertTrue(deleted())
        idleUntil { entry() == null }
        assertEquals(null, entry())
    }

    /** The details of [backend]'s weight history, once its entry showing [value] is listed; gives the history list and that entry. */
    private fun weightHistory(backend: LocalBackend, value: String): Pair<() -> RecyclerView?, () -> View?> {
        val host = dashboard(backend)
        rows(host.get()).first { it.id == OR.id.see_more_button }.performClick()
        val list = { shown(host.get())?.view?.findViewById<RecyclerView>(OR.id.history_container_layout) }
        val entry = {
            list()?.let { rv ->
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                rv.layout(0, 0, 1080, rv.measuredHeight)
                (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(OR.id.title)?.text?.contains(value) == true }
            }
        }
        idleUntil { entry() != null }
        return list to entry
    }

    /**
     * The finger drags the entry leftwards across the screen and lets go; where the list was
     * reloaded under the finger (the row bounces back), the user swipes again, until [done].
     */
    private fun swipeAway(list: () -> RecyclerView?, entry: () -> View?, done: () -> Boolean) {
        for (attempt in 0 until 3) {
            val history = list()!!
            val row = entry() ?: break
            val y = row.top + row.height / 2f
            val start = SystemClock.uptimeMillis()
            val touch = { action: Int, x: Float, t: Long -> history.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x, y, 0)) }
            touch(MotionEvent.ACTION_DOWN, 1000f, 0)
            listOf(980f, 900f, 700f, 500f, 300f, 100f).forEachIndexed { i, x -> touch(MotionEvent.ACTION_MOVE, x, 20L * (i + 1)) }
            touch(MotionEvent.ACTION_UP, 100f, 140)
            idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                done()
            }
            if (done()) break
        }
    }

    @Test
    fun legacyHistoryEntryWhoseDeleteFailsIsDeletedAgainByTheNextTrackerSync() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        // An entry the green day service logged, and an edit of it made on the device that is still waiting for its sync.
        val now = DateTime.now()
        val at = now.toTrackerDateTimeString()
        val measure = """{"bodyWeight":{"unit":"lb","value":173.0},"effectiveTimeFrame":{"dateTime":"$at"}}"""
        seed(backend, "/tracker/v1/users/_self/trackers/history", """{"trackerType":"WEIGHT","dailyTrackers":[{"dateKey":"${now.toTrackerDateString()}",
            "gdValue":1,"version":"v2","measure":$measure}],"trackers":[{"channelType":"SYRIRA","createdDate":"$at","dateKey":"${now.toTrackerDateString()}",
            "extId":"origami-gdt-ext-1","id":"origami-gdt-1","source":"USER","type":"WEIGHT","updatedDate":"$at","measure":$measure,
            "properties":{"isFromGdt":true},"version":"v2"}]}""")
        Origami.getDatabaseInstance().trackerModel().putTrackerAndGetId(TrackerData().apply {
            id = "origami-gdt-1"; type = "WEIGHT"; dateKey = now.toTrackerDateString(); value = 172.0 })
        val (list, entry) = weightHistory(backend, "173")
        val sent = { method: String -> backend.requests().count { it.method == method && it.path == "/greendays/tracker/origami-gdt-1" } }
        // The green day service answers the delete without the day it expects, so the delete fails.
        swipeAway(list, entry) { sent("DELETE") > 0 }
        idleUntil()

        // The edit's sync, which waited for the network, runs.
        TrackerSyncWorker.scheduleOneTimeTrackerSyncJob(context, "origami-gdt-1")
        idleUntil { sent("DELETE") > 1 || sent("PUT") > 0 }
        assertEquals(2, sent("DELETE"))
        assertEquals(0, sent("PUT"))
    }

    @Test
    fun medicationCabinetOpensAMedicationsDetailsAndItsInfoSheet() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val today = DateTime.now().toTrackerDateString()
        seed(backend, "/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"date":"$today","startDate":"$today"}}""")
        // The user's medication in the health profile, and what the clinical-information server answers for its code.
        val code = """{"code":"860975","codeSystem":"2.16.840.1.113883.6.88","codeSystemName":"RxNorm","name":"Metformin 500 MG Oral Tablet","codeClass":"SCD"}"""
        val query = """[{"code":"860975","codeSystem":"2.16.840.1.113883.6.88"}]"""
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/health-profile/medications").post("""{"userId":"ann",
            "name":"Metformin","code":"860975","codeSystem":"2.16.840.1.113883.6.88","status":"ACTIVE","codes":[$code],
            "source":{"name":"Self","type":"USER"},"createDate":0,"updateDate":0,"observationDate":0}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        seed(backend, "/clinical-information/medications", """[{"queryCodes":$query,"result":{"match":"Metformin","matchCode":$code,
            "doseFormCode":$code,"form":"Oral Tablet","genericLabel":"metformin","strength":{"number":"500","unit":"MG"}}}]""")
        seed(backend, "/clinical-information/medications/infosheets", """[{"queryCodes":$query,"result":{"matchCode":$code,"sections":[
            {"name":"Description","header":"About metformin","body":"Metformin lowers the sugar the liver releases into the blood."},
            {"name":"Uses","header":"How to take it","body":"Take it with meals, as your doctor prescribed.","footer":"Ask your pharmacist."}]}}]""")
        seed(backend, "/clinical-information/medications/doseformstrengths", """[{"queryCodes":$query,"results":[{"matchCode":$code,"forms":[
            {"form":"Oral Tablet","strengths":[{"code":$code,"strength":{"number":"500","unit":"MG"}}]}]}]}]""")
        seed(backend, "/clinical-information/medications/images", """[{"queryCodes":$query,"matchCode":$code,"results":[]}]""")
        val host = running()
        settings(host).findViewById<View>(OR.id.layoutContainerMedicationTracker).performClick()
        val names = {
            shown(host.get())?.view?.findViewById<RecyclerView>(OR.id.medication_container)?.let { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).map { list.getChildAt(it) }
            }.orEmpty().filter { it.findViewById<TextView>(OR.id.medication_name)?.text?.contains("Metformin") == true }
        }
        idleUntil { names().isNotEmpty() }
        names().single().performClick()
        // The details load the medication's forms and strengths and its info sheet from the clinical-information server.
        val text = { id: Int -> shown(host.get())?.view?.findViewById<TextView>(id)?.text?.toString().orEmpty() }
        idleUntil { text(OR.id.medication_form_value) == "Oral Tablet" }

        assertTrue(text(OR.id.medication_title), text(OR.id.medication_title).contains("Metformin"))
        assertEquals("500 MG", text(OR.id.medication_strength_value))
        shown(host.get())!!.requireView().findViewById<View>(OR.id.info_layout).performClick()
        idleUntil { shown(host.get())?.view?.findViewById<View>(OR.id.infosheet_list_layout) != null }
        val sheet = shown(host.get())!!.requireView()
        assertEquals("Metformin 500 MG Oral Tablet", sheet.findViewById<TextView>(OR.id.info_details_title).text.toString())
        assertEquals("Metformin lowers the sugar the liver releases into the blood.", sheet.findViewById<TextView>(OR.id.info_details_text).text.toString())
        val sections = sheet.findViewById<ViewGroup>(OR.id.infosheet_list_layout)
        assertEquals(listOf("How to take it"), (0 until sections.childCount).map { (sections.getChildAt(it) as TextView).text.toString() })
        sections.getChildAt(0).performClick()
        idleUntil { shown(host.get())?.view?.findViewById<View>(OR.id.section_body) != null }
        val section = shown(host.get())!!.requireView()
        assertEquals("Take it with meals, as your doctor prescribed.", section.findViewById<TextView>(OR.id.section_body).text.toString())
        assertTrue(backend.requests().any { it.method == "POST" && it.path!!.startsWith("/clinical-information/medications/infosheets") })
    }

    @Test
    fun dashboardAsksTheMissingMedicationAndSmokeSettingsBeforeTheirSubmissions() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        // The user told the server they don't smoke and has set up no medications.
        val today = DateTime.now().toTrackerDateString()
        seed(backend, "/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"nonSmoker":true,"date":"$today","startDate":"$today"}}""")
        seed(backend, "/greendays", """{"greenDays":[{"dateKey":"$today","trackersToGreenDay":5,"greenDayTrackers":[
            {"type":"SMOKE","value":0,"version":"v2"},{"type":"MEDICATION_GROUP","value":0,"version":"v2"}]}]}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://us.host.example/tracker"), context, LoginRegisterSelectorActivity::class.java)
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java, link).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val host = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup().get()
        val tap = { tracker: Int ->
            idleUntil { shown(host) is DashboardFragment && rows(host).any { it.id == OR.id.title_text_view && (it as TextView).text == context.getString(tracker) } }
            val row = rows(host).first { it.id == OR.id.title_text_view && (it as TextView).text == context.getString(tracker) }
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        val screen = { shown(host)?.javaClass?.simpleName }

        // Medications: the user agrees to set them up and lands in the cabinet, from which back leads to the dashboard.
        tap(OR.string.medication_group_tracker)
        idleUntil { screen() == "MedicationConditionalFragment" }
        shown(host)!!.requireView().findViewById<View>(OR.id.confirmButton).performClick()
        idleUntil { screen() == "MedicationCabinetFragment" }
        assertEquals("MedicationCabinetFragment", screen())
        host.onBackPressed()

        // Smoking: the update screen offers to change the answer; "Yes" saves it and opens the smoke submission.
        tap(OR.string.smoke_tracker)
        idleUntil { screen() == "ConditionalUpdateFragment" }
        assertEquals("ConditionalUpdateFragment", screen())
        shown(host)!!.requireView().findViewById<View>(OR.id.update_settings).performClick()
        idleUntil { shown(host)?.view?.findViewById<View>(OR.id.radio_button_one) != null }
        val question = shown(host)!!.requireView()
        question.findViewById<View>(OR.id.radio_button_one).performClick()
        question.findViewById<View>(OR.id.update_settings).performClick()
        idleUntil { screen() == "SubmissionFragment" && backend.requests().any { it.method == "PUT" && it.path!!.startsWith("/greendays/configuration") } }

        assertEquals("SubmissionFragment", screen())
        assertTrue(stored(backend, "/greendays/configuration").contains("\"nonSmoker\":false"))
    }

    @Test
    fun tappingTheStepsRowInSettingsTurnsStepTrackingOnAtTheServer() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        val host = running()
        val view = settings(host)
        val before = backend.requests().size
        view.findViewById<View>(OR.id.steps_layout).performClick()
        val sent = { backend.requests().drop(before).filter { it.method == "PUT" && it.path == "/tracker/v1/usersettings" } }
        idleUntil { sent().isNotEmpty() }

        assertTrue(view.findViewById<CompoundButton>(OR.id.switch_steps).isChecked)
        val body = sent().single().body.readUtf8()
        assertTrue(body, body.contains("\"stepsOptIn\":true"))
    }

    @Test
    fun aNewEntryAddedToTheDayKeepsTheDaysOtherTrackers() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val today = DateTime.now().toTrackerDateString()
        seed(backend, "/greendays", """{"greenDays":[{"dateKey":"$today","trackersToGreenDay":3,"greenDayTrackers":[
            {"type":"WEIGHT","value":0,"version":"v2","trackers":[]},{"type":"SLEEP","value":0,"version":"v2"}]}]}""")
        val greenDays = com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl.provideToExternalModule()
        greenDays.refreshGreenDay(today, false, null)
        idleUntil { greenDays.getGreenDaySynchronously(today)?.trackersToGreenDay == 3 }

        // What a weight saved from its submission adds to the day, under the id it is kept for its sync.
        greenDays.addNewEntryToGreenDayAndSave(TrackerData().apply { type = "WEIGHT"; dateKey = today; value = 172.0; id = "weight-1" })
        val day = { greenDays.getGreenDaySynchronously(today) }
        idleUntil { day()?.getTrackerListOfType("WEIGHT")?.any { it.id == "weight-1" } == true }

        assertEquals(listOf("SLEEP", "WEIGHT"), day()?.greenDayTrackers?.map { it.type?.name }?.sortedBy { it })
        assertTrue(day()!!.getTrackerListOfType("WEIGHT")!!.any { it.id == "weight-1" })
    }
}

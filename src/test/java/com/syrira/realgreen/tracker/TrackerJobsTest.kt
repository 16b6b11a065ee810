package com.syrira.realgreen.tracker

import android.app.Activity
import android.app.AlarmManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.Spinner
import com.syrira.realgreen.tracker.presentation.add.automatic.ui.AutomaticTrackerActivity
import com.syrira.realgreen.tracker.presentation.add.conditional.base.ui.ConditionalEntryActivity
import com.syrira.realgreen.tracker.presentation.add.conditional.height.ui.ConditionalHeightEntryActivity
import com.syrira.realgreen.tracker.presentation.add.conditional.yesno.ui.ConditionalYesNoEntryActivity
import com.syrira.realgreen.tracker.presentation.add.diet.ui.DietManualTrackerActivity
import com.syrira.realgreen.tracker.presentation.add.progress.rating.ui.RatingManualTrackerActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.sync.SyncActivity
import com.syrira.realgreen.tracker.presentation.calendar.ui.TrackerCalendarActivity
import com.syrira.realgreen.tracker.presentation.medication.main.ui.MedicationTrackerActivity
import com.syrira.realgreen.tracker.presentation.medication.details.ui.MedicationDetailsActivity
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchActivity
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticTrackingWizardActivity
import com.syrira.realgreen.tracker.presentation.info.ui.GdtInfoActivity
import com.syrira.realgreen.tracker.presentation.gdtpermissions.ui.GdtPermissionsActivity
import com.syrira.realgreen.tracker.presentation.reminder.ui.ReminderActivity
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui.BloodPressureActivity
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.ui.WeightActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.ui.AlcoholActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.ui.CholesterolActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.ui.BloodGlucoseActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.ui.SmokeActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui.StepsActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepManualTrackerActivity
import com.syrira.realgreen.tracker.presentation.trackerms.edit.ui.EntriesListActivity
import com.syrira.realgreen.tracker.service.sleep.service.MotionCollectingService
import com.syrira.realgreen.tracker.service.gdt.service.TrackersSyncJobService
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.TestScheduler
import com.syrira.realgreen.tracker.service.steps.service.AndroidSdkStepsService
import com.syrira.realgreen.tracker.tool.realminteraction.toMotionSensorEntry
import com.syrira.realgreen.database.record.MotionSensorRecord
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.realm.Realm
import com.syrira.realgreen.tracker.service.steps.job.StepsDispatchJobServiceNative
import com.syrira.realgreen.tracker.service.steps.repository.ManualStepsBucketRecordDataRepository
import com.syrira.realgreen.tracker.receiver.SleepTrackingScheduleReceiver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import java.util.Locale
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The legacy tracker jobs as the user does them: from the launcher through the sync to the TRACK tab. */
@RunWith(RobolectricTestRunner::class)
class TrackerJobsTest {
    private lateinit var backend: LocalBackend
    private val today = DateTime.now().toString("yyyy-MM-dd")

    @Before
    fun signIn() {
        backend = LocalStart.backend()
        LocalStart.signIn()
        // A device has been up for more than the one-second double-tap guard of the rows and buttons; the test clock starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // What the maker's server authors: the measurement profiles, the day's configuration and trackers.
        put("/measurement", """{"measurementProfiles":[
            {"measurementType":"WEIGHT","unit":"lb","decimalPlaces":1,"round":true,"initialValue":180,
             "limits":{"minimum":{"value":50,"inclusive":true},"maximum":{"value":1200,"inclusive":true}}},
            {"measurementType":"SYSTOLIC","unit":"mmHg","decimalPlaces":0,"round":true,"initialValue":100,
             "limits":{"minimum":{"value":50,"inclusive":true},"maximum":{"value":300,"inclusive":true}}},
            {"measurementType":"DIASTOLIC","unit":"mmHg","decimalPlaces":0,"round":true,"initialValue":70,
             "limits":{"minimum":{"value":20,"inclusive":true},"maximum":{"value":200,"inclusive":true}}}]}""")
        put("/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"startDate":"${DateTime.now().minusDays(30).toString("yyyy-MM-dd")}","date":"$today"}}""")
        put("/greendays", """{"greenDays":[{"dateKey":"$today","totalGreenDays":3,"greenDayTrackers":[
            {"type":"WEIGHT","value":0,"version":"v2"},{"type":"BLOOD_PRESSURE","value":0,"version":"v2"}]}]}""")
    }

    @After
    fun clear() = LocalStart.clear()

    private fun put(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Launcher -> sync (which keeps the measurement profiles), then the TRACK tab; gives the host with the day's list loaded. */
    private fun trackTab(link: String? = null): RootHostActivity {
        val launch = Intent(Intent.ACTION_VIEW, link?.let { Uri.parse(it) }, RuntimeEnvironment.getApplication(),
            LoginRegisterSelectorActivity::class.java)
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java, launch).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        assertEquals("sc_internal", LocalStart.nextStarted(sync).action)
        val home = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.TRACK)).setup().get()
        idle()
        closeIntroduction(home)
        if (link != null) return home
        // The sync item of the list's toolbar fetches the day from the server; the list is redrawn once it answers.
        val fetched = { backend.requests().count { it.path!!.startsWith("/greendays?") } }
        val before = fetched()
        list(home).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_sync, 0)
        for (i in 0 until 200) { idle(); if (fetched() > before) break; Thread.sleep(25) }
        repeat(40) { idle(); Thread.sleep(25) }
        closeIntroduction(home)
        return home
    }

    /** The list opens the trackers' introduction over it while it is a first visit (each time it resumes); the user closes it. */
    private fun closeIntroduction(home: RootHostActivity) {
        while (shadowOf(home).peekNextStartedActivity()?.component?.className == GdtInfoActivity::class.java.name) {
            shadowOf(home).nextStartedActivity
        }
    }

    private fun list(home: RootHostActivity): View {
        val fragments = { home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        for (i in 0 until 80) { if (fragments().any { it is GreenDayListFragment }) break; idle(); Thread.sleep(25) }
        return fragments().filterIsInstance<GreenDayListFragment>().singleOrNull()?.requireView()
            ?: error("no tracker list in ${fragments()}; started ${shadowOf(home).nextStartedActivity}")
    }

    private fun rows(home: RootHostActivity): List<View> {
        val list = list(home).findViewById<RecyclerView>(R.id.trackers_container_layout)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(home: RootHostActivity, name: String) =
        rows(home).first { it.findViewById<TextView>(R.id.type).text == name }

    /** The screen the row opened, past the trackers' introduction that opens again while the user has not finished it. */
    private fun opened(home: RootHostActivity) =
        generateSequence { LocalStart.nextStarted(home) }.first { it.component?.className != GdtInfoActivity::class.java.name }

    /** An older entry screen hands its entry back to the list, which posts it to the green day service: gives the body sent. */
    private fun postedFromTheList(home: RootHostActivity, started: Intent, screen: Activity): String {
        assertTrue(screen.isFinishing)
        val before = backend.requests().size
        shadowOf(home).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val posted = { backend.requests().drop(before).filter { it.method == "POST" && it.path!!.startsWith("/greendays/tracker") } }
        for (i in 0 until 80) { idle(); if (posted().isNotEmpty()) break; Thread.sleep(25) }
        return posted().single().body.readUtf8()
    }

    /** The condition screen's Save (its toolbar's menu while the question is unanswered); gives the configuration it sent. */
    private fun savedConfiguration(question: Activity): String {
        val before = backend.requests().size
        views(question.window.decorView).filterIsInstance<Toolbar>().single().menu.performIdentifierAction(R.id.menu_item_save, 0)
        for (i in 0 until 80) { idle(); if (question.isFinishing) break; Thread.sleep(25) }
        assertTrue(question.isFinishing)
        return backend.requests().drop(before).single { it.method == "PUT" && it.path!!.startsWith("/greendays/configuration") }.body.readUtf8()
    }

    @Test
    fun dietFromItsRowPostsTheMeal() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"DIET","value":0}]}]}""")
        val home = trackTab()
        row(home, home.getString(R.string.diet_tracker)).performClick()
        val started = opened(home)
        assertEquals(DietManualTrackerActivity::class.java.name, started.component?.className)
        val diet = Robolectric.buildActivity(DietManualTrackerActivity::class.java, started).setup().get()
        // Lunch from the meal list, a large portion, the quality bar one step below the best.
        val meals = diet.findViewById<AutoCompleteTextView>(R.id.filled_exposed_dropdown)
        val lunch = (0 until meals.adapter.count).first { meals.adapter.getItem(it) == diet.getString(R.string.lunch) }
        meals.onItemClickListener.onItemClick(null, null, lunch, lunch.toLong())
        diet.findViewById<View>(R.id.button_secondary_outlined_dense_rl).performClick()
        diet.findViewById<SeekBar>(R.id.seek_bar_quality).progress = 1
        diet.findViewById<View>(R.id.textButton).performClick()
        val body = postedFromTheList(home, started, diet)
        assertTrue(body, listOf("\"type\":\"DIET\"", "\"mealType\":\"LUNCH\"", "\"mealQuantity\":4", "\"mealQuality\":2").all { body.contains(it) })
    }

    @Test
    fun dietEntryEditedAndSavedUntouchedKeepsItsMealAndSize() {
        val entry = com.brisavio.models.trackerdata.DietTrackerData().apply { id = "d1"; type = "DIET"; dateKey = today; mealType = "DINNER"; mealQuality = 2; mealQuantity = 5 }
        val intent = Intent(RuntimeEnvironment.getApplication(), DietManualTrackerActivity::class.java).putExtra("tracker", entry).putExtra("tracker_type", "DIET")
        val diet = Robolectric.buildActivity(DietManualTrackerActivity::class.java, intent).setup().get()
        diet.findViewById<View>(R.id.textButton).performClick()
        val saved = shadowOf(diet).resultIntent.getSerializableExtra("tracker_data") as com.brisavio.models.trackerdata.DietTrackerData
        assertEquals(listOf<Any?>("DINNER", 2, 5), listOf(saved.mealType, saved.mealQuality, saved.mealQuantity))
    }

    @Test
    fun automaticStepsOfAPastDayRefetchThatDayWhenTheServerSignalsAnUpdate() {
        val yesterday = DateTime.now().minusDays(1)
        val home = trackTab()
        val intent = Intent(home, AutomaticTrackerActivity::class.java).putExtra("selected_date", yesterday).putExtra("tracker_type", "STEPS")
        Robolectric.buildActivity(AutomaticTrackerActivity::class.java, intent).setup()
        idle()
        val before = backend.requests().size
        for (i in 0 until 80) { idle(); if (backend.event("""{"type":"GDT_UPDATED"}""") > 0) break; Thread.sleep(25) }
        val fetched = { backend.requests().drop(before).any { it.path!!.startsWith("/greendays?fromDate=${yesterday.toString("yyyy-MM-dd")}") } }
        for (i in 0 until 80) { idle(); if (fetched()) break; Thread.sleep(25) }
        assertTrue(backend.requests().drop(before).map { it.path }.toString(), fetched())
    }

    @Test
    fun fitnessFromItsRowPostsTheChosenRating() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"FITNESS","value":0}]}]}""")
        val home = trackTab()
        row(home, home.getString(R.string.fitness_tracker)).performClick()
        val started = opened(home)
        assertEquals(RatingManualTrackerActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(RatingManualTrackerActivity::class.java, started).setup().get()
        screen.findViewById<SeekBar>(R.id.seek_bar).progress = 3
        assertEquals(screen.getString(R.string.detailed_tracker_type_name_good), screen.findViewById<TextView>(R.id.rating).text.toString())
        screen.findViewById<View>(R.id.textButton).performClick()
        val body = postedFromTheList(home, started, screen)
        assertTrue(body, body.contains("\"type\":\"FITNESS\"") && body.contains("\"rating\":2"))
    }

    @Test
    fun weightRowAsksTheHeightFirstThenOpensTheWeightEntry() {
        put("/greendays/configuration", """{"configuration":{"startDate":"${DateTime.now().minusDays(30).toString("yyyy-MM-dd")}","date":"$today"}}""")
        val home = trackTab()
        row(home, "Weight").performClick()
        val started = opened(home)
        assertEquals(ConditionalHeightEntryActivity::class.java.name, started.component?.className)
        val question = Robolectric.buildActivity(ConditionalHeightEntryActivity::class.java, started).setup().get()
        assertEquals(question.getString(R.string.weight_conditional_question), question.findViewById<TextView>(R.id.text_view_question).text.toString())
        // 5 ft 10 in from the feet and inches lists.
        for ((spinner, value) in listOf(R.id.spinner_feet to "5", R.id.spinner_inch to "10")) {
            val list = question.findViewById<Spinner>(spinner)
            list.setSelection((0 until list.count).first { list.getItemAtPosition(it) == value })
        }
        val sent = savedConfiguration(question)
        assertTrue(sent, Regex("\"heightInMeter\":1\\.77[89]").containsMatchIn(sent))
        // Back on the list, the same row now opens the weight entry.
        shadowOf(home).receiveResult(started, shadowOf(question).resultCode, null)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        row(home, "Weight").performClick()
        assertEquals(WeightActivity::class.java.name, opened(home).component?.className)
    }

    @Test
    fun glucoseRowAsksAboutDiabetesFirstAndSavesTheAnswer() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"BLOOD_GLUCOSE","value":0,"version":"v2"}]}]}""")
        val home = trackTab()
        row(home, home.getString(R.string.blood_glucose_tracker)).performClick()
        val started = opened(home)
        assertEquals(ConditionalYesNoEntryActivity::class.java.name, started.component?.className)
        val question = Robolectric.buildActivity(ConditionalYesNoEntryActivity::class.java, started).setup().get()
        val yes = question.findViewById<RadioButton>(R.id.radio_button_positive)
        assertEquals(question.getString(R.string.blood_glucose_positive), yes.text.toString())
        yes.performClick()
        val sent = savedConfiguration(question)
        assertTrue(sent, sent.contains("\"diabetic\":true"))
        assertEquals(ConditionalEntryActivity.RESULT_NEED_GO_TO_TRACKER, shadowOf(question).resultCode)
    }

    @Test
    fun automaticStepsRowShowsTheCountedStepsAndOpensTheirEdit() {
        TrackerPreferenceStore.getRepo().setStepsAutoTracked(true)
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"STEPS","value":2,
            "trackers":[{"id":"s8steps","type":"STEPS","dateKey":"$today","value":5230,"source":{"sourceType":"GOOGLE_FIT"},
            "date":{"epochTime":${System.currentTimeMillis()},"zoneId":"UTC"}}]}]}]}""")
        val home = trackTab()
        row(home, home.getString(R.string.steps_tracker)).performClick()
        val started = opened(home)
        assertEquals(AutomaticTrackerActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(AutomaticTrackerActivity::class.java, started).setup().get()
        assertEquals("5230 " + screen.getString(R.string.steps), screen.findViewById<TextView>(R.id.rating).text.toString())
        // The toolbar's Edit opens the manual steps entry with the counted steps.
        screen.findViewById<View>(R.id.textButton).performClick()
        val edit = shadowOf(screen).nextStartedActivity
        assertEquals(StepsActivity::class.java.name, edit.component?.className)
        assertEquals(5230.0, edit.getDoubleExtra("value_to_start_with", 0.0), 0.0)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun settingsDiabetesAnswerOpensCheckedAsStoredAndIsKeptOnBack() {
        put("/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"diabetic":true,
            "startDate":"${DateTime.now().minusDays(30).toString("yyyy-MM-dd")}","date":"$today"}}""")
        val settings = settings()
        assertEquals(settings.getString(R.string.blood_glucose_positive), settings.findViewById<TextView>(R.id.text_view_blood_glucose).text.toString())
        settings.findViewById<View>(R.id.layout_container_blood_glucose).performClick()
        val started = LocalStart.nextStarted(settings)
        assertEquals(ConditionalYesNoEntryActivity::class.java.name, started.component?.className)
        val question = Robolectric.buildActivity(ConditionalYesNoEntryActivity::class.java, started).setup().get()
        assertTrue(question.findViewById<RadioButton>(R.id.radio_button_positive).isChecked)
        // Back from an answered question saves what is checked.
        val before = backend.requests().size
        question.onBackPressed()
        // The screen closes once the save has ended.
        for (i in 0 until 80) { idle(); if (backend.requests().size > before && question.isFinishing) break; Thread.sleep(25) }
        val sent = backend.requests().drop(before).single { it.method == "PUT" && it.path!!.startsWith("/greendays/configuration") }.body.readUtf8()
        assertTrue(sent, sent.contains("\"diabetic\":true"))
        assertTrue(question.isFinishing)
    }

    @Test
    fun settingsDiabetesAnswerChangedIsSavedBeforeBackClosesTheQuestion() {
        put("/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"diabetic":true,
            "startDate":"${DateTime.now().minusDays(30).toString("yyyy-MM-dd")}","date":"$today"}}""")
        val settings = settings()
        settings.findViewById<View>(R.id.layout_container_blood_glucose).performClick()
        val controller = Robolectric.buildActivity(ConditionalYesNoEntryActivity::class.java, LocalStart.nextStarted(settings)).setup()
        val question = controller.get()
        question.findViewById<RadioButton>(R.id.radio_button_negative).performClick()
        // The save's request waits until the screen is seen after back; a screen closed meanwhile is stopped, as the system does.
        val held = TestScheduler()
        BasePresenter.setupPresentersWith(AndroidSchedulers.mainThread(), held)
        val before = backend.requests().size
        question.onBackPressed()
        if (question.isFinishing) controller.pause().stop().destroy()
        held.triggerActions()
        for (i in 0 until 80) { idle(); if (question.isFinishing && backend.requests().size > before) break; Thread.sleep(25) }
        val sent = backend.requests().drop(before).single { it.method == "PUT" && it.path!!.startsWith("/greendays/configuration") }.body.readUtf8()
        assertTrue(sent, sent.contains("\"diabetic\":false"))
        assertTrue(question.isFinishing)
    }

    @Test
    fun fitnessTheServerCouldNotReadIsUploadedByTheSyncJobBeforeItEnds() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"FITNESS","value":0}]}]}""")
        // The server's answer to the rating can't be read: the list keeps it on the device and schedules the trackers' sync.
        put("/greendays/tracker", "[]")
        val home = trackTab()
        row(home, home.getString(R.string.fitness_tracker)).performClick()
        val started = opened(home)
        val screen = Robolectric.buildActivity(RatingManualTrackerActivity::class.java, started).setup().get()
        screen.findViewById<View>(R.id.textButton).performClick()
        val before = backend.requests().size
        postedFromTheList(home, started, screen)
        val app = RuntimeEnvironment.getApplication()
        var job: Intent? = null
        for (i in 0 until 80) {
            idle()
            job = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == TrackersSyncJobService::class.java.name }
            if (job != null) break
            Thread.sleep(25)
        }
        // The server answers again; the system runs the job, which ends only once the rating is uploaded and off the device.
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/greendays/tracker").delete().build()).execute().close()
        val service = Robolectric.buildService(TrackersSyncJobService::class.java, job).create().startCommand(0, 1).get()
        for (i in 0 until 200) { if (shadowOf(service).isStoppedBySelf) break; Thread.sleep(25) }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(2, backend.requests().drop(before).count { it.method == "POST" && it.path!!.startsWith("/greendays/tracker") })
        assertTrue(Realm.getDefaultInstance().where(TrackerRecord::class.java).findAll().isEmpty())
    }

    @Test
    fun trackTabListsTheDaysTrackersFromTheServer() {
        val home = trackTab()
        val names = rows(home).map { it.findViewById<TextView>(R.id.type).text.toString() }
        assertEquals(listOf("Weight", "Blood pressure").sorted(), names.sorted())
        assertTrue(backend.requests().any { it.path!!.startsWith("/greendays?") })
    }

    @Test
    fun weightFromItsRowRefusesAnOutOfRangeValueAndSendsAValidOne() {
        val home = trackTab()
        row(home, "Weight").performClick()
        val started = LocalStart.nextStarted(home)
        assertEquals(WeightActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(WeightActivity::class.java, started).setup().get()
        val field = screen.findViewById<TextView>(R.id.text_input_field)
        val save = screen.findViewById<View>(R.id.textButton)
        val before = backend.requests().size

        // The entry names the measurement with its unit and shows the profile's range.
        val container = screen.findViewById<TextInputLayout>(R.id.text_input_container)
        assertEquals("Weight (lb)", container.hint.toString())
        field.text = "2000"
        save.performClick()
        idle()
        assertFalse(screen.isFinishing)
        assertEquals("Enter a number from 50.0 to 1200.0", container.error.toString())
        assertTrue(backend.requests().drop(before).none { it.path!!.startsWith("/tracker/v1/trackers") })

        field.text = "172.5"
        val body = saveAndGetSent(screen, before)
        assertTrue(body, body.contains("172.5") && body.contains("WEIGHT"))
    }

    @Test
    fun bloodPressureFromItsRowSendsBothReadings() {
        val home = trackTab()
        row(home, "Blood pressure").performClick()
        val screen = Robolectric.buildActivity(BloodPressureActivity::class.java, LocalStart.nextStarted(home)).setup().get()
        val before = backend.requests().size
        screen.findViewById<View>(R.id.input_view_first).findViewById<TextView>(R.id.text_input_field).text = "118"
        screen.findViewById<View>(R.id.input_view_second).findViewById<TextView>(R.id.text_input_field).text = "76"
        val body = saveAndGetSent(screen, before)
        assertTrue(body, body.contains("118") && body.contains("76") && body.contains("BLOOD_PRESSURE"))
    }

    @Test
    fun settingsSleepSwitchSetsAutomaticTrackingOnTheServerAndStartsSleepCollection() {
        val settings = settings()
        val switch = settings.findViewById<CompoundButton>(R.id.switch_sleep)
        assertTrue(switch.isChecked)

        for (on in listOf(false, true)) {
            val before = backend.requests().size
            settings.findViewById<View>(R.id.sleep_layout).performClick()
            for (i in 0 until 80) { idle(); if (TrackerPreferenceStore.getRepo().isSleepAutoTracked() == on) break; Thread.sleep(25) }
            assertEquals(on, switch.isChecked)
            val sent = backend.requests().drop(before).single { it.path!!.startsWith("/tracker/v1/usersettings") }
            assertEquals("PUT " + """{"settings":{"sleepOptIn":$on}}""", sent.method + " " + sent.body.readUtf8())
        }
        // Motion is collected at once; the sound sensors wait for the night's alarm.
        val services = generateSequence { shadowOf(settings.application).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(services.toString(), MotionCollectingService::class.java.name in services)
        val alarms = shadowOf(settings.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertTrue(alarms.any { shadowOf(it.operation).savedIntent.component?.className == SleepTrackingScheduleReceiver::class.java.name })
    }

    /** The list's settings menu item, as the user opens the tracker settings. */
    private fun settings(): TrackerSettingsActivity {
        val home = trackTab()
        list(home).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_settings, 0)
        val started = LocalStart.nextStarted(home)
        assertEquals(TrackerSettingsActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(TrackerSettingsActivity::class.java, started).setup().get()
    }

    @Test
    fun bloodPressureEditShowsTheDaysEntries() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"BLOOD_PRESSURE","value":0,"version":"v2",
            "trackers":[{"id":"bp1","extId":"x1","type":"BLOOD_PRESSURE","dateKey":"$today","systolic":121,"diastolic":79,
            "source":{"sourceType":"USER"},"date":{"epochTime":${System.currentTimeMillis()},"zoneId":"UTC"}}]}]}]}""")
        val home = trackTab()
        row(home, "Blood pressure").findViewById<View>(R.id.text_view_action).performClick()
        val started = LocalStart.nextStarted(home)
        assertEquals(EntriesListActivity::class.java.name, started.component?.className)
        val entries = Robolectric.buildActivity(EntriesListActivity::class.java, started).setup().get()
        for (i in 0 until 80) { idle(); if (views(entries.window.decorView).any { it.id == R.id.text_view_value }) break; Thread.sleep(25) }
        val shown = views(entries.window.decorView).filter { it.id == R.id.text_view_value }.map { (it as TextView).text.toString() }
        assertTrue(shown.toString(), shown.single().contains("121") && shown.single().contains("79"))
    }

    @Test
    fun calendarFromTheListTitleOpensYesterdaysTrackers() {
        val home = trackTab()
        list(home).findViewById<View>(R.id.toolbar_text_view).performClick()
        val started = LocalStart.nextStarted(home)
        val calendar = Robolectric.buildActivity(TrackerCalendarActivity::class.java, started).setup().get()
        val yesterday = DateTime.now().minusDays(1)
        idle()
        // The months scroll by; the one holding yesterday is brought into view.
        val months = views(calendar.window.decorView).filterIsInstance<RecyclerView>().single()
        val month = (0 until months.adapter!!.itemCount).firstNotNullOf { position ->
            months.scrollToPosition(position)
            idle()
            months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            months.layout(0, 0, 1080, 1920)
            views(months).filterIsInstance<LinearLayout>().firstOrNull {
                (it.getChildAt(0) as? TextView)?.text?.startsWith(yesterday.toString("MMMM", Locale.US)) == true
            }
        }
        views(month).filterIsInstance<TextView>().drop(1).first { it.text == yesterday.dayOfMonth.toString() }.performClick()
        assertTrue(calendar.isFinishing)
        val before = backend.requests().size

        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(calendar).resultIntent)
        for (i in 0 until 80) { idle(); if (backend.requests().size > before) break; Thread.sleep(25) }
        assertTrue(backend.requests().drop(before).any { it.path!!.startsWith("/greendays?fromDate=${yesterday.toString("yyyy-MM-dd")}") })
        assertTrue(list(home).findViewById<TextView>(R.id.toolbar_text_view).text != calendar.getString(R.string.date_today))
    }

    @Test
    fun sleepReminderLinkSetsTheAlarmThatPostsTheReminder() {
        val home = trackTab("https://us.host.example/sleep-reminder")
        val started = LocalStart.nextStarted(home)
        assertEquals(ReminderActivity::class.java.name, started.component?.className)
        val reminder = Robolectric.buildActivity(ReminderActivity::class.java, started).setup().get()
        idle()

        reminder.findViewById<View>(R.id.action_button).performClick()
        assertTrue(reminder.isFinishing)
        assertTrue(TrackerPreferenceStore.getRepo().isSleepReminderOn())
        val alarms = shadowOf(reminder.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        assertTrue(alarms.single().triggerAtTime > System.currentTimeMillis())

        // At the set time the alarm posts the reminder.
        alarms.single().operation!!.send()
        idle()
        val posted = shadowOf(reminder.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf(reminder.getString(R.string.notification_sleep_reminder_title)),
            posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Taps the screen's Save and gives the body of the tracker request it sent; the screen closes. */
    private fun saveAndGetSent(screen: Activity, before: Int): String {
        screen.findViewById<View>(R.id.textButton).performClick()
        for (i in 0 until 80) { idle(); if (screen.isFinishing) break; Thread.sleep(25) }
        val sent = backend.requests().drop(before).filter { it.path!!.startsWith("/tracker/v1/trackers") }
        assertEquals(listOf("PUT"), sent.map { it.method })
        assertTrue(screen.isFinishing)
        return sent.single().body.readUtf8()
    }

    @Test
    fun glucoseSmokeAndAlcoholFromTheirRowsSendTheirEntries() {
        put("/measurement", """{"measurementProfiles":[
            {"measurementType":"FASTING_GLUCOSE","unit":"mg/dL","decimalPlaces":0,"round":true,"initialValue":90,
             "limits":{"minimum":{"value":20,"inclusive":true},"maximum":{"value":600,"inclusive":true}}},
            {"measurementType":"SMOKE","unit":"cigarettes","decimalPlaces":0,"round":true,"initialValue":0,
             "limits":{"minimum":{"value":0,"inclusive":true},"maximum":{"value":100,"inclusive":true}}},
            {"measurementType":"ALCOHOL","unit":"drinks","decimalPlaces":0,"round":true,"initialValue":0,
             "limits":{"minimum":{"value":0,"inclusive":true},"maximum":{"value":50,"inclusive":true}}}]}""")
        put("/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"diabetic":true,"nonSmoker":false,"nonDrinker":false,
            "startDate":"${DateTime.now().minusDays(30).toString("yyyy-MM-dd")}","date":"$today"}}""")
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"BLOOD_GLUCOSE","value":0,"version":"v2"},
            {"type":"SMOKE","value":0,"version":"v2"},{"type":"ALCOHOL","value":0,"version":"v2"}]}]}""")
        val home = trackTab()
        for ((name, screenClass, value) in listOf(Triple(R.string.blood_glucose_tracker, BloodGlucoseActivity::class.java, "95"),
                Triple(R.string.smoke_tracker, SmokeActivity::class.java, "3"), Triple(R.string.alcohol_tracker, AlcoholActivity::class.java, "2"))) {
            row(home, home.getString(name)).performClick()
            // The trackers' introduction, while the user has not finished it, opens again first.
            val started = generateSequence { LocalStart.nextStarted(home) }.first { it.component?.className != GdtInfoActivity::class.java.name }
            assertEquals(screenClass.name, started.component?.className)
            val screen = Robolectric.buildActivity(screenClass, started).setup().get()
            val before = backend.requests().size
            // Glucose is typed; cigarettes and drinks are chosen from their lists.
            val list = screen.findViewById<AutoCompleteTextView>(R.id.filled_exposed_dropdown)
            if (list.isShown) {
                val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == value }
                list.onItemClickListener.onItemClick(null, null, position, position.toLong())
            } else {
                screen.findViewById<TextView>(R.id.text_input_field).text = value
            }
            val body = saveAndGetSent(screen, before)
            assertTrue(body, Regex(":$value(\\.0)?[,}]").containsMatchIn(body))
        }
    }

    @Test
    fun stepsFromItsRowReachTheServerThroughTheStepsJob() {
        put("/measurement", """{"measurementProfiles":[{"measurementType":"STEPS","unit":"steps","decimalPlaces":0,"round":true,"initialValue":0,
            "limits":{"minimum":{"value":0,"inclusive":true},"maximum":{"value":100000,"inclusive":true}}}]}""")
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"STEPS","value":0,"version":"v2"}]}]}""")
        val home = trackTab()
        row(home, home.getString(R.string.steps_tracker)).performClick()
        val stepsStarted = generateSequence { LocalStart.nextStarted(home) }.first { it.component?.className != GdtInfoActivity::class.java.name }
        assertEquals(StepsActivity::class.java.name, stepsStarted.component?.className)
        val steps = Robolectric.buildActivity(StepsActivity::class.java, stepsStarted).setup().get()
        steps.findViewById<TextView>(R.id.text_input_field).text = "6400"
        steps.findViewById<View>(R.id.textButton).performClick()
        idle()
        assertTrue(steps.isFinishing)
        // The steps are kept on the device and handed to the system's steps job, which uploads them.
        val job = steps.getSystemService(JobScheduler::class.java).allPendingJobs
            .single { it.service.className == StepsDispatchJobServiceNative::class.java.name }
        // The server has no steps of the user's for the day yet. The system runs the job as a device
        // does: it creates the job's service and starts it with the job's id and extras.
        put("/tracker/v1/trackers/agg/steps", """{"aggs":[]}""")
        val before = backend.requests().size
        val service = Robolectric.buildService(StepsDispatchJobServiceNative::class.java).create().get()
        assertTrue(service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0, false, false, false, null, null, null)))
        val sent = { backend.requests().drop(before).filter { it.method == "PUT" && it.path!!.startsWith("/tracker/v1/trackers") } }
        // The job ends only once the server has taken the steps and the device marked them sent.
        for (i in 0 until 2000) { if (shadowOf(service).isJobFinished) break; Thread.sleep(1) }
        assertTrue(shadowOf(service).isJobFinished)
        assertTrue(ManualStepsBucketRecordDataRepository().getUnsynced().isEmpty())
        val body = sent().single().body.readUtf8()
        assertTrue(body, body.contains("\"STEPS\"") && Regex(":6400(\\.0)?[,}]").containsMatchIn(body))
    }

    @Test
    fun medicationTrackerFromSettingsListsTheHealthProfilesMedications() {
        // The user's medication in the health profile, and the clinical details the lookup answers for its code.
        val code = """{"code":"314076","codeSystem":"2.16.840.1.113883.6.88","codeSystemName":"RxNorm","name":"Lisinopril 10 MG Oral Tablet","codeClass":"SCD"}"""
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/health-profile/medications").post("""{"userId":"ann",
            "name":"Lisinopril","code":"314076","codeSystem":"2.16.840.1.113883.6.88","status":"ACTIVE","codes":[$code],
            "source":{"name":"Self","type":"USER"},"createDate":0,"updateDate":0,"observationDate":0}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        put("/clinical-information/medications", """[{"queryCodes":[{"code":"314076","codeSystem":"2.16.840.1.113883.6.88"}],
            "result":{"match":"Lisinopril","matchCode":$code,"doseFormCode":$code,"form":"Oral Tablet","genericLabel":"lisinopril"}}]""")
        val settings = settings()
        settings.findViewById<View>(R.id.layout_container_medication_tracker).performClick()
        val started = LocalStart.nextStarted(settings)
        assertEquals(MedicationTrackerActivity::class.java.name, started.component?.className)
        val tracker = Robolectric.buildActivity(MedicationTrackerActivity::class.java, started).setup().get()
        val names = { views(tracker.window.decorView).filter { it.id == R.id.med_name }.map { (it as TextView).text.toString() } }
        for (i in 0 until 80) { idle(); if (names().isNotEmpty()) break; Thread.sleep(25) }
        assertTrue(names().toString(), names().any { it.contains("Lisinopril") })
        assertTrue(backend.requests().any { it.method == "POST" && it.path!!.startsWith("/clinical-information/medications?") })
    }

    @Test
    fun sleepFromItsRowSendsTheNightsTimes() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"SLEEP","value":0,"version":"v2"}]}]}""")
        val home = trackTab()
        row(home, home.getString(R.string.sleep_tracker)).performClick()
        val started = generateSequence { LocalStart.nextStarted(home) }.first { it.component?.className != GdtInfoActivity::class.java.name }
        assertEquals(SleepManualTrackerActivity::class.java.name, started.component?.className)
        val sleep = Robolectric.buildActivity(SleepManualTrackerActivity::class.java, started).setup().get()
        // Bed time and rise time: each a date, then a time, picked so the night is past at any hour of the run.
        val now = DateTime.now()
        for ((field, at) in listOf(R.id.bed_time_layout to now.minusHours(9), R.id.rise_time_layout to now.minusHours(1))) {
            sleep.findViewById<View>(field).performClick()
            idle()
            val date = sleep.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().last()
            date.onDayOfMonthSelected(at.year, at.monthOfYear - 1, at.dayOfMonth)
            date.requireView().findViewById<View>(sleep.resources.getIdentifier("mdtp_ok", "id", sleep.packageName)).performClick()
            idle()
            val time = sleep.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().last()
            time.onTimeSetListener.onTimeSet(time, at.hourOfDay, at.minuteOfHour, 0)
            time.dismiss()
            idle()
        }
        val body = saveAndGetSent(sleep, backend.requests().size)
        assertTrue(body, body.contains("SLEEP"))
    }

    @Test
    fun medicationTrackerRecreatedKeepsTheMedicationOnItsNotTrackedTabOnly() {
        val code = """{"code":"314076","codeSystem":"2.16.840.1.113883.6.88","codeSystemName":"RxNorm","name":"Lisinopril 10 MG Oral Tablet","codeClass":"SCD"}"""
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/health-profile/medications").post("""{"userId":"ann",
            "name":"Lisinopril","code":"314076","codeSystem":"2.16.840.1.113883.6.88","status":"ACTIVE","codes":[$code],
            "source":{"name":"Self","type":"USER"},"createDate":0,"updateDate":0,"observationDate":0}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        put("/clinical-information/medications", """[{"queryCodes":[{"code":"314076","codeSystem":"2.16.840.1.113883.6.88"}],
            "result":{"match":"Lisinopril","matchCode":$code,"doseFormCode":$code,"form":"Oral Tablet","genericLabel":"lisinopril"}}]""")
        val settings = settings()
        settings.findViewById<View>(R.id.layout_container_medication_tracker).performClick()
        val controller = Robolectric.buildActivity(MedicationTrackerActivity::class.java, LocalStart.nextStarted(settings)).setup()
        // Not yet tracked, the medication is listed on the not-tracked tab alone, before and after the screen is recreated (a rotation).
        for (recreated in listOf(false, true)) {
            if (recreated) controller.recreate()
            val names = { views(controller.get().window.decorView).filter { it.id == R.id.med_name }.map { (it as TextView).text.toString() } }
            for (i in 0 until 80) { idle(); if (names().isNotEmpty()) break; Thread.sleep(25) }
            repeat(10) { idle(); Thread.sleep(25) }
            assertEquals(1, names().count { it.contains("Lisinopril") })
        }
    }

    @Test
    fun medicationTrackerAddsAMedicationFoundBySearch() {
        // The catalogue's suggestions for the typed term, as the clinical-information server answers them.
        val code = """{"code":"617318","codeSystem":"2.16.840.1.113883.6.88","codeSystemName":"RxNorm","name":"Atorvastatin 20 MG Oral Tablet","codeClass":"SCD"}"""
        put("/clinical-information/medications/suggestions", """[{"match":"Atorvastatin","matchHighlight":"Atorvastatin",
            "matchCode":$code,"doseFormCode":$code,"form":"Oral Tablet","genericLabel":"atorvastatin"}]""")
        val settings = settings()
        settings.findViewById<View>(R.id.layout_container_medication_tracker).performClick()
        // The clinical details the lookup answers for the tracker's list, none while the user has no medication.
        put("/clinical-information/medications", "[]")
        val tracker = Robolectric.buildActivity(MedicationTrackerActivity::class.java, LocalStart.nextStarted(settings)).setup().get()
        // With no medication yet, the loaded list opens the tutorial over it; the user closes it.
        for (i in 0 until 80) { idle(); if (shadowOf(tracker).peekNextStartedActivity() != null) break; Thread.sleep(25) }
        shadowOf(tracker).nextStartedActivity
        tracker.findViewById<View>(R.id.add_new).performClick()
        val searchStarted = LocalStart.nextStarted(tracker)
        assertEquals(MedicationSearchActivity::class.java.name, searchStarted.component?.className)
        val search = Robolectric.buildActivity(MedicationSearchActivity::class.java, searchStarted).setup().get()
        search.findViewById<TextView>(R.id.input_field).text = "Atorva"
        val found = { views(search.window.decorView).filter { it.id == R.id.med_name } }
        for (i in 0 until 80) { idle(); rows(search.findViewById(R.id.recycler_view)); if (found().isNotEmpty()) break; Thread.sleep(25) }
        assertEquals("Atorvastatin 20 MG Oral Tablet", (found().single() as TextView).text.toString())

        val results = search.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until results.childCount).map { results.getChildAt(it) }.single { views(it).contains(found().single()) }.performClick()
        val detailsStarted = LocalStart.nextStarted(search)
        assertEquals(MedicationDetailsActivity::class.java.name, detailsStarted.component?.className)
        val details = Robolectric.buildActivity(MedicationDetailsActivity::class.java, detailsStarted).setup().get()
        idle()
        // What the servers add: the saved record's id, owner and dates; the clinical details of its code.
        put("/health-profile/medications", """{"id":"med-617318","userId":"ann","createDate":${System.currentTimeMillis()},"updateDate":${System.currentTimeMillis()}}""")
        put("/clinical-information/medications", """[{"queryCodes":[{"code":"617318","codeSystem":"2.16.840.1.113883.6.88"}],
            "result":{"match":"Atorvastatin","matchCode":$code,"doseFormCode":$code,"form":"Oral Tablet","genericLabel":"atorvastatin"}}]""")
        val before = backend.requests().size
        details.findViewById<View>(R.id.add_medication_button).performClick()
        for (i in 0 until 80) { idle(); if (details.isFinishing) break; Thread.sleep(25) }
        assertTrue(details.isFinishing)
        val sent = backend.requests().drop(before)
        val added = sent.single { it.path!!.startsWith("/health-profile/medications") }.let { it.method + " " + it.body.readUtf8() }
        assertTrue(added, added.startsWith("PATCH") && added.contains("617318") && added.contains("Atorvastatin 20 MG Oral Tablet"))
        val configuration = sent.single { it.path!!.startsWith("/greendays/configuration") }.body.readUtf8()
        assertTrue(configuration, configuration.contains("617318"))
        // Back on the tracker, the saved medication is listed.
        val names = { views(tracker.window.decorView).filter { it.id == R.id.med_name }.map { (it as TextView).text.toString() } }
        for (i in 0 until 80) { idle(); views(tracker.window.decorView).filterIsInstance<RecyclerView>().forEach { rows(it) }; if (names().isNotEmpty()) break; Thread.sleep(25) }
        assertTrue(names().toString(), names().any { it.contains("Atorvastatin") })
        // The local store keeps the PATCH at the collection's own path, in place of its items: removed for the tests after.
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/health-profile/medications").delete().build()).execute().close()
    }

    private fun rows(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
    }

    @Test
    fun motionCollectionStartedAtBootStoresTheReportedActivity() {
        // Sleep is tracked automatically (the settings' switch); the phone restarts.
        TrackerPreferenceStore.getRepo().setSleepAutoTracked(true)
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle()
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == MotionCollectingService::class.java.name }
        val service = Robolectric.buildService(MotionCollectingService::class.java, started).create().startCommand(0, 1)

        // Play services hands each recognised activity back to the service, which keeps it for the day's upload.
        val result = ActivityRecognitionResult(DetectedActivity(DetectedActivity.STILL, 87), System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime())
        service.withIntent(Intent(started).setAction("motion_sensors_intent_action")
            .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result)).startCommand(0, 2)
        val stored = Realm.getDefaultInstance().where(MotionSensorRecord::class.java).findAll().map { it.toMotionSensorEntry() }
        assertTrue(stored.toString(), stored.any { it.confidence == 87 && it.motionEstimate == app.getString(R.string.still) })
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun entryDeletedFromTheDaysEntriesSendsItsDelete() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"BLOOD_PRESSURE","value":0,"version":"v2",
            "trackers":[{"id":"s7bp-del","extId":"s7x-del","type":"BLOOD_PRESSURE","dateKey":"$today","systolic":131,"diastolic":84,
            "source":{"sourceType":"USER"},"date":{"epochTime":${System.currentTimeMillis()},"zoneId":"UTC"}}]}]}]}""")
        val home = trackTab()
        row(home, "Blood pressure").findViewById<View>(R.id.text_view_action).performClick()
        val entries = Robolectric.buildActivity(EntriesListActivity::class.java, LocalStart.nextStarted(home)).setup().get()
        val bins = { views(entries.window.decorView).filter { it.id == R.id.image_view_bin && it.isShown } }
        for (i in 0 until 80) { idle(); views(entries.window.decorView).filterIsInstance<RecyclerView>().forEach { it.requestLayout() }; if (bins().isNotEmpty()) break; Thread.sleep(25) }
        val before = backend.requests().size
        Touch.tap(bins().single())
        for (i in 0 until 80) { idle(); if (backend.requests().drop(before).any { it.method == "DELETE" }) break; Thread.sleep(25) }
        val sent = backend.requests().drop(before).single { it.method == "DELETE" }
        assertTrue(sent.path!!, sent.path!!.startsWith("/tracker/v1/trackers"))
        assertTrue(sent.body.readUtf8().contains("s7bp-del"))
        assertTrue(views(entries.window.decorView).none { it.id == R.id.text_view_value })
    }

    @Test
    fun cholesterolFromItsRowSendsTheTotal() {
        put("/measurement", """{"measurementProfiles":[{"measurementType":"TOTAL_CHOLESTEROL","unit":"mg/dL","decimalPlaces":0,"round":true,"initialValue":180,
            "limits":{"minimum":{"value":50,"inclusive":true},"maximum":{"value":500,"inclusive":true}}}]}""")
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"CHOLESTEROL","value":0,"version":"v2"}]}]}""")
        val home = trackTab()
        row(home, home.getString(R.string.cholesterol_tracker)).performClick()
        val started = generateSequence { LocalStart.nextStarted(home) }.first { it.component?.className != GdtInfoActivity::class.java.name }
        assertEquals(CholesterolActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(CholesterolActivity::class.java, started).setup().get()
        val before = backend.requests().size
        screen.findViewById<TextView>(R.id.text_input_field).text = "204"
        val body = saveAndGetSent(screen, before)
        assertTrue(body, body.contains("CHOLESTEROL") && Regex(":204(\\.0)?[,}]").containsMatchIn(body))
    }

    @Test
    fun setupAssistantFromSettingsTurnsStepsOnOnceActivityRecognitionIsAllowed() {
        TrackerPreferenceStore.getRepo().setStepsAutoTracked(false)
        val settings = settings()
        settings.findViewById<View>(R.id.layout_tracker_setup_assistant_label).performClick()
        val started = LocalStart.nextStarted(settings)
        assertEquals(AutomaticTrackingWizardActivity::class.java.name, started.component?.className)
        val wizard = Robolectric.buildActivity(AutomaticTrackingWizardActivity::class.java, started).setup().get()
        idle()
        // Activate, the data sources page's Next, then the trackers page.
        for (button in listOf(R.id.button_activate, R.id.button_next)) {
            wizard.findViewById<View>(button).performClick()
            idle()
        }
        val before = backend.requests().size
        wizard.findViewById<View>(R.id.steps_layout).performClick()
        idle()
        // Steps need the activity-recognition permission: the user allows access, then grants it.
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val permission = "android.permission.ACTIVITY_RECOGNITION"
        assertTrue(shadowOf(wizard).lastRequestedPermission.requestedPermissions.contains(permission))
        shadowOf(wizard.application).grantPermissions(permission)
        wizard.onRequestPermissionsResult(800, arrayOf(permission), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        for (i in 0 until 80) { idle(); if (TrackerPreferenceStore.getRepo().isStepsAutoTracked()) break; Thread.sleep(25) }
        val sent = backend.requests().drop(before).single { it.path!!.startsWith("/tracker/v1/usersettings") }
        assertEquals("PUT " + """{"settings":{"stepsOptIn":true}}""", sent.method + " " + sent.body.readUtf8())

        wizard.findViewById<View>(R.id.button_done).performClick()
        assertTrue(wizard.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)
    }

    @Test
    fun weightEntryEditedFromTheDaysEntriesSendsTheNewValueUnderItsId() {
        put("/greendays", """{"greenDays":[{"dateKey":"$today","greenDayTrackers":[{"type":"WEIGHT","value":0,"version":"v2",
            "riskStratificationDisplay":{"displayUnit":"lb"},
            "trackers":[{"id":"s8w-edit","extId":"s8x-edit","type":"WEIGHT","dateKey":"$today","value":182.4,
            "source":{"sourceType":"USER"},"date":{"epochTime":${System.currentTimeMillis()},"zoneId":"UTC"}}]}]}]}""")
        val home = trackTab()
        row(home, "Weight").findViewById<View>(R.id.text_view_action).performClick()
        val entries = Robolectric.buildActivity(EntriesListActivity::class.java, LocalStart.nextStarted(home)).setup().get()
        val values = { views(entries.window.decorView).filter { it.id == R.id.text_view_value } }
        for (i in 0 until 80) { idle(); views(entries.window.decorView).filterIsInstance<RecyclerView>().forEach { rows(it) }; if (values().isNotEmpty()) break; Thread.sleep(25) }
        assertEquals("182.4 lb", (values().single() as TextView).text.toString())

        // Tapping the entry opens the weight screen on its value; the user corrects it.
        (values().single().parent as View).performClick()
        val started = LocalStart.nextStarted(entries)
        assertEquals(WeightActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(WeightActivity::class.java, started).setup().get()
        val field = screen.findViewById<TextView>(R.id.text_input_field)
        assertEquals(182.4, field.text.toString().toDouble(), 0.0)
        field.text = "179.6"
        val body = saveAndGetSent(screen, backend.requests().size)
        assertTrue(body, body.contains("\"extId\":\"s8x-edit\"") && body.contains("179.6") && !body.contains("182.4"))
    }

    @Test
    fun firstHomeVisitAsksForTheTrackersPermissionsAndTurnsOnTheStepsTheServerKeeps() {
        // The user's tracker settings on the server: steps tracked, which this phone can't until activity recognition is allowed.
        TrackerPreferenceStore.getRepo().setStepsAutoTracked(false)
        put("/tracker/v1/usersettings", """{"settings":{"stepsOptIn":true}}""")
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val home = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup().get()
        // With no modal from the server, the home feed's first visit opens the permissions screen.
        val started = LocalStart.nextStarted(home)
        assertEquals(GdtPermissionsActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(GdtPermissionsActivity::class.java, started).setup().get()
        screen.findViewById<View>(R.id.action_button).performClick()
        assertEquals(5, shadowOf(screen).lastRequestedPermission.requestedPermissions.size)

        // Refused, the minimum (microphone, phone, activity) is asked again; allowed, the screen closes.
        answerPermissions(screen, android.content.pm.PackageManager.PERMISSION_DENIED)
        val minimum = shadowOf(screen).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(listOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.ACTIVITY_RECOGNITION"), minimum)
        assertFalse(screen.isFinishing)
        shadowOf(screen.application).grantPermissions(*minimum.toTypedArray())
        answerPermissions(screen, android.content.pm.PackageManager.PERMISSION_GRANTED)
        idle()
        assertTrue(screen.isFinishing)
        assertTrue(TrackerPreferenceStore.getRepo().isStepsAutoTracked())
        val services = generateSequence { shadowOf(screen.application).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(services.toString(), AndroidSdkStepsService::class.java.name in services)
        assertFalse(PreferenceStore.isTimelineFirstTime())
    }

    /** The system's permission dialog answers the screen's latest request, each permission with [result]. */
    private fun answerPermissions(screen: Activity, result: Int) {
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent }
            .first { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = shadowOf(screen).lastRequestedPermission.requestedPermissions
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    }

    @Test
    fun permissionsScreenClosesWhenTheyWereGrantedMeanwhile() {
        val screen = Robolectric.buildActivity(GdtPermissionsActivity::class.java).setup().get()
        // The user allows all of them in the system settings, comes back and taps the button.
        shadowOf(screen.application).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.ACTIVITY_RECOGNITION")
        screen.findViewById<View>(R.id.action_button).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun calendarAsksForItsMonthAndTheTwoBefore() {
        put("/greendays/configuration", """{"configuration":{"heightInMeter":1.7,"startDate":"${DateTime.now().minusMonths(6).toString("yyyy-MM-dd")}","date":"$today"}}""")
        val home = trackTab()
        val before = backend.requests().size
        list(home).findViewById<View>(R.id.toolbar_text_view).performClick()
        Robolectric.buildActivity(TrackerCalendarActivity::class.java, LocalStart.nextStarted(home)).setup()
        val ranges = { backend.requests().drop(before).map { it.path!! }.filter { it.startsWith("/greendays?") && it.contains("excludeGreenDayTrackers=true") } }
        for (i in 0 until 80) { idle(); if (ranges().isNotEmpty()) break; Thread.sleep(25) }
        val from = DateTime.now().withDayOfMonth(1).minusMonths(2).toString("yyyy-MM-dd")
        assertTrue(ranges().toString(), ranges().first().startsWith("/greendays?fromDate=$from&toDate=$today"))
    }
}

package com.syrira.realgreen.screen.realage

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import backend.LocalBackend
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.scan.ui.QrScanActivity
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.realage.scan.QrErrorType
import com.syrira.realgreen.realage.scan.ui.TemperatureScanActivity
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.sync.SyncActivity
import com.syrira.realgreen.view.yourrealage.ui.YourRealAgeFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.syrira.realgreen.screen.realage.modal.RatModalActivity
import com.syrira.realgreen.screen.realage.test.RATActivity
import com.syrira.realgreen.realage.view.RealAgeProgramActivity
import com.syrira.realgreen.realage.view.RealAgeProgramCategoryResultFragment
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import java.util.Date
import java.util.TimeZone
import com.syrira.realgreen.screen.realage.calculating.ui.RATCalculatingActivity
import com.syrira.realgreen.screen.realage.completion.RatCompletionActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The RealAge jobs, from the YOU tab of the signed-in program, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class RealAgeJobsTest {
    @After
    fun clear() {
        // The seeded status of a finished test stays out of the other jobs' backend.
        OkHttpClient().newCall(Request.Builder().url(LocalBackend.start().url().trimEnd('/') + "/realage/status").delete().build()).execute().close()
        // The result screen left loading keeps the program's one loader overlay (a static) up for the next class's screens.
        ViewCoreUtilJava.hideDefaultLoader()
        LocalStart.clear()
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Stores what the maker's server authors at [path], as the server would answer it. */
    private fun seed(backend: LocalBackend, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun youTab(): RootHostActivity {
        val activity = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.YOU)).setup().get()
        // The tab shows once the launch modal's answer is in.
        repeat(10) { if (activity.supportFragmentManager.fragments.none { it is RootFragment && it.isVisible }) idle() }
        return activity
    }

    @Test
    fun theModalOfAnUntakenTestOpensTheTest() {
        LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        val toModal = LocalStart.nextStarted(host)
        assertEquals(RatModalActivity::class.java.name, toModal.component?.className)

        val modal = Robolectric.buildActivity(RatModalActivity::class.java, toModal).setup().get()
        modal.findViewById<View>(R.id.take_now).performClick()
        assertEquals(RATActivity::class.java.name, LocalStart.nextStarted(modal).component?.className)
        assertTrue(modal.isFinishing)
    }

    /** The You tab's take-the-test button (an untaken test), through the decider, to the test's first question. */
    private fun realAgeTest(): RATActivity {
        val host = youTab()
        LocalStart.nextStarted(host) // the modal of an untaken test
        host.findViewById<Button>(R.id.button).performClick()
        val toDecider = LocalStart.nextStarted(host)
        assertEquals(RATScreenDeciderActivity::class.java.name, toDecider.component?.className)

        val decider = Robolectric.buildActivity(RATScreenDeciderActivity::class.java, toDecider).setup().get()
        val test = Robolectric.buildActivity(RATActivity::class.java, LocalStart.nextStarted(decider)).setup().get()
        repeat(100) { if (!texts(test.window.decorView).contains("Do you smoke?")) idle() }
        return test
    }

    /** The deepest view showing [text]; with [row], the row of a list that shows it. */
    private fun find(view: View, text: String, row: Boolean = false): View? =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text, row) } }
            ?: view.takeIf { if (row) it.parent is RecyclerView && texts(it).contains(text) else it is TextView && it.text.toString() == text }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun takingTheTestThroughItsPagesShowsTheResult() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val rat = "//rat/${PreferenceStore.getTicketSetting().accountId}/assessments/realage"
        seed(backend, "$rat/status", """{"percentComplete":0,"dateLastTaken":"NEVER"}""")
        seed(backend, "$rat/pages/first", """{"pageNumber":"1.1","maxPageNumber":"2","questions":[{"type":"radio",
            "id":"smoke","questionText":"Do you smoke?","required":true,"answers":[
            {"text":"Yes","answerId":"smokeYes","factId":"smoke"},{"text":"No","answerId":"smokeNo","factId":"smoke"}]}]}""")
        // What the server computes from the first page's answers: the next page, and that page.
        seed(backend, "$rat/modules/1/pages/1", """{"complete":false,"nextPage":"1.2"}""")
        seed(backend, "$rat/modules/1/pages/2", """{"pageNumber":"1.2","maxPageNumber":"2","questions":[{"type":"checkbox",
            "id":"food","questionText":"What do you eat most days?","required":true,"answers":[
            {"text":"Vegetables","answerId":"veg","factId":"food","answersToClear":[]},
            {"text":"Fried food","answerId":"fried","factId":"food","answersToClear":[]}]}]}""")
        seed(backend, "$rat/calculation", """{"DateOfRun":1765800000000,"RealAge":38.5,"CalendarAge":42.0,"Gender":"Female"}""")
        seed(backend, "$rat/recommendations", """[{"displayTitle":"Sleep","internalName":"sleep","recommendations":[]}]""")

        val test = realAgeTest()
        assertTrue(texts(test.window.decorView).toString(), texts(test.window.decorView).containsAll(listOf("Do you smoke?", "Yes", "No")))
        // The toolbar: its back arrow beside the title, and the test's progress below the arrow, in a bar that shows it.
        val bar = listOf(R.id.backButton, R.id.toolbarTextView, R.id.progressBar).map { id -> Rect().also { test.findViewById<View>(id).getGlobalVisibleRect(it) } }
        assertTrue(bar.toString(), bar.none { it.isEmpty } && bar[1].left >= bar[0].right && bar[2].top >= bar[0].bottom)
        assertFalse(test.findViewById<ProgressBar>(R.id.progressBar).isIndeterminate)
        val next = test.findViewById<Button>(R.id.actionButton)
        repeat(100) { if (next.visibility != View.VISIBLE) idle() } // it shows once the page's state comes in
        assertEquals(test.getString(R.string.btn_next), next.text.toString())
        assertFalse(next.isEnabled) // a required question is answered first
        find(test.window.decorView, "No")!!.performClick()
        idle()
        Touch.tap(next)
        repeat(100) { if (find(test.window.decorView, "Vegetables") == null) idle() }
        seed(backend, "$rat/modules/1/pages/2", """{"complete":true}""") // the last page's answers end the test
        find(test.window.decorView, "Vegetables")!!.performClick()
        idle()
        Touch.tap(next)

        ShadowChoreographer.setPaused(true) // the calculation's endless spin would keep the looper from idling
        val calculating = Robolectric.buildActivity(RATCalculatingActivity::class.java, LocalStart.nextStarted(test)).setup()
        repeat(100) { if (backend.requests().none { it.path == "$rat/calculation" }) idle() }
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the calculation shows for five seconds
        val toResult = LocalStart.nextStarted(calculating.get())
        calculating.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
        val result = Robolectric.buildActivity(RatCompletionActivity::class.java, toResult).setup().get()
        assertTrue(texts(result.window.decorView).contains(result.getString(R.string.real_age_value_string, "38", "06")))
        val sent = backend.requests().filter { it.method == "POST" }.associate { it.path to it.body.clone().readUtf8() }
        assertTrue(sent.toString(), sent["$rat/modules/1/pages/1"]!!.contains("smokeNo") && sent["$rat/modules/1/pages/2"]!!.contains("veg"))
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun aQuestionOfTheTestIsAnsweredAfterItsScreenIsRecreated() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val rat = "//rat/${PreferenceStore.getTicketSetting().accountId}/assessments/realage"
        seed(backend, "$rat/status", """{"percentComplete":0,"dateLastTaken":"NEVER"}""")
        seed(backend, "$rat/pages/first", """{"pageNumber":"1.1","maxPageNumber":"2","questions":[{"type":"radio",
            "id":"smoke","questionText":"Do you smoke?","required":true,"answers":[
            {"text":"Yes","answerId":"smokeYes","factId":"smoke"},{"text":"No","answerId":"smokeNo","factId":"smoke"}]}]}""")
        val host = youTab()
        LocalStart.nextStarted(host) // the modal of an untaken test
        host.findViewById<Button>(R.id.button).performClick()
        val decider = Robolectric.buildActivity(RATScreenDeciderActivity::class.java, LocalStart.nextStarted(host)).setup().get()
        val controller = Robolectric.buildActivity(RATActivity::class.java, LocalStart.nextStarted(decider)).setup()
        repeat(100) { if (!texts(controller.get().window.decorView).contains("Do you smoke?")) idle() }
        val test = controller.recreate().get() // the phone turned
        val next = test.findViewById<Button>(R.id.actionButton)
        repeat(100) { if (find(test.window.decorView, "No") == null || next.visibility != View.VISIBLE) idle() }
        assertTrue(texts(test.window.decorView).toString(), find(test.window.decorView, "No") != null)
        find(test.window.decorView, "No")!!.performClick()
        idle()
        assertTrue(next.isEnabled)
    }

    /**
     * Launcher -> sync -> the tabs, with [link] (if any) as the launcher's deep link; gives the tabs. They open
     * on the YOU tab rather than the home feed, whose header is another part's job.
     */
    private fun launch(link: String? = null): RootHostActivity {
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java,
            Intent(Intent.ACTION_VIEW, link?.let { Uri.parse(it) })).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        assertEquals("sc_internal", LocalStart.nextStarted(sync).action)
        return youTab()
    }

    @Test
    fun theScoreOfAFinishedTestShowsTheRealAge() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/realage/status", """{"realAge":38.5,"calendarAge":42.0,"progressPercent":100,"everFinishedAnyTest":true}""")
        val host = launch()
        val score = yourRealAge(host)
        assertTrue(texts(score.requireView()).toString(), texts(score.requireView()).contains(host.getString(R.string.real_age_value_string, "38", "06")))
    }

    @Test
    fun theTipsOfAFinishedTestAreTheAssessmentsRecommendations() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/realage/status", """{"realAge":38.5,"calendarAge":42.0,"progressPercent":100,"everFinishedAnyTest":true}""")
        seed(backend, "//rat/${PreferenceStore.getTicketSetting().accountId}/assessments/realage/recommendations",
            """[{"displayTitle":"Sleep","internalName":"sleep","recommendations":[{"benefitCost":"neither",
            "body":"Sleep keeps you young","results":["Keep sleeping seven hours a night"],"tags":["sleep"]}]}]""")
        val host = launch()
        val yourRealAge = yourRealAge(host)
        val tabs = yourRealAge.requireView().findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        idle()
        val shown = texts(yourRealAge.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf(host.getString(R.string.on_track), "Keep sleeping seven hours a night")))
    }

    @Test
    fun aScannedCodeThatIsNoCheckInIsRefused() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val (scan, toCamera) = scanner()
        val sent = backend.requests().size
        shadowOf(scan).receiveResult(toCamera, Activity.RESULT_OK, Intent().putExtra(QrScanActivity.SCAN_DATA, "WIFI:S:cafe;;"))
        idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(scan.getString(QrErrorType.INVALID.message)))
        assertTrue(backend.requests().drop(sent).none { it.method == "POST" })
    }

    /** Your RealAge, from its row on the You tab of [host]. */
    private fun yourRealAge(host: RootHostActivity): YourRealAgeFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows take one tap a second
        find(host.window.decorView, host.getString(R.string.your_realage), row = true)!!.performClick()
        idle()
        return host.supportFragmentManager.fragments.filterIsInstance<YourRealAgeFragment>().single()
    }

    @Test
    fun theProgramsLandingOpensAHabitsFirstQuestion() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/realage/status", """{"realAge":38.5,"calendarAge":42.0,"progressPercent":100,"everFinishedAnyTest":true}""")
        seed(backend, "/programs-api/realage/url", """{"redirect":false,"url":""}""")
        seed(backend, "/programs-api/realage/landing", """{"title":"Programs","header":"Pick a habit to work on","text":"Small steps add up.",
            "image":"","elements":[{"id":"sleep","title":"Sleep","rating":3,"subtitle":"Rest well","text":"Sleep seven hours","cta":{"text":"Start"}}]}""")
        seed(backend, "/programs-api/Sleep", """{"type":"singleSelect","id":"sleepHours","required":true,"percentComplete":10,
            "label":"How long do you sleep most nights?","options":[{"option":{"id":"short","findingId":"sleepHours","label":"Under 6 hours",
            "defaultValue":"short"}},{"option":{"id":"enough","findingId":"sleepHours","label":"7 to 8 hours","defaultValue":"enough"}}],
            "findingDefinitions":{"sleepHours":{"id":"sleepHours","type":"STRING"}}}""")
        val host = launch()
        val yourRealAge = yourRealAge(host)
        yourRealAge.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        repeat(100) { if (find(yourRealAge.requireView(), "Sleep", row = true) == null) idle() }
        assertTrue(texts(yourRealAge.requireView()).contains("Pick a habit to work on"))

        find(yourRealAge.requireView(), "Sleep", row = true)!!.performClick()
        val toProgram = LocalStart.nextStarted(host)
        val program = Robolectric.buildActivity(RealAgeProgramActivity::class.java, toProgram).setup().get()
        repeat(100) { if (find(program.window.decorView, "7 to 8 hours") == null) idle() }
        assertTrue(texts(program.window.decorView).toString(), texts(program.window.decorView).containsAll(listOf("How long do you sleep most nights?", "Under 6 hours", "7 to 8 hours")))
    }

    @Test
    fun theScoreShowsTheHistoryOfTakenTests() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/realage/status", """{"realAge":38.5,"calendarAge":42.0,"progressPercent":100,"everFinishedAnyTest":true}""")
        seed(backend, "/health-profile/realage/assessments", """[{"assessmentId":"realage","assessmentType":"realage","createDate":1763035200000,
            "questions":[],"meta":[{"key":"realage","value":37.0}],"userId":"u1"}]""")
        val score = yourRealAge(launch()).requireView()
        val taken = DateLocalizer.formatDate(Date(1763035200000), DateStyle.MEDIUM, TimeZone.getTimeZone("GMT"))
        repeat(100) { if (find(score, taken) == null) idle() }
        assertTrue(texts(score).toString(), texts(score).containsAll(listOf(score.context.getString(R.string.real_age_history), taken)))
    }

    @Test
    fun aScannedCheckInIsSentToTheSponsorsProgram() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/programs-api/programs/tempcheck/events/partner", """[{"statusCode":200,"responseType":"accepted"}]""")
        val (scan, toCamera) = scanner()
        shadowOf(scan).receiveResult(toCamera, Activity.RESULT_OK, Intent().putExtra(QrScanActivity.SCAN_DATA, """{"offeringCode":"tempcheck",
            "requests":[{"requestId":"r1","programName":"tempcheck","source":"scanner","type":"temperature","subType":"oral",
            "value":{"temperature":98.2},"date":"2026-12-15T09:00:00Z"}]}"""))
        repeat(100) { if (!scan.isFinishing) idle() }
        assertTrue(scan.isFinishing)
        val sent = backend.requests().last { it.path == "/programs-api/programs/tempcheck/events/partner" }.body.clone().readUtf8()
        assertTrue(sent, sent.contains("\"sponsorReference\":\"acme\"") && sent.contains("98.2"))
    }

    /** The scanner link, launcher -> sync -> the temperature scan; gives it and the camera it opened. */
    private fun scanner(): Pair<TemperatureScanActivity, Intent> {
        val home = launch("https://us.host.example/scanner?sponsorReference=acme")
        var toScan = LocalStart.nextStarted(home)
        while (toScan.component?.className != TemperatureScanActivity::class.java.name) toScan = LocalStart.nextStarted(home)
        val scan = Robolectric.buildActivity(TemperatureScanActivity::class.java, toScan).setup().get()
        val toCamera = shadowOf(scan).nextStartedActivityForResult.intent
        assertEquals(QrScanActivity::class.java.name, toCamera.component?.className)
        return scan to toCamera
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun theFullReportIsDownloadedAndOpensInAPdfViewer() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/realage/status", """{"realAge":38.5,"calendarAge":42.0,"progressPercent":100,"everFinishedAnyTest":true}""")
        // The report the maker's server renders, kept at its path as a file.
        val pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n".toByteArray()
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/realage/report").post(MultipartBody.Builder()
            .setType(MultipartBody.FORM).addFormDataPart("file", "RealAgeReport.pdf", pdf.toRequestBody("application/pdf".toMediaType()))
            .build()).build()).execute().close()
        val host = launch()
        val score = yourRealAge(host).requireView()
        Touch.tap(score.findViewById<View>(R.id.view_full_report))
        repeat(100) { if (ShadowDialog.getLatestDialog()?.isShowing != true) idle() }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).contains(host.getString(R.string.real_age_title_dialog)))
        dialog.findViewById<View>(R.id.first_action).performClick()

        var chooser = LocalStart.nextStarted(host)
        while (chooser.action != Intent.ACTION_CHOOSER) chooser = LocalStart.nextStarted(host)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", view.type)
        assertEquals("content://com.syrira.realgreen.provider/realage_report/RealAgeReport.pdf", view.data.toString())
        assertEquals(pdf.toList(), java.io.File(host.filesDir, "RealAgeReport/RealAgeReport.pdf").readBytes().toList())
        assertTrue(backend.requests().any { it.method == "GET" && it.path!!.startsWith("/realage/report?")
            && it.path!!.contains("accountId=${PreferenceStore.getTicketSetting().accountId}") })
    }

    /** The sleep program's result as the programs server authors it, its graph's week ending today. */
    private fun sleepResult(): String {
        val today = org.joda.time.LocalDate.now()
        return """{"ending":true,"id":"sleep","header":"Your sleep program","text":"Rest well to feel younger.",
            "actionSteps":{"current":[{"title":"Wind down","text":"No screens an hour before bed","url":""}],"text":"Your action steps",
            "buttonText":"Update steps"},"goals":{"current":{"text":"Your goal","goal":"8 hours"},"recommended":{"text":"Recommended",
            "goal":"7 to 9 hours"}},"habitsModule":{"title":"Habits","text":"Log your sleep each morning","url":""},
            "graphDetails":{"from":"${today.minusDays(13)}","to":"$today","trackerId":"sleep","goal":{"value":8,"text":"Hours of sleep a night","history":{}}}}"""
    }

    /** Seeds the enrolled sleep program's result and its week of sleep, as the programs server keeps them. */
    private fun seedSleepProgram(backend: LocalBackend) {
        seed(backend, "/realage/status", """{"realAge":38.5,"calendarAge":42.0,"progressPercent":100,"everFinishedAnyTest":true}""")
        seed(backend, "/programs-api/realage/url", """{"redirect":true,"url":"/programs/sleep"}""")
        seed(backend, "/programs-api/realage/status/sleep", sleepResult())
        seed(backend, "/health-tracker/trackers/sleep/history", """{"type":"sleep","id":"sleep","source":"gdt","data":{
            "${org.joda.time.LocalDate.now().minusDays(6)}":{"value":6,"unit":"hours","displayStr":"6 hours","values":[6.0],"measuredValue":6}}}""")
    }

    private fun allFragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The program result [host] shows, once loaded. */
    private fun programResult(host: RootHostActivity): RealAgeProgramCategoryResultFragment {
        repeat(100) { if (allFragments(host.supportFragmentManager).none { it is RealAgeProgramCategoryResultFragment && it.isResumed }) idle() }
        idle()
        return allFragments(host.supportFragmentManager).filterIsInstance<RealAgeProgramCategoryResultFragment>().single { it.isResumed }
    }

    @Test
    fun answeringAHabitsPagesJoinsItsProgramAndShowsItsResultWithTheGraph() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seedSleepProgram(backend)
        seed(backend, "/programs-api/Sleep", """{"type":"singleSelect","id":"sleepHours","required":true,"percentComplete":10,
            "label":"How long do you sleep most nights?","options":[{"option":{"id":"short","findingId":"sleepHours","label":"Under 6 hours",
            "defaultValue":"short"}},{"option":{"id":"enough","findingId":"sleepHours","label":"7 to 8 hours","defaultValue":"enough"}}],
            "findingDefinitions":{"sleepHours":{"id":"sleepHours","type":"STRING"}}}""")
        val home = launch(backend.url().trimEnd('/') + "/programs/sleep") // the web app's link, its host the backend here
        var toProgram = LocalStart.nextStarted(home)
        while (toProgram.component?.className != RealAgeProgramActivity::class.java.name) toProgram = LocalStart.nextStarted(home)
        val program = Robolectric.buildActivity(RealAgeProgramActivity::class.java, toProgram).setup().get()
        repeat(100) { if (find(program.window.decorView, "7 to 8 hours") == null) idle() }
        val next = program.findViewById<Button>(R.id.action_button)
        assertFalse(next.isEnabled) // the required question is answered first
        find(program.window.decorView, "7 to 8 hours")!!.performClick()
        idle()
        assertTrue(next.isEnabled)
        find(program.window.decorView, "7 to 8 hours")!!.performClick() // tapped again, it stays the answer
        idle()
        assertTrue((find(program.window.decorView, "7 to 8 hours") as android.widget.CompoundButton).isChecked)
        // The page the server picks from that answer: the goal.
        seed(backend, "/programs-api/Sleep", """{"type":"singleSelect","id":"sleepGoal","required":true,"percentComplete":60,
            "label":"How many hours a night is your goal?","options":[{"option":{"id":"seven","findingId":"sleepGoal","label":"7 hours",
            "defaultValue":"seven"}},{"option":{"id":"eight","findingId":"sleepGoal","label":"8 hours","defaultValue":"eight"}}],
            "findingDefinitions":{"sleepGoal":{"id":"sleepGoal","type":"STRING"}}}""")
        next.performClick()
        repeat(100) { if (find(program.window.decorView, "8 hours") == null) idle() }
        assertTrue(texts(program.window.decorView).contains("How many hours a night is your goal?"))
        seed(backend, "/programs-api/Sleep", sleepResult()) // the last answer joins the program
        find(program.window.decorView, "8 hours")!!.performClick()
        idle()
        next.performClick()

        val toResult = LocalStart.nextStarted(program) // the tabs, on the You tab's programs
        assertEquals("sc_internal", toResult.action)
        assertTrue(program.isFinishing)
        // The tabs beneath take it (FLAG_ACTIVITY_CLEAR_TOP), as Android hands it to them.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, toResult)
        val result = programResult(home).requireView()
        assertTrue(texts(result).toString(), texts(result).containsAll(listOf("Your sleep program", "Wind down", "8 hours", "Hours of sleep a night")))
        val line = result.findViewById<lecho.lib.hellocharts.view.LineChartView>(R.id.graph).lineChartData.lines[0]
        assertEquals(listOf(1f), line.values.map { it.x }) // the week's first day's sleep
        val sent = backend.requests().filter { it.method == "POST" && it.path == "/programs-api/Sleep" }.map { it.body.clone().readUtf8() }
        assertTrue(sent.toString(), sent.any { it.contains("\"sleepHours\":\"enough\"") } && sent.any { it.contains("\"sleepGoal\":\"eight\"") })
    }

    @Test
    fun theProgramResultLinkShowsTheJoinedProgramsResult() {
        seedSleepProgram(LocalStart.backend())
        LocalStart.signIn()
        val result = programResult(launch("https://us.host.example/you/realage-program-result")).requireView()
        assertTrue(texts(result).toString(), texts(result).containsAll(listOf("Your sleep program", "Wind down")))
    }

    @Test
    fun theProgramLinkShowsTheJoinedProgramWhoseHabitsHideAndWhichTheUserLeaves() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seedSleepProgram(backend)
        seed(backend, "/programs-api/realage/hidehabit/sleep", """{"success":true}""")
        seed(backend, "/programs-api/realage/leave/sleep", """{"success":true}""")
        seed(backend, "/programs-api/realage/landing", """{"title":"Programs","header":"Pick a habit to work on","text":"Small steps add up.",
            "image":"","elements":[{"id":"sleep","title":"Sleep","rating":3,"subtitle":"Rest well","text":"Sleep seven hours","cta":{"text":"Start"}}]}""")
        val host = launch(backend.url().trimEnd('/') + "/you/program")
        val result = programResult(host).requireView()
        val habits = result.findViewById<View>(R.id.habitsModuleCardView)
        assertEquals(View.VISIBLE, habits.visibility)
        assertEquals("Log your sleep each morning", result.findViewById<TextView>(R.id.habitsText).text.toString())
        result.findViewById<View>(R.id.habitsHide).performClick()
        repeat(100) { if (habits.visibility == View.VISIBLE) idle() }
        assertEquals(View.GONE, habits.visibility)
        assertFalse(result.findViewById<View>(R.id.habitsText).isShown) // the card's words go with it

        result.findViewById<View>(R.id.programOptOut).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(host.getString(R.string.realage_program_category_result_opt_out_dialog_message, "Sleep")))
        seed(backend, "/programs-api/realage/url", """{"redirect":false,"url":""}""") // once left, the user is in no program
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        repeat(100) { if (find(host.window.decorView, "Pick a habit to work on") == null) idle() }
        assertTrue(texts(host.window.decorView).toString(), texts(host.window.decorView).contains("Pick a habit to work on"))
        val account = PreferenceStore.getTicketSetting().accountId!!
        assertTrue(listOf("hidehabit", "leave").all { what -> backend.requests().any { it.method == "POST"
            && it.path == "/programs-api/realage/$what/sleep" && it.body.clone().readUtf8().contains(account) } })
    }
}

package com.syrira.realgreen.screen.realage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import backend.LocalBackend
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.syrira.realgreen.screen.realage.modal.RatModalActivity
import com.syrira.realgreen.screen.realage.test.RATActivity
import okhttp3.MediaType.Companion.toMediaType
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

/** The RealAge jobs, from the YOU tab of the signed-in program, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class RealAgeJobsTest {
    @After
    fun clear() {
        // The seeded status of a finished test stays out of the other jobs' backend.
        OkHttpClient().newCall(Request.Builder().url(LocalBackend.start().url().trimEnd('/') + "/realage/status").delete().build()).execute().close()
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

    @Test
    fun takingTheTestShowsTheAssessmentsFirstQuestion() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val rat = "//rat/${PreferenceStore.getTicketSetting().accountId}/assessments/realage"
        seed(backend, "$rat/status", """{"percentComplete":0,"dateLastTaken":"NEVER"}""")
        seed(backend, "$rat/pages/first", """{"pageNumber":"1.1","maxPageNumber":"3","questions":[{"type":"radio",
            "id":"smoke","questionText":"Do you smoke?","required":true,"answers":[
            {"text":"Yes","answerId":"smokeYes","factId":"smoke"},{"text":"No","answerId":"smokeNo","factId":"smoke"}]}]}""")

        val host = youTab()
        LocalStart.nextStarted(host) // the modal of an untaken test
        host.findViewById<Button>(R.id.button).performClick()
        val toDecider = LocalStart.nextStarted(host)
        assertEquals(RATScreenDeciderActivity::class.java.name, toDecider.component?.className)

        val decider = Robolectric.buildActivity(RATScreenDeciderActivity::class.java, toDecider).setup().get()
        val toTest = LocalStart.nextStarted(decider)
        val test = Robolectric.buildActivity(RATActivity::class.java, toTest).setup().get()
        repeat(100) { if (!texts(test.window.decorView).contains("Do you smoke?")) idle() }
        assertTrue(texts(test.window.decorView).toString(), texts(test.window.decorView).containsAll(listOf("Do you smoke?", "Yes", "No")))

        fun find(view: View): RadioButton? = when {
            view is RadioButton && view.text == "No" -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val next = test.findViewById<Button>(R.id.actionButton)
        assertEquals(test.getString(R.string.btn_next), next.text.toString())
        assertFalse(next.isEnabled)
        find(test.window.decorView)!!.performClick()
        idle()
        assertTrue(next.isEnabled)
        assertTrue(backend.requests().any { it.path == "$rat/pages/first" })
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
        fun find(view: View): View? = when {
            view.parent is RecyclerView && texts(view).contains(host.getString(R.string.your_realage)) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows take one tap a second
        find(host.window.decorView)!!.performClick()
        idle()
        val score = host.supportFragmentManager.fragments.filterIsInstance<YourRealAgeFragment>().single()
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
        fun find(view: View): View? = when {
            view.parent is RecyclerView && texts(view).contains(host.getString(R.string.your_realage)) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows take one tap a second
        find(host.window.decorView)!!.performClick()
        idle()
        val yourRealAge = host.supportFragmentManager.fragments.filterIsInstance<YourRealAgeFragment>().single()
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
        val home = launch("https://us.host.example/scanner?sponsorReference=acme")
        var toScan = LocalStart.nextStarted(home)
        while (toScan.component?.className != TemperatureScanActivity::class.java.name) toScan = LocalStart.nextStarted(home)

        val scan = Robolectric.buildActivity(TemperatureScanActivity::class.java, toScan).setup().get()
        val toCamera = shadowOf(scan).nextStartedActivityForResult
        assertEquals(QrScanActivity::class.java.name, toCamera.intent.component?.className)
        val sent = backend.requests().size
        shadowOf(scan).receiveResult(toCamera.intent, Activity.RESULT_OK, Intent().putExtra(QrScanActivity.SCAN_DATA, "WIFI:S:cafe;;"))
        idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(scan.getString(QrErrorType.INVALID.message)))
        assertTrue(backend.requests().drop(sent).none { it.method == "POST" })
    }
}

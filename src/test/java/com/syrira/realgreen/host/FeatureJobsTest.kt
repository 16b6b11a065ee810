package com.syrira.realgreen.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.LocalBackend
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationActivity
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdFreeFormQuestionActivity
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdUnitQuestionActivity
import com.brisavio.realgreen.askmd.presentation.medication.ui.AskMdMedicationsSearchActivity
import com.brisavio.realgreen.askmd.presentation.symptom.ui.AskMdSymptomResultsActivity
import com.brisavio.remote.responses.AdditionalProviderInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.webpage.WebViewActivity
import com.syrira.realgreen.host.discover.DiscoverItem
import com.syrira.realgreen.host.discover.DiscoverRootFragment
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.clickemail.ClickEmailActivity
import com.syrira.realgreen.screen.healthwallet.HealthWalletListFragment
import com.syrira.realgreen.screen.healthwallet.InsuranceCardFragment
import com.syrira.realgreen.screen.insightwizard.InsightWizardIntroActivity
import com.syrira.realgreen.screen.insightwizard.InsightWizardQuestionnaireActivity
import com.syrira.realgreen.screen.insightwizard.report.InsightWizardReportActivity
import com.syrira.realgreen.screen.search.doctorsfilter.DoctorFilterFragment
import com.syrira.realgreen.screen.sync.SyncActivity
import com.syrira.realgreen.type.deeplink.ClickEmailLinkParser
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate

/** The feature screens reached from the Discover and You tabs, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class FeatureJobsTest {
    private lateinit var backend: LocalBackend
    private lateinit var hostController: ActivityController<RootHostActivity>

    @After
    fun clear() = LocalStart.clear()

    /** Runs the main looper while background requests go on, until [done] holds. */
    private fun idleUntil(times: Int = 200, done: () -> Boolean = { false }) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun open(destination: RootDestination): RootHostActivity {
        backend = LocalStart.backend()
        LocalStart.signIn()
        hostController = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(destination)).setup()
        val host = hostController.get()
        // The program's taps ignore a second tap within a second of uptime, which a device is long past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { host.shown() != null }
        return host
    }

    /** Stores [json] at [path] as the maker's server would author it. */
    private fun seed(method: String, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path)
            .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun RootHostActivity.shown() = supportFragmentManager.findFragmentById(R.id.container_view)

    /** What the backend keeps at [path]: a stored item, or a collection's items. */
    private fun stored(path: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path).build()).execute().use { it.body!!.string() }

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun RootHostActivity.screenTexts(): List<String> = shown()?.view?.texts() ?: emptyList()

    private fun RecyclerView.tapRow(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 20000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun RootHostActivity.tapDiscover(item: DiscoverItem) {
        shown()!!.requireView().findViewById<RecyclerView>(R.id.items).tapRow(DiscoverRootFragment.discoverItemsList.indexOf(item))
    }

    @Test
    fun askMdSearchGivesTheFirstSuggestionsResultsAndATopicOpensItsConsultation() {
        val host = open(RootDestination.DISCOVER)
        seed("PUT", "/askmd/topic/suggest", """["Headache","Head injury"]""")
        seed("PUT", "/askmd/topic/search", """[{"consultationId":"c-17","name":"Headache","category":"Dx"}]""")

        host.tapDiscover(DiscoverItem.ASKMD)
        idleUntil(20)
        host.shown()!!.requireView().findViewById<View>(R.id.searchLayout).performClick()
        idleUntil(20)
        val input = host.shown()!!.requireView().findViewById<EditText>(R.id.input_field)
        input.setText("hea")
        idleUntil { host.screenTexts().contains("Head injury") }
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { host.shown()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null }

        assertTrue(backend.requests().any { it.path == "/askmd/topic/search?keyword=Headache&maxItems=1000" })
        val results = host.shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = (0 until results.adapter!!.itemCount).first { results.also { r -> r.measure(0, 0); r.layout(0, 0, 1080, 20000) }
            .findViewHolderForAdapterPosition(it)!!.itemView.texts().contains("Headache") }
        results.tapRow(row)
        val consultation = shadowOf(host).nextStartedActivity
        assertEquals(AskMdConsultationActivity::class.java.name, consultation.component?.className)
        assertEquals("c-17", consultation.getStringExtra(AskMdConsultationActivity.EXTRA_CONSULTATION_ID))
    }

    @Test
    fun askMdRecentConsultationOpensItsResults() {
        val host = open(RootDestination.DISCOVER)
        seed("PUT", "/askmd/results", """[{"id":"r1","consultationName":"Headache","completedDate":1700000000000}]""")
        seed("PUT", "/askmd/results/r1", """{"consultationId":"c-17","consultationName":"Headache","completionDate":1700000000000,"category":"Dx","resultsCategories":[{"title":"Common causes","results":[{"title":"Tension headache","emergent":false,"sections":[]}]}]}""")

        host.tapDiscover(DiscoverItem.ASKMD)
        idleUntil(20)
        host.shown()!!.requireView().findViewById<View>(R.id.consultations).performClick()
        idleUntil { host.screenTexts().contains("Headache") }
        host.shown()!!.requireView().withText("Headache")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val toResults = LocalStart.nextStarted(host)
        assertEquals(AskMdSymptomResultsActivity::class.java.name, toResults.component?.className)

        val results = Robolectric.buildActivity(AskMdSymptomResultsActivity::class.java, toResults).setup().get()
        assertTrue(results.window.decorView.withText("1 Common causes") != null)
    }

    @Test
    fun askMdSearchOfOneLetterAsksForTwo() {
        val host = open(RootDestination.DISCOVER)
        seed("PUT", "/askmd/topic/suggest", "[]")
        val earlier = backend.requests().size

        host.tapDiscover(DiscoverItem.ASKMD)
        idleUntil(20)
        host.shown()!!.requireView().findViewById<View>(R.id.searchLayout).performClick()
        idleUntil(20)
        host.shown()!!.requireView().findViewById<EditText>(R.id.input_field).apply { setText("h") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { host.screenTexts().contains(host.getString(R.string.enter_at_least)) }

        assertTrue(host.screenTexts().toString(), host.screenTexts().contains(host.getString(R.string.enter_at_least)))
        assertTrue(backend.requests().drop(earlier).none { it.path!!.startsWith("/askmd/topic/search") })
    }

    @Test
    fun topicsListShowsTheUsersTopicsAndFollowingOneReachesContentFollow() {
        // Picasso takes its context from its manifest provider, which Robolectric does not start.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val host = open(RootDestination.DISCOVER)
        val topics = "/content/user/${PreferenceStore.getTicketSetting().accountId}/topics"
        seed("POST", topics, """{"id":"t1","title":"Sleep","primaryTag":"sleep","description":"Rest well","following":false,"imageUrl":"","availableFor":[],"createdAt":"","distribution":[],"isHospital":false,"isUber":false,"keywords":[],"segments":[],"tagArea":"","tagCategory":"","tags":[],"updatedAt":"","uri":""}""")

        host.tapDiscover(DiscoverItem.HEALTH_TOPICS)
        idleUntil { host.screenTexts().contains("Sleep") }
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Sleep"))
        host.shown()!!.requireView().findViewById<View>(R.id.btnAction).performClick()
        idleUntil { backend.requests().any { it.path == "/content/follow/sleep" } }

        assertEquals("PUT", backend.requests().first { it.path == "/content/follow/sleep" }.method)
        assertEquals("""{"followed":true}""", stored("/content/follow/sleep"))
    }

    @Test
    fun walletFromTheYouTabListsTheUsersCard() {
        val host = open(RootDestination.YOU)
        seed("PUT", "/wallet-api/cards", """{"cacheable":false,"cards":[{"type":"syrira-card","id":"rx1","group":"rx","title":"Rx savings card","layout":"titleOnly","description":"Show at the pharmacy"}]}""")

        val you = host.shown()!!.requireView().findViewById<RecyclerView>(R.id.items)
        you.also { it.measure(0, 0); it.layout(0, 0, 1080, 20000) }
        val row = (0 until you.adapter!!.itemCount).first { you.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains("Wallet") }
        you.tapRow(row)
        idleUntil { host.screenTexts().any { it.contains("Rx savings card") } }

        assertTrue(host.screenTexts().toString(), host.screenTexts().any { it.contains("Rx savings card") })
    }

    @Test
    fun benefitsHubFromTheYouTabShowsTheSponsorsProducts() {
        val host = open(RootDestination.YOU)
        seed("PUT", "/eligibility/v1/benefits", """{"sponsors":{"acme":{"id":"acme","name":"Acme Health"}},"products":[{"productType":"program","productId":"p1","displayName":"Nurse line","visible":true,"sponsorId":"acme","productCode":"NL","productUri":"https://acme.example/nurse"}]}""")
        seed("PUT", "/programs-api/benefits/feedHook", """{"next":"","prev":"","prevIsEmpty":true,"content":[]}""")

        val you = host.shown()!!.requireView().findViewById<RecyclerView>(R.id.items)
        you.also { it.measure(0, 0); it.layout(0, 0, 1080, 20000) }
        val row = (0 until you.adapter!!.itemCount).first { you.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains("Benefits") }
        you.tapRow(row)
        idleUntil { host.screenTexts().any { it.contains("Nurse line") } }

        assertTrue(host.screenTexts().toString(), host.screenTexts().any { it.contains("Nurse line") })
    }

    @Test
    fun benefitsHubWhoseFeedHookRequestFailsOpensTheHubsWebPage() {
        val host = open(RootDestination.YOU)
        // With no feed hook stored, the local backend answers nothing the hub can read: the request fails.
        seed("DELETE", "/programs-api/benefits/feedHook", "")

        val you = host.shown()!!.requireView().findViewById<RecyclerView>(R.id.items)
        you.tapRow((0 until you.adapter!!.itemCount).first { you.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains(host.getString(R.string.you_benefits)) })
        var page: Intent? = null
        idleUntil { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }?.also { page = it } != null }

        assertTrue("the hub opens its web page", page?.getStringExtra("ACTUAL_URL")?.endsWith("/you/benefits-hub/") == true)
    }

    /**
     * The launcher opened with [link] by a signed-in user keeps it and goes through the sync; the host, opened
     * on the Discover tab (the sync's home tab needs the feed's hero video controller layout), parses it.
     */
    private fun openLink(link: String): ActivityController<RootHostActivity> {
        backend = LocalStart.backend()
        LocalStart.signIn()
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        assertEquals("sc_internal", LocalStart.nextStarted(sync).action)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.DISCOVER)).setup()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun insightWizardLinkShowsTheIntroThenTheQuestionnaireAndItsAnswerGivesTheReport() {
        val host = openLink("https://us.host.example/insight-wizard/iw1").get()
        seed("PUT", "/insightwiz/wizard/get", """{"id":"iw1","title":"Sleep check","subtitle":"Your nights","questions":[{"id":"q1","type":"YESNO","text":"Do you snore?"}],"intros":[{"type":"text","title":"About your sleep","text":"Three short questions","start":true}]}""")
        seed("PUT", "/insightwiz/wizard/answers", """{"id":"iw1-report","reports":[{"layout":"SCORE","title":"Sleep check","secondaryTitle":"Your sleep score","score":72,"scoreDesc":"Good","description":"Snoring can break up your sleep.","text":""}]}""")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val intro = Robolectric.buildActivity(InsightWizardIntroActivity::class.java, LocalStart.nextStarted(host)).setup().get()
        idleUntil { intro.window.decorView.withText("About your sleep") != null }
        assertTrue(backend.requests().any { it.path == "/insightwiz/wizard/get?id=iw1" })
        intro.findViewById<View>(R.id.button_action).performClick()
        val toQuestions = shadowOf(intro).nextStartedActivity
        assertEquals(InsightWizardQuestionnaireActivity::class.java.name, toQuestions.component?.className)

        val questions = Robolectric.buildActivity(InsightWizardQuestionnaireActivity::class.java, toQuestions).setup().get()
        idleUntil(20)
        val page = questions.window.decorView
        assertTrue(page.withText("Do you snore?") != null)
        page.withText(questions.getString(R.string.btn_yes))!!.performClick()
        page.withText(questions.getString(R.string.submit))!!.performClick()
        val toReport = LocalStart.nextStarted(questions)

        val answers = backend.requests().last { it.path == "/insightwiz/wizard/answers" }.body.clone().readUtf8()
        assertTrue(answers, answers.contains("\"wizardId\":\"iw1\"") && answers.contains("\"questionId\":\"q1\""))
        val report = Robolectric.buildActivity(InsightWizardReportActivity::class.java, toReport).setup().get()
        idleUntil { report.window.decorView.withText("Your sleep score") != null }
        assertTrue(report.window.decorView.withText("Sleep check") != null && report.window.decorView.withText("Your sleep score") != null)
    }

    @Test
    fun aDoubleTapOnSubmitAnswersOneQuestionAndTheNextStillShows() {
        val host = openLink("https://us.host.example/insight-wizard/iw2").get()
        seed("PUT", "/insightwiz/wizard/get", """{"id":"iw2","title":"Sleep check","subtitle":"Your nights","questions":[{"id":"q1","type":"YESNO","text":"Do you snore?"},{"id":"q2","type":"YESNO","text":"Do you wake up rested?"},{"id":"q3","type":"YESNO","text":"Do you nap?"}],"intros":[{"type":"text","title":"About your sleep","text":"Three short questions","start":true}]}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val intro = Robolectric.buildActivity(InsightWizardIntroActivity::class.java, LocalStart.nextStarted(host)).setup().get()
        idleUntil { intro.window.decorView.withText("About your sleep") != null }
        intro.findViewById<View>(R.id.button_action).performClick()
        val questions = Robolectric.buildActivity(InsightWizardQuestionnaireActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        idleUntil(20)
        val page = questions.window.decorView
        val earlier = backend.requests().size

        page.withText(questions.getString(R.string.btn_yes))!!.performClick()
        page.withText(questions.getString(R.string.submit))!!.let { submit -> submit.performClick(); submit.performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue("the second question still shows", page.withText("Do you wake up rested?")?.isShown == true)
        assertTrue(backend.requests().drop(earlier).none { it.path == "/insightwiz/wizard/answers" })
    }

    @Test
    fun messagesLinkOpensTheSponsorsCoachingTopicAndSendsAMessage() {
        val controller = openLink("https://us.host.example/messages")
        val host = controller.get()
        seed("PUT", "/digital-messaging/topics/sponsors", """[{"sponsor":"acme","sponsorName":"Acme Coaching","unreadMessages":0}]""")
        seed("PUT", "/digital-messaging/topics", """[{"reference":"t-1","title":"Eat well","subTitle":"With your coach","status":"ACTIVE","defaultMessage":"Hi","autoResponseMessage":"Thanks","priority":1}]""")

        controller.newIntent(LocalStart.nextStarted(host))
        idleUntil { host.window.decorView.withText("Eat well") != null }
        assertTrue(host.screenTexts().toString(), host.window.decorView.withText("Eat well") != null)
        host.window.decorView.withText("Eat well")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        idleUntil { host.shown()?.view?.findViewById<View>(R.id.messagesText) != null }
        host.shown()!!.requireView().findViewById<EditText>(R.id.messagesText).setText("Hello coach")
        host.shown()!!.requireView().findViewById<View>(R.id.messagesSend).performClick()
        idleUntil { backend.requests().any { it.method == "POST" && it.path!!.startsWith("/digital-messaging/messages") } }

        val sent = stored("/digital-messaging/messages")
        assertTrue(sent, sent.contains("Hello coach") && sent.contains("\"topicReference\":\"t-1\"") && sent.contains("\"sponsor\":\"acme\""))
    }

    @Test
    fun askMdLinkOpensAConsultationWhoseAnswersLeadPageByPageToItsResults() {
        val host = openLink("https://us.host.example/ask-md/symptom/c-21").get()
        val next = "/askmd/consultation/c-21/s-21/next"
        seed("PUT", "/askmd/consultation/c-21/start", """{"type":"PAGE","sessionId":"s-21","consultationName":"Cough","pageNumber":1,"maxPageNumber":3,"progressInPercent":10,"questions":[{"questionId":"q1","type":"radio","questionText":"How long have you had the cough?","required":true,"previousValues":{},"answers":[{"factId":"f-days","value":"days","text":"A few days"},{"factId":"f-weeks","value":"weeks","text":"Over three weeks"}]}]}""")
        seed("PUT", next, """{"type":"PAGE","sessionId":"s-21","consultationName":"Cough","pageNumber":2,"maxPageNumber":3,"progressInPercent":60,"questions":[{"questionId":"q2","type":"radio","questionText":"Do you have a fever?","required":true,"previousValues":{},"answers":[{"factId":"f-fever","value":"yes","text":"Yes"},{"factId":"f-fever","value":"no","text":"No"}]}]}""")

        val consultation = Robolectric.buildActivity(AskMdConsultationActivity::class.java, LocalStart.nextStarted(host)).setup().get()
        idleUntil { consultation.window.decorView.withText("Over three weeks") != null }
        consultation.window.decorView.withText("Over three weeks")!!.performClick()
        consultation.findViewById<View>(R.id.actionButton).performClick()
        idleUntil { consultation.window.decorView.withText("Do you have a fever?")?.isShown == true }
        assertTrue(backend.requests().last { it.path == next }.body.clone().readUtf8().contains("\"factId\":\"f-weeks\""))
        seed("PUT", next, """{"type":"COMPLETION","sessionId":"s-21","resultsId":"r-21","resultsPage":{"consultationId":"c-21","consultationName":"Cough","completionDate":1700000000000,"category":"Dx","resultsCategories":[{"title":"Likely causes","results":[{"title":"Chronic bronchitis","emergent":false,"sections":[]}]}]}}""")
        consultation.window.decorView.withText("No")!!.performClick()
        consultation.findViewById<View>(R.id.actionButton).performClick()
        val toResults = LocalStart.nextStarted(consultation)
        assertEquals(AskMdSymptomResultsActivity::class.java.name, toResults.component?.className)

        val results = Robolectric.buildActivity(AskMdSymptomResultsActivity::class.java, toResults).setup().get()
        assertTrue(results.window.decorView.withText("1 Likely causes") != null)
    }

    @Test
    fun findADoctorTileOpensTheSearchPageAndASearchedDoctorOpensTheProfilePage() {
        val host = open(RootDestination.DISCOVER)
        seed("PUT", "/app-search/suggest/smith", """[{"text":"Ann Smith","summary":"Family medicine","docId":"p-7","type":"PROVIDER","additionalInfo":{}}]""")
        seed("PUT", "/app-search/search/provider/Ann Smith", """{"totalHits":"1","additionalInfo":{},"results":[{"type":"PROVIDER","id":"p-7","resourceId":"1234567890","title":"Dr. Ann Smith","phone":"555-0100","specialty":"Family Medicine","gender":"F","distance":1.5,"distanceUnit":"mi"}]}""")
        val page = backend.url().trimEnd('/') + "/fad"

        host.tapDiscover(DiscoverItem.FAD)
        val toSearch = LocalStart.nextStarted(host)
        assertEquals(WebViewActivity::class.java.name, toSearch.component?.className)
        assertEquals("$page/search", toSearch.getStringExtra("ACTUAL_URL"))

        host.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = RootDestination.HOME.id
        idleUntil(40)
        shadowOf(host).clickMenuItem(R.id.search)
        idleUntil { host.shown()?.view?.findViewById<EditText>(R.id.input_field) != null }
        host.shown()!!.requireView().findViewById<EditText>(R.id.input_field).setText("smith")
        idleUntil { host.window.decorView.withText("Ann Smith") != null }
        host.window.decorView.withText("Ann Smith")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        idleUntil { host.window.decorView.withText("Dr. Ann Smith") != null }
        host.window.decorView.withText("Dr. Ann Smith")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val toProfile = LocalStart.nextStarted(host)
        assertEquals(WebViewActivity::class.java.name, toProfile.component?.className)
        assertEquals("$page/details/1234567890", toProfile.getStringExtra("ACTUAL_URL"))
    }

    @Test
    fun theDoctorsFilterOfTheResultsKeepsTheSelectedSpecialtiesAndSendsNoLocationItWasNotGiven() {
        backend = LocalStart.backend()
        LocalStart.signIn()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DoctorFilterFragment.getInstance("heart",
            AdditionalProviderInfo(listOf("Cardiology", "Surgery"), listOf("Cardiology")), mutableListOf(), null, null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.specialties).performClick()
        idleUntil(4)
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.resultsButton).performClick()
        val sent = { backend.requests().lastOrNull { it.path!!.startsWith("/app-search/search/provider/heart") }?.requestUrl }
        idleUntil { sent() != null }
        assertEquals(listOf("Cardiology"), sent()!!.queryParameterValues("specialty"))
        assertNull(sent()!!.queryParameter("latitude"))
    }

    @Test
    fun clickEmailLinkFollowsItsRedirectToTheLinkedScreen() {
        val tracker = MockWebServer().apply { enqueue(MockResponse().setResponseCode(302).setHeader("Location", "https://us.host.example/you/wallet")) }
        System.setProperty(ClickEmailLinkParser.CLICK_EMAIL_HOST_SETTING, tracker.url("/").toString().trimEnd('/'))
        try {
            val host = openLink("${ClickEmailLinkParser.CLICK_EMAIL_LINK}/c/u42/").get()
            val toClick = LocalStart.nextStarted(host)
            assertEquals(ClickEmailActivity::class.java.name, toClick.component?.className)

            val click = Robolectric.buildActivity(ClickEmailActivity::class.java, toClick).setup().get()
            val linked = LocalStart.nextStarted(click)
            assertEquals("/", tracker.takeRequest().path)
            assertEquals(HealthWalletListFragment::class.java, linked.getSerializableExtra("key_specific_fragment"))
            assertTrue(click.isFinishing)
        } finally {
            System.clearProperty(ClickEmailLinkParser.CLICK_EMAIL_HOST_SETTING)
            tracker.shutdown()
        }
    }

    /** Opens the wallet from the You tab once the backend holds [cards] (the wallet-api's card list). */
    private fun openWallet(cards: String): RootHostActivity {
        val host = open(RootDestination.YOU)
        seed("PUT", "/wallet-api/cards", """{"cacheable":false,"cards":[$cards]}""")
        val you = host.shown()!!.requireView().findViewById<RecyclerView>(R.id.items)
        you.also { it.measure(0, 0); it.layout(0, 0, 1080, 20000) }
        you.tapRow((0 until you.adapter!!.itemCount).first { you.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains(host.getString(R.string.you_wallet)) })
        idleUntil { (host.shown()?.view?.findViewById<RecyclerView>(R.id.cards_list)?.adapter?.itemCount ?: 0) > 0 }
        return host
    }

    @Test
    fun walmartCardFromTheWalletShowsItsBalanceAndAPursesTransactions() {
        val host = openWallet("""{"type":"walmart","id":"wm-s5","group":"walmart","title":"Walmart OTC card","layout":"titleOnly","description":"Over-the-counter allowance","details":{"clientAccountId":"ca-s5","cardId":"wm-s5","title":"Walmart OTC card","totalAmount":"$75.00","description":"Your benefits balance","cardStatus":"Active","cardNumberString":"**** 4321","securityCodeString":"***","contactUsEmail":"help@acme.example","faqUrl":"https://acme.example/faq","purses":[{"promotionId":"promo-s5","title":"OTC allowance","amount":"$75.00","description":"Health items","expires":"2027-12-31"}]}}""")
        seed("PUT", "/wallet-api/promo-s5/transactions", """{"name":"OTC allowance","startDate":"2026-01-01","expiration":"2027-12-31","total":"$75.00","restrictions":"Health items only","highlightColor":"#0071CE","transactions":[{"type":"Purchase","amount":"-$12.40","localDateTime":"2026-11-03T10:15:00"}]}""")

        host.shown()!!.requireView().findViewById<RecyclerView>(R.id.cards_list).tapRow(0)
        idleUntil { host.screenTexts().contains("Health items") }
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("$75.00", "Your benefits balance", "OTC allowance")))
        host.shown()!!.requireView().findViewById<View>(R.id.view_transactions_link).performClick()
        idleUntil { host.screenTexts().contains("-$12.40") }

        assertTrue(backend.requests().any { it.path!!.startsWith("/wallet-api/promo-s5/transactions?") && it.path!!.contains("clientAccountId=ca-s5") })
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("-$12.40"))
    }

    @Test
    fun messagesLinkWithTwoCoachingSponsorsListsThemAndThePickedOnesTopicOpensItsConversation() {
        val controller = openLink("https://us.host.example/messages")
        val host = controller.get()
        seed("PUT", "/digital-messaging/topics/sponsors", """[{"sponsor":"acme-s5","sponsorName":"Acme Coaching","unreadMessages":0},{"sponsor":"beta-s5","sponsorName":"Beta Coaching","unreadMessages":0}]""")
        seed("PUT", "/digital-messaging/topics", """[{"reference":"t-s5","title":"Sleep better","subTitle":"With your coach","status":"ACTIVE","defaultMessage":"Hi","autoResponseMessage":"Thanks","priority":1}]""")

        controller.newIntent(LocalStart.nextStarted(host))
        idleUntil { host.window.decorView.withText("Beta Coaching") != null }
        assertTrue(host.screenTexts().toString(), host.window.decorView.withText("Acme Coaching") != null)
        host.window.decorView.withText("Beta Coaching")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        idleUntil { host.window.decorView.withText("Sleep better") != null }

        assertTrue(backend.requests().any { it.path!!.startsWith("/digital-messaging/topics?") && it.path!!.contains("sponsor=beta-s5") })
        host.window.decorView.withText("Sleep better")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        idleUntil { host.shown()?.view?.findViewById<View>(R.id.messagesText) != null }
        assertTrue(host.shown()?.view?.findViewById<View>(R.id.messagesText) != null)
    }

    @Test
    fun benefitsHubWithTwoSponsorsListsThemAndThePickedSponsorsProductOpensItsLink() {
        val host = open(RootDestination.YOU)
        seed("PUT", "/eligibility/v1/benefits", """{"sponsors":{"acme-s5":{"id":"acme-s5","name":"Acme Health"},"beta-s5":{"id":"beta-s5","name":"Beta Dental"}},"products":[{"productType":"program","productId":"p-s5a","displayName":"Nurse line","visible":true,"sponsorId":"acme-s5","productCode":"NL","productUri":""},{"productType":"sponsored","productId":"p-s5b","displayName":"Dental plan","visible":true,"sponsorId":"beta-s5","productCode":"DP","productUri":"","productDetails":[{"key":"externalLink","value":"https://beta.example/dental"}]}]}""")
        seed("PUT", "/programs-api/benefits/feedHook", """{"next":"","prev":"","prevIsEmpty":true,"content":[]}""")

        val you = host.shown()!!.requireView().findViewById<RecyclerView>(R.id.items)
        you.also { it.measure(0, 0); it.layout(0, 0, 1080, 20000) }
        you.tapRow((0 until you.adapter!!.itemCount).first { you.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains(host.getString(R.string.you_benefits)) })
        idleUntil { host.window.decorView.withText("Beta Dental") != null }
        assertTrue(host.screenTexts().toString(), host.window.decorView.withText("Acme Health") != null)
        host.window.decorView.withText("Beta Dental")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        idleUntil { host.screenTexts().contains("Dental plan") }

        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Dental plan") && !host.screenTexts().contains("Nurse line"))
        host.window.decorView.withText("Dental plan")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val link = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://beta.example/dental", link.dataString)
    }

    @Test
    fun addingAnInsuranceCardFromTheWalletMenuNeedsATitleThenSendsItAndReturnsToTheWallet() {
        val host = openWallet("""{"type":"syrira-card","id":"rx-s5","group":"rx","title":"Rx savings card","layout":"titleOnly","description":"Show at the pharmacy"}""")
        host.shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.create_insurance_card, 0)
        idleUntil { host.shown() is InsuranceCardFragment }
        val card = host.shown()!!.requireView()
        val toolbar = card.findViewById<Toolbar>(R.id.toolbar)
        idleUntil { toolbar.menu.findItem(R.id.menu_item_save).isVisible }
        val earlier = backend.requests().size

        toolbar.menu.performIdentifierAction(R.id.menu_item_save, 0)
        idleUntil(20)
        assertTrue(host.shown() is InsuranceCardFragment && backend.requests().drop(earlier).none { it.path == "/insurance-cards/card" })
        card.findViewById<EditText>(R.id.title_input).setText("Acme PPO")
        toolbar.menu.performIdentifierAction(R.id.menu_item_save, 0)
        idleUntil { host.shown() is HealthWalletListFragment }

        val sent = backend.requests().last { it.method == "PUT" && it.path == "/insurance-cards/card" }.body.clone().readUtf8()
        assertTrue(sent, sent.contains("\"title\":\"Acme PPO\""))
        assertTrue(host.shown() is HealthWalletListFragment)
    }

    @Test
    fun anthemCardFromTheWalletShowsItsFrontAndBackSides() {
        val host = openWallet("""{"type":"anthem-card","id":"an-s5","group":"insurance","title":"Anthem Blue PPO","layout":"titleOnly","description":"Member ID card","details":{"binaryPdfUrl":"/anthem-s5/card.pdf","binaryCardFrontUrl":"/anthem-s5/front","binaryCardBackUrl":"/anthem-s5/back"}}""")
        val side = ByteArrayOutputStream().also { Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        listOf("front", "back").forEach {
            val image = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("image", "$it.png", side.toRequestBody("image/png".toMediaType())).build()
            OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/anthem-s5/$it").post(image).build()).execute().close()
        }

        host.shown()!!.requireView().findViewById<RecyclerView>(R.id.cards_list).tapRow(0)
        idleUntil { host.shown()?.view?.findViewById<ViewPager2>(R.id.pager)?.adapter != null }
        val pager = host.shown()!!.requireView().findViewById<ViewPager2>(R.id.pager)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1080)
        idleUntil(20)

        assertEquals("Anthem Blue PPO", host.shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(backend.requests().any { it.path!!.startsWith("/anthem-s5/front?account=") } && backend.requests().any { it.path!!.startsWith("/anthem-s5/back?account=") })
        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(pager.findViewById<ImageView>(R.id.card_image)?.drawable != null)

        // The phone turned: the screens are built again, the card's sides with them, and the program goes on.
        assertTrue(hostController.recreate().get().shown() != null)
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun aSavedInsuranceCardFromTheWalletShowsItsFrontAndBackPhotos() {
        val host = openWallet("""{"type":"insurance-card","id":"ic-s5","group":"insurance","title":"Acme PPO","layout":"titleOnly","description":"Insurance card","secureImages":[{"view":"front"},{"view":"back"}],"details":{"cardId":"ic-s5","title":"Acme PPO","updated":"2026-11-03"}}""")
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(120, 76, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        listOf("front", "back").forEach {
            val image = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("image", "$it.png", photo.toRequestBody("image/png".toMediaType())).build()
            OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + "/insurance-cards/card/ic-s5/$it").post(image).build()).execute().close()
        }

        host.shown()!!.requireView().findViewById<RecyclerView>(R.id.cards_list).tapRow(0)
        idleUntil { host.shown() is InsuranceCardFragment && host.shown()!!.requireView().findViewById<ImageView>(R.id.back_image).drawable != null }
        idleUntil(20)

        val photos = listOf(R.id.front_image, R.id.back_image).map { host.shown()!!.requireView().findViewById<ImageView>(it) }
        assertTrue(backend.requests().any { it.path!!.startsWith("/insurance-cards/card/ic-s5/front?") } && backend.requests().any { it.path!!.startsWith("/insurance-cards/card/ic-s5/back?") })
        photos.forEach { assertTrue("$it", it.drawable != null && it.isShown && it.height > 0 && Rect().let { seen -> it.getGlobalVisibleRect(seen) && seen.height() == it.height }) }
    }

    @Test
    fun askMdBrowseConditionsListsTheTopicsInOrderAndAPickedOneOpensItsConsultation() {
        val host = open(RootDestination.DISCOVER)
        seed("PUT", "/askmd/topic/all", """[{"consultationId":"c-41","name":"Migraine","category":"Mgt"},{"consultationId":"c-42","name":"Asthma","category":"Mgt"}]""")

        host.tapDiscover(DiscoverItem.ASKMD)
        idleUntil(20)
        host.shown()!!.requireView().findViewById<View>(R.id.conditions).performClick()
        idleUntil { host.screenTexts().contains("Migraine") }

        assertTrue(backend.requests().any { it.path == "/askmd/topic/all?category=Mgt" })
        // Sorted by name, Asthma comes first.
        assertEquals(listOf("Asthma", "Migraine"), host.screenTexts().filter { it == "Asthma" || it == "Migraine" })
        host.shown()!!.requireView().withText("Asthma")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val consultation = shadowOf(host).nextStartedActivity
        assertEquals(AskMdConsultationActivity::class.java.name, consultation.component?.className)
        assertEquals("c-42", consultation.getStringExtra(AskMdConsultationActivity.EXTRA_CONSULTATION_ID))
    }

    /** Picks [position] from a drop-down list of answers as a tap on its row does. */
    private fun AutoCompleteTextView.pick(position: Int) {
        showDropDown()
        idleUntil(4)
        val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(this) as ListPopupWindow).listView!!
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    @Test
    fun askMdConsultationSendsATypedFreeFormAnswerAndATemperatureWithItsUnitAndShowsTheServersRangeError() {
        val host = openLink("https://us.host.example/ask-md/symptom/c-s8").get()
        val next = "/askmd/consultation/c-s8/s-s8/next"
        seed("PUT", "/askmd/consultation/c-s8/start", """{"type":"PAGE","sessionId":"s-s8","consultationName":"Cough","pageNumber":1,"maxPageNumber":3,"progressInPercent":10,"questions":[{"questionId":"q-other","type":"freeform","questionText":"Anything else about your cough?","required":true,"previousValues":{},"answers":[{"factId":"f-other","text":"Something else"}]}]}""")
        seed("PUT", next, """{"type":"PAGE","sessionId":"s-s8","consultationName":"Cough","pageNumber":2,"maxPageNumber":3,"progressInPercent":60,"questions":[{"questionId":"q-temp","type":"unit","questionText":"What is your temperature?","required":true,"previousValues":{},"displayLabel":{"unit":"Unit"},"factDatatypeMap":{"f-temp":"float"},"answers":[{"factId":"f-temp","text":"I measured it"},{"factId":"unit","value":"F","text":"°F"},{"factId":"unit","value":"C","text":"°C"}]}]}""")
        val consultation = Robolectric.buildActivity(AskMdConsultationActivity::class.java, LocalStart.nextStarted(host)).setup().get()
        val page = consultation.window.decorView
        /** Taps the row [text], types [answer] in the screen it opens (picking [unit], if given), confirms, and hands the result back. */
        fun answer(text: String, answer: String, unit: Int? = null) {
            page.withText(text)!!.performClick()
            val asked = shadowOf(consultation).nextStartedActivity
            val screen = Robolectric.buildActivity(if (unit == null) AskMdFreeFormQuestionActivity::class.java else AskMdUnitQuestionActivity::class.java, asked).setup().get()
            val menu = screen.findViewById<Toolbar>(R.id.toolbar).menu
            screen.findViewById<EditText>(R.id.editText).setText(if (unit == null) "  " else "")
            assertTrue("a blank answer is not offered OK", menu.findItem(R.id.menu_item_ok) == null)
            screen.findViewById<EditText>(R.id.editText).setText(answer)
            unit?.let { screen.findViewById<AutoCompleteTextView>(R.id.spinner).pick(it) }
            menu.performIdentifierAction(R.id.menu_item_ok, 0)
            shadowOf(consultation).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }

        idleUntil { page.withText("Something else") != null }
        answer("Something else", "Wheezing at night")
        assertTrue(page.withText("Wheezing at night")?.isShown == true)
        consultation.findViewById<View>(R.id.actionButton).performClick()
        idleUntil { page.withText("What is your temperature?")?.isShown == true }
        assertTrue(backend.requests().last { it.path == next }.body.clone().readUtf8().contains("""{"questionId":"q-other","factId":"f-other","value":"Wheezing at night"}"""))

        seed("PUT", next, """{"type":"ERROR","sessionId":"s-s8","errors":[{"questionId":"q-temp","message":"Enter a temperature between 34 and 43 °C."}]}""")
        answer("I measured it", "45", unit = 1)
        consultation.findViewById<View>(R.id.actionButton).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(backend.requests().last { it.path == next }.body.clone().readUtf8().contains("""{"questionId":"q-temp","factId":"f-temp","value":"45"},{"questionId":"q-temp","factId":"unit","value":"C"}"""))
        assertEquals("Enter a temperature between 34 and 43 °C.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(page.withText("What is your temperature?")?.isShown == true)

        seed("PUT", next, """{"type":"COMPLETION","sessionId":"s-s8","resultsId":"r-s8","resultsPage":{"consultationId":"c-s8","consultationName":"Cough","completionDate":1700000000000,"category":"Dx","resultsCategories":[{"title":"Likely causes","results":[{"title":"Acute bronchitis","emergent":false,"sections":[]}]}]}}""")
        answer("45 °C", "38.5", unit = 1)
        consultation.findViewById<View>(R.id.actionButton).performClick()
        val toResults = LocalStart.nextStarted(consultation)
        assertTrue(backend.requests().last { it.path == next }.body.clone().readUtf8().contains("""{"questionId":"q-temp","factId":"f-temp","value":"38.5"},{"questionId":"q-temp","factId":"unit","value":"C"}"""))
        assertEquals(AskMdSymptomResultsActivity::class.java.name, toResults.component?.className)
    }

    @Test
    fun askMdConsultationPageOfTextScaleTwoListsDateCheckboxMedicationAndNotesQuestionsSendsTheirAnswersTogether() {
        val host = openLink("https://us.host.example/ask-md/symptom/c-s8b").get()
        fun question(id: String, type: String, text: String, answers: String, more: String = "") =
            """{"questionId":"$id","type":"$type","questionText":"$text","required":${type in listOf("text", "date")},"previousValues":{},$more"answers":[$answers]}"""
        seed("PUT", "/askmd/consultation/c-s8b/start", """{"type":"PAGE","sessionId":"s-s8b","consultationName":"Chest pain","pageNumber":1,"maxPageNumber":3,"progressInPercent":10,"questions":[""" + listOf(
            question("q-bp", "text", "What was your last blood pressure reading?", """{"factId":"f-sys","text":"Systolic"},{"factId":"f-dia","text":"Diastolic"}""", """"factDatatypeMap":{"f-sys":"integer","f-dia":"integer"},"""),
            question("q-pain", "select", "How bad is the pain?", """{"factId":"f-pain","value":"1","text":"Mild"},{"factId":"f-pain","value":"2","text":"Moderate"},{"factId":"f-pain","value":"3","text":"Severe"}"""),
            question("q-often", "select", "How often does it happen?", """{"factId":"f-times","value":"1","text":"Once"},{"factId":"f-times","value":"2","text":"Twice"},{"factId":"f-per","value":"day","text":"a day"},{"factId":"f-per","value":"week","text":"a week"}""", """"displayLabel":{"f-times":"Times","f-per":"Per"},"""),
            question("q-since", "date", "When did it start?", """{"factId":"f-since","text":"Start date"}"""),
            question("q-dizzy", "checkbox", "Do any of these apply?", """{"factId":"f-dizzy","value":"yes","text":"Dizziness"}"""),
            question("q-nausea", "checkbox", "", """{"factId":"f-nausea","value":"yes","text":"Nausea"}"""),
            question("q-meds", "medication", "Which medicines do you take?", ""),
            question("q-notes", "textarea", "Anything else your doctor should know?", """{"factId":"f-notes"}""")).joinToString(",") + "]}")
        seed("PUT", "/askmd/consultation/c-s8b/s-s8b/next", """{"type":"COMPLETION","sessionId":"s-s8b","resultsId":"r-s8b","resultsPage":{"consultationId":"c-s8b","consultationName":"Chest pain","completionDate":1700000000000,"category":"Dx","resultsCategories":[]}}""")
        seed("PUT", "/askmd/medication/suggest", """[{"id":"m-ibu","name":"Ibuprofen"}]""")
        val consultation = Robolectric.buildActivity(AskMdConsultationActivity::class.java, LocalStart.nextStarted(host)).setup().get()
        val page = consultation.window.decorView
        val next = consultation.findViewById<View>(R.id.actionButton)

        idleUntil { page.withText("What was your last blood pressure reading?")?.isShown == true }
        page.findViewById<View>(R.id.editTextLayout).findViewById<EditText>(R.id.editText).setText("142")
        assertTrue("one reading of the two is not enough", !next.isEnabled)
        page.findViewById<View>(R.id.secondaryEditTextLayout).findViewById<EditText>(R.id.editText).setText("91")
        next.performClick()
        page.findViewById<SeekBar>(R.id.seekBar).progress = 2
        assertTrue(page.withText("Severe")?.isShown == true)
        next.performClick()
        listOf(R.id.spinner, R.id.secondarySpinner).forEach { page.findViewById<View>(it).findViewById<View>(R.id.dropdownInputLayout).findViewById<AutoCompleteTextView>(R.id.spinner).pick(1) }
        next.performClick()
        assertTrue("the date is required", !next.isEnabled)
        page.findViewById<View>(R.id.editText).performClick()
        idleUntil(4)
        val started = LocalDate.now().minusDays(3)
        consultation.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().last().apply { onDayOfMonthSelected(started.year, started.monthValue - 1, started.dayOfMonth) }
            .requireView().findViewById<View>(R.id.mdtp_ok).performClick()
        next.performClick()
        page.withText("Nausea")!!.performClick()
        next.performClick()
        page.findViewById<View>(R.id.addMedicationButton).performClick()
        val toSearch = shadowOf(consultation).nextStartedActivity
        val search = Robolectric.buildActivity(AskMdMedicationsSearchActivity::class.java, toSearch).setup().get()
        search.findViewById<EditText>(R.id.input_field).setText("ibu")
        idleUntil { search.window.decorView.withText("Ibuprofen") != null }
        search.window.decorView.withText("Ibuprofen")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        shadowOf(consultation).receiveResult(toSearch, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        next.performClick()
        page.findViewById<EditText>(R.id.editText).setText("Worse when climbing stairs")
        assertTrue("nothing is sent before the last question", backend.requests().none { it.method == "POST" && it.path == "/askmd/consultation/c-s8b/s-s8b/next" })
        next.performClick()
        LocalStart.nextStarted(consultation)

        val sent = backend.requests().last { it.path == "/askmd/consultation/c-s8b/s-s8b/next" }.body.clone().readUtf8()
        listOf("f-sys" to "142", "f-dia" to "91", "f-pain" to "3", "f-times" to "2", "f-per" to "week", "f-since" to started.toString(), "f-nausea" to "yes", "m-ibu" to "m-ibu", "f-notes" to "Worse when climbing stairs")
            .forEach { (fact, value) -> assertTrue(sent, sent.contains(""""factId":"$fact","value":"$value"""")) }
        assertTrue(sent, !sent.contains("f-dizzy"))
    }

    @Test
    fun topicDetailsFromTheListShowTheTopicsContentAndDescriptionAndUnfollowReachesContentFollow() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val host = open(RootDestination.DISCOVER)
        seed("POST", "/content/user/${PreferenceStore.getTicketSetting().accountId}/topics", """{"id":"s8-t1","title":"Walking","primaryTag":"s8-walking","description":"Steps every day","following":true,"imageUrl":"","availableFor":[],"createdAt":"","distribution":[],"isHospital":false,"isUber":false,"keywords":[],"segments":[],"tagArea":"","tagCategory":"","tags":[],"updatedAt":"","uri":""}""")
        val about = "Walking is the simplest way to move more. ".repeat(8).trim()
        seed("PUT", "/content/topic/s8-walking", """{"primaryTag":"s8-walking","tagCategory":"fitness","description":"$about","title":"Walking","type":"TOPIC","uri":"","following":true,"imageUrl":"","id":"s8-t1"}""")
        seed("PUT", "/app-search/search/tags", """{"Article":{"totalHits":"1","additionalInfo":{},"results":[{"type":"ARTICLE","id":"s8-a1","resourceId":"s8-a1","title":"A brisk walk after lunch","summary":"Ten minutes help","thumbnail":"","url":"https://us.host.example/articles/s8-a1","topicTag":{"type":"Walking","id":"s8-walking"}}]}}""")

        host.tapDiscover(DiscoverItem.HEALTH_TOPICS)
        idleUntil { host.screenTexts().contains("Walking") }
        host.shown()!!.requireView().withText("Walking")!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val details = { host.shown()!!.requireView().also { it.findViewById<RecyclerView>(R.id.recyclerView).let { r -> r.measure(0, 0); r.layout(0, 0, 1080, 20000) } } }
        idleUntil { details().texts().contains("A brisk walk after lunch") }

        assertTrue(backend.requests().any { it.requestUrl!!.encodedPath == "/app-search/search/tags" && it.requestUrl!!.queryParameter("query") == "tag:s8-walking" })
        assertTrue(details().texts().toString(), details().texts().containsAll(listOf("Walking", "A brisk walk after lunch")))
        details().findViewById<View>(R.id.btnFollowing).performClick()
        idleUntil { backend.requests().any { it.path == "/content/follow/s8-walking" } }
        assertEquals("""{"followed":false}""", stored("/content/follow/s8-walking"))

        val description = details().findViewById<TextView>(R.id.description)
        assertTrue(description.text.toString(), description.text.endsWith(host.getString(R.string.read_more)))
        description.performClick()
        idleUntil { host.screenTexts().contains(about) }
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains(about))
    }
}

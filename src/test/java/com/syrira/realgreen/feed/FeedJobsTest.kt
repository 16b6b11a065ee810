package com.syrira.realgreen.feed

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveVideoView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.content.article.ArticleDetailsActivity
import com.syrira.realgreen.core.content.video.BrightcoveVideoActivity
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.view.ImageMaskHelperView
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.TimeStyle
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.notificationcenter.presentation.list.ui.NotificationCenterFragment
import com.syrira.realgreen.relationships.presentation.details.RelationshipDetailsChildFragment
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.feed.TemplateDetailFragment
import com.syrira.realgreen.screen.feed.TemplateMCQModalActivity
import com.syrira.realgreen.screen.feed.item.AnnouncementDetailsActivity
import com.syrira.realgreen.screen.feed.item.call.CallSummaryActivity
import com.syrira.realgreen.screen.inAppNotification.InAppNotificationModalActivity
import com.syrira.realgreen.screen.search.SearchSuggestionActivity
import com.syrira.realgreen.screen.sync.SyncActivity
import com.syrira.realgreen.service.fcm.FcmService
import com.syrira.realgreen.tool.realminteraction.RelationshipRealmInteraction
import com.syrira.realgreen.view.ContactThumbnailView
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The HOME tab's jobs, from the home tab (or the launcher's deep link) against the local backend. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    @After
    fun clear() = LocalStart.clear()

    @Test
    fun homeFeedShowsTheCardsAndACardOpensItsArticle() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$ARTICLE]}""")

        val home = openHome()
        val card = waitFor { find(home, "Walk after meals") }
        assertNotNull("the feed shows the article card", card)
        clickable(card!!).performClick()

        val article = waitFor { articleShown(home) }
        assertNotNull("the card opens the article", article)
        assertTrue(backend.requests().any { it.path!!.startsWith("/feed/items?") })
    }

    @Test
    fun leavingTheHomeFeedClosesTheRealmItsPresenterOpened() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$ARTICLE]}""")
        val home = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.HOME)).setup()
        assertNotNull(waitFor { find(home.get(), "Walk after meals") })

        home.pause().stop().destroy()
        val realm = Realm.getDefaultInstance().apply { close() }
        assertTrue("no one holds the thread's Realm open", runCatching { realm.where(ItemRecord::class.java) }.isFailure)
    }

    @Test
    fun articleLinkOpensTheArticleFromTheServer() {
        val backend = signedIn()
        put(backend, "/content/article/ARTICLE:42", """{"articleUri":"/articles/42","body":"<p>Sleep seven hours.</p>",
            "metaDescription":["Rest well"],"title":"Sleep and your heart","type":"ARTICLE","imageUrl":"","authors":[],
            "id":"42","webUrl":"","primaryTag":{},"videoId":null}""")

        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://us.host.example/articles/42"))).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val home = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup().get()

        assertNotNull("the link opens the article", waitFor { articleShown(home) })
        assertNotNull(waitFor { find(home, "Sleep and your heart") })
        assertTrue(backend.requests().any { it.path == "/content/article/ARTICLE:42" })
    }

    @Test
    fun confirmingASleepSummaryCardSendsTheNightsTimes() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$SLEEP]}""")
        val earlier = backend.requests().size

        val home = openHome()
        val confirm = waitFor { find(home, "Confirm") }
        assertNotNull("the feed shows the sleep card", confirm)
        val night = home.findViewById<TextView>(R.id.sleep_description).text.toString()
        val (asleep, awake) = listOf(1765756800000, 1765785600000).map { DateLocalizer.formatTime(Date(it), TimeStyle.SHORT) }
        assertTrue(night, night.startsWith("On ") && night.endsWith(", you went to sleep at $asleep and you woke up at $awake."))
        assertNotNull("the next page has loaded", settled(home))
        confirm!!.performClick()

        val feedback = waitFor { backend.requests().drop(earlier).firstOrNull { it.path == "/feed/updatesleepsummaryfeedback" } }
        assertNotNull("the confirmed night reaches the backend", feedback)
        assertTrue(feedback!!.body.readUtf8().let { it.contains("1765756800000") && it.contains("1765785600000") && it.contains("s1") })
        assertNotNull("the card no longer asks to confirm", waitFor { if (find(home, "Confirm") == null) true else null })
    }

    @Test
    fun searchSuggestsAsTheUserTypesAndASuggestionOpensItsArticle() {
        val backend = signedIn()
        put(backend, "/app-search/suggest/sleep", """[{"text":"Sleep and your heart","summary":"Rest well","docId":"42",
            "type":"ARTICLE","additionalInfo":{}}]""")
        put(backend, "/content/article/ARTICLE:42", """{"articleUri":"/articles/42","body":"<p>Sleep seven hours.</p>",
            "metaDescription":["Rest well"],"title":"Sleep and your heart","type":"ARTICLE","imageUrl":"","authors":[],
            "id":"42","webUrl":"","primaryTag":{},"videoId":null}""")

        val home = openHome()
        assertNotNull(waitFor { home.findViewById<View>(R.id.items) })
        shadowOf(home).clickMenuItem(R.id.search)
        val search = waitFor { home.supportFragmentManager.fragments.filterIsInstance<SearchSuggestionActivity>().firstOrNull()?.view }
        assertNotNull("the search screen opens", search)
        // The suggestions list is laid out on the display's frames: the clock moves on while waiting. Where the
        // recent searches arrive late they take the list's place, and the user types the term again.
        var suggestion: View? = null
        for (attempt in 0 until 3) {
            search!!.findViewById<EditText>(R.id.input_field).setText("sleep")
            suggestion = waitFor(Duration.ofMillis(50)) { find(home, "Sleep and your heart") }
            if (suggestion != null) break
        }
        assertNotNull("the suggestion is shown", suggestion)
        clickable(suggestion!!).performClick()
        assertNotNull("the suggestion opens the article", waitFor { articleShown(home) })
        assertNotNull(waitFor { backend.requests().firstOrNull { it.method == "POST" && it.path == "/app-search/history" } })
    }

    @Test
    fun aPushShowsANotificationAndTappingItOpensItsLinkToTheInbox() {
        val backend = signedIn()
        put(backend, "/feed/v1/notifications", """{"notifications":[{"id":"n1","publishDate":"2026-12-15T10:00:00Z",
            "engaged":false,"sortIndex":1,"type":"GENERAL","content":{"body":{"componentType":"text","attributes":
            {"title":"New tip","body":"Try a short walk today","url":"https://us.host.example/articles/42","thumbnail":""}}}}]}""")
        val app = RuntimeEnvironment.getApplication()

        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "DEEPLINK")
            putString("payload", """{"title":"You have a new tip","body":"Open your inbox","deeplink":"https://us.host.example/notifications"}""")
        }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("You have a new tip", shadowOf(notification).contentTitle)

        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val toLauncher = shadowOf(app).nextStartedActivity
        assertEquals(LoginRegisterSelectorActivity::class.java.name, toLauncher.component?.className)
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java, toLauncher).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val home = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup().get()

        assertNotNull("the link opens the inbox", waitFor { home.supportFragmentManager.fragments.filterIsInstance<NotificationCenterFragment>().firstOrNull() })
        assertNotNull("the inbox shows the notification", waitFor { find(home, "Try a short walk today") })
    }

    @Test
    fun theServersModalShowsOnLaunchOnceAndBackLeavesItForTheFeed() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$ARTICLE]}""")
        put(backend, "/modals/topItem", """{"modalId":"m1","modalContent":{"componentType":"template","attributes":{"templates":[
            {"componentType":"template","semanticTag":"details","attributes":{},"subcomponents":[
              {"componentType":"vertical_container","semanticTag":"body","attributes":{},"subcomponents":[
                {"componentType":"text","attributes":{"text":"Your new plan is ready"},"subcomponents":[]}]},
              {"componentType":"vertical_container","semanticTag":"footer","attributes":{},"subcomponents":[]}]}]}}}""")

        try {
            val home = openHome()
            assertNotNull("the modal shows", waitFor { find(home, "Your new plan is ready") })
            assertNotNull("its view is reported", waitFor { backend.requests().firstOrNull { it.method == "PUT" && it.path == "/modals/m1/viewed" } })

            home.onBackPressed()
            assertNotNull("back leaves the modal for the feed", waitFor { find(home, "Walk after meals") })
        } finally {
            delete(backend, "/modals/topItem")
        }
    }

    @Test
    fun anAnnouncementCardsGotItReachesTheServerAndTheCardOpensItsDetails() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[{"id":"an1","contentId":"ANNOUNCEMENT:an1","contentType":"ANNOUNCEMENT",
            "sortIndex":7,"content":{"title":"Flu shots are here","summary":"Get yours at a pharmacy near you",
            "body":"Most pharmacies give the shot without an <b>appointment</b>.",
            "imageUrl":"","label":"Got it","cta":{"label":"","webPageUrl":""}}}]}""")

        val home = openHome()
        assertNotNull("the feed shows the announcement", waitFor { find(home, "Get yours at a pharmacy near you") })
        find(home, "Got it")!!.performClick()
        val feedback = waitFor { backend.requests().firstOrNull { it.path == "/feed/submitannouncementfeedback" } }
        assertNotNull("the acknowledgement reaches the backend", feedback)
        assertTrue(feedback!!.body.readUtf8().contains("an1"))

        clickable(find(home, "Flu shots are here")!!).performClick()
        val toDetails = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == AnnouncementDetailsActivity::class.java.name } }
        val details = Robolectric.buildActivity(AnnouncementDetailsActivity::class.java, toDetails).setup().get()
        assertNotNull("the details show the body", waitFor { find(details, "Most pharmacies give the shot without an appointment.") })
    }

    @Test
    fun aCardsInteractionSignedInReachesTheServerAfterOneTriedSignedOut() {
        ItemRecordSynchronizationUtil.updateItemAction("an8", null)
        val backend = signedIn()
        ItemRecordSynchronizationUtil.updateItemAction("an9", null)
        assertNotNull("the interaction reaches the backend", waitFor { backend.requests().firstOrNull {
            it.path == "/feed/updatefeediteminteraction" && it.body.clone().readUtf8().contains("\"an9\"") } })
    }

    @Test
    fun anOnScreenPushOpensTheInAppModalWithItsContentAndMarksItRead() {
        val backend = signedIn()
        put(backend, "/feed/v1/notifications/onScreen", """{"id":"os1","publishDate":"2026-12-15T10:00:00Z","engaged":false,
            "sortIndex":1,"type":"onScreen","content":{"body":{"componentType":"text","attributes":{"title":"Your plan",
            "body":"See what is new","url":"https://us.host.example/notifications/content/c77","thumbnail":""}}}}""")
        put(backend, "/feed/v1/notifications/content/c77/json", """{"componentType":"template","attributes":{
            "fullPageDefaultTemplate":"details","templates":[{"componentType":"detail_page_container","semanticTag":"details",
            "attributes":{},"subcomponents":[{"componentType":"vertical_container","semanticTag":"body","attributes":{},"subcomponents":[
              {"componentType":"text","attributes":{"text":"Your weekly plan is ready"},"subcomponents":[]}]},
              {"componentType":"vertical_container","semanticTag":"footer","attributes":{},"subcomponents":[]}]}]}}""")
        val app = RuntimeEnvironment.getApplication()

        try {
            Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                putString("type", "DEEPLINK")
                putString("payload", """{"title":"Something new for you","body":"Tap to see it","deeplink":"/notifications/onScreen"}""")
            }))
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
            shadowOf(Looper.getMainLooper()).idle()
            val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
            val home = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup().get()
            val modal = Robolectric.buildActivity(InAppNotificationModalActivity::class.java, LocalStart.nextStarted(home)).setup().get()

            assertNotNull("the modal shows the content", waitFor { find(modal, "Your weekly plan is ready") })
            assertNotNull("the notification is marked read", waitFor { backend.requests().firstOrNull { it.method == "PUT" && it.path == "/feed/v1/notifications/os1/engage" } })
        } finally {
            delete(backend, "/feed/v1/notifications/onScreen")
        }
    }

    @Test
    fun aHappyPathTheServerListedSendsTheRatingPromptsSkippedFeedbackWhereThePlayReviewCannotBeBound() {
        val backend = signedIn()
        put(backend, "/prompt/v1/happy/actions", """{"nextHappyActions":["SLEEP_CONFIRMED"]}""")
        put(backend, "/feed/items", """{"feedItems":[$SLEEP,{"id":"q2","contentId":"QUESTION:q2","contentType":"QUESTION",
            "sortIndex":6,"content":{"title":"Quick question","description":"Did you drink water today?"}}]}""")
        // The configuration's server turns the survey off, so the prompt is always Play's review (else Qualtrics half the time).
        val configuration = OkHttpClient().newCall(Request.Builder().url(backend.url() + "configs/production?market=US").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        put(backend, "/configs/production", """{"featureToggles":${configuration["featureToggles"].asJsonObject.apply { addProperty("npsSurveyEnabled", false) }}}""")
        // A device whose Play Store can't bind the in-app review service: play-core fails the request.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        val earlier = backend.requests().size

        try {
            val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
            val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
            val home = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup().get()
            assertNotNull("the happy paths are asked for", waitFor { backend.requests().drop(earlier).firstOrNull { it.path == "/prompt/v1/happy/actions" } })
            assertNotNull("the feed shows the cards", waitFor { find(home, "Did you drink water today?") })
            assertNotNull("the next page has loaded", settled(home))

            // An answered question is a happy path the server did not list: a prompt there would use up the list.
            find(home, "Yes")!!.performClick()
            home.findViewById<RecyclerView>(R.id.items).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            waitFor { find(home, "Confirm") }!!.performClick()
            val feedback = waitFor { backend.requests().drop(earlier).filter { it.path == "/prompt/v1/happy/feedback" }.ifEmpty { null } }
            assertEquals("""{"action":"SLEEP_CONFIRMED","feedback":"SKIPPED"}""", feedback?.single()?.body?.readUtf8())
        } finally {
            for (path in listOf("/prompt/v1/happy/actions", "/configs/production")) delete(backend, path)
        }
    }

    @Test
    fun answeringAYesNoQuestionSendsTheAnswerAndDismissesTheCard() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$ARTICLE,{"id":"q1","contentId":"QUESTION:q1","contentType":"QUESTION",
            "sortIndex":3,"content":{"title":"Quick question","description":"Did you sleep well last night?"}}]}""")
        val earlier = backend.requests().size

        val home = openHome()
        assertNotNull("the feed shows the question", waitFor { find(home, "Did you sleep well last night?") })
        find(home, "Yes")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val feedback = waitFor { backend.requests().drop(earlier).firstOrNull { it.path == "/feed/updateyesnofeedback" } }
        assertNotNull("the answer reaches the backend", feedback)
        assertTrue(feedback!!.body.readUtf8().let { it.contains("q1") && it.contains("true") })
        assertNotNull("the card is dismissed", waitFor { backend.requests().firstOrNull {
            it.path == "/feed/updatefeediteminteraction" && it.body.clone().readUtf8().let { body -> body.contains("\"q1\"") && body.contains("\"dismissed\":true") } } })
    }

    @Test
    fun aTemplateCardOpensItsDetailPageWhoseMenuOpensTheMultipleChoiceModal() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[{"id":"t1","contentId":"TEMPLATE:t1","contentType":"TEMPLATE","sortIndex":4,
            "content":{"id":"t1","feedContentType":"TEMPLATE","body":{"componentType":"template","attributes":{
              "fullPageDefaultTemplate":"details","analytics":[{"id":"a1","action":"view","data":{"rg.card_detail":"Greens"}}],
              "templates":[
              {"componentType":"vertical_container","semanticTag":"card","attributes":{"action":{"actionType":"show_details"}},
               "subcomponents":[{"componentType":"text","attributes":{"text":"Eat more greens"},"subcomponents":[]}]},
              {"componentType":"detail_page_container","semanticTag":"details",
               "attributes":{"menuActions":[{"actionType":"show_modal","data":{"title":"Your greens"}}]},"subcomponents":[
                {"componentType":"vertical_container","semanticTag":"body","attributes":{},"subcomponents":[
                  {"componentType":"text","attributes":{"text":"Greens give you fibre and folate."},"subcomponents":[]}]},
                {"componentType":"vertical_container","semanticTag":"footer","attributes":{},"subcomponents":[]}]},
              {"componentType":"vertical_container","semanticTag":"result_context","attributes":{},"subcomponents":[
                {"componentType":"text","attributes":{"text":"Most people eat two servings a day."},"subcomponents":[]}]}]}}}}]}""")

        val home = openHome()
        clickable(waitFor { find(home, "Eat more greens") }!!).performClick()
        assertNotNull("the card opens its detail page", waitFor { find(home, "Greens give you fibre and folate.") })

        val toolbar = home.supportFragmentManager.fragments.filterIsInstance<TemplateDetailFragment>().single().requireView()
            .findViewById<Toolbar>(R.id.toolbar)
        val showModal = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.single { it.title == home.getString(R.string.show_modal) }
        (toolbar.menu as MenuBuilder).performItemAction(showModal, 0)
        val toModal = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == TemplateMCQModalActivity::class.java.name } }
        val modal = Robolectric.buildActivity(TemplateMCQModalActivity::class.java, toModal).setup().get()
        assertNotNull("the modal shows its content", waitFor { find(modal, "Most people eat two servings a day.") })
        assertNotNull(find(modal, "Your greens"))
    }

    @Test
    fun aTemplateItemWithoutTemplatesLeavesTheOtherCardsShown() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$ARTICLE,{"id":"t2","contentId":"TEMPLATE:t2","contentType":"TEMPLATE",
            "sortIndex":4,"content":{"id":"t2","feedContentType":"TEMPLATE","body":{"componentType":"template","attributes":{"templates":[]}}}}]}""")

        val home = openHome()
        assertNotNull("the feed shows the article", waitFor { find(home, "Walk after meals") })
        assertNotNull("the next page has loaded", settled(home))
    }

    @Test
    fun aTemplateCardWithAnImageOfItsOwnRatioShowsTheImage() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[{"id":"t2","contentId":"TEMPLATE:t2","contentType":"TEMPLATE","sortIndex":4,
            "content":{"id":"t2","feedContentType":"TEMPLATE","body":{"componentType":"template","attributes":{"templates":[
              {"componentType":"vertical_container","semanticTag":"card","attributes":{},"subcomponents":[
                {"componentType":"image","attributes":{"aspectRatio":2},"subcomponents":[]},
                {"componentType":"text","attributes":{"text":"Beans for breakfast"},"subcomponents":[]}]}]}}}}]}""")

        val home = openHome()
        assertNotNull("the feed shows the card", waitFor { find(home, "Beans for breakfast") })
        fun images(view: View): List<ImageMaskHelperView> = if (view is ImageMaskHelperView) listOf(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { images(group.getChildAt(it)) } } ?: emptyList()
        assertTrue("the image is laid out", images(home.window.decorView).any { it.height > 0 })
    }

    @Test
    fun anAllTimeTopInfluencerCardShowsTheContactWhoseTapOpensTheRelationship() {
        val backend = signedIn()
        val relationship = """{"contactNumber":"+1 212-555-0147","contactNumberType":"PRESENT","totalCalls":4,
            "totalCallsDurationInSeconds":1260.0,"avgStressIntensity":3.0,"driversCount":{"work":3},
            "callTimeInSecPerStressIntensity":{"3":1260.0},"lastCallTime":{"epochTime":1765800000000,"zoneId":"UTC"}}"""
        put(backend, "/report/uservoicesummary", """{"data":{"avgStressIntensity":3.0,"uniqueUsers":1,"totalCalls":4,
            "totalCallTimeInSeconds":1260.0,"callTimeInSecPerStressIntensity":{"3":1260.0},"lastCallTime":{"epochTime":1765800000000,"zoneId":"UTC"}}}""")
        put(backend, "/report/userrelationship", """{"data":[$relationship]}""")
        put(backend, "/feed/items", """{"feedItems":[{"id":"r1","contentId":"REPORT_ALL_TIME_TOP_INFLUENCER:r1",
            "contentType":"REPORT_ALL_TIME_TOP_INFLUENCER","sortIndex":3,"publishDate":1765792800000,
            "content":{"contactNumbers":[$relationship]}}]}""")

        // The sync stores the relationships that the card's contact is looked up in.
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val toHome = LocalStart.nextStarted(sync)
        assertNotNull(waitFor { RelationshipRealmInteraction.getRelationshipRecords().firstOrNull() })
        listOf("/report/uservoicesummary", "/report/userrelationship").forEach { delete(backend, it) }
        val home = Robolectric.buildActivity(RootHostActivity::class.java, toHome).setup().get()
        fun icons(view: View): List<ContactThumbnailView> = if (view is ContactThumbnailView) listOf(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { icons(group.getChildAt(it)) } } ?: emptyList()
        val icon = waitFor { icons(home.window.decorView).singleOrNull { it.isShown && it.height > 0 } }
        assertNotNull("the card shows the contact", icon)
        icon!!.performClick()
        assertNotNull("the contact opens its relationship", waitFor {
            home.supportFragmentManager.fragments.filterIsInstance<RelationshipDetailsChildFragment>().firstOrNull { it.isResumed } })
    }

    @Test
    fun aSlideshowCardOpensItsSlides() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$SLIDESHOW]}""")

        val home = openHome()
        clickable(waitFor { find(home, "Five easy stretches") }!!).performClick()
        assertNotNull("the first slide shows", waitFor { find(home, "Neck roll") })
    }

    @Test
    fun aSlideshowOpenWhenItsScreenIsRecreatedGivesWayToTheFeed() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[$SLIDESHOW]}""")

        val screen = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.HOME)).setup()
        clickable(waitFor { find(screen.get(), "Five easy stretches") }!!).performClick()
        assertNotNull("the first slide shows", waitFor { find(screen.get(), "Neck roll") })

        val rotated = screen.recreate().get()
        assertNotNull("the feed shows again", waitFor { find(rotated, "Five easy stretches") })
    }

    @Test
    fun aVideoCardOpensTheVideoScreen() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[{"id":"v1","contentId":"VIDEO:v1","contentType":"VIDEO","sortIndex":8,
            "content":{"title":"A calm breathing minute","description":"Breathe along","thumbnail":"","sourceContentId":"6001",
            "videoType":"BRIGHTCOVE","aspectRatio":1.78}}]}""")

        val home = openHome()
        clickable(waitFor { find(home, "A calm breathing minute") }!!).performClick()
        val toVideo = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == BrightcoveVideoActivity::class.java.name } }
        assertEquals("6001", toVideo!!.getStringExtra("video_id"))
        Robolectric.buildActivity(BrightcoveVideoActivity::class.java, toVideo).setup()
        assertNotNull("the card is marked engaged", waitFor { backend.requests().firstOrNull {
            it.path == "/feed/updatefeediteminteraction" && it.body.clone().readUtf8().contains("\"v1\"") } })
    }

    @Test
    fun aRotatedVideoScreenStillClosesWhenPlaybackEnds() {
        signedIn()
        val video = Intent(RuntimeEnvironment.getApplication(), BrightcoveVideoActivity::class.java).putExtra(BrightcoveVideoActivity.EXTRA_VIDEO_ID, "6001")
        val rotated = Robolectric.buildActivity(BrightcoveVideoActivity::class.java, video).setup().recreate().get()
        (rotated.findViewById<View>(R.id.brightcove_video_view) as BrightcoveVideoView).eventEmitter.emit(EventType.COMPLETED)
        assertTrue(rotated.isFinishing)
    }

    @Test
    fun aFeedTooltipPointsAtTheGreenDayTileAndDoneReportsItSeen() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[${(1..10).joinToString(",") { """{"id":"tip$it","contentId":"ARTICLE:tip$it",
            "contentType":"ARTICLE","sortIndex":$it,"content":{"title":"Tip number $it","description":"","body":""}}""" }}]}""")
        put(backend, "/tooltips", """[{"tooltipId":"tt1","elementId":"home_hero_tile_gdt","body":"Turn your day green here","elementType":"view"}]""")

        try {
            openHome()
            val tooltip = waitFor(Duration.ofMillis(100)) {
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it.window!!.decorView, "Turn your day green here") != null }
            }
            assertNotNull("the tooltip shows", tooltip)
            clickable(find(tooltip!!.window!!.decorView, RuntimeEnvironment.getApplication().getString(R.string.btn_action_bar_done))!!).performClick()
            val engaged = waitFor { backend.requests().firstOrNull { it.method == "POST" && it.path == "/tooltips/engagements" } }
            assertNotNull("the tooltip is reported seen", engaged)
            assertTrue(engaged!!.body.readUtf8().let { it.contains("tt1") && it.contains("VIEWED") })
        } finally {
            delete(backend, "/tooltips")
        }
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun aCallSummaryCardShowsTheCallItsRatingReachesTheServerAndItsReadMoreOpensTheSummary() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[{"id":"c1","contentId":"CALL_SUMMARY:c1","contentType":"CALL_SUMMARY",
            "sortIndex":9,"content":{"callContactNumber":"+15551234567","callContactNumberType":"PRESENT",
            "callStart":{"epochTime":1765792800000,"zoneId":"UTC"},"callEnd":{"epochTime":1765793100000,"zoneId":"UTC"},
            "callIncoming":true,"stressType":"WORRY","stressIntensity":2,"emDescription":"${CALL.replace("\n", "\\n")}"}}]}""")

        val home = openHome()
        // The card counts the description's lines once its text is laid out: the long description then ends in "read more".
        val description = waitFor { home.findViewById<TextView>(R.id.description_detailed)?.takeIf { it.text.endsWith(home.getString(R.string.read_more_uncapitalized)) } }
        assertNotNull("the feed shows the call, its description cut short", description)
        val rating = home.findViewById<RatingBar>(R.id.rating_bar)
        rating.onRatingBarChangeListener.onRatingChanged(rating, 4f, true)

        val feedback = waitFor { backend.requests().firstOrNull { it.path == "/feed/updateratingfeedback" } }
        assertNotNull("the rating reaches the backend", feedback)
        assertTrue(feedback!!.body.readUtf8().let { it.contains("c1") && it.contains("4") })

        Touch.tap(home.findViewById<View>(R.id.share_layout))
        val shared = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        assertTrue(shared, listOf("5 minutes", "Low stress", "Worried").all { shared.contains(it) })

        description!!.performClick()
        val toSummary = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CallSummaryActivity::class.java.name } }
        val summary = Robolectric.buildActivity(CallSummaryActivity::class.java, toSummary).setup().get()
        assertNotNull("the summary shows the call", waitFor { find(summary, CALL) })
    }

    @Test
    fun theFirstOfTwoPushesStillOpensWhenTapped() {
        signedIn()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        for (title in listOf("First tip", "Second tip")) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("type", "DEEPLINK")
                putString("payload", """{"title":"$title","body":"Open your inbox","deeplink":"https://us.host.example/notifications"}""")
            }))
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        notifications.single { shadowOf(it).contentTitle == "First tip" }.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginRegisterSelectorActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    private fun signedIn(): LocalBackend = LocalStart.backend().also { LocalStart.signIn() }

    /**
     * Waits for the next page, which the list asks for as it first lays out, to have loaded (its loading footer gone).
     * The local backend answers that page with the same items, which replace the stored ones; acting on a card
     * before then lets the page's copy overwrite what the tap stored.
     */
    private fun settled(home: FragmentActivity): Boolean? {
        val items = home.findViewById<RecyclerView>(R.id.items)
        return waitFor { if ((items.adapter as FeedV3Adapter).footer == null) true else null }
    }

    private fun openHome(): FragmentActivity = Robolectric.buildActivity(RootHostActivity::class.java,
        RootNavigator.makeIntent(RootDestination.HOME)).setup().get()

    private fun articleShown(activity: FragmentActivity): ArticleDetailsActivity? =
        activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsActivity>().firstOrNull { it.isResumed }

    private fun put(backend: LocalBackend, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun delete(backend: LocalBackend, path: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path).delete().build()).execute().close()
    }

    private fun <T> waitFor(step: Duration = Duration.ZERO, what: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            what()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    private fun clickable(view: View): View {
        var each: View = view
        while (!each.hasOnClickListeners() && each.parent is View) each = each.parent as View
        return each
    }

    private fun find(activity: Activity, text: String): TextView? = find(activity.window.decorView, text)

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private companion object {
        const val ARTICLE = """{"id":"i1","contentId":"ARTICLE:a1","contentType":"ARTICLE","sortIndex":2,
             "content":{"title":"Walk after meals","description":"Ten minutes helps","body":"<p>Walk ten minutes.</p>"}}"""
        // Four paragraphs: Robolectric's text layout puts a paragraph on one line.
        const val CALL = "You sounded calm and focused.\nYou spoke slowly and kept a steady pace.\nNear the end you laughed twice.\n" +
            "Calls like this often follow a good night's sleep."
        const val SLIDESHOW = """{"id":"sl1","contentId":"SLIDESHOW:sl1","contentType":"SLIDESHOW","sortIndex":6,
            "content":{"title":"Five easy stretches","description":"Loosen up at your desk","thumbnail":"",
            "webUrl":"https://us.host.example/slideshows/sl1","slides":[{"title":"Neck roll","description":"Roll your head slowly.",
            "imageUrl":""},{"title":"Shoulder shrug","description":"Lift and drop your shoulders.","imageUrl":""}]}}"""
        const val SLEEP = """{"id":"s1","contentId":"SLEEP_SUMMARY:s1","contentType":"SLEEP_SUMMARY","sortIndex":5,
             "content":{"totalSleepTimeInSec":28800,"wentToSleepTime":1765756800000,"wakeUpTime":1765785600000,"zoneId":"UTC"}}"""
    }

    @Test
    fun aTextQuestionWithoutAMaximumLengthTakesTheTypedAnswerAndEnablesItsSubmit() {
        val backend = signedIn()
        put(backend, "/feed/items", """{"feedItems":[{"id":"f1","contentId":"TEMPLATE:f1","contentType":"TEMPLATE","sortIndex":4,
            "content":{"id":"f1","feedContentType":"TEMPLATE","body":{"componentType":"template","attributes":{"templates":[
              {"componentType":"vertical_container","semanticTag":"card","attributes":{},"subcomponents":[
                {"componentType":"form","attributes":{"titleText":"How was your day?","submitText":"Send"},"subcomponents":[
                  {"componentType":"form_input","widgetType":"text","attributes":{"id":"day"},"subcomponents":[]}]}]}]}}}}]}""")

        val home = openHome()
        val form = generateSequence(waitFor { find(home, "How was your day?") } as View?) { it.parent as? View }
            .first { it.findViewById<View>(R.id.button_submit) != null }
        val answer = form.findViewById<EditText>(R.id.edit_text)
        answer.setText("Calm")
        assertEquals("Calm", answer.text.toString())
        assertTrue("the answer can be sent", form.findViewById<View>(R.id.button_submit).isEnabled)
    }
}

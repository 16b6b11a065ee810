package com.syrira.realgreen.topics.details

import android.content.Context
import com.brisavio.models.content.Topic
import com.brisavio.models.content.TopicTag
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.SessionTestApp
import com.brisavio.remote.TicketProvider
import com.brisavio.remote.services.LanguageHeader
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.topics.FollowFeature
import com.syrira.realgreen.topics.TopicsFeature
import com.syrira.realgreen.topics.details.repository.TopicDataRepository
import com.syrira.realgreen.tool.realminteraction.RealmConfig
import io.realm.Realm
import io.realm.RealmMigration
import com.syrira.sso.models.Ticket
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Following and unfollowing a topic from its details page, through the services the topic features register. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class TopicFollowTest {
    private val server = MockWebServer()
    private val reports = mutableListOf<List<Any?>>()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication() as SessionTestApp
        val prefs = app.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("key_production_configuration", """{"market":"us",
            "defaultServiceConfiguration":{"url":"${server.url("/")}","attributes":{}},"serviceConfigurations":{},"clientMinVersion":"4.0.0","featureToggles":{}}""").commit()
        ConfigurationManager.init(app)
        val tickets = object : TicketProvider {
            override fun getTicket(): Ticket? = null
            override fun setTicket(ticket: Ticket?) {}
        }
        val toLocal = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder()
                .scheme("http").host(server.hostName).port(server.port).build()).build())
        }
        ServiceFactory.init(ConfigurationManager().configuration, tickets, "agent", "4.21.0", "instance", "device",
            false, HttpLoggingInterceptor.Level.NONE, null, app, null, null, prefs,
            object : LanguageHeader { override fun getHeader() = "en-US" }, toLocal)
        Realm.init(app)
        RealmConfig.initConfig(RealmMigration { _, _, _ -> }, "key")
        TopicsFeature.init()
        FollowFeature.init()
        BasePresenter.setupPresentersWith(Schedulers.trampoline(), Schedulers.trampoline())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun followThenUnfollowPutsTheTagStateAndReportsIt() {
        val topic = Topic().apply { id = "t1"; title = "Sleep"; topicTag = TopicTag("topic", "sleep-tag") }
        val presenter = TopicDetailsPresenter(topic, TopicDataRepository())
        presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TopicDetailMvpView::class.java)) { _, m, args ->
            if (m.name == "reportFollowTopic") reports.add(args.toList()); null
        } as TopicDetailMvpView)
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))

        topic.following = true
        presenter.follow(topic, true)
        topic.following = false
        presenter.follow(topic, true)

        val follow = server.takeRequest()
        assertEquals("PUT /content/follow/sleep-tag", "${follow.method} ${follow.path}")
        assertEquals("""{"followed":true}""", follow.body.readUtf8())
        assertEquals("""{"followed":false}""", server.takeRequest().body.readUtf8())
        assertEquals(listOf(listOf(true, "t1", "Sleep"), listOf(false, "t1", "Sleep")), reports)
    }

    @Test
    fun offlineFollowSendsNothing() {
        val topic = Topic().apply { id = "t1"; topicTag = TopicTag("topic", "sleep-tag") }
        TopicDetailsPresenter(topic, TopicDataRepository()).follow(topic, false)
        assertEquals(0, server.requestCount)
    }
}

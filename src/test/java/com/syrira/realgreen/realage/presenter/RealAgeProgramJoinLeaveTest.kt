package com.syrira.realgreen.realage.presenter

import android.content.Context
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.SessionTestApp
import com.brisavio.remote.TicketProvider
import com.brisavio.remote.services.LanguageHeader
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.realage.RealAgeProgramFeature
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.SingleSelectModel
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.realage.view.RealAgeProgramCategoryResultMvpView
import com.syrira.realgreen.realage.view.RealAgeProgramMvpView
import com.syrira.sso.models.Ticket
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A RealAge program joined through its questions, left, and its graph moved a week back, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class RealAgeProgramJoinLeaveTest {
    private val server = MockWebServer()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication() as SessionTestApp
        val prefs = app.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("key_production_configuration", """{"market":"us",
            "defaultServiceConfiguration":{"url":"${server.url("/")}","attributes":{}},"serviceConfigurations":{},"clientMinVersion":"4.0.0","featureToggles":{}}""").commit()
        ConfigurationManager.init(app)
        val ticket = Gson().fromJson("""{"access_token":"tok","account_id":"acc1"}""", Ticket::class.java)
        val tickets = object : TicketProvider {
            override fun getTicket(): Ticket? = ticket
            override fun setTicket(ticket: Ticket?) {}
        }
        val toLocal = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder()
                .scheme("http").host(server.hostName).port(server.port).build()).build())
        }
        ServiceFactory.init(ConfigurationManager().configuration, tickets, "agent", "4.21.0", "instance", "device",
            false, HttpLoggingInterceptor.Level.NONE, null, app, null, null, prefs,
            object : LanguageHeader { override fun getHeader() = "en-US" }, toLocal)
        RealAgeProgramFeature.init()
        BasePresenter.setupPresentersWith(Schedulers.trampoline(), Schedulers.trampoline())
    }

    @After
    fun tearDown() = server.shutdown()

    private inline fun <reified V> recordingView(): V =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V::class.java)) { _, m, args ->
            calls.add(m.name to (args?.toList() ?: listOf())); null
        } as V

    private fun calledWith(name: String) = calls.filter { it.first == name }.map { it.second }

    private fun result(graphFrom: String = "2026-12-07") = Gson().fromJson("""{"id":"steps","header":"Steps",
        "text":"Walk more","graphDetails":{"from":"$graphFrom","to":"2026-12-13","trackerId":"steps",
        "goal":{"value":8000,"text":"Goal","history":{}}}}""", Result::class.java)

    @Test
    fun answeringTheLastQuestionJoinsTheProgramAndShowsItsResult() {
        val presenter = RealAgeProgramPresenter("Sleep", RealAgeProgramDataRepository(), null, null, null)
        presenter.attachView(recordingView<RealAgeProgramMvpView>())
        server.enqueue(MockResponse().setBody("""{"type":"singleSelect","id":"sleepGoal","label":"Your goal",
            "percentComplete":0,"options":[{"option":{"id":"7h","findingId":"sleepGoal","label":"7 hours","defaultValue":"7h"}},
            {"option":{"id":"8h","findingId":"sleepGoal","label":"8 hours","defaultValue":"8h"}}],
            "findingDefinitions":{"sleepGoal":{"id":"sleepGoal","type":"STRING"}}}"""))
        server.enqueue(MockResponse().setBody("""{"ending":true,"id":"sleep","header":"You joined","text":"Sleep program"}"""))

        presenter.start()
        val question = calledWith("showQuestion").single()[0] as Question
        assertTrue(presenter.isFirstQuestion())
        val model = SingleSelectModel(question)
        model.selected = model.optionViewModelList[1]
        presenter.loadQuestion(question, model.buildCurrentFindings())

        val first = server.takeRequest()
        assertEquals("/programs-api/Sleep", first.path)
        val answer = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("acc1", answer["ssoId"].asString)
        assertEquals("sleepGoal", answer["elementId"].asString)
        assertEquals("8h", answer["findings"].asJsonObject["sleepGoal"].asString)
        assertEquals(2, answer["parameters"].asJsonObject["version"].asInt)
        assertEquals("You joined", (calledWith("showResult").single()[0] as Result).header)
    }

    @Test
    fun leavingTheProgramReturnsToCategorySelectionOnlyWhenTheServerAgrees() {
        val trackers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackerRepository::class.java)) { _, _, _ -> null } as TrackerRepository
        val presenter = RealAgeProgramCategoryResultPresenter(result(), RealAgeProgramDataRepository(), trackers)
        presenter.attachView(recordingView<RealAgeProgramCategoryResultMvpView>())
        server.enqueue(MockResponse().setBody("""{"success":false}"""))
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        presenter.leaveProgram("Sleep")
        assertEquals(0, calledWith("goToCategorySelectionPage").size)
        assertEquals(1, calledWith("showError").size)
        presenter.leaveProgram("Sleep")

        val request = server.takeRequest()
        assertEquals("/programs-api/realage/leave/Sleep", request.path)
        assertEquals("acc1", JsonParser.parseString(request.body.readUtf8()).asJsonObject["ssoId"].asString)
        assertEquals(1, calledWith("goToCategorySelectionPage").size)
        assertEquals(listOf(true, false, true, false), calledWith("showProgress").map { it[0] })
    }

    @Test
    fun thePreviousWeekOfTheGraphIsAskedFromItsFirstDayAndShownAsSevenDays() {
        val trackers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackerRepository::class.java)) { _, _, _ -> null } as TrackerRepository
        val presenter = RealAgeProgramCategoryResultPresenter(result(), RealAgeProgramDataRepository(), trackers)
        presenter.attachView(recordingView<RealAgeProgramCategoryResultMvpView>())
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))

        presenter.loadPreviousDateGraph("steps")

        assertEquals("/health-tracker/trackers/steps/history?source=gdt&user=acc1&startDate=2026-11-30", server.takeRequest().path)
        assertEquals("2026-11-30", presenter.getCurrentDateInGraph())
        @Suppress("UNCHECKED_CAST")
        val range = calledWith("updateGraphRange").single()[0] as List<String>
        assertEquals(7, range.size)
        assertTrue(range.first().startsWith("2026-11-30") && range.last().startsWith("2026-12-06"))
        assertEquals(1, calledWith("showLineGraph").size)
    }
}

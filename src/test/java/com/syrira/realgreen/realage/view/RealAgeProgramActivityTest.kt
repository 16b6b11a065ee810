package com.syrira.realgreen.realage.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.SessionTestApp
import com.brisavio.remote.TicketProvider
import com.brisavio.remote.services.LanguageHeader
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.realage.RealAgeProgramFeature
import com.syrira.sso.models.Ticket
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.annotation.Config
import java.util.Locale

/** Taking a RealAge program's question on its screen: the options shown, one picked, the answer sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class RealAgeProgramActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication() as SessionTestApp
        val prefs = app.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("key_production_configuration", """{"market":"us",
            "defaultServiceConfiguration":{"url":"${server.url("/")}","attributes":{}},"serviceConfigurations":{},"clientMinVersion":"4.0.0","featureToggles":{},"featureConfigurations":{}}""").commit()
        ConfigurationManager.init(app)
        PreferenceStore.init(app)
        LocaleCoreUtil.localeProvider = object : LocaleCoreUtil.LocaleProvider {
            override fun getLocale(): Locale = Locale.US
            override fun resetToDeviceLocale(context: Context) {}
        }
        val ticket = Gson().fromJson("""{"access_token":"tok","account_id":"acc1"}""", Ticket::class.java)
        PreferenceStore.setTicketSetting(ticket)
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

    @Test
    fun pickingAnOptionEnablesNextAndSendsTheAnswer() {
        server.enqueue(MockResponse().setBody("""{"type":"singleSelect","id":"sleepGoal","label":"Your goal",
            "required":true,"percentComplete":20,"options":[{"option":{"id":"7h","findingId":"sleepGoal","label":"7 hours","defaultValue":"7h"}},
            {"option":{"id":"8h","findingId":"sleepGoal","label":"8 hours","defaultValue":"8h"}}],
            "findingDefinitions":{"sleepGoal":{"id":"sleepGoal","type":"STRING"}}}"""))
        server.enqueue(MockResponse().setBody("""{"type":"interstitial","id":"done","title":"Nice","ctaLabel":""}"""))
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(RealAgeProgramActivity::class.java,
            Intent(app, RealAgeProgramActivity::class.java).putExtra("category", "Sleep"))
        controller.get().setTheme(com.syrira.realgreen.core.R.style.TofuLightMode_AppTheme)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = activity.binding
        assertEquals("20%", binding.toolbar.showPercentage.text.toString())
        assertEquals(app.getString(com.syrira.realgreen.realage.R.string.btn_next), binding.actionButton.text.toString())
        assertFalse(binding.actionButton.isEnabled)
        val options = activity.supportFragmentManager.fragments.single().view!!
            .findViewById<ViewGroup>(com.syrira.realgreen.realage.R.id.answers_container)
        assertEquals(listOf("7 hours", "8 hours"), (0 until options.childCount).map {
            ((options.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() })

        (options.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        assertTrue(binding.actionButton.isEnabled)
        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        server.takeRequest()
        val answer = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("sleepGoal", answer["elementId"].asString)
        assertEquals("8h", answer["findings"].asJsonObject["sleepGoal"].asString)
    }
}

package com.brisavio.remote

import android.content.Context
import backend.LocalBackend
import com.brisavio.remote.services.LanguageHeader
import com.brisavio.remote.services.UserSettingsService
import com.google.gson.Gson
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.MarketConfiguration
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.sso.models.Account
import com.syrira.sso.models.SSOError
import com.syrira.sso.models.Ticket
import com.syrira.sso.services.SSOService
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The program's own services against the local backend, pointed at it through the configuration-host setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class LocalBackendTest {
    private var stored: Ticket? = null
    private val tickets = object : TicketProvider {
        override fun getTicket(): Ticket? = stored
        override fun setTicket(ticket: Ticket?) { stored = ticket }
    }

    @After
    fun tearDown() {
        System.clearProperty(ConfigurationManager.CONFIGURATION_HOST_SETTING)
    }

    @Test
    fun registersLogsInAndStoresAnItemThroughTheProgramsServices() {
        val backend = LocalBackend.start()
        System.setProperty(ConfigurationManager.CONFIGURATION_HOST_SETTING, backend.url())
        val app = RuntimeEnvironment.getApplication() as SessionTestApp
        ConfigurationManager.init(app)
        val manager = ConfigurationManager()
        val environment = EnvironmentOption.PRODUCTION
        val prefs = app.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE)
        val language = object : LanguageHeader { override fun getHeader() = "en-US" }
        fun init() = ServiceFactory.init(if (manager.doWeHaveConfiguration()) manager.configuration else null, tickets,
            "agent", "4.21.0", "instance", "device", false, HttpLoggingInterceptor.Level.NONE, null, app,
            manager.getConfigurationHost(environment.getConfigurationEndpointBasedOnMarket(MarketConfiguration.US)),
            manager.getBasicAuthToken(environment.basicAuth), prefs, language, null)
        init()
        manager.requestAndSaveConfiguration(Market.US)
        init()
        val sso = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService
        val email = "ann.${System.nanoTime()}@example.com"

        assertFalse(sso.accountExists(email))
        sso.register(Gson().fromJson("""{"email":"$email","password":"Secret123!","firstName":"Ann","country":"US"}""", Account::class.java))
        assertTrue(sso.accountExists(email))
        val refused = runCatching { sso.login(email, "wrong") }.exceptionOrNull()!!
        assertEquals("invalid_grant", SSOError.fromThrowable(refused)?.error)
        stored = null
        sso.login(email, "Secret123!")
        assertEquals(email, Gson().toJsonTree(sso.account).asJsonObject["email"].asString)

        val settings = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USER_SETTINGS) as UserSettingsService
        settings.putUserSetting("android", hashMapOf("stepsTracker" to true)).blockingAwait()
        assertEquals(true, settings.getUserSetting("android").blockingGet()["stepsTracker"])
        val put = backend.requests().last { it.method == "PUT" }
        assertEquals("/user/settings/android", put.path)
        assertTrue(put.getHeader("Authorization")!!.endsWith(stored!!.accessToken!!))
    }
}

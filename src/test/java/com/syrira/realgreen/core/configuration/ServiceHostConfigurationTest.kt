package com.syrira.realgreen.core.configuration

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.SessionTestApp
import com.brisavio.remote.TicketProvider
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration
import com.syrira.sso.models.Ticket
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The host, path and auth of each service, as ConfigurationManager saves the server's configuration and reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class ServiceHostConfigurationTest {
    private val server = MockWebServer()
    private val manager = ConfigurationManager()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication() as SessionTestApp
        ConfigurationManager.init(app)
        val noTicket = object : TicketProvider {
            override fun getTicket(): Ticket? = null
            override fun setTicket(ticket: Ticket?) {}
        }
        ServiceFactory.init(null, noTicket, "agent", "4.21.0", "instance", "device", false, HttpLoggingInterceptor.Level.NONE,
            null, app, server.url("/").toString(), null, null, null, null)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun networkFromServer(services: String, paths: String = "{}"): NetworkConfiguration {
        server.enqueue(MockResponse().setBody("""{"market":"us",
            "defaultServiceConfiguration":{"url":"https://api.market-us.example/","attributes":{},"paths":$paths},
            "serviceConfigurations":$services,"clientMinVersion":"4.0.0","featureToggles":{}}"""))
        manager.requestAndSaveConfiguration(Market.US)
        return manager.configuration.networkConfiguration
    }

    @Test
    fun serviceWithOwnEntryGetsItsUrlOthersTheDefault() {
        assertFalse(manager.doWeHaveConfiguration())
        val network = networkFromServer("""{"user":{"url":"https://user.market-us.example/","attributes":{}}}""")

        assertEquals("/configs/production?market=US", server.takeRequest().path)
        assertTrue(manager.doWeHaveConfiguration())
        assertEquals("https://user.market-us.example/", network.getHostForFeature(NetworkConfigurationType.USER))
        assertEquals("https://api.market-us.example/", network.getHostForFeature(NetworkConfigurationType.FEED))
    }

    @Test
    fun pathLosesItsLeadingSlash() {
        val network = networkFromServer("{}", """{"terms":"/legal/terms","faq":"help/faq"}""")

        assertEquals("legal/terms", network.getPath(NetworkConfigurationType.WEBAPP, "terms"))
        assertEquals("help/faq", network.getPath(NetworkConfigurationType.WEBAPP, "faq"))
        assertNull(network.getPath(NetworkConfigurationType.WEBAPP, "missing"))
    }

    @Test
    fun authHostOfAnEnvironmentCarriesThatEnvironmentsBasicAuth() {
        val network = networkFromServer("""{"auth":{"url":"https://auth.stage.market-us.example/","attributes":{}}}""")

        assertEquals(EnvironmentOption.STAGE.basicAuth, network.getAuthorizationForFeature(NetworkConfigurationType.AUTH))
        assertNull(network.getAuthorizationForFeature(NetworkConfigurationType.USER))
    }
}

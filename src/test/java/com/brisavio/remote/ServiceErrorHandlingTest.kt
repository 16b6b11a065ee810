package com.brisavio.remote

import android.app.Application
import android.content.Context
import com.brisavio.remote.services.EventsService
import com.brisavio.remote.services.LanguageHeader
import com.brisavio.remote.services.UsersService
import com.google.gson.Gson
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.sso.models.Ticket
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

/** Test helper: the Application that ServiceFactory.init casts its SingleSessionListener to. */
class SessionTestApp : Application(), SingleSessionListener {
    var logouts = 0
    override fun onSessionLogout() { logouts++ }
}

/** The service clients ServiceFactory builds, against a local server, on 490, 470 and 401 answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class ServiceErrorHandlingTest {
    private val server = MockWebServer()
    private lateinit var app: SessionTestApp
    private var stored: Ticket? = null
    private val tickets = object : TicketProvider {
        override fun getTicket(): Ticket? = stored
        override fun setTicket(ticket: Ticket?) { stored = ticket }
    }

    @Before
    fun setUp() {
        server.start()
        app = RuntimeEnvironment.getApplication() as SessionTestApp
        // Every service on the local server, the auth service on the production auth host of the US market.
        app.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE).edit()
            .putString("key_production_configuration", """{"market":"us",
                "defaultServiceConfiguration":{"url":"${server.url("/")}","attributes":{}},
                "serviceConfigurations":{"auth":{"url":"https://auth.market-us.example/","attributes":{}}},
                "clientMinVersion":"4.0.0","featureToggles":{}}""").commit()
        ConfigurationManager.init(app)
        // The flipper slot every client takes: sends each request to the local server.
        val toLocal = Interceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder()
                .url(request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build())
                .build())
        }
        val language = object : LanguageHeader { override fun getHeader() = "en-US" }
        ServiceFactory.init(ConfigurationManager().configuration, tickets, "agent", "4.21.0", "instance", "device",
            false, HttpLoggingInterceptor.Level.NONE, null, app, null, null,
            app.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE), language, toLocal)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun users() = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS) as UsersService

    private fun codeOf(call: () -> Unit): RemoteException.ErrorCode? =
        try { call(); null } catch (e: RemoteException) { e.code }

    @Test
    fun sessionLogout490NotifiesListenerOnlyForSingleSessionServices() {
        server.enqueue(MockResponse().setResponseCode(490))
        server.enqueue(MockResponse().setResponseCode(490))

        assertEquals(RemoteException.ErrorCode.SESSION_LOGOUT, codeOf { users().createUser() })
        assertEquals(1, app.logouts)

        val events = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.EVENTS) as EventsService
        assertEquals(RemoteException.ErrorCode.SESSION_LOGOUT, codeOf { events.reportClientEvent("app_open", emptyMap()) })
        assertEquals(1, app.logouts)
    }

    @Test
    fun inactiveUser470IsNotActiveUserWithoutLogout() {
        server.enqueue(MockResponse().setResponseCode(470))

        assertEquals(RemoteException.ErrorCode.NOT_ACTIVE_USER, codeOf { users().notifyAppResumed() })
        assertEquals(0, app.logouts)
    }

    @Test
    fun unauthorized401WithoutTicketIsAuthorizationError() {
        server.enqueue(MockResponse().setResponseCode(401))

        assertEquals(RemoteException.ErrorCode.AUTHORIZATION, codeOf { users().createUser() })
        assertEquals(1, server.requestCount)
    }

    @Test
    fun unauthorized401WithTicketRefreshesTicketAndRetries() {
        stored = Gson().fromJson("""{"access_token":"a1","refresh_token":"r1","account_id":"7"}""", Ticket::class.java)
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"access_token":"a2","refresh_token":"r2","account_id":"7","expires_in":3600}"""))
        server.enqueue(MockResponse().setResponseCode(200))

        users().createUser()

        assertEquals("Bearer 7_a1", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/oauth2/token", refresh.path)
        assertTrue(refresh.body.readUtf8().contains("\"refresh_token\":\"r1\""))
        val retry = server.takeRequest()
        assertEquals("/user/create", retry.path)
        assertEquals("Bearer 7_a2", retry.getHeader("Authorization"))
        assertEquals("a2", stored?.accessToken)
    }
}

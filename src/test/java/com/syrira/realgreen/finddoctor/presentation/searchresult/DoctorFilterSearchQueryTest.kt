package com.syrira.realgreen.finddoctor.presentation.searchresult

import android.content.Context
import com.brisavio.models.healthprovider.Gender
import com.brisavio.models.healthprovider.InsurancePlan
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.SessionTestApp
import com.brisavio.remote.TicketProvider
import com.brisavio.remote.services.LanguageHeader
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.finddoctor.model.DoctorFilter
import com.syrira.realgreen.finddoctor.presentation.searchresult.presenter.DoctorSearchResultPresenter
import com.syrira.realgreen.finddoctor.presentation.searchresult.repository.DoctorSearchResultDataRepository
import com.syrira.realgreen.finddoctor.presentation.searchresult.ui.DoctorSearchResultMvpView
import com.syrira.sso.models.Ticket
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The filters picked on the filter screen, as the result search sends them to the health-provider service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class DoctorFilterSearchQueryTest {
    private val server = MockWebServer()
    private val calls = mutableListOf<String>()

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
        BasePresenter.setupPresentersWith(Schedulers.trampoline(), Schedulers.trampoline())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun presenter() = DoctorSearchResultPresenter(DoctorSearchResultDataRepository()).apply {
        tryAttachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DoctorSearchResultMvpView::class.java)) { _, m, _ ->
            calls.add(m.name); null
        } as DoctorSearchResultMvpView)
    }

    private fun search(filter: DoctorFilter) = presenter().searchDoctors(null, "cardiology", null, 40.7, -74.0,
        filter.gender, filter.experience, filter.insurancePlanList, true, 40.1, -74.2)

    @Test
    fun pickedFiltersBecomeQueryParametersAndClearedOnesAreLeftOut() {
        server.enqueue(MockResponse().setBody("""{"mode":"NETWORK_INSIDE","data":[]}"""))
        server.enqueue(MockResponse().setBody("""{"mode":"NETWORK_INSIDE","data":[]}"""))
        val filter = DoctorFilter(Gender.FEMALE, 20, listOf(InsurancePlan().setId("p1").setName("Gold")))

        search(filter)
        val url = server.takeRequest().requestUrl!!
        assertEquals("/healthprovider/v2/physician", url.encodedPath)
        assertEquals("cardiology", url.queryParameter("term"))
        assertEquals("FEMALE", url.queryParameter("gender"))
        assertEquals("20", url.queryParameter("yearsOfExperience"))
        assertEquals("p1", url.queryParameter("insurancePlanId"))
        assertEquals("40.7", url.queryParameter("searchAreaLatitude"))
        assertEquals("40.1", url.queryParameter("userLocationLatitude"))
        assertEquals(3, filter.numberOfFilters)

        search(DoctorFilter())
        val cleared = server.takeRequest().requestUrl!!
        assertNull(cleared.queryParameter("gender"))
        assertNull(cleared.queryParameter("yearsOfExperience"))
        assertNull(cleared.queryParameter("insurancePlanId"))
    }

    @Test
    fun aShortTermWithoutSpecialtyIsRefusedBeforeAnyRequest() {
        presenter().searchDoctors(null, "a", null, 40.7, -74.0, Gender.MALE, null, null, true, null, null)
        assertEquals(listOf("showTooShortTermSearchMessage"), calls)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun switchingViewsAfterASearchThatFailedShowsNoResults() {
        server.enqueue(MockResponse().setResponseCode(500))
        val presenter = presenter()
        presenter.searchDoctors(null, "cardiology", null, 40.7, -74.0, null, null, null, true, null, null)
        presenter.switchToList()
        assertEquals("showNoResultsView", calls.last())
    }
}

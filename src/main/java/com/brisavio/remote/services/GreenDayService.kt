/*
 * Wraps a Retrofit proxy for the green-day endpoints: fetching green days, creating, updating and
 * deleting trackers, reading and saving configuration, subscribing, and loading charts and the
 * dashboard. Both green-day fetches pass through removeNotSupportedTrackers, which drops trackers
 * whose type the GDT feature configuration does not support before callers see the response.
 * createTracker reads the raw response's Location header to fill lastUpdatedTrackerId on the body.
 * Most calls return RxJava Singles that send nothing until subscribed, while saveConfiguration and
 * subscribeToGdt call execute() and block the calling thread.
 */
package com.brisavio.remote.services

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerChartRequest
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.ConfigurationResponse
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.responses.tracker.TrackerChartDashboardResponse
import com.brisavio.remote.responses.tracker.TrackerChartDetailsResponse
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Single
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.IOException

class GreenDayService(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.GREENDAYS) {

    /**
     * Created once at construction and reused by every call, unlike the getter-based proxies in
     * HappyPathService and ModalServiceImpl.
     */
    private val service: GreenDayProxy = createService(GreenDayProxy::class.java)

    override fun getServiceType() = ServiceFactory.ServiceType.GREEN_DAY

    fun getGetGreenDayForDate(date: String) = getGetGreenDayForDate(date, false)
    /**
     * A single day is queried by sending the same date as both fromDate and toDate;
     * excludeGreenDayTrackers is null, which Retrofit leaves out of the URL.
     */
    fun getGetGreenDayForDate(date: String, forceSync: Boolean) = this.service.getGreenDayForDate(date, date, null, forceSync).removeNotSupportedTrackers()

    /**
     * A null excludeGreenDayTrackers drops that query parameter rather than sending false.
     */
    fun getGreenDaysForRange(fromDate: String, toDate: String, excludeGreenDayTrackers: Boolean?) = this.service.getGreenDaysForRange(fromDate, toDate, excludeGreenDayTrackers).removeNotSupportedTrackers()

    /**
     * Emits only the body, so unlike createTracker it never sets lastUpdatedTrackerId.
     */
    fun createTrackerNoMapping(request: TrackerRequest) = this.service.createTrackerNoMapping(request)

    /**
     * Asks for the full Response so the headers are reachable; the id parsed from Location is
     * written into the body before the body is emitted.
     */
    fun createTracker(request: TrackerRequest) = this.service.createTracker(request).map {
        it.body()?.apply {
            lastUpdatedTrackerId = getTrackerId(it.headers())
        }
    }
    fun updateTracker(id:String, request: TrackerRequest) = this.service.updateTracker(id, request)

    fun getConfiguration(date: String) = this.service.getConfigurationResponse(date)

    /**
     * Blocks until the PUT finishes and returns true only for a 2xx status; network failures
     * surface as IOException.
     */
    @Throws(RemoteException::class, IOException::class)
    fun saveConfiguration(response: ConfigurationResponse) = this.service.saveConfiguration(response).execute().isSuccessful

    @Throws(RemoteException::class, IOException::class)
    fun saveConfigurationAsync(response: ConfigurationResponse) = this.service.saveConfigurationAsync(response)

    fun deleteTracker(id:String) = this.service.deleteTracker(id)

    @Throws(RemoteException::class, IOException::class)
    fun subscribeToGdt() = this.service.subscribeToGdt("{}").execute()

    fun getChart(trackerChartRequest: TrackerChartRequest) = this.service.getChart(trackerChartRequest)

    fun expandDashboard() = this.service.expandDashboard()

    /**
     * Paths start with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path it carries.
     */
    private interface GreenDayProxy {
        @POST("/greendays/tracker/")
        fun createTrackerNoMapping(@Body trackerRequest: TrackerRequest): Single<GdtResponse>

        // Same endpoint as createTrackerNoMapping; only the return type differs, exposing headers.
        @POST("/greendays/tracker/")
        fun createTracker(@Body trackerRequest: TrackerRequest): Single<Response<GdtResponse>>

        @PUT("/greendays/tracker/{id}")
        fun updateTracker(@Path("id") id: String, @Body trackerRequest: TrackerRequest): Single<GdtResponse>

        @GET("/greendays/configuration")
        fun getConfigurationResponse(@Query("date") date: String): Single<ConfigurationResponse>

        @PUT("/greendays/configuration")
        @Throws(RemoteException::class)
        fun saveConfiguration(@Body response: ConfigurationResponse): Call<ResponseBody>

        // Same PUT as saveConfiguration, but deferred as a Single instead of an executable Call.
        @PUT("/greendays/configuration")
        @Throws(RemoteException::class)
        fun saveConfigurationAsync(@Body response: ConfigurationResponse): Single<ResponseBody>

        @POST("/greendays/subscribe")
        fun subscribeToGdt(@Body body: String) : Call<ResponseBody>

        @POST("/greendays/tracker/chartboard")
        fun getChart(@Body trackerChartRequest: TrackerChartRequest): Single<TrackerChartDetailsResponse>

        @GET("/greendays/dashboard/expand")
        fun expandDashboard(): Single<TrackerChartDashboardResponse>

        @GET("/greendays")
        fun getGreenDaysForRange(@Query("fromDate") fromDate: String, @Query("toDate") toDate: String, @Query("excludeGreenDayTrackers") excludeGreenDayTrackers: Boolean?): Single<GdtResponse>
        // Same GET as getGreenDaysForRange plus a forceSync flag.
        @GET("/greendays")
        fun getGreenDayForDate(@Query("fromDate") fromDate: String, @Query("toDate") toDate: String, @Query("excludeGreenDayTrackers") excludeGreenDayTrackers: Boolean?, @Query("forceSync") forceSync: Boolean): Single<GdtResponse>

        @DELETE("/greendays/tracker/{id}")
        fun deleteTracker(@Path("id") id: String): Single<GdtResponse>

    }

    /**
     * Strips every "/tracker/" from the Location value, so "/tracker/42" yields "42"; with no
     * Location header the id is null.
     */
    private fun getTrackerId(headers : Headers): String? {
        return if (headers["Location"] != null) {
            headers["Location"]!!.replace("/tracker/", "")
        } else null
    }

    /**
     * Remove the tracker not supported from the greenday tracker list in fonction
     * to the gdt feature configuration
     */
    private fun Single<GdtResponse>.removeNotSupportedTrackers() = map { gdtResponse ->

        val configuration = params.appConfiguration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration

        // When greenDays is null nothing is filtered and the response passes through; days whose
        // tracker list is null are skipped by mapNotNull.
        gdtResponse.greenDays?.apply {
            mapNotNull { it.greenDayTrackers }.forEach {
                // A tracker is kept only if its type is non-null and isTrackerSupported returns
                // true, so a null type counts as unsupported; filter builds a separate list so the
                // source list is not changed while it is being iterated.
                val notSupportedTracker = it.filter { tracker ->
                    !(tracker.type?.let { trackerType -> configuration.isTrackerSupported(trackerType) } ?: false)
                }

                // Mutates the day's tracker list in place, so greenDayTrackers must be mutable.
                it.removeAll(notSupportedTracker)
            }
        }

        // The same response object is emitted, now with the unsupported trackers removed.
        gdtResponse
    }
}

/*
 * Exposes the tracker backend through a private Retrofit interface, TrackersProxy, which is built
 * once at construction and shared by every public method. Most methods pass their arguments
 * through unchanged. Others first wrap them in a request body or join a list into one query value.
 * Results come in three shapes: a Call run at once with execute(), an RxJava Single or Completable
 * that sends nothing until subscribed, or the response type returned directly. Deleting trackers
 * and updating user settings each exist in both an executed form and an Rx form.
 */
package com.brisavio.remote.services

import android.text.TextUtils
import com.brisavio.models.EpochDate
import com.brisavio.models.tracker.MeasurementProfileResponse
import com.brisavio.models.tracker.Tracker
import com.brisavio.models.tracker.TrackerHistoryResponse
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.FitbitOptInRequest
import com.brisavio.remote.requests.SamsungHealthOptInRequest
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.requests.TrackerUserSettingsRequest
import com.brisavio.remote.requests.Trackers
import com.brisavio.remote.requests.TrackersRequest
import com.brisavio.remote.responses.tracker.StepsTrackersAggregationResponce
import com.brisavio.remote.responses.tracker.TrackerUserSettings
import com.brisavio.remote.responses.tracker.TrackerUserSettingsResponse
import com.brisavio.remote.responses.tracker.TrackersIdResponse
import com.brisavio.remote.responses.tracker.TrackersResponse
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class TrackerService(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.TRACKER){

    private val service: TrackersProxy = createService(TrackersProxy::class.java)

    fun getTrackers(date: String): Single<TrackersResponse> {
        return service.getTrackers(date)
    }

    /**
     * Posts the whole list as one TrackersRequest and runs it on the calling thread via execute().
     * Retrofit throws IOException only for transport failures. An error status still comes back as
     * a Response, so callers must check isSuccessful() and close the body.
     */
    @Throws(RemoteException::class, IOException::class)
    fun createTrackers(trackers: List<Tracker>): Response<ResponseBody> {
        val trackersRequest = TrackersRequest(trackers)
        return service.createTrackers(trackersRequest).execute()
    }

    @Throws(RemoteException::class)
    fun getAggregatedEntriesForStepsTracker(dateTime: String): StepsTrackersAggregationResponce {
        return service.getAggregatedEntriesForStepsTracker(dateTime)
    }

    /**
     * Uses the same path as createTrackers but sends a PUT, and parses the reply into
     * TrackersIdResponse instead of leaving it as a raw body. The request goes out only when the
     * Single is subscribed.
     */
    @Throws(RemoteException::class)
    fun createOrUpdateTrackers(trackers: List<Tracker>): Single<TrackersIdResponse> {
        val trackersRequest = TrackersRequest(trackers)
        return service.createOrUpdateTrackers(trackersRequest)
    }

    /**
     * Works like createTrackers: it executes on the calling thread and returns the raw Response,
     * whose status the caller must check.
     */
    @Throws(RemoteException::class, IOException::class)
    fun deleteTrackerById(trackersToDelete: Trackers): Response<ResponseBody> {
        return service.deleteTrackers(trackersToDelete).execute()
    }

    /**
     * Rx form of deleteTrackerById against the same endpoint. Retrofit emits the body only for a
     * successful status and signals an error otherwise.
     */
    @Throws(RemoteException::class, IOException::class)
    fun deleteTrackerByIdAsync(trackersToDelete: Trackers): Single<ResponseBody> {
        return service.deleteTrackersAsync(trackersToDelete)
    }

    @Throws(RemoteException::class)
    fun getTrackerUserSettings(): TrackerUserSettingsResponse {
        return service.getTrackerUserSettings()
    }

    /**
     * Wraps the settings in TrackerUserSettingsRequest and sends the PUT immediately on the
     * calling thread. updateTrackerUserSettingsAsync sends the identical request as a Single.
     */
    @Throws(RemoteException::class, IOException::class)
    fun updateTrackerUserSettings(settings: TrackerUserSettings): Response<ResponseBody> {
        val trackersUserSettingsRequest = TrackerUserSettingsRequest(settings)
        return service.updateTrackerUserSettings(trackersUserSettingsRequest).execute()
    }

    @Throws(RemoteException::class, IOException::class)
    fun updateTrackerUserSettingsAsync(settings: TrackerUserSettings): Single<ResponseBody> {
        val trackersUserSettingsRequest = TrackerUserSettingsRequest(settings)
        return service.updateTrackerUserSettingsAsync(trackersUserSettingsRequest)
    }

    /**
     * All three arguments go into a single FitbitOptInRequest body. The Completable completes when
     * the POST succeeds and does nothing until subscribed.
     */
    @Throws(RemoteException::class, IOException::class)
    fun optinFitbit(fitBitCode: String, histCollectingStartDate: EpochDate, redirectUrl: String): Completable {
        val fitbitOptInRequest = FitbitOptInRequest(fitBitCode, histCollectingStartDate, redirectUrl)
        return service.optInFitbit(fitbitOptInRequest)
    }

    fun optoutFitbit(): Completable {
        return service.optOutFitbit()
    }

    /**
     * Opt-in is a PUT and opt-out a DELETE on the same users/_self path, and each is returned as a
     * Completable.
     */
    fun optInSamsungHealth(code: String, redirectUri: String): Completable {
        return service.optInSamsungHealth(SamsungHealthOptInRequest(code, redirectUri))
    }

    fun optOutSamsungHealth(): Completable {
        return service.optOutSamsungHealth()
    }

    /**
     * Joins the types into one comma-separated query value: listOf("a", "b") becomes "a,b" and is
     * sent as types=a,b. An empty list sends an empty types value.
     */
    @Throws(RemoteException::class)
    fun getMeasurementProfiles(types: List<String>): MeasurementProfileResponse {
        val stringTypes = TextUtils.join(",", types)
        return service.getMeasurementProfiles(stringTypes)
    }

    /**
     * The three strings are sent unchanged as the trackerType, fromDate and toDate query
     * parameters, so no date formatting happens here.
     */
    fun getTrackerHistory(trackerType: String, fromDate: String, toDate: String): Single<TrackerHistoryResponse> {
        return service.getTrackerHistory(trackerType, fromDate, toDate)
    }

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.TRACKER
    }

    /**
     * Every path here starts with a slash, so Retrofit resolves it from the host root and drops
     * any path segment in the base URL.
     */
    private interface TrackersProxy {
        @GET("/tracker/")
        fun getTrackers(@Query("fromDate") date: String): Single<TrackersResponse>

        /**
         * The fixed aggType=SOURCE stays in the path, and Retrofit appends date as a second query
         * parameter.
         */
        @Throws(RemoteException::class)
        @GET("/tracker/v1/trackers/agg/steps?aggType=SOURCE")
        fun getAggregatedEntriesForStepsTracker(@Query("date") dateTime: String): StepsTrackersAggregationResponce

        @Throws(RemoteException::class)
        @POST("/tracker/v1/trackers/")
        fun createTrackers(@Body trackersRequest: TrackersRequest): Call<ResponseBody>

        @Throws(RemoteException::class)
        @PUT("/tracker/v1/trackers/")
        fun createOrUpdateTrackers(@Body trackersRequest: TrackersRequest): Single<TrackersIdResponse>

        @Throws(RemoteException::class)
        @GET("/tracker/v1/usersettings")
        fun getTrackerUserSettings(): TrackerUserSettingsResponse

        @Throws(RemoteException::class)
        @PUT("/tracker/v1/usersettings")
        fun updateTrackerUserSettings(@Body trackerUserSettingsRequest: TrackerUserSettingsRequest): Call<ResponseBody>

        @Throws(RemoteException::class)
        @PUT("/tracker/v1/usersettings")
        fun updateTrackerUserSettingsAsync(@Body trackerUserSettingsRequest: TrackerUserSettingsRequest): Single<ResponseBody>

        @Throws(RemoteException::class)
        @HTTP(method = "DELETE", path = "/tracker/v1/trackers/", hasBody = true)
        fun deleteTrackers(@Body trackersToDelete: Trackers): Call<ResponseBody>

        @Throws(RemoteException::class)
        @HTTP(method = "DELETE", path = "/tracker/v1/trackers/", hasBody = true)
        fun deleteTrackersAsync(@Body trackersToDelete: Trackers): Single<ResponseBody>

        @POST("/tracker/v1/fitbit/optIn")
        fun optInFitbit(@Body fitbitOptInRequest: FitbitOptInRequest): Completable

        @POST("/tracker/v1/fitbit/optOut")
        fun optOutFitbit(): Completable

        @PUT("/tracker/v1/samsung/users/_self")
        fun optInSamsungHealth(@Body request: SamsungHealthOptInRequest): Completable

        @DELETE("/tracker/v1/samsung/users/_self")
        fun optOutSamsungHealth(): Completable

        @Throws(RemoteException::class)
        @GET("/measurement")
        fun getMeasurementProfiles(@Query("types") types: String): MeasurementProfileResponse

        @POST("/tracker/")
        fun createTracker(@Body request: TrackerRequest): Completable

        @PUT("/tracker/{id}")
        fun updateTracker(@Path("id") id: String, @Body request: TrackerRequest): Completable

        @DELETE("/tracker/{id}")
        fun deleteTracker(@Path("id") id: String): Completable

        @Throws(RemoteException::class)
        @GET("/tracker/v1/users/_self/trackers/history")
        fun getTrackerHistory(@Query("trackerType") trackerType: String,
                              @Query("fromDate") fromDate: String,
                              @Query("toDate") toDate: String): Single<TrackerHistoryResponse>
    }
}

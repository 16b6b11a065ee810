/*
 * Sends user-account calls through a Retrofit proxy that each method builds afresh with a JSON
 * UTF-8 media type: account creation, timezone, real-age tags, an app-resume notice, the push
 * token and the locale. The four synchronous methods execute a Call<Void> on the calling thread
 * and ignore the Response. Only transport failures surface there, as IOException, and an error
 * status returns normally. registerGcmToken and setLocale return a Completable that sends nothing
 * until subscribed, while getLocale returns its response type directly.
 */
package com.brisavio.remote.services

import com.brisavio.models.EpochDate
import com.brisavio.models.gcm.GcmBody
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.RealAgeRequest
import com.brisavio.remote.responses.LocaleResponse
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Completable
import java.io.IOException
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

class UsersService(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.USER) {

    @Throws(RemoteException::class, IOException::class)
    fun createUser() {
        // A new proxy is built on every call, here and in each method below, and none is kept as a
        // field.
        val service: UsersProxy = createService(UsersProxy::class.java, MediaType.JSON_UTF_8.toString())
        val request = service.createUser()
        request.execute()
    }

    @Throws(RemoteException::class, IOException::class)
    fun updateTimezone(currentDate: EpochDate) {
        val service: UsersProxy = createService(UsersProxy::class.java, MediaType.JSON_UTF_8.toString())
        val request = service.updateTimeZone(currentDate)
        request.execute()
    }

    @Throws(RemoteException::class, IOException::class)
    fun updateRealAge(tags: List<String>) {
        // The tags are set on a fresh RealAgeRequest after construction and passed by the named
        // argument params.
        val realAgeRequest = RealAgeRequest()
        realAgeRequest.tags = tags
        val service: UsersProxy = createService(UsersProxy::class.java, MediaType.JSON_UTF_8.toString())
        val request = service.sendRealAge(params = realAgeRequest)
        request.execute()
    }

    @Throws(RemoteException::class, IOException::class)
    fun notifyAppResumed() {
        val service: UsersProxy = createService(UsersProxy::class.java, MediaType.JSON_UTF_8.toString())
        val request = service.notifyAppResumed()
        request.execute()
    }

    /**
     * The token may be null and is wrapped unchanged in GcmBody.
     */
    fun registerGcmToken(token: String?): Completable {
        val service: UsersProxy = createService(UsersProxy::class.java, MediaType.JSON_UTF_8.toString())
        val gcmBody = GcmBody(token)
        return service.registerGcmToken(gcmBody)
    }

    @Throws(RemoteException::class)
    fun getLocale(): LocaleResponse {
        val service: UsersProxy = createService(UsersProxy::class.java, MediaType.JSON_UTF_8.toString())
        return service.getLocale()
    }

    @Throws(RemoteException::class)
    fun setLocale(locale: String?): Completable {
        val service: UsersProxy = createService(UsersProxy::class.java, MediaType.JSON_UTF_8.toString())
        // LocaleResponse doubles as the request body for the PUT and carries the possibly null
        // locale.
        val localeResponse = LocaleResponse(locale)
        return service.setLocale(localeResponse)
    }

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.USERS
    }

    /**
     * Each endpoint path starts with a slash, so it resolves from the host root. createUser and
     * notifyAppResumed use GET with no body.
     */
    private interface UsersProxy {
        @Throws(RemoteException::class)
        @GET("/user/create")
        fun createUser(): Call<Void>

        @Throws(RemoteException::class)
        @POST("/user/updatetimezone")
        fun updateTimeZone(@Body currentDate: EpochDate): Call<Void>

        @Throws(RemoteException::class)
        @POST("/user/realage")
        fun sendRealAge(@Body params: RealAgeRequest): Call<Void>

        @Throws(RemoteException::class)
        @GET("/user/applaunched")
        fun notifyAppResumed(): Call<Void>

        @POST("/user/addpushid")
        fun registerGcmToken(@Body gcm: GcmBody): Completable

        @GET("/user/locale")
        fun getLocale(): LocaleResponse

        @PUT("/user/locale")
        fun setLocale(@Body localeResponse: LocaleResponse): Completable
    }
}

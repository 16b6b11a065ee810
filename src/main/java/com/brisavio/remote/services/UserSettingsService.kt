/*
 * Reads and writes per-client user settings as untyped string-keyed maps, and reads or posts
 * push-notification settings. All of this goes through one Retrofit proxy, created with a JSON
 * UTF-8 media type string when the service is built. Each method returns an RxJava Single or
 * Completable straight from that proxy.
 */
package com.brisavio.remote.services

import com.brisavio.models.settings.PushNotificationsSettingsRequest
import com.brisavio.models.settings.PushNotificationsSettingsResponse
import com.brisavio.remote.ServiceFactory
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class UserSettingsService(params: FeingoldServiceParams) :
    FeingoldService(params, NetworkConfigurationType.SETTINGS) {
    private val proxy: SettingsServiceInterface = createService(
        SettingsServiceInterface::class.java,
        MediaType.JSON_UTF_8.toString()
    )

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.USER_SETTINGS
    }

    /**
     * The {client} path segment selects which settings map is read. Its values arrive as whatever
     * types the converter produces for a HashMap<String, Any>.
     */
    fun getUserSetting(client: String): Single<HashMap<String, Any>> {
        return proxy.getUserSetting(client)
    }

    fun putUserSetting(client: String, userSettings: HashMap<String, Any>): Completable {
        return proxy.putUserSetting(client, userSettings)
    }

    fun getPushNotificationsSettings(): Single<PushNotificationsSettingsResponse> {
        return proxy.pushNotificationsSettings
    }

    fun postPushNotificationsSettings(request: PushNotificationsSettingsRequest): Single<PushNotificationsSettingsResponse> {
        return proxy.postPushNotificationsSettings(request)
    }

    private interface SettingsServiceInterface {
        @get:GET("/pushNotifications/settings")
        val pushNotificationsSettings: Single<PushNotificationsSettingsResponse>

        @GET("/user/settings/{client}")
        fun getUserSetting(@Path("client") client: String): Single<HashMap<String, Any>>

        @PUT("/user/settings/{client}")
        fun putUserSetting(
            @Path("client") client: String,
            @Body userSetting: HashMap<String, Any>
        ): Completable

        @POST("/pushNotifications/settings")
        fun postPushNotificationsSettings(@Body request: PushNotificationsSettingsRequest): Single<PushNotificationsSettingsResponse>
    }

    /**
     * Public string constants for code that calls this service. The methods here take the client
     * as a parameter rather than reading these values.
     */
    companion object {
        const val AUTOPLAY_SETTING = "autoplay"
        const val HELP_DISMISSED_CLIENT = "helpDismissed"
        const val SETTING_CLIENT = "android"
        const val THEME_SETTING = "theme"
    }
}

/*
 * Wraps the notification feed endpoints as a remote service. Each public method calls the matching
 * method on the Retrofit interface below, and the two list methods return only the notifications
 * list from the response wrapper. Most calls return their value directly and declare
 * RemoteException. Content fetching returns a Single instead, and dismissal executes a Call and
 * turns unsuccessful HTTP codes into IOException.
 */
package com.syrira.realgreen.notificationcenter.service

import com.brisavio.models.template.TemplateComponent
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.FeingoldService
import com.brisavio.remote.services.FeingoldServiceParams
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.notificationcenter.service.model.NotificationActualResponse
import com.syrira.realgreen.notificationcenter.service.model.NotificationResponse
import com.syrira.realgreen.notificationcenter.service.model.NumPendingResponse
import io.reactivex.Single
import java.io.IOException
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class NotificationCenterService(params: FeingoldServiceParams) :
    FeingoldService(params, NetworkConfigurationType.NOTIFICATION_CENTER) {

    override fun getServiceType() = ServiceFactory.ServiceType.NOTIFICATION_CENTER

    /**
     * There is no backing field, so every access calls createService again with the interface
     * class.
     */
    private val proxy: NotificationCenterServiceInterface
        get() = createService(NotificationCenterServiceInterface::class.java)

    @Throws(RemoteException::class)
    fun getUnseenCount(): Int = proxy.getUnseenCount().numPending

    /**
     * Fetches the first page with only pageSize and returns just the list held by the wrapper.
     */
    @Throws(RemoteException::class)
    fun getInitialNotifications(sizeOfBatch: Int): List<NotificationResponse> =
        proxy.getInitialNotifications(sizeOfBatch).notifications

    /**
     * Uses the same endpoint as the first page but also sends sortIndexOffset, which lets a caller
     * continue from a given sortIndex value.
     */
    @Throws(RemoteException::class)
    fun getNotifications(sortIndex: Long, sizeOfBatch: Int): List<NotificationResponse> =
        proxy.getNotifications(sortIndex, sizeOfBatch).notifications

    @Throws(RemoteException::class)
    fun getOnScreenNotifications(): NotificationResponse =
        proxy.getOnScreenNotifications()

    /**
     * Returns a Single rather than a plain value, so the caller must subscribe to get the content
     * or its error.
     */
    fun getOnScreenNotificationContent(id: String): Single<TemplateComponent> =
        proxy.getOnScreenNotificationContent(id)

    @Throws(RemoteException::class)
    fun markAllAsRead(): Int = proxy.markAllAsRead()

    @Throws(RemoteException::class)
    fun markAsRead(id: String): NotificationResponse = proxy.markAsRead(id)

    @Throws(RemoteException::class, IOException::class)
    fun delete(id: String) {
        // execute() blocks the calling thread and throws IOException on transport failure. A
        // Response with an unsuccessful status is also reported as IOException.
        val response = proxy.delete(id).execute()
        // For example, a 404 from the dismiss endpoint becomes an IOException whose message ends
        // in HTTP 404, so callers only need to catch exceptions.
        if (!response.isSuccessful) {
            throw IOException("Dismiss request failed with HTTP ${response.code()}")
        }
    }

    /**
     * The paths and the Query and Path names here define the wire format, so renaming an
     * annotation value changes the request sent.
     */
    interface NotificationCenterServiceInterface {

        @GET("/feed/v1/notifications/numPending")
        @Throws(RemoteException::class)
        fun getUnseenCount(): NumPendingResponse

        @GET("/feed/v1/notifications")
        @Throws(RemoteException::class)
        fun getInitialNotifications(
            @Query("pageSize") pageSize: Int
        ): NotificationActualResponse

        @GET("/feed/v1/notifications")
        @Throws(RemoteException::class)
        fun getNotifications(
            @Query("sortIndexOffset") sortIndex: Long,
            @Query("pageSize") pageSize: Int
        ): NotificationActualResponse

        @GET("/feed/v1/notifications/onScreen")
        @Throws(RemoteException::class)
        fun getOnScreenNotifications(): NotificationResponse

        @GET("/feed/v1/notifications/content/{id}/json")
        @Throws(RemoteException::class)
        fun getOnScreenNotificationContent(
            @Path("id") id: String
        ): Single<TemplateComponent>

        @PUT("/feed/v1/notifications/engageAll")
        @Throws(RemoteException::class)
        fun markAllAsRead(): Int

        @PUT("/feed/v1/notifications/{id}/engage")
        @Throws(RemoteException::class)
        fun markAsRead(
            @Path("id") id: String
        ): NotificationResponse

        /**
         * Returns a raw Call instead of a converted body, so delete can execute it and check the
         * status itself.
         */
        @PUT("/feed/v1/notifications/{id}/dismiss")
        @Throws(RemoteException::class)
        fun delete(
            @Path("id") id: String
        ): Call<Void>

    }

}

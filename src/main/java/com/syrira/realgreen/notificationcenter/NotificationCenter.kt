/*
 * Wires the notification feature into the app. init registers a creator for the notification
 * service and a response deserializer with shared registries, then builds the Dagger component and
 * keeps it in the static component field for code in this module. The logout and unseen-counter
 * entry points each create a fresh helper and run it.
 */
package com.syrira.realgreen.notificationcenter

import android.content.Context

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.FeingoldServiceCreator
import com.brisavio.remote.services.FeingoldServiceParams
import com.brisavio.remote.services.parsing.ParsingUtil
import com.syrira.realgreen.notificationcenter.di.DaggerNotificationCenterDiComponent
import com.syrira.realgreen.notificationcenter.di.NotificationCenterDiComponent
import com.syrira.realgreen.notificationcenter.di.NotificationCenterDiModule
import com.syrira.realgreen.notificationcenter.service.NotificationCenterService
import com.syrira.realgreen.notificationcenter.service.NotificationResponseDeserializer
import com.syrira.realgreen.notificationcenter.service.model.NotificationActualResponse
import com.syrira.realgreen.notificationcenter.util.LogoutHelper
import com.syrira.realgreen.notificationcenter.util.UnseenCounterUpdater

import kotlin.jvm.JvmStatic

object NotificationCenter {

    /**
     * Null until the first init call and kept afterwards, so later init calls reuse the component
     * built from the first Context.
     */
    internal var component: NotificationCenterDiComponent? = null

    // Registers the notification service and deserializer, then builds the DI component once
    @JvmStatic
    fun init(context: Context) {
        // Runs on every init call, unlike the component build below, which the null check limits
        // to once.
        ExternalServices.register(ServiceFactory.ServiceType.NOTIFICATION_CENTER, object : FeingoldServiceCreator {
            // Each request for this service type gets a new NotificationCenterService built from
            // the params passed in.
            override fun createService(params: FeingoldServiceParams) = NotificationCenterService(params)
        })

        // Lets the shared parser produce NotificationActualResponse objects through this custom
        // deserializer.
        ParsingUtil.registerExternalDeserializer(NotificationActualResponse::class.java, NotificationResponseDeserializer())

        // Because of this check, a second init with a different Context does not rebuild the
        // component.
        if (component == null) {
            component = DaggerNotificationCenterDiComponent
                .builder()
                .notificationCenterDiModule(NotificationCenterDiModule(context))
                .build()
        }
    }

    @JvmStatic
    fun onLogout() {
        // A new helper is made for each call, so nothing is carried over between logouts here.
        LogoutHelper().doItsJob()
    }

    @JvmStatic
    fun updateUnseenCounter() {
        UnseenCounterUpdater().doItsJob()
    }

}

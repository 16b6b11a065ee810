/*
 * Listens on a shared websocket for two event types and reacts to each one. The activity's
 * lifecycle controls the registration, and every incoming message goes to a dispatcher that
 * compares its name to the event names. A green-day update fetches fresh data over the network and
 * stores it locally. If that request fails, a one-time background sync job runs instead. A
 * new-notification event fetches and shows an in-app notification on the same activity.
 */
package com.syrira.realgreen.tool

import android.app.Activity
import android.content.Context

import com.google.gson.JsonElement
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.inappnotification.InAppNotificationUtil
import com.syrira.realgreen.origami.worker.GreenDaySyncWorker
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.util.TrackerUtil

import com.brisavio.remote.responses.GdtResponse

import io.reactivex.observers.DisposableSingleObserver

class GlobalSocketConnection {

    fun registerSocketConnection(activity: Activity) {
        // The cast throws ClassCastException for any activity that is not an
        // AuthenticatedActivity, so this may only be called from authenticated screens.
        SocketConnection.registerForSocketConnection(
            (activity as AuthenticatedActivity<*, *>).lifecycle,
            listOf(EventType.GDT_UPDATED, EventType.ON_SCREEN_NOTIFICATIONS_NEW),
            object : ClientWebSocket.MessageListener {
                override fun onSocketMessage(message: String?, params: JsonElement?) {
                    checkSocketMessage(message, params, activity)
                }
            },
        )
    }

    private fun checkSocketMessage(message: String?, params: JsonElement?, activity: Activity) {
        // Messages matching neither event name are ignored, and the params payload is not used in
        // either branch.
        when {
            message == EventType.GDT_UPDATED.name -> onSocketMessageForGDTStack(activity)
            message == EventType.ON_SCREEN_NOTIFICATIONS_NEW.name -> onSocketMessageForNotification(activity)
        }
    }

    private fun onSocketMessageForGDTStack(context: Context) {
        val repo: GreenDayRepository = GreenDayDataRepository()
        // The request asks for today's data, using the date string formatted by the tracker
        // utility.
        val httpDate = TrackerUtil.dateNowFormatted()
        repo.getGreenDayRemotely(httpDate).withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<GdtResponse>() {
                override fun onSuccess(gdtData: GdtResponse) {
                    repo.saveGreenDayLocally(gdtData)
                }

                override fun onError(e: Throwable) {
                    // A failed fetch leaves local data unchanged and hands the retry to a
                    // scheduled worker, which needs only a Context.
                    GreenDaySyncWorker.scheduleOneTimeGreenDaySyncJob(context)
                }
            })
    }

    private fun onSocketMessageForNotification(activity: Activity) {
        InAppNotificationUtil.getAndDisplayInAppNotification(activity)
    }
}

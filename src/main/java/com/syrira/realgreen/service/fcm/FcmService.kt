/*
 * Receives Firebase Cloud Messaging tokens and messages, and tracks whether the app process is in
 * the foreground by observing the process lifecycle from onCreate until onDestroy. A new token is
 * logged, registered for the user when signed in, and handed to Messaging. Messages that
 * MessagingPushes accepts are handled by it on the main thread. Any other message is routed by its
 * type field and parsed payload into a local notification, except that one on-screen deeplink is
 * dropped while the app is in the foreground.
 */
package com.syrira.realgreen.service.fcm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.brisavio.utils.RxWrapperUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.messaging.Messaging
import com.syrira.realgreen.messaging.MessagingPushes
import com.syrira.realgreen.model.Payload
import com.syrira.realgreen.type.PushType
import com.syrira.realgreen.util.NotificationUtil

import io.reactivex.android.schedulers.AndroidSchedulers

class FcmService : FirebaseMessagingService(), LifecycleObserver {

    /**
     * Written by the lifecycle callbacks and read in onMessageReceived; it starts false, so the
     * foreground check fails until ON_START is seen.
     */
    private var appInForeGround: Boolean = false

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        // Removing the observer before super.onDestroy stops the process lifecycle from keeping a
        // reference to the destroyed service.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForegroundStart() {
        appInForeGround = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onForegroundStop() {
        appInForeGround = false
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        L.d(TAG, refreshedToken.toString())
        // The user-bound registration runs only when signed in, while Messaging is told about the
        // token in every case.
        if (Session.isSignIn()) {
            FcmUserUtil.registerFcmTokenForUser()
        }

        Messaging.onGcmTokenReady(refreshedToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        L.d(TAG, message.data.toString())

        if (MessagingPushes.isValid(message)) {
            RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
                override fun onRemoteCall() {
                    MessagingPushes.handlePush(message)
                }
            })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        } else {
            // A message with no type key is ignored. A type other than the two handled below falls
            // through the when without any notification.
            val type = message.data[TYPE]
            type?.let {
                // The payload is parsed before branching, so it is parsed for every typed message
                // even when no case matches.
                val payLoad = Gson()
                    .fromJson(message.data[PAYLOAD], Payload::class.java)

                when(type){
                    PushType.GENERAL_MESSAGE.name ->{
                        NotificationUtil.notifyPushMessage(applicationContext, payLoad)
                    }
                    PushType.DEEPLINK.name ->{
                        // Only this deeplink is suppressed, and only while in the foreground; in
                        // the background the same push still raises a notification.
                        if (appInForeGround && payLoad.deeplink == "/notifications/onScreen") {
                            return
                        }
                        NotificationUtil.notifyPushMessage(applicationContext, payLoad)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "FcmService"
        private const val TYPE = "type"
        private const val PAYLOAD = "payload"
    }
}

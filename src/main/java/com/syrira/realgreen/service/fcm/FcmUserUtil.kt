/*
 * Registers or clears the device's FCM token for the current user on the remote users service.
 * registerFcmTokenForUser fetches the token asynchronously and, only on success, sends it on
 * default schedulers and logs any failure. unregisterFcmToken sends null and returns its
 * Completable unsubscribed, so nothing happens until the caller subscribes.
 */
package com.syrira.realgreen.service.fcm

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.UsersService
import com.google.firebase.iid.FirebaseInstanceId
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers

import io.reactivex.Completable

object FcmUserUtil {

    @JvmStatic
    fun registerFcmTokenForUser() {
        val instanceId = FirebaseInstanceId.getInstance()
        // When the token lookup fails, no listener runs and nothing is sent.
        instanceId.instanceId.addOnSuccessListener { instanceIdResult ->
            val token = instanceIdResult.token
            sendToken(token)
        }
    }

    @JvmStatic
    fun unregisterFcmToken(): Completable {
        return getRegisterGcmTokenCompletable(null)
    }

    @JvmStatic
    private fun getRegisterGcmTokenCompletable(token: String?): Completable {
        val usersService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS) as UsersService
        return usersService.registerGcmToken(token)
    }

    private fun sendToken(token: String) {
        getRegisterGcmTokenCompletable(token)
            .withDefaultSchedulers()
            .subscribe({}, { e -> L.e(e) })
    }
}

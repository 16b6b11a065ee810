/*
 * Proceeds with the request and turns every unsuccessful response, meaning any code outside 200 to
 * 299, into a thrown RemoteException. The exception holds the message, the URL, a mapped error
 * code and the response. Successful responses pass through unchanged.
 */
package com.brisavio.remote

import com.util.HttpStatusCode

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class FeingoldServiceErrorInterceptor(
    val serviceType: ServiceFactory.ServiceType,
    val singleSessionListener: SingleSessionListener
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        if (!response.isSuccessful) {
            // Codes not listed here, including redirects and 5xx codes, map to UNHANDLED.
            val errorCode = when (response.code) {
                400 -> {
                    RemoteException.ErrorCode.BAD_REQUEST
                }

                401 -> {
                    RemoteException.ErrorCode.AUTHORIZATION
                }

                404 -> {
                    RemoteException.ErrorCode.NOT_FOUND
                }


                // The listener is told only when the service type enables single sessions, but the
                // exception is thrown either way.
                HttpStatusCode.SESSION_LOGOUT -> {
                    if (serviceType.isSingleSessionEnabled())
                        singleSessionListener.onSessionLogout()
                    RemoteException.ErrorCode.SESSION_LOGOUT
                }

                HttpStatusCode.NOT_ACTIVE_USER -> {
                    RemoteException.ErrorCode.NOT_ACTIVE_USER
                }


                else -> RemoteException.ErrorCode.UNHANDLED
            }
            throw RemoteException(
                "${response.message} (url: ${originalRequest.url})",
                errorCode,
                response
            )
        }
        return response
    }
}

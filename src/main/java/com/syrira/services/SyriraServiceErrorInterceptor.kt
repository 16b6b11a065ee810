/*
 * Turns every non-2xx HTTP response passing through the OkHttp chain into a thrown
 * RemoteException, with an error code picked from the status. For SSO services it attaches the
 * body text to the exception on 400 and 401. For SSO_TICKET services it instead notifies the error
 * handler and clears the stored ticket. Successful responses are returned untouched.
 */
package com.syrira.services

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory.ServiceType
import com.util.HttpStatusCode
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class SyriraServiceErrorInterceptor(
    val serviceType: ServiceType,
    protected val params: SyriraServiceParams
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is sent first, so the status check sees the response only after later
        // interceptors and the network have run.
        val response = chain.proceed(chain.request())

        if (!response.isSuccessful) {
            // The body is read before the when so the SSO branches can attach its text; it is null
            // when the response has no body.
            val string: String? = response.body?.string()
            val url = chain.request().url.toString()
            val e = RemoteException(
                response.message + " (url: $url)",
                RemoteException.ErrorCode.UNHANDLED,
                response
            )
            // Example: a 401 from an SSO_TICKET service calls onAuthorizationError, sets the
            // ticket to null and yields AUTHORIZATION, while other service types only get the
            // code.
            val errorCode = when (response.code) {
                400 -> {
                    if (ServiceType.SSO == serviceType) {
                        e.setArg(string)
                    } else if (ServiceType.SSO_TICKET == serviceType) {
                        params.remoteErrorHandler?.onAuthorizationError()
                        params.ticketProvider?.setTicket(null)
                    }
                    RemoteException.ErrorCode.BAD_REQUEST
                }
                401 -> {
                    if (ServiceType.SSO == serviceType) {
                        e.setArg(string)
                    } else if (ServiceType.SSO_TICKET == serviceType) {
                        params.remoteErrorHandler?.onAuthorizationError()
                        params.ticketProvider?.setTicket(null)
                    }
                    RemoteException.ErrorCode.AUTHORIZATION
                }
                404 -> {
                    RemoteException.ErrorCode.NOT_FOUND
                }
                HttpStatusCode.NOT_ACTIVE_USER -> RemoteException.ErrorCode.NOT_ACTIVE_USER
                else -> RemoteException.ErrorCode.UNHANDLED
            }
            // The exception starts as UNHANDLED and is overwritten here, so a status such as 500
            // keeps UNHANDLED.
            e.apply {
                code = errorCode
            }
            throw e
        }
        return response
    }
}

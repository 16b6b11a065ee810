/*
 * Answers OkHttp 401 challenges for requests sent with a Bearer Authorization header by having
 * AuthorizationRefreshUtil rebuild the request with a refreshed token, passing the ticket provider
 * and an incremented retry count. Any other status, a non-Bearer header, or a count above
 * RETRY_LIMIT yields null, which tells OkHttp to stop retrying and return the 401.
 */
package com.brisavio.remote

import com.syrira.services.AuthorizationRefreshUtil
import com.util.AppHttpHeaders

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class FeingoldAccessAuthenticator(val ticketProvider: TicketProvider) : Authenticator {

    @Throws(RemoteException::class, IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        return if (response.code == 401) {
            shouldHandleAuthorizationToken(response)?.let {
                fun reAuthenticateWithToken(): Request? {
                    val retryCount = retryCount(response)
                    // A request whose count equals RETRY_LIMIT still gets one more attempt, sent
                    // with count RETRY_LIMIT + 1.
                    return if (retryCount > AppHttpHeaders.RETRY_LIMIT)
                        null
                    else {
                        AuthorizationRefreshUtil.reAuthenticateRequestUsingRefreshToken(
                            response.request,
                            retryCount + 1, ticketProvider, it, AuthorizationRefreshUtil.SERVICE_TYPE.FEINOGOLD
                        )
                    }
                }

                when (it) {
                    AuthorizationRefreshUtil.AUTH_HEADER_TYPE.BEARER -> reAuthenticateWithToken()
                    else -> null
                }
            }
        } else {
            null
        }


    }

    private fun retryCount(response: Response): Int {
        // A missing header counts as 0, and a non-numeric value throws NumberFormatException.
        return response.request.header(AppHttpHeaders.RETRY_COUNT)?.toInt() ?: 0
    }


    private fun shouldHandleAuthorizationToken(response: Response): AuthorizationRefreshUtil.AUTH_HEADER_TYPE? {
        val authorizationToken: String? =
            response.request.header("Authorization")
        return if (authorizationToken?.startsWith(AuthorizationRefreshUtil.AUTH_HEADER_TYPE.BEARER.value) == true) {
            AuthorizationRefreshUtil.AUTH_HEADER_TYPE.BEARER
        } else {
            null
        }
    }
}

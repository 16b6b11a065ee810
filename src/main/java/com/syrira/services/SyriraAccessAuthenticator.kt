/*
 * Answers OkHttp's 401 challenges by re-signing the failed request with a current access token,
 * but only when its Authorization header starts with "SSO" or "Bearer"; returning null makes
 * OkHttp stop and hand the 401 back to the caller. The retry count travels in a request header
 * that this class reads and AuthorizationRefreshUtil writes, so each retry carries the previous
 * count plus one.
 */
package com.syrira.services

import com.brisavio.remote.TicketProvider
import com.syrira.services.AuthorizationRefreshUtil.AUTH_HEADER_TYPE
import com.util.AppHttpHeaders

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SyriraAccessAuthenticator(val ticketProvider: TicketProvider) : Authenticator {


    override fun authenticate(route: Route?, response: Response): Request? {

        return when (response.code) {
            401 -> {
                val headerType = shouldHandleAuthorizationToken(response)
                if (headerType != null) {
                    when (headerType) {
                        AUTH_HEADER_TYPE.BEARER, AUTH_HEADER_TYPE.SSO -> {
                            val oldRetry = retryCount(response)

                            // The check is strictly greater, so with limit L the counts 1 through
                            // L+1 are all sent: a stored count of L still gets one more retry.
                            if (oldRetry > AppHttpHeaders.RETRY_LIMIT) {
                                return null
                            }
                            // Refresh the token if needed and retry the request
                            AuthorizationRefreshUtil.reAuthenticateRequestUsingRefreshToken(
                                response.request, oldRetry + 1, ticketProvider, headerType, AuthorizationRefreshUtil.SERVICE_TYPE.SYRIRA)
                        }

                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    private fun retryCount(response: Response): Int {
        // A missing header counts as 0, and a non-numeric value makes toInt throw.
        return response.request.header(AppHttpHeaders.RETRY_COUNT)?.toInt() ?: 0
    }

    private fun shouldHandleAuthorizationToken(response: Response): AUTH_HEADER_TYPE? {

        // The prefix match is case-sensitive and SSO is tested first; a "Basic ..." header, as set
        // by SyriraService.createService, matches neither, so such requests are not retried.
        return if (response.request.header("Authorization")
                ?.startsWith(AUTH_HEADER_TYPE.SSO.value) == true
        ) {
            AUTH_HEADER_TYPE.SSO
        } else if (response.request.header("Authorization")
                ?.startsWith(AUTH_HEADER_TYPE.BEARER.value) == true
        ) {
            AUTH_HEADER_TYPE.BEARER
        } else {
            null
        }
    }

}

package com.syrira.services

import com.brisavio.remote.TicketProvider
import com.brisavio.utils.AuthUtil
import com.util.AppHttpHeaders

import okhttp3.Request

class AuthorizationRefreshUtil {

    enum class AUTH_HEADER_TYPE(val value: String) {
        SSO("SSO"),
        BEARER("Bearer")
    }

    enum class SERVICE_TYPE {
        FEINOGOLD,
        SYRIRA
    }

    companion object {
        private const val SPACE = " "
        private const val UNDERLINE = "_"

        /**
         * Synchronized on the companion, so concurrent 401s refresh one at a time; a caller
         * arriving after a refresh sees a changed header and skips handleTicket.
         */
        @Synchronized
        fun reAuthenticateRequestUsingRefreshToken(
            staleRequest: Request,
            retryCount: Int,
            ticketProvider: TicketProvider,
            headerType: AUTH_HEADER_TYPE,
            serviceType: SERVICE_TYPE
        ): Request {
            var updatedAuthenticationHeader =
                getUpdatedAuthenticationHeader(ticketProvider, headerType, serviceType)

            // If the original header is the same as the current (i.e. we haven't refreshed
            // the token), then refresh it.
            if (staleRequest.header("Authorization").equals(updatedAuthenticationHeader, ignoreCase = false)) {
                AuthUtil.handleTicket()
                updatedAuthenticationHeader = getUpdatedAuthenticationHeader(ticketProvider, headerType, serviceType)
            }

            // Retry the request with a fresh access token.
            return staleRequest.newBuilder()
                .header("Authorization", updatedAuthenticationHeader)
                .header(AppHttpHeaders.RETRY_COUNT, retryCount.toString())
                .build()
        }

        private fun getUpdatedAuthenticationHeader(
            ticketProvider: TicketProvider,
            headerType: AUTH_HEADER_TYPE,
            serviceType: SERVICE_TYPE
        ): String {
            // Example: Bearer with SYRIRA gives "Bearer <accessToken>"; FEINOGOLD gives "<type>
            // <accountId>_<accessToken>". A missing ticket puts the text "null" in those places.
            return headerType.value + SPACE +
                    when (serviceType) {
                        SERVICE_TYPE.FEINOGOLD -> {
                            ticketProvider.ticket?.accountId.toString() +
                                    UNDERLINE + ticketProvider.ticket?.accessToken
                        }
                        SERVICE_TYPE.SYRIRA -> {
                            ticketProvider.ticket?.accessToken
                        }
                    }
        }
    }


}

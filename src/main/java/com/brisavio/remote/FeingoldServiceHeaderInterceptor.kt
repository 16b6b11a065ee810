/*
 * Decorates every outgoing OkHttp request with JSON content headers, client identity, device,
 * clock and zone headers, optional user-agent and instance headers, a bearer token and a language
 * header, then sends it on. Values come from the FeingoldServiceParams given at construction, and
 * the ticket is fetched again on every call.
 */
package com.brisavio.remote

import com.brisavio.remote.services.FeingoldServiceParams
import com.google.common.net.MediaType
import com.syrira.sso.models.Ticket
import com.util.AppHttpHeaders
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import org.apache.commons.lang3.StringUtils
import org.joda.time.format.ISODateTimeFormat

/**
 * An interceptor that adds JSON, application, device and time headers to network requests, a bearer token
 * if a ticket is available, an application instance identifier header and the language header.
 */
class FeingoldServiceHeaderInterceptor(val params: FeingoldServiceParams)
  : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value the caller already set under the same name. The Date and
        // client time headers each read the clock separately.
        val requestBuilder = chain.request().newBuilder()
            .header("Content-Type", MediaType.JSON_UTF_8.toString())
            .header("Accept", MediaType.JSON_UTF_8.toString())
            .header(AppHttpHeaders.APPLICATION, "$CLIENT_NAME/${getVersionName(params.versionName)}/$PLATFORM_NAME")
            .header(AppHttpHeaders.DEVICE_INFO, params.deviceInfo)
            .header("Date", "${System.currentTimeMillis()}/${TimeZone.getDefault().id}")
            .header(AppHttpHeaders.CLIENT_DATE_TIME, ISODateTimeFormat.dateTimeNoMillis().print(System.currentTimeMillis()))
            .header(AppHttpHeaders.CLIENT_ZONE_ID, TimeZone.getDefault().id)


        params.userAgent?.let {
            requestBuilder.header("User-Agent", it)
        }

        params.instanceId?.let {
            requestBuilder.header(AppHttpHeaders.CLIENT, it)
        }

        // ticketProvider must be non-null or the !! throws before anything is sent; a null ticket
        // only skips the token.
        var ticket: Ticket? = params.ticketProvider!!.getTicket()
        // The token is sent only when both parts are present, as "Bearer
        // <accountId>_<accessToken>"; addHeader appends, so an existing Authorization header is
        // kept.
        if (ticket?.accountId != null && ticket?.accessToken != null) {
            requestBuilder.addHeader("Authorization", "Bearer " + ticket.accountId + "_" +
                    ticket.accessToken)
        }
        LanguageHeaderInterceptor.addHeader(requestBuilder, params.languageHeader)
        return chain.proceed(requestBuilder.build())

    }

    companion object {
        const val CLIENT_NAME = "RealGreen"
        const val PLATFORM_NAME = "Android"

        // Keeps at most the first three version components, e.g. "1.2.3.4" becomes "1.2.3"
        fun getVersionName(ver: String): String {
            var ver = ver
            // Dots are counted by the length lost on removing them: "10.4" has one and is returned
            // unchanged, while "1.2.3.4.5" has four, its third dot is at index 5, and the
            // substring gives "1.2.3".
            val countDots = ver.length - ver.replace(".", "").length
            if (countDots >= 3) {
                val thirdDotIndex: Int = StringUtils.ordinalIndexOf(ver, ".", 3)
                ver = ver.substring(0, thirdDotIndex)
            }
            return ver
        }
    }
}

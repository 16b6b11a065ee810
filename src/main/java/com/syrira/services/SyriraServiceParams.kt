/*
 * Bundles the dependencies that Syrira service clients share: configuration, preferences, HTTP
 * client, language header and version name. The error interceptor reads ticketProvider and
 * remoteErrorHandler from it, and like flipperInterceptor both may be null.
 */
package com.syrira.services

import android.content.SharedPreferences
import com.brisavio.remote.RemoteErrorHandler
import com.brisavio.remote.TicketProvider
import com.brisavio.remote.services.LanguageHeader
import com.syrira.realgreen.core.configuration.AppConfiguration
import okhttp3.Interceptor
import okhttp3.OkHttpClient

data class SyriraServiceParams(
    val appConfiguration: AppConfiguration,
    val configSharedPreferences: SharedPreferences,
    val ticketProvider: TicketProvider?,
    val okClient: OkHttpClient,
    val remoteErrorHandler: RemoteErrorHandler?,
    val languageHeader: LanguageHeader,
    val versionName: String,
    val flipperInterceptor: Interceptor?
) {
}

/*
 * Bundles the configuration, storage, client and header inputs that a FeingoldService needs.
 * EligibilityService, for example, reads its host from appConfiguration, builds on okClient and
 * applies logLevel to its logging interceptor.
 */
package com.brisavio.remote.services

import android.content.SharedPreferences

import com.brisavio.remote.RemoteErrorHandler
import com.brisavio.remote.TicketProvider
import com.syrira.realgreen.core.configuration.AppConfiguration

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * As a data class, two instances are equal when all fields are equal, and copy() gives a variant
 * with single fields changed.
 */
data class FeingoldServiceParams(
    val appConfiguration: AppConfiguration,
    val configSharedPreferences: SharedPreferences,
    val ticketProvider: TicketProvider?,
    val userAgent: String?,
    val versionName: String,
    val instanceId: String?,
    val deviceInfo: String,
    val gzip: Boolean,
    val logLevel: HttpLoggingInterceptor.Level,
    val remoteErrorHandler: RemoteErrorHandler?,
    val okClient: OkHttpClient,
    val languageHeader: LanguageHeader,
    val flipperInterceptor: Interceptor?
)

/*
 * Base class for Retrofit services that share one configured OkHttp client. Each create method
 * copies params.okClient, adds the error interceptor, a header interceptor, logging, any extra
 * interceptors and the optional flipper interceptor in that order, then builds Retrofit through
 * getBuilder. The header interceptors read the ticket on every request rather than once, so a
 * ticket replaced after a refresh is used by later calls. Construction fails when params has no
 * ticket provider, and the later ticketProvider!! calls depend on that.
 */
package com.syrira.services

import com.brisavio.remote.FeingoldServiceHeaderInterceptor
import com.brisavio.remote.LanguageHeaderInterceptor
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.TicketProvider
import com.brisavio.remote.services.Service
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.ObjectCallAdapterFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.util.AppHttpHeaders

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class SyriraService(protected val params: SyriraServiceParams) : Service {

    private val converter: Converter.Factory = GsonConverterFactory.create(ParsingUtil.getGson())

    val ticketProvider: TicketProvider? get() = params.ticketProvider

    /**
     * Throws when there is no ticket or its access token is null, including when called inside the
     * bearer interceptor during a request.
     */
    fun getBearerToken(): String = ticketProvider?.ticket?.accessToken ?: throw RuntimeException("Bearer token not available")
    /**
     * Built from the AUTH host and the ticket's account id, for example AUTH host "h" and account
     * 42 give "h/account/42"; a missing ticket puts the text "null" in place of the id.
     */
    val entityWithAccountId: String get() = params.appConfiguration.networkConfiguration.getHostForFeature(
        NetworkConfigurationType.AUTH
    ) + "/account/" + ticketProvider?.ticket?.accountId

    /**
     * Provider which aggregates required information to get the credentials ([CredentialTokens]).
     */
    val credentialTokensProvider: () -> CredentialTokens = { CredentialTokens(getBearerToken(), entityWithAccountId) }

    /**
     * Runs after the property initializers above, none of which reads the ticket, so failing here
     * happens before any request can be built.
     */
    init {
        if (params.ticketProvider == null) {
            throw IllegalStateException("Illegal SC service configuration.")
        }
    }

    abstract fun getServiceType(): ServiceFactory.ServiceType

    fun getLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE means this interceptor logs nothing, even though every client adds it.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    protected fun setBasicHeaders(request: Request.Builder) {
        request.header("Content-Type", MediaType.JSON_UTF_8.toString())
        request.header("Accept-Language", params.languageHeader.getHeader())
    }

    protected fun <T> createService(endpoint: String, apiToken: String?, clazz: Class<T>, vararg interceptors: Interceptor): T {
        // The error interceptor is added first, so it wraps every interceptor added after it and
        // sees the response they return.
        val client = params.okClient.newBuilder()
            .addInterceptor(SyriraServiceErrorInterceptor(getServiceType(), params))
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val newRequest = request.newBuilder()
                    .header("Content-Type", MediaType.JSON_UTF_8.toString())
                    .header("Accept", MediaType.JSON_UTF_8.toString())
                LanguageHeaderInterceptor.addHeader(newRequest, params.languageHeader)

                // A non-null apiToken "abc" gives "Basic abc"; a null apiToken falls back to "SSO
                // " plus the ticket's current access token.
                val auth = apiToken?.let { "Basic $apiToken" }
                        ?: "SSO ${ticketProvider!!.ticket.accessToken}"

                newRequest.header("Authorization", auth)
                chain.proceed(newRequest.build())
            })

        client.addInterceptor(getLoggingInterceptor())

        // Caller interceptors run after logging and before the flipper interceptor.
        interceptors.forEach { client.addInterceptor(it) }

        params.flipperInterceptor?.let { client.addInterceptor(it) }

        return getBuilder()
            .baseUrl(endpoint)
            .client(client.build())
            .build().create(clazz)
    }

    protected fun <T> createServiceWithBearerToken(endpoint: String, clazz: Class<T>): T {
        val client = params.okClient.newBuilder()
            .addInterceptor(SyriraServiceErrorInterceptor(getServiceType(), params))
            .addInterceptor(Interceptor { chain ->
                val newRequest = chain.request().newBuilder()
                    .header("Content-Type", MediaType.JSON_UTF_8.toString())
                LanguageHeaderInterceptor.addHeader(newRequest, params.languageHeader)
                newRequest.header("Authorization", "Bearer ${getBearerToken()}")
                // Sends a value of the form "RealGreen/<version name>/Android", with the version
                // taken from params.versionName.
                newRequest.header(AppHttpHeaders.APPLICATION, "RealGreen/${FeingoldServiceHeaderInterceptor.getVersionName(params.versionName)}/Android")
                chain.proceed(newRequest.build())
            })

        client.addInterceptor(getLoggingInterceptor())

        params.flipperInterceptor?.let { client.addInterceptor(it) }

        return getBuilder()
            .baseUrl(endpoint)
            .client(client.build())
            .build().create(clazz)
    }

    /**
     * JvmOverloads gives Java callers a version without needAuth, which then defaults to true.
     */
    @JvmOverloads
    protected fun <T> createDataService(clazz: Class<T>, needAuth: Boolean = true): T {
        val client = params.okClient.newBuilder()
            .addInterceptor(SyriraServiceErrorInterceptor(getServiceType(), params))
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val newRequest = request
                        .newBuilder()
                        .header("Content-Type", MediaType.JSON_UTF_8.toString())
                LanguageHeaderInterceptor.addHeader(newRequest, params.languageHeader)
                // Sets Content-Type again to the same JSON value and sets Accept-Language from
                // params.languageHeader.
                setBasicHeaders(newRequest)
                // When needAuth is false, no Authorization header is added here, so the request
                // goes out without one unless a later interceptor adds it.
                if (needAuth) {
                    val auth =  "SSO ${ticketProvider!!.ticket.accessToken}"
                    newRequest.header("Authorization", auth)
                }
                chain.proceed(newRequest.build())
            })

        client.addInterceptor(getLoggingInterceptor())

        params.flipperInterceptor?.let { client.addInterceptor(it) }

        return getBuilder()
            .baseUrl(params.appConfiguration.networkConfiguration.getHostForFeature(
            NetworkConfigurationType.DATA))
            .client(client.build())
            .build().create(clazz)
    }

    /**
     * Retrofit tries call adapter factories in the order they are added, so
     * ObjectCallAdapterFactory is asked first and RxJava2 handles the return types it declines;
     * each call returns a new builder that shares the single Gson converter.
     */
    protected fun getBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
                .addCallAdapterFactory(ObjectCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converter)
    }

}

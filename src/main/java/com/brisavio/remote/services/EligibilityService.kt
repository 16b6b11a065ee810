/*
 * Wraps two eligibility endpoints behind Rx return types and builds a new Retrofit proxy for every
 * call. Each public method asks createService for a client derived from the shared OkHttp client
 * in params. That client gets error, header, optional Basic-auth and logging interceptors, and the
 * private interface is then bound to the host configured for netConfType.
 */
package com.brisavio.remote.services

import com.brisavio.remote.FeingoldServiceErrorInterceptor
import com.brisavio.remote.FeingoldServiceHeaderInterceptor
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.ObjectCallAdapterFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.network.MatchRequest
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

class EligibilityService(
    params: FeingoldServiceParams,
    val basicAuthorization: String
) : FeingoldService(params, NetworkConfigurationType.DEFAULT_CONFIGURATION_HOST) {

    private interface EligibilityInterface {

        /**
         * The ignoreSkips value goes out as a query string parameter, while the match request is
         * serialized as the body.
         */
        @POST("/eligibility/v1/match")
        fun checkEligibility(
            @Query("ignoreSkips") ignoreSkips: String,
            @Body request: MatchRequest
        ): Single<SponsorMatchResponse>

        @POST("/eligibility/v1/match/skip")
        fun skipRegistration(): Completable
    }

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.ELIGIBILITY
    }

    private fun getProxy(useBasic: Boolean): EligibilityInterface {
        return createService(EligibilityInterface::class.java, useBasic)
    }

    /**
     * useBasic defaults to false, so callers get the Basic-auth header only when they ask for it.
     */
    fun checkEligibility(request: MatchRequest, ignoreSkip: String, useBasic: Boolean = false): Single<SponsorMatchResponse> {
        return getProxy(useBasic).checkEligibility(ignoreSkip, request)
    }

    /**
     * Always uses a proxy without the Basic-auth header.
     */
    fun reportSkip(): Completable {
        return getProxy(false).skipRegistration()
    }

    fun <T> createService(clazz: Class<T>, useBasic: Boolean): T {
        val host: String =
            params.appConfiguration.networkConfiguration.getHostForFeature(netConfType)

        // newBuilder keeps the shared client's settings and interceptors, so these additions apply
        // only to the client built here and leave params.okClient unchanged.
        val client: OkHttpClient.Builder = params.okClient.newBuilder()
            .addInterceptor(FeingoldServiceErrorInterceptor(getServiceType(), singleSessionListener))
            .addInterceptor(FeingoldServiceHeaderInterceptor(this.params))
        if (useBasic) {
            // Sends the basic credentials with every request of this client
            client.addInterceptor(
                Interceptor { chain ->
                    val request: Request = chain.request().newBuilder()
                        .header("Authorization", "Basic $basicAuthorization")
                        .build()
                    // header() replaces any Authorization value already on the request rather than
                    // adding a second one.
                    chain.proceed(request)
                }
            )
        }

        // Application interceptors run in the order added, so this one logs the request after the
        // earlier ones have changed it, with the Authorization value redacted.
        client.addInterceptor(
            HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(params.logLevel)
        )

        // Call adapter factories are tried in the order added, so the RxJava2 factory handles the
        // Single and Completable returns before ObjectCallAdapterFactory is consulted.
        return Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(converter)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(ObjectCallAdapterFactory())
            .client(client.build())
            .build()
            .create(clazz)
    }
}

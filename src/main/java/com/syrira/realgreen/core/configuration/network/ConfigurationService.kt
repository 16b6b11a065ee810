package com.syrira.realgreen.core.configuration.network

import com.brisavio.models.CountryItem
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.ObjectCallAdapterFactory
import com.syrira.realgreen.core.configuration.feature.prod.ProductionConfiguration
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Fetches the production configuration (by market, country or user email) and the country list
 * from the configuration server. The configuration calls block the calling thread.
 */
class ConfigurationService(
    private val httpClient: OkHttpClient,
    private val configurationServerEndpoint: String?,
    private val basicAuthorization: String?,
    private val flipperInterceptor: Interceptor?
) {
    private var supportedLocale: SupportedLocale? = null

    fun setSupportedLocale(supportedLocale: SupportedLocale?): ConfigurationService {
        this.supportedLocale = supportedLocale
        return this
    }

    fun getConfigurationForMarket(market: Market): ProductionConfiguration =
        createProxy().getConfigurationForMarket(market.paramValue)

    fun getConfigurationForCountry(country: String): ProductionConfiguration =
        createProxy().getConfigurationForCountry(country)

    fun getConfigurationForEmail(email: String): ProductionConfiguration =
        createProxy().getConfigurationForEmail(email)

    fun getCountries(): Single<List<CountryItem>> = createProxy().getCountries()

    private fun createProxy(): ConfigurationProxy {
        val builder = httpClient.newBuilder()
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
            request.header("Accept", MediaType.JSON_UTF_8.toString())
            basicAuthorization?.let { request.header("Authorization", "Basic $it") }
            supportedLocale?.locale?.let { request.header("Accept-Language", it) }
            chain.proceed(request.build())
        })
        flipperInterceptor?.let { builder.addInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(configurationServerEndpoint!!)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(ObjectCallAdapterFactory())
            .client(builder.build())
            .build()
            .create(ConfigurationProxy::class.java)
    }

    private interface ConfigurationProxy {
        @GET("/configs/production")
        fun getConfigurationForMarket(@Query("market") market: String): ProductionConfiguration

        @GET("/configs/production")
        fun getConfigurationForCountry(@Query("country") country: String): ProductionConfiguration

        @GET("/configs/production")
        fun getConfigurationForEmail(@Query("email") email: String): ProductionConfiguration

        @GET("/configs/countries")
        fun getCountries(): Single<List<CountryItem>>
    }
}

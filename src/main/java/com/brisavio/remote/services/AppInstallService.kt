/*
 * Posts app-install client events to a fixed host through a Retrofit proxy built on a copy of the
 * injected OkHttp client. Each call to reportAppInstallEvent builds a fresh client and proxy. On
 * that client, one interceptor stamps the auth, accept, user-agent, application and client-time
 * headers, and a second turns any unsuccessful status into a RemoteException. Logging and the
 * optional extra interceptor come after them. Bodies are encoded with the shared Gson and calls
 * are adapted to RxJava2, so the returned Completable sends nothing until it is subscribed.
 */
package com.brisavio.remote.services

import com.brisavio.remote.RemoteException
import com.brisavio.remote.requests.ClientEventRequest
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.ObjectCallAdapterFactory
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.util.AppHttpHeaders
import com.util.HttpStatusCode
import io.reactivex.Completable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

class AppInstallService(
    private val httpClient: OkHttpClient,
    private val userAgent: String,
    private val flipperInterceptor: Interceptor?
) : Service {
    /**
     * newBuilder leaves the injected client untouched, so these interceptors apply only to this
     * proxy's client. Application interceptors run in the order they are added: headers first,
     * then the error check, then logging and the extra interceptor.
     */
    private fun createProxy(): AppInstallProxy {
        val builder = httpClient.newBuilder()
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val builder = request.newBuilder()
                // authTokens and baseHost are getters, so both are read again each time a request
                // passes through or a proxy is built.
                builder.addHeader("Authorization", "Basic $authTokens")
                builder.addHeader("Accept", MediaType.JSON_UTF_8.toString())
                builder.addHeader("User-Agent", userAgent)
                builder.addHeader(AppHttpHeaders.APPLICATION, "RealGreen/4.21.0/Android")
                // Joda prints the current time in the default zone with its offset and without
                // milliseconds.
                builder.addHeader(
                    AppHttpHeaders.CLIENT_DATE_TIME,
                    ISODateTimeFormat.dateTimeNoMillis().print(System.currentTimeMillis())
                )
                return chain.proceed(builder.build())
            }
        })
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // The status check comes after proceed, so it sees the final response returned by
                // the interceptors and network below it.
                val response = chain.proceed(chain.request())
                if (!response.isSuccessful) {
                    // For example, a 404 maps to NOT_FOUND, while a 500 or any other unlisted
                    // failing code falls to UNHANDLED.
                    val errorCode: RemoteException.ErrorCode = when (response.code) {
                        400 -> RemoteException.ErrorCode.BAD_REQUEST
                        404 -> RemoteException.ErrorCode.NOT_FOUND
                        401 -> RemoteException.ErrorCode.AUTHORIZATION
                        HttpStatusCode.NOT_ACTIVE_USER -> RemoteException.ErrorCode.NOT_ACTIVE_USER
                        else -> RemoteException.ErrorCode.UNHANDLED
                    }
                    // Throwing here replaces the response, so subscribers of reportEvent receive
                    // this error instead of completion.
                    throw RemoteException(response.message, errorCode, response)
                }
                return response
            }
        })
        val logging = HttpLoggingInterceptor()
        // At level NONE this interceptor passes traffic through without logging anything. Raise
        // the level to see requests.
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)
        // When the extra interceptor is null, the chain simply ends with logging.
        flipperInterceptor?.let { builder.addInterceptor(it) }

        val retrofit = Retrofit.Builder()
            .client(builder.build())
            .baseUrl(baseHost)
            .addConverterFactory(GsonConverterFactory.create(ParsingUtil.getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(ObjectCallAdapterFactory.create())
            .build()
        return retrofit.create(AppInstallProxy::class.java)
    }

    /**
     * data is sent as given inside the request body, and the name labels the event.
     */
    fun reportAppInstallEvent(name:String,data:HashMap<String, Any>): Completable {
        val request = ClientEventRequest().setName(name).setData(data)
        // Building the proxy here means no client or proxy is cached between events.
        return createProxy().reportEvent(request)
    }

    /**
     * A fixed host that ignores any environment option, unlike authTokens below.
     */
    private val baseHost: String
        get() = "https://api.example"

    /**
     * Always takes the Basic credential from the PRODUCTION environment option.
     */
    private val authTokens: String
        get() = EnvironmentOption.PRODUCTION.basicAuth

    private interface AppInstallProxy {
        /**
         * The leading slash makes Retrofit resolve this path against the root of baseHost.
         */
        @POST("/event/app_install")
        fun reportEvent(@Body clientEventRequest: ClientEventRequest): Completable
    }
}

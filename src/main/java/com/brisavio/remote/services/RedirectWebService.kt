/*
 * Reports where a URL redirects by failing on purpose: a GET to the root of the base URL passes
 * through a network interceptor that always throws. When the response is a redirect, the thrown
 * RuntimeException carries the Location target as its message; otherwise it carries the base URL.
 * Its cause tells the two cases apart.
 */
package com.brisavio.remote.services

import io.reactivex.Completable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET

class RedirectWebService {

    /**
     * Builds a fresh client and Retrofit instance on every call, and the outcome arrives as the
     * Completable's error.
     */
    fun getRedirect(url: String): Completable {
        return createService(url).getRedirect()
    }

    private fun createService(baseUrl: String): WebProxy {
        val client = OkHttpClient.Builder()
                .followSslRedirects(true)
                .addNetworkInterceptor(object: Interceptor {
                    // Always fails; the error message carries the redirect target (or the base url)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // A network interceptor sees the raw 3xx response before OkHttp would
                        // follow it.
                        val response = chain.proceed(chain.request())
                        val redirectUrl: String? = response.header("Location")
                        val isRedirect = null != redirectUrl && response.isRedirect
                        val errorMessage : String? = if (isRedirect) redirectUrl else baseUrl
                        val exception = if (isRedirect) IllegalAccessException(redirectUrl) else IllegalStateException("Not redirection link")
                        response.close()
                        throw RuntimeException(errorMessage, exception)
                    }
                })
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()

        return retrofit.create(WebProxy::class.java)
    }

    internal interface WebProxy {
        @GET("/")
        fun getRedirect(): Completable
    }

}

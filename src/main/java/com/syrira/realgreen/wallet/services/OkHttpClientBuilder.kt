/*
 * Builds an OkHttp client that tries the network first and falls back to its disk cache when the
 * network attempt throws. The application interceptor runs forceRequestFromNetwork, and if that
 * throws, it logs the error and runs forceRequestFromCache. The network interceptor rewrites each
 * real network response to be cacheable for a year, so the cache can serve it later. Both request
 * paths add the same Authorization header and account query parameter from the optional provider,
 * so a cache lookup uses the same URL its response was stored under.
 */
package com.syrira.realgreen.wallet.services

import android.net.Uri
import android.util.Log

import com.syrira.realgreen.core.tool.L
import com.syrira.services.CredentialTokens

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun buildOfflineOkHttpClient(
    cache: Cache,
    credentialTokensProvider: (() -> CredentialTokens)? = null
): OkHttpClient =
    OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(buildOfflineCacheInterceptor(credentialTokensProvider))
        .addNetworkInterceptor { networkChain ->
            networkChain.proceed(networkChain.request()).newBuilder()
                .header("Cache-Control", "public, max-age=${60 * 60 * 24 * 365}")
                .removeHeader("Pragma")
                .build()
        }
        .build()

fun buildOfflineCacheInterceptor(
    credentialTokensProvider: (() -> CredentialTokens)? = null
): Interceptor =
    object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // An HTTP error status comes back as a returned Response, not an exception, so a 4xx
            // or 5xx from the network is passed on as is; the cache is tried only when proceeding
            // throws, for example with no connectivity.
            try {
                return forceRequestFromNetwork(chain, credentialTokensProvider)
            } catch (throwable: Throwable) {
                L.e(throwable)
            }

            // If the cache path also throws, that second error is logged and rethrown to the
            // caller; the first error is only logged.
            try {
                return forceRequestFromCache(chain, credentialTokensProvider)
            } catch (throwable: Throwable) {
                L.e(throwable)
                throw throwable
            }
        }
    }

fun forceRequestFromNetwork(
    chain: Interceptor.Chain,
    credentialTokensProvider: (() -> CredentialTokens)? = null
): Response {
    var request = chain.request()

    val requestBuilder = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK)
    // The provider is invoked again on every attempt; with no provider the request keeps its
    // original URL and headers, and only the cache directive changes.
    credentialTokensProvider?.invoke()?.also { credentialsTokens ->
        requestBuilder.addHeader("Authorization", "Bearer ${credentialsTokens.bearerToken}")

        // Also pass the account entity as a query parameter.
        val baseUrl = request.url.toString()
        // appendQueryParameter adds a parameter rather than replacing one, so a URL ending in
        // cards?x=1 becomes cards?x=1&account=<entity>.
        val urlWithAccount = Uri
            .parse(baseUrl)
            .buildUpon()
            .appendQueryParameter("account", credentialsTokens.entity)
            .build()
            .toString()

        requestBuilder.url(urlWithAccount)
    }

    request = requestBuilder.build()

    val maxAge = 60 * 60 * 24 * 365 // Year.
    // The caller gets this rewritten copy; the cached copy already received its year-long max-age
    // from the network interceptor.
    return chain.proceed(request).newBuilder()
        .header("Cache-Control", "public, max-age=$maxAge")
        .removeHeader("Pragma")
        .build()
}

fun forceRequestFromCache(
    chain: Interceptor.Chain,
    credentialTokensProvider: (() -> CredentialTokens)? = null
): Response {
    Log.d("DXXD", "forceRequestFromCache " + chain.request().url.query)

    // FORCE_CACHE makes OkHttp answer only from the cache; with no stored entry it returns a 504
    // response instead of throwing.
    val requestBuilder = chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE)
    credentialTokensProvider?.invoke()?.also {
        requestBuilder.addHeader("Authorization", "Bearer ${it.bearerToken}")
        requestBuilder.url(
            Uri.parse(chain.request().url.toString())
                .buildUpon()
                .appendQueryParameter("account", it.entity)
                .build()
                .toString()
        )
    }
    return chain.proceed(requestBuilder.build()).newBuilder()
        .header("Cache-Control", "no-cache")
        .removeHeader("Pragma")
        .build()
}

package com.brisavio.remote

import android.content.Context

import java.io.IOException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Serves and stores responses only for requests tagged with the internal service header. Untagged
 * requests pass through unchanged.
 */
class CacheInterceptor(val context: Context) : Interceptor {

    companion object {
        const val INTERNAL_CACHE_HASH_HEADER = "X-Int-Cache-Hash"
        const val INTERNAL_CACHE_SERVICE_HEADER = "X-Int-Cache-Service"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val serviceString = originalRequest.header(INTERNAL_CACHE_SERVICE_HEADER)
        if (serviceString != null) {
            // A non-integer header value throws NumberFormatException here.
            val cacheService = serviceString.toInt()
            val cacheHash = originalRequest.header(INTERNAL_CACHE_HASH_HEADER)
            val requestBuilder = originalRequest.newBuilder()

            // we're using headers in the request to pass data to this internal interceptor
            // we need to make sure external server will not see it
            // so, we remove it here
            listOf(INTERNAL_CACHE_SERVICE_HEADER, INTERNAL_CACHE_HASH_HEADER).forEach {
                requestBuilder.removeHeader(it)
            }
            // A tagged request without a hash fails instead of going out uncached.
            if (cacheHash != null) {
                return doCachedRequest(requestBuilder, chain, cacheService, cacheHash)
            } else {
                throw IOException("X-Int-Cache: Missing required header")
            }
        }
        return chain.proceed(originalRequest)
    }

    /**
     * Builds a synthetic 200 response. With null originalHeaders only Content-Type is set;
     * otherwise the network headers are copied.
     */
    private fun buildResponse(rawBody: String, mediaType: String, chain: Interceptor.Chain, originalHeaders: Headers?): Response {
        Response.Builder().body(rawBody.toResponseBody(mediaType.toMediaTypeOrNull()))
                .protocol(Protocol.HTTP_1_0)
                .code(200)
                .message("OK")
                .apply { originalHeaders?.also { headers(it) } ?: addHeader("Content-Type", mediaType) }
                .request(chain.request())
                .build().also {
                    return it
                }
    }

    /**
     * A cache hit returns without any network call.
     */
    private fun doCachedRequest(requestBuilder: Request.Builder, chain: Interceptor.Chain, cacheService: Int, cacheHash: String): Response {
        // only records that have not expired yet are returned
        CacheDbHelper.getRecord(context, cacheService, cacheHash)?.also {
            return buildResponse(it.rawBody, it.mediaType, chain, null)
        }

        // record not found, proceed with the request and add it to cache db after
        var response = chain.proceed(requestBuilder.build())
        // maxAgeSeconds is -1 when the response has no max-age, so such responses are never
        // stored.
        val maxAge = response.cacheControl.maxAgeSeconds
        if (response.isSuccessful && maxAge > 0) { // do not attempt to record when no max_age is provided !
            // string() consumes the network body, which is why the response is rebuilt from
            // rawBody below.
            val rawBody = response.body!!.string()
            val mediaType = response.body!!.contentType().toString()

            // the record is kept for max_age; expired records are ignored on lookup
            // and purged for the service whenever a new record is added
            CacheDbHelper.addRecord(context, cacheService, cacheHash, rawBody, mediaType,  1000L * maxAge)

            // The rebuilt response always reports 200, even if the network returned another 2xx
            // code.
            response = buildResponse(rawBody, mediaType, chain, response.headers)
        }
        return response
    }
}

package com.syrira.realgreen.core.util.imageloader

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every image request with the given bearer token.
 */
class BearerInterceptor(private val bearer: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $bearer")
                .build()
        )
}

package com.syrira.realgreen.core.util

import okhttp3.Interceptor

/**
 * The network inspector's hook into the HTTP clients. No inspector is set up in this build (see
 * FlipperInitializer), so there is no interceptor to add.
 */
object FlipperNetworkClient {

    @JvmStatic
    fun getFlipperInterceptor(): Interceptor? = null
}

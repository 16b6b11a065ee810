/*
 * Supplies a plugin initializer that does nothing and an OkHttp interceptor that is always null.
 */
package com.syrira.realgreen

import android.content.Context

import okhttp3.Interceptor

object FlipperInitializer {

    fun initFlipperPlugins(application: Context?) {
    }

    val interceptor: Interceptor?
        get() = null
}

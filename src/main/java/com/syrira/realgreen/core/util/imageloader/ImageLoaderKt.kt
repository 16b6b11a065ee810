/*
 * Builds a Picasso that downloads through an OkHttp client, with the disk cache only when its size
 * is positive, and for a non-blank token a bearer interceptor plus any interceptor
 * FlipperNetworkClient returns; the overlay and logging flags go straight to the Picasso builder.
 */
@file:JvmName("ImageLoaderKt")

package com.syrira.realgreen.core.util.imageloader

import android.content.Context
import com.syrira.realgreen.core.util.FlipperNetworkClient
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.Cache
import okhttp3.OkHttpClient

fun buildPicassoInstance(
    context: Context,
    showCacheIndicatorOverlay: Boolean,
    doVerboseLogging: Boolean,
    diskCache: Cache?,
    baerer: String? = null
): Picasso {
    val okHttp3Downloader =
        OkHttpClient.Builder().let {
            if ((diskCache?.maxSize() ?: 0L) > 0) {
                it
                    .cache(diskCache)
            }
            if (!baerer.isNullOrBlank()) {
                it
                    .addInterceptor(BearerInterceptor(baerer))
                // This is added only on the token path, so a client built without a token has no
                // extra interceptor.
                FlipperNetworkClient.getFlipperInterceptor()?.let { interceptor ->
                    it.addInterceptor(interceptor)
                }
            }
            OkHttp3Downloader(it.build())
        }

    return Picasso.Builder(context)
        .downloader(okHttp3Downloader)
        .indicatorsEnabled(showCacheIndicatorOverlay)
        .loggingEnabled(doVerboseLogging)
        .build()
}

/*
 * Enhanced videos use a 150 MB cache in the enhanced_video_cache folder, built on first access of
 * cacheDataSource and reused afterwards.
 */
package com.syrira.realgreen.core.util.video

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory

class EnhancedVideoCache(context: Context) : BaseVideoCache(context) {

    companion object {
        const val ENHANCED_VIDEO_CACHE = "enhanced_video_cache"
        const val SIZE = 150L
    }

    public override val cacheDataSource: CacheDataSourceFactory
        get() = createCacheDataSource(ENHANCED_VIDEO_CACHE, SIZE)
}

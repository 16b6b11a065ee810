/*
 * Lazily builds one ExoPlayer cache data source per instance. It is a SimpleCache in the app cache
 * directory, trimmed by least-recently-used eviction, in front of an HTTP source that sends the
 * package name as user agent. Subclasses expose it through cacheDataSource with their own folder
 * and size.
 */
package com.syrira.realgreen.core.util.video

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

abstract class BaseVideoCache(protected val context: Context) {

    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    protected abstract val cacheDataSource: CacheDataSourceFactory

    /**
     * The first call fixes the folder and size, and later calls return that same factory whatever
     * they pass. size is in megabytes, so 150 gives 150 × 1,048,576 = 157,286,400 bytes.
     */
    fun createCacheDataSource(directory: String, size: Long): CacheDataSourceFactory {
        if (cacheDataSourceFactory == null) {
            val sizeInBytes = ONE_MB * size
            val cacheEvictor = LeastRecentlyUsedCacheEvictor(sizeInBytes)
            val cache = SimpleCache(File(context.cacheDir, directory), cacheEvictor)

            cacheDataSourceFactory = CacheDataSourceFactory(
                    cache,
                    DefaultHttpDataSourceFactory(context.packageName)
            )
        }
        return cacheDataSourceFactory!!
    }

    companion object {
        private const val ONE_MB = 1024L * 1024
    }
}

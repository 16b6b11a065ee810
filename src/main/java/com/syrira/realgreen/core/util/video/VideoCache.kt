/*
 * Keeps one lazily built hero cache and one enhanced cache for the process and returns the data
 * source factory of each.
 */
package com.syrira.realgreen.core.util.video

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory

object VideoCache {

  private var heroVideoCache: HeroVideoCache? = null
  fun getHeroVideoCache(
    context: Context
  ): CacheDataSourceFactory {
    // Only the first call builds the wrapper, so later calls reuse it and ignore their context
    // argument.
    if (heroVideoCache == null) {
      heroVideoCache = HeroVideoCache(context = context)
    }
    return (heroVideoCache?.cacheDataSource)!!
  }

  private var enhancedVideoCache: EnhancedVideoCache? = null
  fun getEnhancedVideoCache(
    context: Context
  ): CacheDataSourceFactory {
    if (enhancedVideoCache == null) {
      enhancedVideoCache = EnhancedVideoCache(context = context)
    }
    return (enhancedVideoCache?.cacheDataSource)!!
  }
}

/*
 * Supplies an ExoPlayer cache data source factory that the base class builds from a fixed cache
 * name and size.
 */
package com.syrira.realgreen.core.util.video

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory

class HeroVideoCache(
  context: Context
) : BaseVideoCache(context) {

  /**
   * This is a getter, so each read calls createCacheDataSource again rather than returning a
   * stored factory.
   */
  public override val cacheDataSource: CacheDataSourceFactory
    get() = createCacheDataSource(HERO_VIDEO_CACHE, SIZE)

  companion object {
    const val HERO_VIDEO_CACHE = "video_cache"
    const val SIZE = 50L
  }
}

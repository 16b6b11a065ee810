/*
 * Holds one process-wide EnhancedVideoManager, built with a fresh State on the first call. Later
 * calls ignore their context and return that manager.
 */
package com.syrira.realgreen.core.util.video

import android.content.Context

object EnhancedVideoPlayer {

    var videoManager: EnhancedVideoManager? = null

    @JvmStatic
    fun createEnhancedVideoManager(context: Context): EnhancedVideoManager {
        if (videoManager == null) {
            videoManager = EnhancedVideoManager(context, State())
        }
        return videoManager!!
    }
}

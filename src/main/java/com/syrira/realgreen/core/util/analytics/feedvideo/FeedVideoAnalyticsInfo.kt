package com.syrira.realgreen.core.util.analytics.feedvideo

import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import java.io.Serializable

/**
 * Prebaked class for passing around feed video info.
 */
class FeedVideoAnalyticsInfo private constructor(var siteSection: String, var videoName: String?, var videoId:String?) : Serializable {

    /**
     * Apply this instance of feed video info to an analytics action.
     *
     * @param event The analytics action
     * @return Same instance of the provided analytics action.
     */
    fun applyToAction(event: ActionEvent) : ActionEvent {
        // Site section is always added. Name and id are added only when non-null, so a missing
        // value adds no key at all.
        event.customParam(SITE_SECTION, siteSection)
        videoName?.let {
            event.customParam(VIDEO_NAME, it)
        }
        videoId?.let {
            event.customParam(VIDEO_ID, it)
        }
        return event
    }

    companion object {
        private const val SITE_SECTION = "rg.sitesection"
        const val VIDEO_ID = "rg.videoid"
        const val VIDEO_NAME = "rg.videoname"

        /**
         * Creates a new instance of [FeedVideoAnalyticsInfo].
         *
         * @param siteSection The site section
         * @param videoName The video name
         * @param brightcoveVideoId The Brightcove video ID
         * @return The newly created instance
         */
        @JvmStatic
        fun create(siteSection: String, videoName: String? = null, brightcoveVideoId: String? = null): FeedVideoAnalyticsInfo {
            // The Brightcove id is stored as videoId and sent under rg.videoid. Both optional args
            // default to null, so create("Profile") carries only the site section.
            return FeedVideoAnalyticsInfo(siteSection, videoName, brightcoveVideoId)
        }
    }
}

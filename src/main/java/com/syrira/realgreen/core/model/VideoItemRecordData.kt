package com.syrira.realgreen.core.model

/**
 * A video card: the video's source id and how it plays.
 */
class VideoItemRecordData : GeneralArticleItemRecordData() {
    var description: String? = null
    var sourceContentId: String? = null
    var videoType: String? = null
    var isAutoplay: Boolean = false
    var isLoop: Boolean = false
    var hasAudio: Boolean = false
    var aspectRatio: Double = 0.0
    var onClick: String? = null

    /**
     * Enhanced videos play in the app's own player with their cue points.
     */
    val isEnhanced: Boolean
        get() = videoType.equals(ENHANCED_VIDEO_TYPE, ignoreCase = true)

    private companion object {
        const val ENHANCED_VIDEO_TYPE = "enhanced"
    }
}

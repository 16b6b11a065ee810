package com.syrira.realgreen.core.model

/***
 * Data structure that holds Video meta data.
 *
 * @property totalDuration total length for the video
 * @property currentPosition current position for the video
 * @property isEnhancedVideo flag that holds true if this is an enhanced video
 * @property cuePoints The number of milestones this video should reach.
 * @property videoId The resource id string of the video
 * @property videoName The name of the video
 * @property isPlayingFirstTime flag that holds true if this video has never played before
 */
data class IncentivizedVideoData(
    var videoId: String? = null,
    var videoName: String? = null,
    var totalDuration: Int = 0,
    var currentPosition: Int = 0,
    var isEnhancedVideo: Boolean = false,
    var cuePoints: Int = 5,
    var isPlayingFirstTime: Boolean = true
) {
    /**
     * Resets the class attributes to default values
     */
    fun reset() {
        // These values must match the constructor defaults so that reset() equals a new
        // IncentivizedVideoData().
        videoId = null
        videoName = null
        totalDuration = 0
        currentPosition = 0
        isEnhancedVideo = false
        // The default is 5 milestones, the same as the constructor.
        cuePoints = 5
        isPlayingFirstTime = true
    }
}

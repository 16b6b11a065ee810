/*
 * Reports feed-video user actions to analytics. Each public method builds an ActionEvent through
 * reportAction, which starts an AnalyticsCore action and passes it a FeedVideoAnalyticsInfo
 * holding the site section and an optional video name and ID, then adds one custom parameter for
 * that action. The profile autoplay report uses the "Profile" section with no video. Every other
 * report uses "Timeline".
 */
package com.syrira.realgreen.core.util.analytics.feedvideo

import com.syrira.realgreen.core.type.VideoAutoplayType
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.event.ActionEvent

object FeedVideoAnalytics {

    /**
     * The timeline-autoplay name serves both the profile and the timeline autoplay reports.
     */
    private object Actions {
        const val TIMELINE_AUTOPLAY = "rg.Timeline_Autoplay"
        const val EXPAND = "rg.Video_Maximized"
        const val SHRINK = "rg.Video_Minimized"
        const val PLAY_PAUSE = "rg.Video_Pause"
        const val MUTE_UNMUTE = "rg.Video_Mute"
    }

    private object Parameters
    {
        const val AUTOPLAY = "rg.autoplay"
        const val VIDEO_PAUSE = "rg.videopause"
        const val VIDEO_MUTE = "rg.videomute"
    }

    private object Values {
        const val OFF = "Off"
        const val ON = "On"
        const val WIFI_ONLY = "Wi-Fi Only"
    }

    /**
     * Returns the event so callers can chain customParam onto it; the action string is used as
     * given, so names outside Actions are accepted too.
     */
    @JvmStatic
    fun reportAction(action: String, info: FeedVideoAnalyticsInfo): ActionEvent {
        return AnalyticsCore.action(action).feedVideoInfo(info)
    }

    /**
     * The when is used as a value and has no else, so it must cover every VideoAutoplayType;
     * adding a type without a branch here stops compilation.
     */
    @JvmStatic
    fun reportProfileAutoplayAction(isAutoPlay: VideoAutoplayType) {
        val event = reportAction(Actions.TIMELINE_AUTOPLAY, FeedVideoAnalyticsInfo.create("Profile"))
        val autoplayLabel = when (isAutoPlay) {
            VideoAutoplayType.OFF -> Values.OFF
            VideoAutoplayType.ON -> Values.ON
            VideoAutoplayType.WIFI_ONLY -> Values.WIFI_ONLY
        }
        event.customParam(Parameters.AUTOPLAY, autoplayLabel)
    }

    /**
     * Same label mapping as the profile report, but the section is "Timeline" and the possibly
     * null video name is included.
     */
    @JvmStatic
    fun reportTimelineAutoplayAction(videoName: String?, isAutoPlay: VideoAutoplayType) {
        val event = reportAction(Actions.TIMELINE_AUTOPLAY, FeedVideoAnalyticsInfo.create("Timeline", videoName))
        val autoplayLabel = when (isAutoPlay) {
            VideoAutoplayType.OFF -> Values.OFF
            VideoAutoplayType.ON -> Values.ON
            VideoAutoplayType.WIFI_ONLY -> Values.WIFI_ONLY
        }
        event.customParam(Parameters.AUTOPLAY, autoplayLabel)
    }

    @JvmStatic
    fun reportExpandAction(videoName: String?) {
        reportAction(Actions.EXPAND, FeedVideoAnalyticsInfo.create("Timeline", videoName))
    }

    @JvmStatic
    fun reportShrinkAction(videoName: String?) {
        reportAction(Actions.SHRINK, FeedVideoAnalyticsInfo.create("Timeline", videoName))
    }

    /**
     * Form for callers without a video ID; it passes null as the ID into
     * FeedVideoAnalyticsInfo.create.
     */
    @JvmStatic
    fun reportPlayPauseAction(videoName: String?, isPaused: Boolean) {
        reportPlayPauseAction(videoName, null, isPaused)
    }

    /**
     * The flag is sent as capitalised text, so isPaused = true gives rg.videopause = "True".
     */
    @JvmStatic
    fun reportPlayPauseAction(videoName: String?, videoId: String?, isPaused: Boolean) {
        reportAction(Actions.PLAY_PAUSE, FeedVideoAnalyticsInfo.create("Timeline", videoName, videoId))
                .customParam(Parameters.VIDEO_PAUSE, if (isPaused) "True" else "False")
    }

    @JvmStatic
    fun reportMuteUnmuteAction(videoName: String?, isMuted: Boolean) {
        reportMuteUnmuteAction(videoName, null, isMuted)
    }

    /**
     * As with pause, isMuted = false gives rg.videomute = "False".
     */
    @JvmStatic
    fun reportMuteUnmuteAction(videoName: String?, videoId: String?, isMuted: Boolean) {
        reportAction(Actions.MUTE_UNMUTE, FeedVideoAnalyticsInfo.create("Timeline", videoName, videoId))
                .customParam(Parameters.VIDEO_MUTE, if (isMuted) "True" else "False")
    }
}

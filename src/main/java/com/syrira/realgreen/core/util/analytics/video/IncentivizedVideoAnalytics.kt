/*
 * Turns the playback position of an incentivized video into start, 25%, 50%, 75% and complete
 * analytics actions. checkAndSendAnalyticsEvent maps the position to a quarter index. It
 * decrements the mutable cuePoints counter on IncentivizedVideoData whenever a milestone is due.
 * reportEvent then picks the action from the decremented counter, and reportAnalyticsEvent
 * attaches the video name, ID, content ID and progress.
 */
package com.syrira.realgreen.core.util.analytics.video

import com.syrira.realgreen.core.model.IncentivizedVideoData
import com.syrira.realgreen.core.type.VideoAutoplayType
import com.syrira.realgreen.core.util.analytics.AnalyticsCore

object IncentivizedVideoAnalytics {

    private object Parameters {
        const val AUTOPLAY = "rg.autoplay"
        const val SITE_SECTION = "rg.sitesection"
        const val VIDEO_START = "rg.videostart"
        const val VIDEO_COMPLETE = "rg.videocomplete"
        const val VIDEO_NAME = "rg.videoname"
        const val VIDEO_ID = "rg.videoId"
        const val VIDEO_PROGRESS = "rg.videoprogress"
        const val CONTENT_ID = "rg.contentId"
    }

    private object Actions {
        const val VIDEO_75 = "rg.Video_75%"
        const val VIDEO_50 = "rg.Video_50%"
        const val VIDEO_25 = "rg.Video_25%"
        const val VIDEO_START = "rg.Video_Start"
        const val VIDEO_COMPLETE = "rg.Video_Complete"
        const val TIMELINE_AUTOPLAY = "rg.Timeline_Autoplay"
    }

    private object Values
    {
        const val ON = "On"
        const val OFF = "Off"
        const val WIFI_ONLY = "Wi-Fi Only"
        const val TRUE = "true"
        const val VIDEO_75 = "0.75"
        const val VIDEO_50 = "0.5"
        const val VIDEO_25 = "0.25"
        const val VIDEO_0 = "0"
        const val VIDEO_1 = "1"
    }

    private const val VIDEO = "VIDEO:"

    /**
     * reportEvent reports the start first only when cuePoints begins at this value, because 5 − 1
     * = 4 maps to the start action.
     */
    const val TOTAL_CUE_POINTS = 5

    @JvmStatic
    fun checkAndSendAnalyticsEvent(videoData: IncentivizedVideoData) {
        // Float division, e.g. 30000 of 100000 gives 30; a zero duration with a positive position
        // gives infinity, which toInt turns into Int.MAX_VALUE.
        val percentagePlayed = ((videoData.currentPosition.toFloat() / videoData.totalDuration) * 100).toInt()
        // Integer division: 0–24% gives 0, 25–49% gives 1, and so on; exactly 100% gives 4, and
        // anything above gives 5 or more, which the next check skips.
        val cueIndex:Int = percentagePlayed / 25

        if (cueIndex < TOTAL_CUE_POINTS) {
            // A cue fires while cuePoints exceeds 4 − cueIndex. A jump from 0% to 60% with
            // cuePoints 5 gives cueIndex 2, so the start is reported (5 → 4). The next call at 60%
            // reports 25% (4 → 3), so missed milestones catch up one per call.
            if (videoData.cuePoints > (TOTAL_CUE_POINTS - 1) - cueIndex) {
                // Decremented before reporting because reportEvent reads the new value.
                videoData.cuePoints = videoData.cuePoints - 1
                // For enhanced videos the start milestone becomes a timeline-autoplay action
                // instead of the video-start action.
                if (cueIndex == 0 && videoData.isEnhancedVideo) {
                    reportStartForEnhancedVideo(videoData)
                } else {
                    reportEvent(videoData)
                }
            }
        }
    }

    private fun reportStartForEnhancedVideo(videoData: IncentivizedVideoData) {
        var event = AnalyticsCore.action(Actions.TIMELINE_AUTOPLAY)
        // The autoplay label comes from the stored preference when the report is built.
        val autoplayValue = when (VideoAutoplayType.typeFromPreference()) {
            VideoAutoplayType.OFF -> Values.OFF
            VideoAutoplayType.ON -> Values.ON
            VideoAutoplayType.WIFI_ONLY -> Values.WIFI_ONLY
        }
        event.customParam(Parameters.AUTOPLAY, autoplayValue)
                .customParam(Parameters.SITE_SECTION, "Timeline")
                .customParam(Parameters.VIDEO_NAME, videoData.videoName)
                .customParam(Parameters.VIDEO_ID, videoData.videoId)
                .customParam(Parameters.CONTENT_ID, VIDEO + videoData.videoId)
                .customParam(Parameters.VIDEO_PROGRESS, Values.VIDEO_0)
    }

    /**
     * Public entry; only the start and complete actions add their "true" flag, and other actions
     * carry just the shared video parameters.
     */
    @JvmStatic
    fun reportAnalyticsEvent(action: String, progress: String, videoData: IncentivizedVideoData) {
            val event = AnalyticsCore.action(action)

            when (action) {
                Actions.VIDEO_START->event.customParam(Parameters.VIDEO_START, Values.TRUE)
                Actions.VIDEO_COMPLETE->event.customParam(Parameters.VIDEO_COMPLETE, Values.TRUE)
            }

            event.customParam(Parameters.VIDEO_NAME, videoData.videoName)
            // Content ID is the "VIDEO:" prefix followed by the video ID.
            event.customParam(Parameters.CONTENT_ID,VIDEO+videoData.videoId)
            event.customParam(Parameters.VIDEO_ID, videoData.videoId)
            event.customParam(Parameters.VIDEO_PROGRESS, progress)
    }

    private fun reportEvent(videoData: IncentivizedVideoData) {
        // Counter 0, or any value outside 1–4, maps to the complete action with progress "1".
        val eventProgressPair = when(videoData.cuePoints) {
            1 -> Pair(Actions.VIDEO_75, Values.VIDEO_75)
            2 -> Pair(Actions.VIDEO_50, Values.VIDEO_50)
            3 -> Pair(Actions.VIDEO_25, Values.VIDEO_25)
            4 -> Pair(Actions.VIDEO_START, Values.VIDEO_0)
            else -> Pair(Actions.VIDEO_COMPLETE, Values.VIDEO_1)
        }
        reportAnalyticsEvent(eventProgressPair.first, eventProgressPair.second, videoData)
    }
}

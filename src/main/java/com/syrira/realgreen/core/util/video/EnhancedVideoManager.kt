/*
 * Plays list videos through one player, created at construction and moved between PlayerViews.
 * prepareVideo saves the position reached on the previous item, switches to the new URL and item,
 * builds a cached extractor source, applies mute, then seeks to any saved position for that item.
 * A listener shows the view once playback is ready and clears isPlayingForFirstTime after an
 * automatic transition, such as a loop restart.
 */
package com.syrira.realgreen.core.util.video

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.syrira.realgreen.core.model.IncentivizedVideoData
import com.syrira.realgreen.core.type.VideoAutoplayType
import com.syrira.realgreen.core.util.analytics.video.IncentivizedVideoAnalytics

@SuppressLint("UseSparseArrays")
class EnhancedVideoManager(context: Context, state: State) : BaseVideoManager(context, state) {
    private var playerView: PlayerView? = null
    private var videoUrl: String? = null
    /**
     * Maps an item position to the millisecond where playback was left; playPosition -1 means no
     * current item.
     */
    private val playersPositionMap = HashMap<Int, Long>()
    private var playPosition = -1
    var isPlayingForFirstTime = true

    init {
        initExoPlayer()
    }

    override fun initExoPlayer() {
        super.initExoPlayer()
        initListener()
    }

    private fun initListener() {
        player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    playerView?.visibility = View.VISIBLE
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    isPlayingForFirstTime = false
                }
            }
        })
    }

    fun switchTargetViewIfPossible(sourceView: PlayerView?, targetView: PlayerView?) {
        PlayerView.switchTargetView(player!!, sourceView, targetView)
    }

    /**
     * The old item's position is saved before playPosition changes, and the seek comes after the
     * new source is prepared. Leaving item 2 at 5000 ms stores 2 → 5000, and preparing item 2
     * again seeks to 5000.
     */
    fun prepareVideo(url: String, view: PlayerView, isMuted: Boolean, position: Int) {
        isPlayingForFirstTime = true
        this.playerView = view
        this.videoUrl = url
        view.player = player
        saveCurrentPositionForVideo()
        playPosition = position
        initVideoSource()
        handleVolume(isMuted)
        playersPositionMap[playPosition]?.let {
            seekToPosition(it)
        }
    }

    fun canPlayVideo(): Boolean {
        return canAutoPlayVideo()
    }

    /**
     * Replaces any stored entry for the current item, and writes nothing when playPosition is -1.
     */
    fun saveCurrentPositionForVideo() {
        if (playersPositionMap.containsKey(playPosition)) {
            playersPositionMap.remove(playPosition)
        }
        if (playPosition != -1) {
            playersPositionMap[playPosition] = getCurrentPosition()
        }
    }

    fun isPlayerPlaying(): Boolean? {
        return isPlaying
    }

    fun getCurrentPosition(): Long {
        return player!!.currentPosition
    }

    fun getVideoDuration(): Long {
        return player!!.duration
    }

    private fun seekToPosition(position: Long) {
        player!!.seekTo(position)
    }

    private fun handleVolume(isMuted: Boolean) {
        if(isMuted) mutePlayer() else unmutePlayer()
    }

    override fun canAutoPlayVideo(): Boolean {
        val videoAutoPlayType = VideoAutoplayType.typeFromPreference()
        return videoAutoPlayType.canAutoPlayVideo(context)
    }

    /**
     * Unlike stopPlayer, this also forgets the current item and all saved positions, so later
     * videos start from the beginning.
     */
    fun stop(){
        playPosition = -1
        playersPositionMap.clear()
        player?.stop()
    }

    fun stopPlayer(){
        player?.stop()
    }

    /**
     * On a first play it reports the real position and duration as Int milliseconds. Otherwise, if
     * cue points exist, it reports the video as finished by setting position to the stored
     * duration.
     */
    fun sendAnalytics(videoData : IncentivizedVideoData) {
        if (videoData.isPlayingFirstTime) {
            videoData.currentPosition = getCurrentPosition().toInt()
            videoData.totalDuration = getVideoDuration().toInt()
            IncentivizedVideoAnalytics.checkAndSendAnalyticsEvent(videoData)
        } else if (videoData.cuePoints != 0) {
            videoData.currentPosition = videoData.totalDuration
            IncentivizedVideoAnalytics.checkAndSendAnalyticsEvent(videoData)
        }
    }

    override fun release() {
        super.release()
    }

    override fun initVideoSource() {
        videoSource = ExtractorMediaSource
            .Factory(VideoCache.getEnhancedVideoCache(context))
            .createMediaSource(provideVideoUri())
        updatePlayerWithVideoSource()
    }

    override fun provideVideoUri(): Uri {
        val videoUri = Uri.parse(videoUrl)
        return Uri.parse("https:" + videoUri.encodedSchemeSpecificPart)
    }
}

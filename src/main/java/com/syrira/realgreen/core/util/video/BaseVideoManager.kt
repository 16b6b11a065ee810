/*
 * Wraps one SimpleExoPlayer and one media source, keeping mute, volume, pause and resume data in a
 * State that can be saved to and restored from a Bundle. resume creates the player if needed and
 * prepares it with the source a subclass sets in initVideoSource. release records the resume point
 * and drops the player. Control methods do nothing to a missing player, but play and pause still
 * write the playing flag to PreferenceStore.
 */
package com.syrira.realgreen.core.util.video

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.repository.PreferenceStore

abstract class BaseVideoManager(protected val context: Context, protected var state: State = State()) {

    protected abstract fun canAutoPlayVideo(): Boolean

    protected abstract fun initVideoSource()

    protected abstract fun provideVideoUri(): Uri

    protected var player: SimpleExoPlayer? = null
    protected var videoSource: MediaSource? = null

    open fun resume() {
        initExoPlayer()
    }

    /**
     * Saves the window index and position before releasing, storing a negative position as 0; does
     * nothing when no player exists.
     */
    open fun release() {
        player?.let {
            state.resumeWindowIndex = it.currentWindowIndex
            state.resumePositionInMilliseconds = Math.max(0L, it.contentPosition)
            it.release()
            player = null
        }
    }

    /**
     * The player is created only once, and each new one starts muted, looping, and scaled to fill
     * its view with cropping. A prepare is attempted on every call, even when the player already
     * existed.
     */
    protected open fun initExoPlayer() {
        if (this.player == null) {
            val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
            val player =
                ExoPlayerFactory.newSimpleInstance(
                    context, DefaultRenderersFactory(context), trackSelector, DefaultLoadControl()
                )
            this.player = player
            mutePlayer()
            this.player?.repeatMode = Player.REPEAT_MODE_ALL
            this.player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
        updatePlayerWithVideoSource()
    }

    /**
     * Prepares only when both a source and a player exist, so whichever of player creation or
     * initVideoSource happens second triggers the prepare.
     */
    protected fun updatePlayerWithVideoSource() {
        if (videoSource != null && player != null) {
            player?.prepare(videoSource!!)
        }
    }

    /**
     * Flips on playWhenReady and records the new paused flag; without a player neither changes.
     */
    open fun playPauseButtonClick() {
        player?.let {
            if (it.playWhenReady) {
                pausePlayer()
                state.isPaused = true
            } else {
                playPlayer()
                state.isPaused = false
            }
        }
    }

    protected val isPlaying: Boolean?
        get() = player?.playWhenReady

    protected val isMuted: Boolean
        get() = player?.volume == 0f

    /**
     * The current volume is saved only when it is non-zero, so muting twice keeps the earlier
     * level that unmutePlayer restores.
     */
    fun mutePlayer() {
        player?.let {
            if (it.volume != 0f) {
                state.currentVolume = it.volume
            }
        }
        player?.volume = 0f
        state.isMuted = true
    }

    fun unmutePlayer() {
        player?.volume = state.currentVolume
        state.isMuted = false
    }

    fun pausePlayer() {
        player?.playWhenReady = false
        PreferenceStore.setVideoPlaying(false)
    }

    fun playPlayer() {
        player?.playWhenReady = true
        PreferenceStore.setVideoPlaying(true)
    }

    fun shouldPlayInLoop(playInLoop: Boolean) {
        player?.repeatMode = if (playInLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    fun updatePlayButton(icon: ImageView) {
        // A null value, meaning no player, shows the pause icon just like the playing case.
        val iconRes = when (player?.playWhenReady) {
            true -> R.drawable.ic_tofu_exo_pause
            false -> R.drawable.ic_tofu_exo_play
            else -> R.drawable.ic_tofu_exo_pause
        }
        icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    open fun updateMuteButton(icon: ImageView) {
        icon.setImageDrawable(ContextCompat.getDrawable(context,
            if (state.isMuted) R.drawable.ic_tofu_exo_mute else R.drawable.ic_tofu_exo_unmute))
    }

    fun prepareStateToSave(): Bundle? {
        return state.prepareStateToSave()
    }

    fun restoreState(bundle: Bundle) {
        this.state.restoreState(bundle)
    }
}

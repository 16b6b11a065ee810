/*
 * Inflates a data-bound layout into this frame during construction and keeps both the binding and
 * the player view taken from it. Because init runs inflate, both lateinit fields are set before
 * any caller can reach them.
 */
package com.syrira.realgreen.feed.feedheader

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.ui.PlayerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.databinding.ViewFullscreenVideoBinding

/**
 * A [FrameLayout] hosting the [PlayerView] used for the full screen video.
 */
class FullscreenVideoView(context: Context) : FrameLayout(context) {

    lateinit var binding: ViewFullscreenVideoBinding
    lateinit var playerView: PlayerView

    init {
        inflate(context)
    }

    private fun inflate(context: Context) {
        // attachToRoot is true, so the inflated layout is added as a child of this frame.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_fullscreen_video,
            this,
            true
        )
        playerView = binding.fullscreenHeroVideoView
    }
}

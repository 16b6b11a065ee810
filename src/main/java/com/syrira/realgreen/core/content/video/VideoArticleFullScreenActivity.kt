/*
 * Shows a video full screen in the shared EnhancedVideoPlayer.videoManager instead of a player of
 * its own. onCreate binds the layout and sets up the controls. Then it moves that manager to this
 * view, prepares the URL and starts playback. Each exit path pauses the shared player and calls
 * ArticleDetailsActivity.removeHandler(), which pairs with the initHandler() call made at start.
 */
package com.syrira.realgreen.core.content.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.content.article.ArticleDetailsActivity
import com.syrira.realgreen.core.databinding.ViewFullscreenArticleVideoBinding
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.video.EnhancedVideoPlayer

class VideoArticleFullScreenActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    companion object {

        const val EXTRA_VIDEO_URL = "video_url"
    }

    lateinit var binding : ViewFullscreenArticleVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // These flags are set before super.onCreate and before the layout is inflated, so the
        // window opens without the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        // With SENSOR, the screen follows the device's physical rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        binding = DataBindingUtil.setContentView(this, R.layout.view_fullscreen_article_video)
        handleVideoControls()

        // If the URL extra is missing or videoManager is null, nothing plays and initHandler() is
        // never called.
        intent.getStringExtra(EXTRA_VIDEO_URL)?.let { videoUrl ->
            val videoManager = EnhancedVideoPlayer.videoManager
            if (videoManager != null) {
                videoManager.switchTargetViewIfPossible(binding.playerView, null)
                videoManager.prepareVideo(videoUrl, binding.playerView, false, 0)
                videoManager.playPlayer()
                ArticleDetailsActivity.initHandler()
            }
        }
    }

    private fun handleVideoControls(){
        val playerView = binding.playerView
        val exoControllerId = R.id.exo_controller
        // The fullscreen toggle is hidden. The close control is shown, and it pauses playback,
        // removes the handler and finishes the activity.
        val fullscreenButton = findViewById<LinearLayout>(R.id.exo_fullscreen_layout).apply {
            visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.exo_close_layout).run {
            if (this != null) {
                visibility = View.VISIBLE
                setOnClickListener {
                    handleClose()
                    finish()
                }
            }
        }

        val controller= playerView.findViewById<View>(exoControllerId)
        // Orientation is checked only in onCreate. In landscape, FILL stretches the video to cover
        // the view whatever its aspect ratio.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            binding.playerView.resizeMode=AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen by any route pauses the player. After a close tap, handleClose
        // therefore runs a second time.
        handleClose()
    }

    private fun handleClose() {
        EnhancedVideoPlayer.videoManager?.pausePlayer()
        ArticleDetailsActivity.removeHandler()
    }

}

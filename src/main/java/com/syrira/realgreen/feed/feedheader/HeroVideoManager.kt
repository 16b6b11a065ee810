/*
 * Runs the feed's header video, which plays inline in a PlayerView and can move into a full-screen
 * dialog hosting FullscreenVideoView. A caller first calls init with the inline view to wire
 * buttons, click handlers and the dialog, and only then the inherited lifecycle calls resume and
 * release. The shared state object records whether the video is fullscreen, paused or muted, and
 * which position to resume from. That state decides which view the player is attached to and which
 * view the dialog and buttons act on. Failures and dialog closing are reported back through
 * HeroVideoListener.
 */
package com.syrira.realgreen.feed.feedheader

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.theme.ThemeConfiguration
import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.core.type.VideoAutoplayType
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.analytics.feedvideo.FeedVideoAnalytics
import com.syrira.realgreen.core.util.video.BaseVideoManager
import com.syrira.realgreen.core.util.video.VideoCache

/**
 * fullscreenHeroVideoView defaults to a new view built from the same context, so it exists before
 * init runs.
 */
class HeroVideoManager(
    context: Context,
    private val heroVideoListener: HeroVideoListener,
    private val fullscreenHeroVideoView: FullscreenVideoView = FullscreenVideoView(context)
) : BaseVideoManager(context) {

    private var videoPlayerView: PlayerView? = null

    private var fullScreenDialog: Dialog? = null

    interface HeroVideoListener {
        /**
         * Called when the full screen dialog stopped being displayed
         */
        fun onFullscreenDialogClosed()

        fun onVideoError()
    }

    //region Public methods
    /******************************************************************************
     * Public methods
     */
    fun init(playerView: PlayerView) {
        // This must be set first, because the inline click handler and the header button are
        // attached to this view in the next steps.
        this.videoPlayerView = playerView

        initPlayerView()
        initFullscreenVideoView()
        initHeaderButton()
        initFullscreenButton()
        // The dialog is created after the fullscreen view is configured and is only usable from
        // here on; until then openFullscreenDialog's show call does nothing.
        initFullscreenDialog()
        initHeroVideoController()
        initMuteButton()
        initPlayButton()
    }

    override fun resume() {
        super.resume()

        // The media source is rebuilt on every resume and attached to the player before the error
        // listener is added.
        initVideoSource()
        initPlayerListener()

        FeedVideoAnalytics.reportTimelineAutoplayAction(provideVideoName(), VideoAutoplayType.typeFromPreference())

        // If the saved state is still fullscreen, for example after release dismissed the dialog,
        // resuming shows the dialog again.
        if (state.isFullscreen) {
            openFullscreenDialog()
        }
    }

    override fun release() {
        super.release()

        // This method does not itself clear state.isFullscreen, so a later resume can reopen the
        // dialog.
        if (fullScreenDialog?.isShowing == true) {
            fullScreenDialog?.dismiss()
        }
    }

    private fun initPlayerListener() {

        // Nothing is attached if the player is null; playback errors are only forwarded, not
        // handled here.
        player?.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                heroVideoListener.onVideoError()
            }
        })
    }

    override fun canAutoPlayVideo(): Boolean {
        // From API 24 up, autoplay is refused while data saver is on. Below that, the network
        // check is skipped. In both cases the user's autoplay preference must also allow it.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !NetworkUtil.isDataSaverOn(context)
        } else {
            true
        }) && VideoAutoplayType.typeFromPreference().canAutoPlayVideo(context)
    }

    /**
     * The offset is the header's scroll offset. Any nonzero value pauses. At zero, a null isPaused
     * (no explicit play or pause yet) defers to canAutoPlayVideo, so offset 0 with data saver on
     * pauses. Otherwise the stored choice is restored. Fullscreen mode ignores scrolling entirely.
     */
    fun playPauseVideoByOffset(offset: Int) {
        // We will not auto-play or auto-pause if the hero video is in full screen mode
        if (!state.isFullscreen) {
            if (offset != 0) {
                pausePlayer()
            } else {
                when (state.isPaused) {
                    null -> {
                        if (canAutoPlayVideo()) {
                            playPlayer()
                        } else {
                            pausePlayer()
                        }
                    }
                    true -> pausePlayer()
                    false -> playPlayer()
                }
            }
        }
    }
    /******************************************************************************/
    //endregion

    //region Video source
    /******************************************************************************
     * Video source
     */
    companion object {
        private const val HTTP = "http"
        private const val JPG = "jpg"
    }

    override fun provideVideoUri(): Uri {
        val videoUrl = getThemedVideoUrl()
        // The resolved URL is recorded in state as a side effect each time the URI is requested.
        state.videoSource = videoUrl
        return Uri.parse(videoUrl)
    }


    /**
     * Check if the [ThemeManager] is synced and the url is available.
     *
     * @return True if the ThemeManager is synced. False otherwise
     */
    fun isThemeManagerSynced(): Boolean {
        // A null URL gives false, and so does any string not starting with "http"; "https" URLs
        // pass.
        return getThemedVideoUrl()?.startsWith(HTTP) ?: false
    }

    fun getVideoThumbnailUrl(): String? {
        // The text after the last dot is replaced, so a path ending in hero.mp4 becomes hero.jpg.
        // A URL with no dot is returned unchanged.
        return getThemedVideoUrl().takeIf { it?.startsWith(HTTP) == true }
            ?.let { Uri.parse(it).toString().replaceAfterLast(".", JPG) }
    }

    private fun getThemedVideoUrl(): String? {
        return ThemeManager.getConfiguration().getThemedVideoUrl(ThemeConfiguration.Type.FEED_TOP_VIEW)
    }
    /******************************************************************************/
    //endregion

    //region ExoPlayer
    /******************************************************************************
     * ExoPlayer
     */
    override fun initExoPlayer() {
        super.initExoPlayer()

        // A saved position is restored before the player is attached to a view.
        if (state.hasResumePosition()) {
            player?.seekTo(state.resumeWindowIndex, state.resumePositionInMilliseconds)
        }

        // The player goes to whichever view matches the current mode, so a player rebuilt while
        // fullscreen renders in the dialog.
        if (state.isFullscreen) {
            fullscreenHeroVideoView.playerView.player = player
        } else {
            videoPlayerView?.player = player
        }
    }

    private fun initPlayerView() {
        videoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

        // Tapping the inline video goes through expand, which does nothing when already
        // fullscreen.
        videoPlayerView?.setOnClickListener { expand() }

    }

    override fun initVideoSource() {
        // The video is read through the hero video cache rather than fetched directly.
        val videoSource = ExtractorMediaSource.Factory(VideoCache.getHeroVideoCache(context))
            .createMediaSource(provideVideoUri())
        this.videoSource = videoSource
        updatePlayerWithVideoSource()
    }

    fun provideVideoName(): String? {
        return state.videoUrl
    }

    fun expand() {
        if (!state.isFullscreen) {
            openFullscreenDialog()

            FeedVideoAnalytics.reportExpandAction(provideVideoName())
        }
    }
    /******************************************************************************/
    //endregion

    //region Full screen player
    /******************************************************************************
     * Full screen player
     */
    private fun initFullscreenVideoView() {
        fullscreenHeroVideoView.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

        // In fullscreen, a tap toggles the controller instead of changing mode.
        fullscreenHeroVideoView.setOnClickListener {
            showOrHideController()
        }
    }

    private fun initHeaderButton() {
        // Unlike expand, this handler opens the dialog without checking whether it is already
        // fullscreen.
        initButton(videoPlayerView, R.drawable.ic_tofu_exo_expand) {
            openFullscreenDialog()

            FeedVideoAnalytics.reportExpandAction(provideVideoName())
        }
    }

    private fun initFullscreenButton() {
        initButton(fullscreenHeroVideoView.playerView, R.drawable.ic_tofu_exo_shrink) {
            closeFullscreenDialog()

            FeedVideoAnalytics.reportShrinkAction(provideVideoName())
        }
    }

    private fun initHeroVideoController() {
        // Both lookups are typed non-null, so the controller and its article layout must exist in
        // the fullscreen layout.
        val articleLayout = fullscreenHeroVideoView
            .playerView
            .findViewById<PlayerControlView>(R.id.exo_controller)
            .findViewById<LinearLayout>(R.id.exo_article_layout)

        //Hide the article layout of the controller
        articleLayout.visibility = View.GONE
    }

    private fun initMuteButton() {
        val muteImageView = fullscreenHeroVideoView
            .playerView
            .findViewById<PlayerControlView>(R.id.exo_controller)
            .findViewById<ImageView>(R.id.exo_mute_icon)

        // The handler toggles mute from the stored state and redraws the clicked icon. The
        // analytics call reads isMuted after the toggle, so it reports the new value.
        muteImageView?.setOnClickListener { view ->
            if (state.isMuted) {
                unmutePlayer()
            } else {
                mutePlayer()
            }

            updateMuteButton(view as ImageView)

            FeedVideoAnalytics.reportMuteUnmuteAction(provideVideoName(), state.isMuted)
        }
        // The icon is drawn once at setup. openFullscreenDialog calls this method again to resync
        // it, replacing the earlier click listener.
        updateMuteButton(muteImageView)
    }

    private fun initPlayButton() {
        val playImageView = fullscreenHeroVideoView
            .playerView
            .findViewById<PlayerControlView>(R.id.exo_controller)
            .findViewById<ImageView>(R.id.exo_play_icon)

        playImageView?.setOnClickListener { view ->
            playPauseButtonClick()
            updatePlayButton(view as ImageView)
        }
        updatePlayButton(playImageView)
    }

    override fun playPauseButtonClick() {
        super.playPauseButtonClick()
        if (player != null) {
            // Reported only when a player exists; isPaused is read after the inherited toggle, and
            // null is reported as paused.
            FeedVideoAnalytics.reportPlayPauseAction(provideVideoName(), state.isPaused ?: true)
        }
    }

    private fun findPlayButton(): ImageView {
        return fullscreenHeroVideoView
            .playerView
            .findViewById<PlayerControlView>(R.id.exo_controller)
            .findViewById(R.id.exo_play_icon)
    }

    private fun findMuteButton(): ImageView {
        return fullscreenHeroVideoView
            .playerView
            .findViewById<PlayerControlView>(R.id.exo_controller)
            .findViewById(R.id.exo_mute_icon)
    }

    private fun showOrHideController() {
        if (fullscreenHeroVideoView.playerView.isControllerVisible) {
            fullscreenHeroVideoView.playerView.hideController()
        } else {
            fullscreenHeroVideoView.playerView.showController()
        }
    }

    /**
     * Method to set a button on a given view
     */
    private fun initButton(
        sourceView: PlayerView?,
        @DrawableRes drawableRes: Int,
        clickAction: () -> Unit
    ) {

        // Both player views use the same icon id, so one helper gives the inline view an expand
        // action and the fullscreen view a shrink action. A null source view leaves everything
        // untouched.
        val button = sourceView?.findViewById<PlayerControlView>(R.id.exo_controller)
            ?.findViewById<ImageView>(R.id.exo_fullscreen_icon)
        button?.setOnClickListener { clickAction() }
        button?.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    /**
     * Create the [fullScreenDialog] that will present the [fullscreenHeroVideoView] in full screen
     */
    private fun initFullscreenDialog() {

        fullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                // Back goes through closeFullscreenDialog so the state, mute and player view are
                // restored before the default back handling runs.
                if (state.isFullscreen) {
                    closeFullscreenDialog()
                }
                super.onBackPressed()
            }
        }
        fullScreenDialog?.setContentView(fullscreenHeroVideoView)
    }

    /**
     * Launch the fullscreen dialog hosting the [fullscreenHeroVideoView]
     */
    private fun openFullscreenDialog() {
        // The flag is set before showing, so scroll-driven play and pause stop acting while in
        // fullscreen.
        state.isFullscreen = true
        fullScreenDialog?.show()

        // A video the user paused is paused again after the dialog appears, and the play icon is
        // redrawn to match.
        if (state.isPaused == true) {
            pausePlayer()
        }
        updatePlayButton(findPlayButton())

        // Sync the mute button with the state of the player
        initMuteButton()

        // Moves the running player's output from the inline view to the dialog's view.
        switchTargetViewIfPossible(videoPlayerView, fullscreenHeroVideoView.playerView)
    }

    /**
     * Close the current fullScreen dialog and switch the player
     * back to the original [videoPlayerView]
     */
    private fun closeFullscreenDialog() {
        state.isFullscreen = false
        // Returning to the inline header always mutes, and the fullscreen mute icon is redrawn to
        // show it.
        mutePlayer()
        if (state.isPaused == true) {
            pausePlayer()
        }
        updateMuteButton(findMuteButton())

        // The player is moved back before the dialog is dismissed, and the listener is told only
        // after both steps.
        switchTargetViewIfPossible(fullscreenHeroVideoView.playerView, videoPlayerView)
        fullScreenDialog?.dismiss()

        heroVideoListener.onFullscreenDialogClosed()
    }

    private fun switchTargetViewIfPossible(sourceView: PlayerView?, targetView: PlayerView?) {
        // With no player there is nothing to move, so the call is skipped.
        player?.let { player ->
            PlayerView.switchTargetView(player, sourceView, targetView)
        }
    }
    /******************************************************************************/
    //endregion
}

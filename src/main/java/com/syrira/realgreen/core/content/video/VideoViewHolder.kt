/*
 * Binds a video card in either a feed or a content screen and chooses between a standard thumbnail
 * card, which opens a video screen, and an "enhanced" card, which plays inline through
 * EnhancedVideoPlayer.videoManager. initialize (feed) and the public bindTo (content) both go
 * through the private bindTo, which switches layouts and then calls setEnhancedVideo or setVideo.
 * For enhanced cards, getVideoUrl asks a Brightcove Catalog for the video and keeps the first MP4
 * source URL in enhancedVideoUrl, and playVideo and the catalog callback hand that URL to
 * checkAndPlayVideo. The State flags isMuted and isPaused decide the player calls and the button
 * icons, and a Handler reruns incentivizedRunnable while playback runs.
 */
package com.syrira.realgreen.core.content.video

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.SourceCollection
import com.brightcove.player.model.Video
import com.brisavio.models.ItemType
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.content.adapter.CardViewHolder
import com.syrira.realgreen.core.content.adapter.ContentImpressionHolder
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.databinding.CardFooterBinding
import com.syrira.realgreen.core.databinding.CardVideoBinding
import com.syrira.realgreen.core.model.IncentivizedVideoData
import com.syrira.realgreen.core.model.VideoItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.analytics.feed.ContentImpression
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEventType
import com.syrira.realgreen.core.util.analytics.feedvideo.FeedVideoAnalytics
import com.syrira.realgreen.core.util.analytics.video.IncentivizedVideoAnalytics
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.video.EnhancedVideoPlayer
import com.syrira.realgreen.core.util.video.State
import com.syrira.realgreen.tool.realminteraction.getData

class VideoViewHolder(itemView: View) : CardViewHolder(itemView), ContentImpressionHolder {
    /**
     * Set by initialize or the public bindTo before binding; getVideoUrl and contentImpression
     * read it.
     */
    var videoItemRecordData: VideoItemRecordData? = null
    /**
     * Collects the id, name, position, duration and cue-point data passed to
     * IncentivizedVideoAnalytics; setEnhancedVideo fills the identity fields.
     */
    private var videoData: IncentivizedVideoData = IncentivizedVideoData()
    /**
     * Stays null until the catalog callback in getVideoUrl finds a URL, so playVideo does nothing
     * before then.
     */
    private var enhancedVideoUrl: String? = null
    private var feedEventsHandler: FeedEventsHandler? = null
    internal var feedImpressionEventsHandler: FeedImpressionEventsHandler? = null
    /**
     * Kept so that checkAndPlayVideo can apply the size again once the view has been measured.
     */
    private var aspectRatio: Double = 0.toDouble()
    /**
     * Set to false once the player says its first pass is over; after that the runnable's
     * condition fails and the runnable only reschedules itself.
     */
    private var isPlayingForFirstTime = true

    /**
     * Read from views already inflated with data binding; null if a view has no binding attached.
     */
    val bindingVideoCard: CardVideoBinding? = DataBindingUtil.getBinding(itemView.findViewById(R.id.view))
    private val bindingVideoFooter: CardFooterBinding? = DataBindingUtil.getBinding(itemView.findViewById(R.id.footer))
    /**
     * Starts muted and paused in init; the buttons, checkAndPlayVideo and pauseVideo toggle it.
     */
    lateinit var state: State

    // Polls playback once a second to report incentivized video progress.
    private val incentivizedRunnable = object : Runnable {
        override fun run() {
            val videoManager = EnhancedVideoPlayer.videoManager
            if (videoManager != null) {
                // Reports only while the player view is attached, the card is unpaused, the player
                // is playing and the first pass has not ended.
                if (bindingVideoCard?.viewEnhancedVideoCard?.enhancedVideoView!!.isAttachedToWindow &&
                        !state?.isPaused!! && videoManager.isPlayerPlaying() == true && isPlayingForFirstTime) {
                    isPlayingForFirstTime = videoManager.isPlayingForFirstTime

                    // While the first pass runs, each tick sends the live position and duration.
                    if (isPlayingForFirstTime) {
                        videoData?.currentPosition = videoManager.getCurrentPosition().toInt()
                        videoData?.totalDuration = videoManager.getVideoDuration().toInt()
                        IncentivizedVideoAnalytics.checkAndSendAnalyticsEvent(videoData!!)
                    } else {
                        // When the first pass has just ended, a video with cue points is reported
                        // once with position set to totalDuration, e.g. a 30000 ms video is
                        // reported at 30000; on later ticks the outer condition fails.
                        if (videoData?.cuePoints != 0) {
                            videoData?.currentPosition = videoData?.totalDuration!!
                            IncentivizedVideoAnalytics.checkAndSendAnalyticsEvent(videoData!!)
                        }
                    }
                }
            }
            // Reschedules itself on every run, so only removeHandler ends the loop and every pause
            // path must call it.
            incentivizedVideoHandler?.postDelayed(this, TIME_DELAY)
        }
    }
    /**
     * Created in initHandler; the no-argument Handler posts to the looper of the thread that
     * creates it.
     */
    private var incentivizedVideoHandler: Handler? = null

    companion object {
        /**
         * Milliseconds between progress polls, and before the first poll.
         */
        const val TIME_DELAY: Long = 1000
    }

    /**
     * Null until a video record is bound.
     */
    override val contentImpression get() = videoItemRecordData?.let {
        ContentImpression(it.contentTypeName, it.id, it.title)
    }

    init {
        // Cards start paused and muted, so nothing plays until checkAndPlayVideo or the play
        // button starts it; looping is set on the shared player each time a holder is made.
        showPinOnly()
        state = State().apply {
            isMuted = true
            isPaused = true
        }
        val videoManager = EnhancedVideoPlayer.videoManager
        if (videoManager != null) {
            videoManager.shouldPlayInLoop(true)
        }
    }

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        // Converts the stored record and binds it in FEED mode; the event handlers are stored
        // after binding, which works because the click listeners read them through the fields only
        // when tapped.
        videoItemRecordData = if (itemRecord != null) getData(itemRecord, VideoItemRecordData::class.java) else null
        bindTo(CardViewHolder.Mode.FEED, activity, videoItemRecordData!!, itemRecord)
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    /**
     * Sets the record first because getVideoUrl reads videoItemRecordData, then binds in CONTENT
     * mode with no item record.
     */
    fun bindTo(activity: Activity?, video: VideoItemRecordData) {
        videoItemRecordData = video
        bindTo(CardViewHolder.Mode.CONTENT, activity, video, null)
    }

    private fun bindTo(mode: CardViewHolder.Mode, activity: Activity?, video: VideoItemRecordData, itemRecord: ItemRecord?) {
        // With a null activity nothing is bound, and the earlier layout state stays.
        if (activity != null) {
            if (video.isEnhanced) {
                showEnhancedContent()
                setEnhancedVideo(mode, activity, video)
            } else {
                showStandardContent()
                setVideo(mode, activity, video, itemRecord)
            }
        }
    }

    private fun setEnhancedVideo(mode: CardViewHolder.Mode, activity: Activity, video: VideoItemRecordData) {
        bindingVideoCard?.apply {
            // The player view stays hidden and the thumbnail shows; playback starts only later,
            // through playVideo or the catalog callback.
            viewEnhancedVideoCard.enhancedVideoView.visibility = View.GONE
            DataBindingAdapters.setImageUrl(viewEnhancedVideoCard.thumbnailImageView, video.thumbnailUrl,
                    R.drawable.ic_tofu_video_thumbnail_placeholder, R.drawable.ic_tofu_video_thumbnail_placeholder)
            // Content mode takes the record id and hides the footer; feed mode takes the item
            // record's server id.
            val videoId: String = if (mode == CardViewHolder.Mode.CONTENT) {
                footerView?.visibility = View.GONE
                video.id
            } else {
                itemRecord.serverId
            }
            // The catalog lookup answers through a callback, which may run after this method
            // returns.
            getVideoUrl()
            aspectRatio = video.aspectRatio
            // measuredWidth may still be 0 here, and then setLayoutAspectRatio changes nothing;
            // checkAndPlayVideo applies it again.
            setLayoutAspectRatio(aspectRatio)
            videoData.apply {
                this@apply.videoId = videoId
                videoName = video.title
                isEnhancedVideo = true
            }

            viewEnhancedVideoCard.titleTextView.text = video.title
            updatePlayButton()
            updateMuteButton()

            // Flips the mute flag, applies it to player and icon, then reports the tap as an
            // impression action and as a mute or unmute event.
            viewEnhancedVideoCard.exoMuteButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    state.isMuted = !state.isMuted
                    handleMute()

                    feedImpressionEventsHandler?.handleImpressionTapEvent(ImpressionActionEvent(cardPosition, videoId, ImpressionActionEventType.VIDEO_ACTION))
                    FeedVideoAnalytics.reportMuteUnmuteAction(video.title, video.sourceContentId, state.isMuted)
                }
            })

            viewEnhancedVideoCard.exoPlayButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A tap to play passes isClicked true, so checkAndPlayVideo plays even when
                    // canPlayVideo is false; a tap to pause stops the polling loop.
                    state.isPaused = !state.isPaused!!
                    if (state.isPaused == false) {
                        playVideo(true)
                    } else {
                        removeHandler()
                    }
                    // Sends the matching play or pause to the player and refreshes the icon.
                    handlePause()

                    feedImpressionEventsHandler?.handleImpressionTapEvent(ImpressionActionEvent(cardPosition, videoId, ImpressionActionEventType.VIDEO_ACTION))
                    FeedVideoAnalytics.reportPlayPauseAction(video.title, video.sourceContentId, state.isPaused!!)
                }
            })

            // A tap on the card outside the buttons follows the record's deep link, if there is
            // one, and reports a click with the video name and id.
            viewEnhancedVideoCard.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (video.onClick != null) {
                        val link = video.onClick
                        val spec = DeepLinkDispatcher.parse(link)
                        spec.start(activity, false)
                        FeedItemAnalytics.reportClickCardAction(this@VideoViewHolder)
                                .customParam("rg.videoname", video.title)
                                .customParam("rg.videoid", video.sourceContentId)
                    }
                }
            })
        }
    }


    /**
     * With no player only the icon is refreshed, so it still matches state.
     */
    internal fun handleMute() {
        val videoManager = EnhancedVideoPlayer.videoManager
        if (videoManager != null) {
            if (state?.isMuted!!) {
                videoManager?.mutePlayer()
            } else {
                videoManager?.unmutePlayer()
            }
        }
        updateMuteButton()
    }

    /**
     * Same pattern as handleMute, for the paused flag.
     */
    internal fun handlePause() {
        val videoManager = EnhancedVideoPlayer.videoManager
        if (videoManager != null) {
            if (state?.isPaused == true) videoManager.pausePlayer() else videoManager.playPlayer()
        }
        updatePlayButton()
    }

    /**
     * Shows the play icon while paused and the pause icon while playing.
     */
    private fun updatePlayButton() {
        bindingVideoCard?.viewEnhancedVideoCard?.exoPlayButton?.apply {
            setImageDrawable(ContextCompat.getDrawable(context,
                    if (state?.isPaused == true) R.drawable.ic_tofu_exo_play else R.drawable.ic_tofu_exo_pause))
        }
    }

    /**
     * Shows the mute icon while muted and the unmute icon otherwise.
     */
    fun updateMuteButton() {
        bindingVideoCard?.viewEnhancedVideoCard?.exoMuteButton?.apply {
            setImageDrawable(ContextCompat.getDrawable(context,
                    if (state?.isMuted!!) R.drawable.ic_tofu_exo_mute else R.drawable.ic_tofu_exo_unmute))
        }
    }

    /**
     * Saves the player position, detaches the player from this card's view, marks the card paused
     * and stops polling; no pause call is sent to the player here.
     */
    fun pauseVideo() {
        val videoManager = EnhancedVideoPlayer.videoManager
        if (videoManager != null) {
            videoManager?.saveCurrentPositionForVideo()
        }
        state.isPaused = true
        bindingVideoCard?.viewEnhancedVideoCard?.enhancedVideoView?.player = null
        removeHandler()
        updatePlayButton()
    }


    /**
     * Binds the URL to this card's view with the current mute flag and card position. An automatic
     * start (isClicked false) is refused when canPlayVideo is false and the card stays paused;
     * otherwise the card plays and polling starts.
     */
    private fun checkAndPlayVideo(videoUrl: String, isClicked: Boolean) {
        val videoManager = EnhancedVideoPlayer.videoManager
        if (videoManager != null) {
            videoManager.prepareVideo(videoUrl, bindingVideoCard?.viewEnhancedVideoCard?.enhancedVideoView!!, state.isMuted, cardPosition)
            if (!videoManager?.canPlayVideo()!! && !isClicked) {
                state.isPaused = true
                videoManager.pausePlayer()
                removeHandler()
            } else {
                state.isPaused = false
                videoManager.playPlayer()
                initHandler()
            }
            updatePlayButton()
        }
        // Applied after prepareVideo so the player view gets its ratio-based size once the card
        // has a measured width.
        setLayoutAspectRatio(aspectRatio)
    }

    fun playVideo(isClicked: Boolean) {
        // Does nothing until getVideoUrl has produced a URL.
        enhancedVideoUrl?.also {
            checkAndPlayVideo(it, isClicked)
        }
    }

    private fun getVideoUrl() {
        // Looks the video up by sourceContentId, then takes element 0 of the MP4 delivery
        // collection's source set and reads its "url" property.
        var catalog: Catalog = Catalog(EventEmitterImpl(), "YOUR_BRIGHTCOVE_ACCOUNT_ID", "YOUR_BRIGHTCOVE_POLICY_KEY")
        catalog?.findVideoByID(videoItemRecordData!!.sourceContentId, object : VideoListener() {
            override fun onVideo(videoSource: Video) {
                var collection: SourceCollection? = videoSource.sourceCollections[DeliveryType.valueOf("MP4")]
                var sources: Set<Source> = collection!!.sources
                var source: Source = sources.toTypedArray()[0]
                var props = source.getProperties()
                val url = props["url"] as String?
                url?.also {
                    enhancedVideoUrl = it
                    // Plays at once only if the card was unpaused while the lookup was pending;
                    // otherwise the URL waits for playVideo.
                    if (state.isPaused == false) {
                        checkAndPlayVideo(it, false)
                    }
                }
            }
        })
    }

    private fun initHandler() {
        // Clears the old handler's pending run before replacing it, so only one polling loop runs
        // at a time.
        removeHandler()
        incentivizedVideoHandler = Handler()
        incentivizedVideoHandler?.postDelayed(incentivizedRunnable, TIME_DELAY)
    }

    internal fun removeHandler() {
        // Drops queued runs but keeps the handler; initHandler starts a fresh loop.
        incentivizedVideoHandler?.removeCallbacks(incentivizedRunnable)
    }

    private fun setLayoutAspectRatio(aspectRatio: Double) {
        bindingVideoCard?.apply {
            val view = root
            val videoLayout = viewEnhancedVideoCard.videoLayout
            val playerView = viewEnhancedVideoCard.enhancedVideoView

            val width = view.measuredWidth
            // Height is width divided by aspect ratio: a 1080 px wide card at 1.777 gets 607 px.
            val height = width.div(aspectRatio).toInt()

            // An unmeasured view (width 0) is left as it is.
            if (width != 0) {
                playerView.layoutParams.height = height
                playerView.layoutParams.width = width

                videoLayout.layoutParams.height = height
                videoLayout.layoutParams.width = width
            }
        }
    }

    private fun showEnhancedContent() {
        bindingVideoCard?.apply {
            // Shows the inline player layout in place of the standard card and tag row; the footer
            // shows here and content mode hides it later.
            viewVideoCard.cardArticle.visibility = View.GONE
            contentTagView.visibility = View.GONE
            viewEnhancedVideoCard.layout.visibility = View.VISIBLE
        }
        bindingVideoFooter?.apply {
            footer.visibility = View.VISIBLE
        }
    }

    private fun showStandardContent() {
        bindingVideoCard?.apply {
            // Shows the standard card and tags and hides the inline player layout.
            viewVideoCard.cardArticle.visibility = View.VISIBLE
            contentTagView.visibility = View.VISIBLE
            viewEnhancedVideoCard.layout.visibility = View.GONE
        }
        bindingVideoFooter?.apply {
            footer.visibility = View.VISIBLE
        }
    }

    /**
     * Fills thumbnail, type icon and title, and sets a click that marks a feed item engaged,
     * reports the click and opens the video screen with sourceContentId.
     */
    private fun setVideo(mode: CardViewHolder.Mode, activity: Context, video: VideoItemRecordData, itemRecord: ItemRecord?) {
        val title = video.title
        val thumbnailUrl = video.thumbnailUrl
        val videoId = video.sourceContentId
        val isFeedItemRecord = mode == CardViewHolder.Mode.FEED && itemRecord != null

        bindingVideoCard?.apply {
            DataBindingAdapters.setImageUrl(viewVideoCard.thumbnailImageView, thumbnailUrl,
                    R.drawable.ic_tofu_video_thumbnail_placeholder, R.drawable.ic_tofu_video_thumbnail_placeholder)

            viewVideoCard.contentTypeImageView.setImageResource(R.drawable.ic_tofu_card_video)
            viewVideoCard.titleTextView.text = title
            viewVideoCard.root.setOnClickListener {
                // Only feed cards pass their holder on to the video screen.
                var holder: VideoViewHolder? = null

                if (mode == CardViewHolder.Mode.FEED && itemRecord != null) {
                    ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.serverId, true)
                    holder = this@VideoViewHolder
                    val event = FeedItemAnalytics.reportClickCardAction(this@VideoViewHolder)
                    // The group position is added only when the card sits inside a group.
                    if (groupViewPosition != null) {
                        event.customParam("rg.group_position", itemPosition)
                    }
                } else {
                    // Content clicks have no item record, so the analytics info is built from item
                    // type, title and position.
                    FeedItemAnalytics.reportClickCardAction(FeedItemAnalyticsInfo.create(ItemType.VIDEO.name, video.title, cardPosition))
                }

                NavigatorCoreUtil.toVideoActivity(activity, videoId, false, title, holder)
            }

            // Content screens show no footer.
            if (mode == CardViewHolder.Mode.CONTENT && footerView != null) {
                footerView!!.visibility = View.GONE
            }

            // Tags are applied only for feed cards backed by an item record.
            if (isFeedItemRecord) contentTagView.applyTagsForFeedMode(itemRecord!!)
        }

    }

    /**
     * Stops the polling loop; without this the runnable keeps rescheduling itself.
     */
    fun releaseVideoHandlers() {
        removeHandler()
    }
}

/*
 * Builds the home feed header, which pairs a hero video player with a RealAge summary. The init
 * block inflates the layout, wires the test-start buttons and the video controls, and creates a
 * HeroVideoManager. That manager's listener restores the play icon after the fullscreen dialog
 * closes and falls back to the thumbnail when the video fails. refreshWithRealAge either reuses
 * the stored RealAge status or fetches it again, at most once per calendar day after a successful
 * fetch. Both paths end in updateHeaderWithRealAge, which picks the ViewSwitcher child, fills it
 * in and then loads the video thumbnail.
 */
package com.syrira.realgreen.feed.feedheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.databinding.DataBindingUtil
import com.brisavio.utils.RxWrapperUtil
import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.RatValues
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.databinding.ViewMainFeedHeaderBinding
import com.syrira.realgreen.feed.tooltip.common.TooltipTag
import com.syrira.realgreen.screen.realage.RATScreenDeciderActivity
import com.syrira.realgreen.util.RealAgeUtil
import org.joda.time.DateTime

class MainFeedHeaderView constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var binding: ViewMainFeedHeaderBinding

    var heroVideoManager: HeroVideoManager? = null
        private set

    var onExpandListener: OnClickListener? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_main_feed_header,
                this,
                true)

        TooltipTag.HomeHeader.assignToView(binding.subHeaderCard)

        val innerContent = findViewById<ViewSwitcher>(R.id.innerContent)
        // The button and the area around it both start the same screen with GO_TO_TEST_ONLY.
        innerContent.findViewById<View>(R.id.takeRealAge).setOnClickListener {
            RATScreenDeciderActivity.start(context, RATScreenDeciderActivity.StartType.GO_TO_TEST_ONLY)
        }
        innerContent.findViewById<View>(R.id.takeRealAgeArea).setOnClickListener {
            RATScreenDeciderActivity.start(context, RATScreenDeciderActivity.StartType.GO_TO_TEST_ONLY)
        }
        // The manager expands first, then any outside listener is told, with the button passed as
        // the clicked view.
        binding.exoFullscreenButton.setOnClickListener {
            heroVideoManager?.expand()
            onExpandListener?.onClick(binding.exoFullscreenButton)
        }
        binding.exoPlayButton.setOnClickListener {
            heroVideoManager?.playPauseButtonClick()
            // The icon is refreshed after the toggle, so it shows the new play state.
            heroVideoManager?.updatePlayButton(it as ImageView)
        }

        // The listener reaches the manager through the nullable field rather than a captured
        // local, so a callback that arrived before this assignment would do nothing.
        heroVideoManager = HeroVideoManager(context,
                object : HeroVideoManager.HeroVideoListener {
                    override fun onFullscreenDialogClosed() {
                        heroVideoManager?.updatePlayButton(binding.exoPlayButton)
                    }

                    override fun onVideoError() {
                        shouldShowVideo(false)
                    }
                })
        heroVideoManager?.init(binding.heroVideoView)
    }

    fun refreshWithRealAge() {
        val innerContent = findViewById<ViewSwitcher>(R.id.innerContent)

        // Both a stored status and a last-check time are needed; if either is missing, the status
        // is always fetched.
        val lastCheckExists = PreferenceStore.getRealAgeStatusSetting() != null && PreferenceStore.getLastRealageCheck() != null
        if (lastCheckExists) {
            // Already checked today: use the stored status
            if (!DateTime(PreferenceStore.getLastRealageCheck()!!).toLocalDate().isBefore(DateTime.now().toLocalDate())) {
                // Example: a check stored at 23:50 yesterday has a local date before today, so at
                // 00:10 the code falls through to the fetch, while a check stored at 00:05 today
                // returns here.
                updateHeaderWithRealAge()
                return
            }
        }

        // doFinally updates the header after success or error, so the view always shows whatever
        // status is stored. The timestamp is saved only on success, so a failed fetch is tried
        // again on the next refresh.
        RxWrapperUtil.create(RxWrapperUtil.RemoteVoidTransaction {
            RealAgeUtil.updateRATStatus()
        }).withDefaultSchedulers()
                .doFinally { updateHeaderWithRealAge() }
                .subscribe({
                    PreferenceStore.setLastRealageCheck(DateTime.now().millis)
                }, L::e)
    }

    private fun updateHeaderWithRealAge() {
        val realAgeStatus = PreferenceStore.getRealAgeStatusSetting()

        var completed = realAgeStatus != null && realAgeStatus.isCompleted

        // Index 0 is the take-the-test prompt and index 1 is the RealAge value; these must match
        // the child order of the ViewSwitcher in the layout.
        binding.innerContent.displayedChild = if (completed) WITH_REALAGE_VIEW else NO_REALAGE_VIEW
        if (completed) {
            val ratValues = RatValues(realAgeStatus!!)
            binding.innerContent.findViewById<TextView>(R.id.realAge).text = ratValues.getRealAgeString(resources)
        } else {
            val takeRealAgeButton = binding.innerContent.findViewById<MaterialButton>(R.id.takeRealAge)
            // A null status or 0.0 percent completed shows the take-test label; any partial
            // progress, such as 0.4, shows the complete label.
            takeRealAgeButton.setText(
                    if ((realAgeStatus?.percentCompleted ?: 0.0) == 0.0) R.string.btn_take_real_age_test
                    else R.string.btn_you_header_button_complete)
        }
        // The thumbnail is loaded on every header update, whichever child is shown.
        loadThumbnail()
    }

    private fun loadThumbnail() {
        // Nothing is loaded while the manager is null.
        heroVideoManager?.let {
            ImageLoader.setImageUrl(LoadDestination.wrap(binding.videoThumbnail),
                    it.getVideoThumbnailUrl(),
                    R.drawable.ic_tofu_video_thumbnail_placeholder,
                    R.drawable.ic_tofu_video_thumbnail_placeholder)
        }
    }

    /**
     * Shows either the live player with its controls or the static thumbnail, never both; a video
     * error calls this with false.
     */
    fun shouldShowVideo(showVideo: Boolean) {
        if (showVideo) {
            binding.videoControlsLayout.visibility = View.VISIBLE
            binding.heroVideoView.visibility = View.VISIBLE
            binding.videoThumbnail.visibility = View.GONE
        } else {
            binding.videoControlsLayout.visibility = View.GONE
            binding.heroVideoView.visibility = View.GONE
            binding.videoThumbnail.visibility = View.VISIBLE
        }
    }

    fun refreshPlayPauseButton() {
        heroVideoManager?.updatePlayButton(binding.exoPlayButton)
    }

    fun refreshPlayExpandButton() {
        binding.exoFullscreenButton.setImageResource(R.drawable.ic_tofu_exo_expand)
    }

    companion object {
        /**
         * Child indexes of innerContent used by updateHeaderWithRealAge.
         */
        val NO_REALAGE_VIEW = 0
        val WITH_REALAGE_VIEW = 1
    }
}

/*
 * Hosts one filtered home feed: a collapsible app bar with a hero header sits above a shared list
 * whose common parts come from BaseHomeFeedFragment through commonBinding. The presenter holds the
 * feed, hero tile and green-day data and calls back into the update methods here. The app bar
 * offset drives the heart icon fade, swipe clickability, hero video playback and the shared
 * FeedHostFragment.expandHeaderIfAny flag, which onResume reads to restore the expanded or
 * collapsed state. Video players are released in onPause and resumed in onResume, and a
 * connectivity watcher re-syncs the theme when the network returns.
 */
package com.syrira.realgreen.feed.engine.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brisavio.models.DynamicHeroTileResponse
import com.brisavio.models.happypath.HappyPath
import com.google.android.material.appbar.AppBarLayout
import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.onScrollListener
import com.syrira.realgreen.core.adapter.releasePlayers
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.core.util.InetConnectivityWatchdog
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.video.EnhancedVideoPlayer
import com.syrira.realgreen.core.view.RefreshFriendlyBehavior
import com.syrira.realgreen.databinding.FragmentFeedGeneralBinding
import com.syrira.realgreen.databinding.FragmentFeedInlineBinding
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.engine.adapter.SocketHolder
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.feed.engine.presenter.GeneralFeedMvpPresenter
import com.syrira.realgreen.feed.engine.presenter.GeneralFeedMvpView
import com.syrira.realgreen.feed.engine.strategy.PresenterStrategy
import com.syrira.realgreen.feed.feedheader.MainFeedSubHeaderView
import com.syrira.realgreen.feed.tooltip.common.TooltipTag
import com.syrira.realgreen.feed.tooltip.presenter.GeneralFeedTooltips
import com.syrira.realgreen.feed.tooltip.presenter.TooltipHandler
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class GeneralFeedFragment : BaseHomeFeedFragment<GeneralFeedMvpView, GeneralFeedMvpPresenter>(), GeneralFeedMvpView {

    /**
     * Read lazily from the arguments that makeInstance stores, so it must not be touched before
     * arguments are set; a missing key makes the cast fail.
     */
    private val feedFilter: FeedFilter
            by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getSerializable(KEY_FILTER) as FeedFilter }
    override fun getCurrentFeedFilter(): FeedFilter = feedFilter

    override fun onCreateListHeaderView(): MainFeedSubHeaderView {
        return listHeaderView
    }

    /**
     * Built once and kept across view recreation, so onCreateListHeaderView hands the list the
     * same instance each time.
     */
    private val listHeaderView: MainFeedSubHeaderView
            by lazy(LazyThreadSafetyMode.NONE) {
                MainFeedSubHeaderView(requireContext()).apply {
                    this.setOnClickListener {
                        // A visible dynamic hero tile takes the click to its deep link and logs a
                        // click event; otherwise the click goes to the green-day tracker.
                        if (presenter.isDynamicHeroTileVisible) {
                            NavigatorCoreUtil.toDeepLink(this.context, presenter.heroTileData.cta)
                            sendHeroTileEvent("rg.Hero_Tile_Click")
                        } else {
                            presenter.handleGreenDayClick()
                            AnalyticsCore.action("rg.tracker").customParam("rg.trackertype", "How are you today")
                        }
                    }
                }
            }

    override fun createPresenter(): GeneralFeedMvpPresenter {

        // Network availability is read once here, when the presenter is created, and is not
        // updated later by this method.
        return GeneralFeedMvpPresenter(
            GreenDayDataRepository(),
            GreenDayConfigurationDataRepository(),
            createPresenterStrategy(),
            NetworkUtil.isNetworkAvailable(requireContext()),
            TooltipHandler(
                GeneralFeedTooltips(this)
            )
        )
    }

    override fun createPresenterStrategy() = PresenterStrategy.forFeedFilter(feedFilter)

    /**
     * The super<BaseHomeFeedFragment> qualifier selects the base class implementation of
     * handleWebSocketForDg for this class.
     */
    override fun handleWebSocketForDg(socketHolder: SocketHolder) = super<BaseHomeFeedFragment>.handleWebSocketForDg(socketHolder)

    override val subtitle: String? get() {
        // The ALL filter shows no subtitle; every other filter shows its own name resource.
        return if (feedFilter == FeedFilter.ALL) null else getString(feedFilter.nameResId)
    }

    lateinit var binding: FragmentFeedGeneralBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_general, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on the fragment's lifecycleScope and waits 2 s before looking for the bell view; if
        // that view is not found, no tooltip tag is assigned.
        lifecycleScope.launch {
            delay(2000)
            requireActivity().window.decorView.findViewById<View?>(android.R.id.content)?.findViewById<View?>(R.id.bell)?.let {
                TooltipTag.HomeNotifications.assignToView(it)
            }
        }


        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // ignore if nothing changed
                if(presenter.previousOffsetValue != null && i == presenter.previousOffsetValue) return

                // Stored on the presenter so the next callback can detect an unchanged offset.
                presenter.previousOffsetValue = i

                // fade the heart menu icon with the app bar offset
                getHeartMenu()?.let {
                    // The offset runs from 0 when expanded to -totalScrollRange when collapsed.
                    // With a range of 200: i = 0 gives |1 - 200/200| = 0, so alpha is 0; i = -100
                    // gives 0.5, so alpha is 127; i = -200 gives 1, so alpha is 255.
                    it.icon.alpha = (255 * abs(1 - (i + appBarLayout.totalScrollRange).toFloat() / appBarLayout.totalScrollRange)).toInt()
                    // The icon is hidden only while the bar is fully expanded.
                    it.isVisible = i != 0
                }
                // The swipe container is clickable when collapsing is disabled or the bar is fully
                // expanded.
                commonBinding.swipeContainer.isClickable = !binding.collapsingToolbar.isEnabled || i == 0
                // A shared flag: true only at offset 0 while attached; expandOrCollapseAppBar
                // restores the bar from it.
                FeedHostFragment.expandHeaderIfAny = i == 0 && context != null
                // This listener is set again on every offset change; expanding the header releases
                // the list's players.
                binding.mainFeedHeaderView.onExpandListener = View.OnClickListener {
                    (commonBinding.items.adapter as? FeedV3Adapter)?.releasePlayers(commonBinding.items)
                }
                //for Hero Video
                binding.mainFeedHeaderView.heroVideoManager?.let {
                    // Plays or pauses the hero video according to how far the bar is collapsed,
                    // then updates the button to match.
                    it.playPauseVideoByOffset(i)
                    binding.mainFeedHeaderView.refreshPlayPauseButton()
                    // trigger the feed's scroll listener so autoplay videos react to the offset change
                    (commonBinding.items.adapter as? FeedV3Adapter)?.onScrollListener()?.onScrolled(commonBinding.items, 0, 0)

                }
            }
        })

        // Installs RefreshFriendlyBehavior on the app bar together with the swipe container.
        RefreshFriendlyBehavior.install(binding.appBar, commonBinding.swipeContainer)

        InetConnectivityWatchdog(requireActivity()).observe(viewLifecycleOwner, Observer<Boolean> { isConnected ->
            if (isConnected == true) {
                // The theme is synced only when there is no hero video manager yet or it reports
                // itself unsynced, so a reconnect does nothing once it is synced.
                if (binding.mainFeedHeaderView.heroVideoManager == null || binding.mainFeedHeaderView.heroVideoManager?.isThemeManagerSynced() == false) {
                    presenter.syncTheme()
                    binding.mainFeedHeaderView.shouldShowVideo(isConnected)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Applied without animation from the flag the offset listener wrote, so returning to the
        // feed keeps the last state.
        expandOrCollapseAppBar()
        binding.mainFeedHeaderView.refreshWithRealAge()
        binding.mainFeedHeaderView.heroVideoManager?.resume()
        binding.mainFeedHeaderView.refreshPlayExpandButton()
        binding.mainFeedHeaderView.refreshPlayPauseButton()

        presenter.updateHeader()
        presenter.updateGreenDay()

        // A shared item takes precedence; the engaged prompt is checked only when nothing was
        // shared.
        if (AppRater.isFeedItemShared) {
            showPrompt(HappyPath.FEED_ITEM_SHARED)
        } else if (AppRater.isFeedItemEngaged) {
            showPrompt(HappyPath.FEED_ITEM_ENGAGED)
        }
    }

    override fun onPause() {
        super.onPause()
        // Both the list players and the hero video are stopped here; onResume resumes the hero
        // video.
        releasePlayersIfAny()
        //for Hero Video
        binding.mainFeedHeaderView.heroVideoManager?.release()
    }

    /**
     * Stops the global video manager and releases every player bound to the list.
     */
    fun releasePlayersIfAny() {
        EnhancedVideoPlayer.videoManager?.stop()
        (commonBinding.items.adapter as? FeedV3Adapter)?.releasePlayers(commonBinding.items)
    }


    override fun setListVisible(listVisible: Boolean) {
        super.setListVisible(listVisible)
        // Collapsing is allowed only while the list is shown; a hero tile impression is sent only
        // when the header is attached and the tile is visible.
        setCollapsibleToolbarEnabled(listVisible)
        // Send hero tile impression when the header is shown
        if (listHeaderView.isAttachedToWindow && presenter.isDynamicHeroTileVisible) sendHeroTileEvent("rg.Hero_Tile_Impression")
    }

    override val commonBinding: FragmentFeedInlineBinding
        get() = binding.commonComponents

    override fun updateHeroVideoView() {
        binding.mainFeedHeaderView.heroVideoManager?.run {
            //resume & start/resume the video
            this.resume()
            // Offset 0 means fully expanded, so this starts or resumes playback.
            this.playPauseVideoByOffset(0)
        }
    }

    override fun updateHeaderView() {
        listHeaderView.refresh()
        // Both header refresh paths notify the tooltip handler that the header tile is loaded.
        presenter.tooltipHandler.notifyHeaderTileIsLoaded()
    }

    override fun updateHeroTileView(heroTileResponse: DynamicHeroTileResponse) {
        listHeaderView.setTileData(heroTileResponse)
        // show tooltip now the tile is loaded
        presenter.tooltipHandler.notifyHeaderTileIsLoaded()
    }

    override fun expandAppBarWhenOnScrolledToTop() {
        // Animated expansion, unlike expandOrCollapseAppBar, which jumps without animation.
        binding.appBar.setExpanded(true, true)
    }

    override fun expandOrCollapseAppBar() {
        binding.appBar.setExpanded(FeedHostFragment.expandHeaderIfAny, false)
    }

    private fun showPrompt(path: HappyPath) {
        // Both string arguments identify the timeline screen to the rater.
        AppRater.checkAndShowRatingPrompt(requireActivity(), path, "Timeline", "Timeline")
    }

    /**
     * Sets whether the toolbar may collapse or not.
     *
     * @param enabled enables or disables collapsing of the toolbar
     */
    private fun setCollapsibleToolbarEnabled(enabled: Boolean) {
        // return if no change to be applied
        if (binding.collapsingToolbar.isEnabled == enabled) {
            return
        }
        // collapse the app bar when disabling
        if (!enabled) {
            // Inside this branch enabled is false, so setExpanded always receives false here.
            binding.appBar.setExpanded(enabled && FeedHostFragment.expandHeaderIfAny, false)
        }

        binding.collapsingToolbar.isEnabled = enabled
        // With nested scrolling off, list scrolling no longer moves the app bar.
        commonBinding.swipeContainer.isNestedScrollingEnabled = enabled
        commonBinding.items.isNestedScrollingEnabled = enabled

        //enable clickability on refresh if disabled
        if (!enabled) {
            commonBinding.swipeContainer.isClickable = true
        }

        //If an App Bar can't be scrolled up or down it cannot be dragged either
        with(binding.appBar.layoutParams as CoordinatorLayout.LayoutParams) {
            (behavior as AppBarLayout.Behavior?)?.setDragCallback(if (enabled) null else object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }

    }

    override fun onDestroyView() {
        (listHeaderView.parent as? ViewGroup)?.removeView(listHeaderView)
        super.onDestroyView()
    }

    private fun sendHeroTileEvent(action: String) {
        // Every hero tile event carries the tile title from the presenter plus fixed card and
        // section parameters.
        AnalyticsCore.action(action)
            .customParam("rg.card_type", "Hero Tile")
            .customParam("rg.card_detail", presenter.heroTileData.title)
            .customParam("rg.sitesection", "Timeline")
            .customParam("rg.card_owner", "none")
    }

    companion object  {
        private const val KEY_FILTER = "key_filter"

        /**
         * Use this instead of the constructor so feedFilter can find its argument.
         */
        fun makeInstance(feedFilter: FeedFilter): GeneralFeedFragment {
            val fragment =
                GeneralFeedFragment()
            fragment.arguments = bundleOf(KEY_FILTER to feedFilter)
            return fragment
        }
    }
}

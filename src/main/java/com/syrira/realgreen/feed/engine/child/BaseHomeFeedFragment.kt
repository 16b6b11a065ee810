/*
 * Hosts the home feed's toolbar, live updates and connectivity handling on top of the shared feed
 * fragment, passing user and socket events to the presenter. On creation it subscribes to socket
 * events and watches connectivity, refreshing the visible rows and dismissing the offline snackbar
 * when the network comes back. The options menu is rebuilt in onPrepareOptionsMenu, which also
 * stores the heart and bell items used later by updateNotificationBellView and getHeartMenu.
 * New-content signals either load the head of the feed or show one of two buttons. A SocketHolder
 * parked on the adapter connects handleWebSocketForDg with the grouped-item button's click
 * handler.
 */
package com.syrira.realgreen.feed.engine.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.DynamicGroupedItemViewHolder
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.adapter.releasePlayers
import com.syrira.realgreen.core.base.showDataSubmittedNetworkUnavailableIndefiniteMessageAndGetSnackBar
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.InetConnectivityWatchdog
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.UndefinedDestination
import com.syrira.realgreen.core.util.webpage.ConversationalWebFragment
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.core.view.ScreenMessageView
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.engine.adapter.SocketHolder
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.feed.engine.presenter.HomeFeedMvpPresenter
import com.syrira.realgreen.feed.engine.presenter.HomeFeedMvpView
import com.syrira.realgreen.notificationcenter.presentation.bell.NotificationsBellView
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.GdtStackFragment
import com.syrira.realgreen.screen.realage.prompt.RatPromptActivity
import com.syrira.realgreen.screen.search.SearchSuggestionActivity
import com.syrira.realgreen.tracker.presentation.gdtpermissions.ui.GdtPermissionsActivity
import com.syrira.realgreen.tracker.view.heart.HeartDrawableFactory
import com.syrira.realgreen.util.Navigator
import java.util.Locale

/**
 * Subclasses supply the subtitle and the current feed filter, and the presenter type must accept
 * this view.
 */
abstract class BaseHomeFeedFragment<IView : HomeFeedMvpView, IPresenter : HomeFeedMvpPresenter<IView>> :
    BaseFeedFragment<IView, IPresenter>(), HomeFeedMvpView
    {
    // Assigned only in onPrepareOptionsMenu, so it stays null until the menu has been prepared
    // once.
    private var bellMenu: MenuItem? = null
    private var heartMenu: MenuItem? = null
    private var chatMenu: MenuItem? = null
    // Kept so that a later reconnect can dismiss the indefinite snackbar created by
    // showOfflineSnackbar.
    private var offlineSnackbar: Snackbar? = null
    // Starts false, so the first connected report from the watchdog also counts as coming back
    // online and triggers a refresh.
    private var wasNetworkConnected = false

    protected abstract val subtitle: String?

    open val title: String?
        get() = getString(R.string.navigation_home)

    // Casts the parent on every access, so this fragment must be nested inside a FeedHostFragment
    // or the cast throws.
    protected val feedHostFragment: FeedHostFragment
        protected get() = parentFragment as FeedHostFragment

    /**
     * Gets heartMenu.
     *
     * @return the heartMenu
     */
    protected fun getHeartMenu(): MenuItem? {
        return heartMenu
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The socket is subscribed only if the network is up when the fragment is created; a later
        // reconnect does not register it.
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            SocketConnection.registerForSocketConnection(lifecycle, listOf<EventType>(EventType.FEED_UPDATED, EventType.NOTIFICATIONS_NEW, EventType.NEW_MSG, EventType.DG_UPDATED),
                object : ClientWebSocket.MessageListener {
                    override fun onSocketMessage(message: String?, params: JsonElement?) {
                        // Socket messages go straight to the presenter, which must already be set
                        // when the first message arrives.
                        presenter!!.onSocketMessage(message, params)
                    }
                })
        }
        activity!!.let {
            InetConnectivityWatchdog(it).observe(this@BaseHomeFeedFragment, object : Observer<Boolean> {
                override fun onChanged(isNetworkConnected: Boolean) {
                    // Work runs only on a change from disconnected to connected. Repeated
                    // connected reports do nothing beyond updating the flag.
                    if(isNetworkConnected) {
                        if(!wasNetworkConnected) {
                            offlineSnackbar?.dismiss()
                            presenter!!.deleteSortIndexAfterBackOnline()
                            refreshVisibleContent()
                        }
                    }
                    wasNetworkConnected = isNetworkConnected
                }
            })
        }
    }

    // Redraws only the rows on screen instead of the whole list. Position 0 is left out: with rows
    // 0 to 5 visible, the range starts at 1 and counts 5 - 1 + 1 = 5 rows, so positions 1 to 5 are
    // rebound.
    private fun refreshVisibleContent() {
        val lm: LinearLayoutManager =
            commonBinding.items.layoutManager as LinearLayoutManager
        var firstVisibleItem: Int = lm.findFirstVisibleItemPosition()
        val lastVisibleItem: Int = lm.findLastVisibleItemPosition()
        if (firstVisibleItem == 0) {
            firstVisibleItem++
        }
        commonBinding.items.adapter?.notifyItemRangeChanged(
            firstVisibleItem,
            lastVisibleItem - firstVisibleItem + 1
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume so the feed reflects changes made while it was hidden,
        // and clears the home tab badge.
        commonBinding.items.adapter?.notifyDataSetChanged()
        getNavigationController().hideBadge(RootDestination.HOME)
    }

    override fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultEnhanced(requestCode, resultCode, data)
        // The Green Day stack can ask for the offline snackbar by returning an OK result with
        // SHOW_SNACKBAR. A record screen can ask for an item to be removed by returning both
        // item_dismiss and server_id.
        if (requestCode == RequestCode.GREEN_DAY_STACK_REQUEST_CODE && resultCode == Activity.RESULT_OK
            && data != null && data.hasExtra("SHOW_SNACKBAR")
        ) {
            showOfflineSnackbar()
        } else if (requestCode == RequestCode.RECORD_DATA_CHANGED_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "item_dismiss")
            && data.hasExtra("server_id")
        ) {
            val ServerId: String = data.getStringExtra("server_id")!!
            // The presenter drops the item by its server id, then the whole list is rebound
            // because the removed position is not known here.
            presenter!!.removeItem(ServerId)
            commonBinding.items.adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers are wired after the base view setup, because they read commonBinding's
        // list and buttons.
        setupWhatsNewView()
        val actionBar: ActionBar? = supportActionBar
        actionBar?.title = title
        actionBar?.subtitle = subtitle
    }

    override fun onStop() {
        super.onStop()
        // Clears the stored video-playing flag whenever the fragment stops, whatever state the
        // players are in.
        PreferenceStore.setVideoPlaying(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.feed, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        heartMenu = menu.findItem(R.id.heart)
        // A fresh heart drawable replaces the inflated icon and takes over its alpha, so any
        // transparency the icon already had carries over.
        heartMenu?.let { menuItem: MenuItem ->
            val iconAlpha: Int? = menuItem.icon?.alpha
            val heartDrawable = HeartDrawableFactory.forFeedMenu(requireContext())
            iconAlpha?.let {
                heartDrawable.alpha = it
            }
            menuItem.icon = heartDrawable
        }

        bellMenu = menu.findItem(R.id.bell)
        // The bell gets its custom action view only when the feature is supported; otherwise it is
        // hidden, so updateNotificationBellView finds no action view.
        if (NotificationsBellView.isFeatureSupported()) {
            bellMenu?.actionView = NotificationsBellView(requireContext())
        } else {
            bellMenu?.isVisible = false
        }
        val isConversationFeatureToggled: Boolean = ConfigurationManager().configuration
            .isFeatureEnabled(FeatureToggleType.CONVERSATIONAL_SYSTEMS)
        // Chat appears only when both the stored country is the US and the conversational feature
        // toggle is on.
        menu.findItem(R.id.chat)?.isVisible = (desireLocale && isConversationFeatureToggled)
    }

    // True only when the stored country code, upper-cased, equals Locale.US.country ("US"). For
    // example "us" gives true, while a null code or "CA" gives false.
    private val desireLocale: Boolean
        private get() {
            PreferenceStore.getUserCountryCode()?.let {
                if (it.uppercase(Locale.getDefault()) == Locale.US.country)
                    return true
            }
            return false
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.chat -> {
                getNavigationController().goToNextFragment(ConversationalWebFragment(), addToBackStack = true)
                return true
            }

            R.id.search -> {
                getNavigationController().goToNextFragment(SearchSuggestionActivity(), addToBackStack = true)
                return true
            }
            R.id.filter -> {
                feedHostFragment.showFilter()
                return true
            }

            R.id.heart -> {
                // The presenter decides where the heart leads; the analytics event is sent on
                // every tap whatever the outcome.
                presenter!!.handleGreenDayClick()
                AnalyticsCore.action("rg.tracker")
                    .customParam("rg.trackertype", "Home Heart")
                return true
            }
        }
        // Items not handled above fall through to the parent fragment's handling.
        return super.onOptionsItemSelected(item)
    }

    // The empty state always comes from the subclass's current filter and writes to
    // commonBinding's message view, not to the view passed in.
    override fun onSetupMessageAsEmpty(messageView: ScreenMessageView) {
        commonBinding.messageView.setValues(
            getCurrentFeedFilter().emptyViewImage,
            getCurrentFeedFilter().emptyViewTitle,
            getCurrentFeedFilter().emptyViewDescription
        )
    }


    override fun showWhatsNew() {
        // Posted to the UI thread because the call can arrive from the socket callback. At the top
        // of the list new items load straight away; otherwise the grouped-item button and the
        // grouped holder's own button are hidden, and the general new-items banner is shown.
        activity?.runOnUiThread(object : Runnable {
            public override fun run() {
                if (isScrollPositionAtTop()) {
                    presenter!!.loadItemsToHead()
                } else {
                    if (commonBinding.newItemInDgbtn.visibility == View.VISIBLE) {
                        commonBinding.newItemInDgbtn.visibility = View.GONE
                    }
                    getThcIfInView()?.hideWhatsNewButton()
                    commonBinding.newItemContainer.visibility = View.VISIBLE
                }
            }
        })
    }

    // The socket data is first put on the adapter. If a grouped holder is on screen, it either
    // flags the focus change or reloads at its scroll position, and the holder is cleared again.
    // If none is on screen, the button is shown and the holder stays on the adapter for the click
    // handler in setupWhatsNewView.
    public override fun handleWebSocketForDg(socketHolder: SocketHolder) {
        activity?.runOnUiThread(Runnable {
            (commonBinding.items.adapter as FeedV3Adapter).socketHolder =
                socketHolder
            val holder: DynamicGroupedItemViewHolder? = getThcIfInView()
            holder?.let {
                if (socketHolder.focusIdChanged) {
                    it.focusIdChanged = true
                } else {
                    it.loadNewItemsForScrollPostion(false)
                }
                (commonBinding.items.adapter.let {
                    (it as FeedV3Adapter).socketHolder = null
                })
            } ?: commonBinding.newItemInDgbtn.setVisibility(View.VISIBLE)
        })
    }

    // Checks the visible range in layout order and returns the first grouped view holder found, or
    // null if none of the visible rows is one.
    private fun getThcIfInView(): DynamicGroupedItemViewHolder? {
        val recyclerView: RecyclerView = commonBinding.items
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleContainerIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleContainerIndex = layoutManager.findLastVisibleItemPosition()
        for (position in firstVisibleContainerIndex..lastVisibleContainerIndex) {
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
            if (viewHolder is DynamicGroupedItemViewHolder) {
                return viewHolder
            }
        }

        return null
    }

    override fun updateNotificationBellView() {
        bellMenu?.actionView?.let {
            (it as NotificationsBellView).apply {
                // Bumps the bell's settings count and redraws it; this does nothing while the bell
                // has no action view.
                settings.increase()
                refresh()
            }
        }
    }

    override fun isRequestToOptInGoogleFitNeeded(): Boolean {
        return TrackerPreferenceStore.getRepo().isGoogleFitConnected()
    }

    public override fun showRatPromtActivity() {
        // The RAT prompt goes through the sponsor deep-link check, which can show a deep-link
        // destination instead of the prompt.
        this.checkAndLaunchDeepLink()
    }

    public override fun showGdtPermissionActivity() {
        GdtPermissionsActivity.start(this.requireActivity())
    }

    public override fun canGdtPermissionActivityStart(): Boolean {
        return GdtPermissionsActivity.canStart(this.requireContext())
    }

    public override fun showOfflineSnackbar() {
        // Replaces any earlier reference, so only the latest snackbar is dismissed on reconnect.
        offlineSnackbar = activity?.showDataSubmittedNetworkUnavailableIndefiniteMessageAndGetSnackBar()
    }

    override fun updateHeartInToolBar() {
        activity?.invalidateOptionsMenu()
    }

    public override fun navigateToGdtStack() {
        GdtStackFragment.start(getNavigationController())
    }

    public override fun navigateToTrackerDashboard() {
        Navigator.toGreenDayListActivity(requireContext(), true)
    }

    // A stored sponsor deep link is used once and then cleared. An unrecognised link falls back to
    // the RAT prompt, while a recognised one turns the prompt off and opens its destination
    // instead.
    private fun checkAndLaunchDeepLink() {
        val deepLinkStr: String? =
            PreferenceStore.getDeeplinkSponsor()
        if (null != deepLinkStr) {
            val dest: DeepLinkDestination = DeepLinkDispatcher.parse(deepLinkStr)
            if (dest is UndefinedDestination) {
                RatPromptActivity.startIfNeeded(requireContext())
            } else {
                RatPromptActivity.shouldShowPrompt(false)
                dest.start(requireContext())
            }
            PreferenceStore.setDeepLinkSponsor(null)
        } else {
            RatPromptActivity.startIfNeeded(requireContext())
        }
    }

    /**
     * Gets current feed filter.
     *
     * @return the current feed filter
     */
    protected abstract fun getCurrentFeedFilter(): FeedFilter

    fun handleScrollToTop() {
        scrollToTop()
    }

    // Both click handlers release the adapter's players before scrolling, so playback does not
    // continue on rows being scrolled away from.
    fun setupWhatsNewView() {
        val layoutManager = commonBinding.items.layoutManager as LinearLayoutManager
        commonBinding.newItemContainer.setOnClickListener {
            it.visibility = View.GONE
            getNavigationController().hideBadge(RootDestination.HOME)
            presenter!!.handleWhatsNewClick()
            (commonBinding.items.adapter as? FeedV3Adapter)?.let {
                it.releasePlayers(commonBinding.items)
            }
            // Far-off lists first jump to row 4 so the smooth scroll stays short. From row 30, for
            // example, the list jumps to 4 and then animates up to 0.
            if (layoutManager.findFirstVisibleItemPosition() > 4) {
                commonBinding.items.scrollToPosition(4)
            }
            commonBinding.items.smoothScrollToPosition(0)
        }
        commonBinding.newItemInDgbtn.setOnClickListener(View.OnClickListener {
            it.visibility = View.GONE
            getNavigationController().hideBadge(RootDestination.HOME)
            (commonBinding.items.adapter as? FeedV3Adapter)?.let { adapter ->
                adapter.releasePlayers(commonBinding.items)
            }
            // Nothing more happens unless handleWebSocketForDg parked a SocketHolder on the
            // adapter.
            val adapter = ((commonBinding.items.adapter as? FeedV3Adapter) ?: return@OnClickListener)
            val socketHolder = adapter.socketHolder ?: return@OnClickListener
            // If the updated item is still in the list, the list scrolls to it. When its focus
            // changed, dgRefreshOnScroll is set so the refresh waits for the scroll.
            if (adapter.getItemPositionOfId(socketHolder.itemId) >= 0) {
                commonBinding.items.smoothScrollToPosition(
                    adapter.getItemPositionOfId(socketHolder.itemId)
                )
                if (socketHolder.focusIdChanged) {
                    adapter.socketHolder?.dgRefreshOnScroll = true
                }
            } else {
                // If the item is no longer in the list, the handler falls back to the general
                // new-items path: the presenter handles the click, the list scrolls to the top,
                // and the parked holder is dropped.
                presenter!!.handleWhatsNewClick()
                commonBinding.items.smoothScrollToPosition(0)
                adapter.socketHolder = null
            }
        })
    }
}

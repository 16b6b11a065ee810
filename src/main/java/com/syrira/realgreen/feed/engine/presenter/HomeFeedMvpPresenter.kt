/*
 * Drives the home feed screen on top of the shared feed presenter, adding green-day tracker
 * handling, socket event routing and an onboarding fallback. When the view attaches, it waits
 * within a configured timeout for a modal result and shows onboarding only if none arrives. Socket
 * messages are parsed with Gson into in-place item updates, a what's-new prompt, a DG refresh or a
 * notification bell update. Green-day data is fetched remotely only when flagged as changed or
 * missing locally, and a failed fetch schedules a background sync job.
 */
package com.syrira.realgreen.feed.engine.presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import org.koin.core.annotation.KoinInternal

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.syrira.realgreen.core.di.koin.globalInjection
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.params.DGParams
import com.syrira.realgreen.core.util.websocket.params.FeedParams
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feed.engine.adapter.SocketHolder
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.feed.engine.strategy.AllPresenterStrategy
import com.syrira.realgreen.feed.engine.strategy.PresenterStrategy
import com.syrira.realgreen.origami.worker.GreenDaySyncWorker
import com.syrira.realgreen.App
import com.syrira.realgreen.screen.modal.ModalConfig
import com.syrira.realgreen.screen.modal.ModalRepository
import com.syrira.realgreen.tracker.database.model.isDue
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.util.TrackerUtil

import io.realm.Realm

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

open class HomeFeedMvpPresenter<V : HomeFeedMvpView>(
    private val greenDayRepository: GreenDayRepository,
    private val greenDayConfigurationRepository: GreenDayConfigurationRepository,
    private val strategy: PresenterStrategy,
    areFeedItemsToBeDeletedOnInit: Boolean
) : FeedMvpPresenter<V>(strategy, areFeedItemsToBeDeletedOnInit) {

    @OptIn(KoinInternal::class)
    override fun onViewAttached() {
        super.onViewAttached()
        (view as Fragment).lifecycleScope.launchWhenStarted {
            // Wait up to timeoutMs for the modal result in the repository; if none, show fallback onboarding
            val repo = globalInjection().scopeRegistry.rootScope.get<ModalRepository>()
            val timeoutMs = globalInjection().scopeRegistry.rootScope.get<ModalConfig>().timeoutMs
            // Yields null either on timeout or at once when the repository is engaged, so both
            // cases lead to the onboarding fallback.
            val result = withTimeoutOrNull(timeoutMs) {
                if (repo.isEngaged()) null else repo.resultFlow().first()
            }
            if (result == null) {
                // fallback: show onboarding when no modal result was resolved
                showOnBoardingScreenIfNeeded()
            }
        }
    }

    /**
     * Handle various actions related to socket received.
     * @param message
     * @param params
     */
    fun onSocketMessage(message: String?, params: JsonElement?) {
        when (message) {
            EventType.FEED_UPDATED.name -> {
                if (params != null) {
                    //Update items in place if applicable.
                    val updatedIds = Gson().fromJson(params, FeedParams::class.java).updatedIds
                    // Updates in place only when the pushed ids cover every stored item's content
                    // id, e.g. stored [a, b] with pushed [a, b, c] updates in place, while pushed
                    // [a] shows what's new instead.
                    if (!updatedIds.isNullOrEmpty() && !hasNewUpdatedIds(updatedIds)) {
                        updateItems(updatedIds)
                        return
                    }
                    if (isViewAttached) {
                        (view as HomeFeedMvpView).showWhatsNew()
                    }
                } else if (strategy is AllPresenterStrategy) {
                    //Show whats new for home feed screen
                    if (isViewAttached) {
                        (view as HomeFeedMvpView).showWhatsNew()
                    }
                }
            }
            EventType.DG_UPDATED.name -> {
                if (params != null) {
                    // A missing group item id becomes an empty string and a missing focus flag
                    // becomes false.
                    val dgParams = Gson().fromJson(params, DGParams::class.java)
                    if (isViewAttached) {
                        (view as HomeFeedMvpView).handleWebSocketForDg(
                            SocketHolder(
                                dgRefreshOnScroll = false,
                                itemId = dgParams.groupItemId ?: "",
                                focusIdChanged = dgParams.focusChanged ?: false
                            )
                        )
                    }
                }
            }

            // Both events share one branch, and any other message is ignored because the when has
            // no else.
            EventType.NOTIFICATIONS_NEW.name,
            EventType.NEW_MSG.name,
                -> {
                // show notification bell view
                if (isViewAttached) {
                    view.updateNotificationBellView()
                }
            }
        }
    }

    //compares the given ids with the content ids of all stored feed items
    private fun hasNewUpdatedIds(contentIds: List<String>): Boolean {
        // use closes the Realm after the query, and the ids are mapped before that happens.
        Realm.getDefaultInstance().use { realm ->
            val items = FeedItemsRepository(realm).getAllItemsResults()

            return !contentIds.containsAll(items.map { it.contentId })
        }
    }

    /**
     * Fetches today's green day remotely when it has changed
     * or is not found in local data.
     */
    fun updateGreenDay() {
        if (
            !PreferenceStore.isGreendayChanged() &&
            greenDayRepository.getGreenDayLocally(TrackerUtil.dateNowFormatted()) != null
        ) {
            // Don't call remote if green day is unchanged and already stored locally.
            return
        }
        greenDayRepository.getGreenDayRemotely(date = TrackerUtil.dateNowFormatted())
            .withDefaultSchedulers()
            .subscribe(
                { response ->
                    response?.let {
                        // The changed flag is cleared only for a non-null response, so a null
                        // response leaves it set and the next call fetches again.
                        PreferenceStore.setGreenDayChanged(false)
                        greenDayRepository.saveGreenDayLocally(it)
                        updateHeaders()
                    }
                },
                {
                    // On error, a one-time background sync is scheduled with the application's
                    // base context.
                    App.get().baseContext.let { context ->
                        GreenDaySyncWorker.scheduleOneTimeGreenDaySyncJob(context)
                    }
                }
            )
    }

    override fun dataUpdated() {
        super.dataUpdated()
    }

    /**
     * Based on green day trackers available and their due status redirect to
     * either tracker stack screen or tracker dashboard.
     */
    fun handleGreenDayClick() {
        // Goes to the tracker stack only if today's green day has at least one tracker due against
        // today's configuration record, which is read once per tracker.
        greenDayRepository.getGreenDayLocally(TrackerUtil.dateNowFormatted())?.also { result ->
            if (
                result.greenDayTrackers?.isNotEmpty() == true
                    && result.greenDayTrackers?.count {
                    it.isDue(greenDayConfigurationRepository.getConfigurationRecordLocally(TrackerUtil.dateNowFormatted()))
                } ?: 0 > 0
            ) {
                if (isViewAttached) {
                    (view as HomeFeedMvpView).navigateToGdtStack()
                }
                return
            }
        }

        // Reached when there is no local green day, no trackers or none due.
        if (isViewAttached) {
            (view as HomeFeedMvpView).navigateToTrackerDashboard()
        }
    }

    /**
     * Pull-to-refresh and the what's-new click both load newer items at the head.
     */
    fun handlePullToRefresh() {
        loadItemsToHead()
    }

    fun handleWhatsNewClick() {
        loadItemsToHead()
    }

    /**
     * Open hook, run after a fetched green day has been saved.
     */
    protected open fun updateHeaders() {
        if (isViewAttached) {
            (view as HomeFeedMvpView).updateHeartInToolBar()
        }
    }

    private fun showOnBoardingScreenIfNeeded() {
        if (isViewAttached) {
            val homeFeedMvpView = (view as HomeFeedMvpView)
            // The permission activity is shown only on the first timeline visit when the view can
            // start it; otherwise the rating prompt is shown.
            if (PreferenceStore.isTimelineFirstTime()
                && homeFeedMvpView.canGdtPermissionActivityStart()
            ) {
                homeFeedMvpView.showGdtPermissionActivity()
            } else {
                homeFeedMvpView.showRatPromtActivity()
            }
        }
    }

    fun clear() {
        // Deletes every stored feed item through the inherited repository.
        feedItemsRepository.deleteAllItems()
    }
}

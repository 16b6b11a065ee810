/*
 * Shows a one-time sequence of feed tooltips after the feed screen settles. When the view
 * attaches, a coroutine waits for the list to fill and for the header tile to finish loading. It
 * then resets scroll and app bar and collects tooltip targets: tagged views from the view tree,
 * and adapter positions for list items that may not be bound yet. The repository decides which
 * targets are pending, and those are chained as dialogs, each click opening the next. A companion
 * flag blocks a second run until the hosting activity is destroyed, and handledTags plus the
 * pendingTooltips queue hold the sequence state.
 */
package com.syrira.realgreen.feed.tooltip.presenter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TooltipService
import com.brisavio.remote.services.TooltipServiceImpl
import com.google.android.material.appbar.AppBarLayout
import com.syrira.realgreen.core.tool.awaitItemCount
import com.syrira.realgreen.core.tool.awaitScrollEnd
import com.syrira.realgreen.core.tool.bottomRight
import com.syrira.realgreen.core.tool.extractViewsFlat
import com.syrira.realgreen.core.tool.topLeft
import com.syrira.realgreen.core.tool.windowDimensions
import com.syrira.realgreen.core.tool.y
import com.syrira.realgreen.core.tool.logger.Logger
import com.syrira.realgreen.core.tool.logger.MvpAndroidLogger
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogAbstraction
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogApi
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.tooltip.common.TooltipAnalytics
import com.syrira.realgreen.feed.tooltip.common.TooltipItem
import com.syrira.realgreen.feed.tooltip.common.TooltipTag
import com.syrira.realgreen.feed.tooltip.repository.RemoteTooltipRepository
import com.syrira.realgreen.feed.tooltip.repository.TooltipRepository
import com.syrira.thcrecyclerview.THCRecyclerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.resume
import kotlin.math.max

/**
 * Delegates scope, view, adapter, activity and dialog access to the given TooltipApi, and all
 * logging calls to logs. The default service is the factory's tooltip service cast to
 * TooltipServiceImpl, and the repository is built on that service.
 */
class TooltipHandler(
    api: TooltipApi,
    private val logs: Logger = MvpAndroidLogger(false, "TOOLTIP"),
    val service: TooltipService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TOOLTIPS) as TooltipServiceImpl,
    val repository: TooltipRepository = RemoteTooltipRepository(logs, service)
) : TooltipApi by api, Logger by logs {

    companion object {
        /**
         * Shared by every instance in the process. It is set at the start of resolveTooltips and
         * cleared only by the ON_DESTROY observer, and attach, detach and resolution all check it.
         */
        var resolved = false
    }

    /**
     * Kept only so onViewDetach can cancel the pending wait-then-resolve coroutine.
     */
    private var attachJob: Job? = null
    /**
     * Stays false until notifyHeaderTileIsLoaded. Because a StateFlow keeps its latest value, a
     * header that loads before attach still lets awaitHeaderTile pass at once.
     */
    private val tileStatusFlow = MutableStateFlow(false)
    /**
     * Tags already queued for display. Both extraction and match filtering skip these, so a later
     * resolution pass cannot queue the same tooltip twice.
     */
    internal val handledTags = mutableListOf<TooltipTag>()
    /**
     * FIFO of display steps. Each step removes the head when it runs, and a dialog click runs the
     * new head.
     */
    internal val pendingTooltips = mutableListOf<suspend () -> Unit>()

    /**
     * Logs exceptions from coroutines launched with it, such as the duplicate-tag or
     * missing-target RuntimeExceptions, so they do not crash the app.
     */
    internal val handler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, exception ->
            e("TooltipHandler exception caught", exception)
        }
    }

    fun notifyHeaderTileIsLoaded() {
        v("The header tile is now in its definitive state.")
        // Once true, the flow never goes back to false, so later waits return immediately.
        provideScope().launch { tileStatusFlow.emit(true) }
    }

    fun onViewAttach() {
        //attaching the view allows us to wait for some UI state
        if (resolved) return
        // The wait order is list items, then header tile, then a scroll to the top. If the view
        // detaches first, the job is cancelled, and the next attach starts the whole wait again
        // because resolved is still false.
        attachJob = provideScope().launch(handler) {
            v("Triggering the tooltip flow & awaiting UI readiness.. ")
            awaitList()
            awaitHeaderTile()
            v("UI is almost ready to resolve the tooltips: scrolling to start position and expanding the header")
            // The list is reset to the top with the app bar expanded, and scrolling must end
            // before scanning, so view positions are stable when they are read.
            provideLayoutManager().scrollToPosition(0)
            provideAppBar().setExpanded(true, false)
            provideRecycler().awaitScrollEnd()
            v("UI is now fully ready to resolve tooltips. Lets see if there are some to display!")
            resolveTooltips()
        }
    }

    fun onViewDetach() {
        // After resolution has begun, detaching no longer cancels anything, and dialogs already
        // launched keep running.
        if (resolved) return
        attachJob?.let {
            v("The view got detached before the tooltips had a chance to resolve. Canceling the flow. If the view gets attached the process will start again.")
            it.cancel()
        }
    }

    /**
     * Suspends until the first true value from the flow.
     */
    internal suspend fun awaitHeaderTile() = tileStatusFlow.first { it }

    //this function waits until the feed scrolls
    internal suspend fun observeFeedScroll() {
        w("Observing list scroll to detect new tooltip relevant items. If you see this log something is off...")
       // Suspends until the list next reaches SCROLL_STATE_IDLE. At that point the listener
       // removes itself and resumes. If the repository has not completed, it also launches another
       // resolution pass.
       suspendCancellableCoroutine<Unit> { cont ->
            val scrollStateListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if(!repository.isCompleted()) {
                            provideRecycler().removeOnScrollListener(this)
                            cont.resume(Unit)
                            provideScope().launch(handler) { resolveTooltips() }
                        } else if(repository.isCompleted() && cont.isActive){
                                // in the case of a finalised process of retrieval of tooltips, we want to unsubscribe to all the subsequent update and prevent any recycler scrolling events
                                provideRecycler().removeOnScrollListener(this)
                                cont.resume(Unit)
                        }
                    }
                }
            }

            // Removes the listener if the waiting coroutine is cancelled, so no listener outlives
            // the wait.
            cont.invokeOnCancellation { provideRecycler().removeOnScrollListener(scrollStateListener) }
            provideRecycler().addOnScrollListener(scrollStateListener)
        }
    }

    internal suspend fun awaitList() {
        // Waits a fixed 2.5 s, then waits on awaitItemCount(10), then adds a short pause before
        // the view tree is scanned.
        delay(2500)
        val view = provideRecycler()
        view.awaitItemCount(10)
        delay(100)
    }

    suspend fun resolveTooltips() {
        if (resolved) {
            v("Tooltips are already resolved. Skipping this process")
            return
        }
        // Set before any suspending work, so a call that arrives while this pass runs returns
        // early.
        resolved = true
        // remove reference from the activity and allow the resolution of tooltips next on next onCreate.
        startResetMechanism()
        val hierarchyExtracts = extractViewHierarchy()
        val listExtracts = extractList()
        // The union removes duplicates. A tag found both as a view and as a list position becomes
        // one entry in the remote query.
        val allTooltips = (hierarchyExtracts.map { it.first } union listExtracts.map { it.first }).toList()

        v("All potentially relevant tooltips are now distinguished! Matching with the remote to determine with tooltips are in fact pending")
        // A null result leaves sequence null, and then no tooltip is shown.
        val matches = repository.fetchMatchingTooltips(allTooltips)

        // post process : map hierarchy and list extracts to their respective TooltipItem
        val sequence = matches?.filter { it.reference !in handledTags }?.map {
            // For each pending match, the view from the view tree and the position from the
            // adapter list are looked up by tag. If both are missing, the throw aborts the
            // sequence, and resolved stays true.
            val first = hierarchyExtracts.firstOrNull { h -> h.first == it.reference }?.second
            val second = listExtracts.firstOrNull { l -> l.first == it.reference }?.second
            if (second == null && first == null) {
                e("A tooltip's view is not necessarily referencable because I could a list item from the list that hasn't been bound yet. BUT: the at least the position must be known!")
                throw RuntimeException("Either the position or the view must be provided at this stage for tag ${it.reference}")
            }
            Triple(it, first, second) //first = the item, second = the view (nullable), third = the position (nullable)
        }
        // Tooltips are shown in the order the repository returns its matches.
        sequence?.processTooltips()
    }

    // we alter the companion object's state to prevent tooltips to be resolved more than once
    // +this change is reverted when the activity gets destroyed
    private fun startResetMechanism() {
        v("The tooltips should only be showed once per appStart. In practise this corresponds to this activity lifecycle")
        // ON_DESTROY clears resolved, so the next activity instance can run the sequence again.
        provideActivity().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun resetTooltipState() {
                d("Activity got destroyed. Resetting tooltip state variable: this way tooltips will be fetched next time.")
                resolved = false
            }
        })
    }

    // allows us to analyse current view tree and retrieve tooltip relevant views
    private fun extractViewHierarchy(): List<Pair<TooltipTag, View>> {
        v("Scanning the view hierarchy for views relevant to tooltips..")
        // Flattens the root view tree and keeps views tagged with an unhandled TooltipTag. Only
        // VISIBLE views count as targets.
        val tagged = provideRoot()
            .extractViewsFlat()
            .filter { it.tag is TooltipTag && it.tag as TooltipTag !in handledTags }
        val finalViewers = tagged.filter { it.visibility == View.VISIBLE }

        val tags = finalViewers.map { it.tag as TooltipTag }
        // Two visible views with the same tag would leave the target unclear, so any repeated tag
        // aborts the scan with an exception.
        val duplicates = tags.groupingBy { it }.eachCount().filter { it.value > 1 }
        if(duplicates.isNotEmpty()) {
            throw RuntimeException("Duplicate tags found")
        }
        v("ViewHierarchy extracts: ${finalViewers.map { it.tag.toString() }} ")
        return finalViewers.map { it.tag as TooltipTag to it }
    }

    // allows us to analyse current view recyclerview and retrieve tooltip relevant <index,item>
    private fun extractList(offset: Int = 1): List<Pair<TooltipTag,Int>> {
        v("Scanning the list for some cute little tooltips..")
        // Reads positions from the adapter's items, so unbound rows are found too. Each match is
        // shifted by offset: an item at index 3 with the default offset of 1 gives position 4.
        val adapterItems = provideAdapter().items
        // Find items where contentId equals HomeJourneyGroup
        val finalViews = adapterItems.indices.mapNotNull { index ->
            if (adapterItems[index].contentId == TooltipTag.HomeJourneyGroup.contentId) {
                TooltipTag.HomeJourneyGroup to (index + offset)
            } else {
                null
            }
        }
        v("Lists extracts: ${finalViews.map { it.first.toString() }} ")
        return finalViews
    }

    // This method takes a list of tooltips and sequentially caches the display logic before running the first one
    internal suspend fun List<Triple<TooltipItem,View?, Int?>>.processTooltips() =
        withContext(Dispatchers.Main) {
            v("At this stage it's clear which tooltips will be displayed a thus the sequence of display.")
            forEachIndexed { index, pair ->
                handledTags.add(pair.first.reference)
                pendingTooltips += {
                    v("This logs appears because a tooltip just get display. Namely the tooltip with Tag = ${pair.first.reference}")
                    pendingTooltips.removeAt(0)

                    // I really think we will need to change the views again at this point in case some list element load between here and the tooltip display
                    v("You never really know if its safe to prompt a tooltip: better call the function and thereby ensure the target view is known..")
                    val feasibleView: View? = this@TooltipHandler.ensureViewState(pair, pair.second)
                    TooltipAnalytics.reportDisplay(pair.first)
                    provideScope().launch(handler) {
                        makeDialog(
                            object : TooltipDialogApi {
                                // Skipping ends the sequence. Indices up to the current one are
                                // reported as seen, and the rest as never seen. For example, with
                                // 4 tooltips and a skip at index 1, 0–1 count as seen and 2–3 as
                                // never seen, and each of 2–3 also gets a skip event.
                                override fun onSkip(dialog: TooltipDialogAbstraction) {
                                    dialog.doDismiss()
                                    provideScope().launch {
                                        v("We didn't report tooltip engagement so far to make to many requests")
                                        v("What was shown and what will never been seen again is determined by comparing progress of the sequence against whats left of it")
                                        val tooltipThatHaveBeenSeen = this@processTooltips.filterIndexed { affectedTooltipIndex,_ -> affectedTooltipIndex <= index }.map { it.first }
                                        val tooltipsThatWillNeverBeSeen = this@processTooltips.filterIndexed { affectedTooltipIndex,_ -> affectedTooltipIndex > index }.map { it.first }
                                        repository.reportEngaged(tooltipThatHaveBeenSeen, tooltipsThatWillNeverBeSeen)
                                        tooltipsThatWillNeverBeSeen.forEach { tooltipThatWillNeverBeSeen ->
                                            TooltipAnalytics.reportSkip(tooltipThatWillNeverBeSeen)
                                        }
                                    }
                                }

                                // A click reports the tooltip, then shows the next queued step.
                                // When none is left, every tooltip in the sequence is reported as
                                // engaged.
                                override fun onClick(dialog: TooltipDialogAbstraction) {
                                    dialog.doDismiss()
                                    TooltipAnalytics.reportClick(pair.first)
                                    provideScope().launch(handler) {
                                        val nextTooltip = pendingTooltips.firstOrNull()
                                        if (nextTooltip == null) provideScope().launch { repository.reportEngaged(this@processTooltips.map { it.first }) }
                                        nextTooltip?.invoke()
                                    }
                                }
                            },
                            feasibleView!!,
                            pair.first,
                            this@processTooltips.size,
                            index
                        ).doShow()
                    }
                }
            }
            v("For each tooltip the display logic and it's interactive behavior got cached. Running the first tooltip..")
            // Starts the chain, and each later step is triggered from onClick.
            pendingTooltips.firstOrNull()?.invoke()
        }

    /**
     * Scrolls so the target is on screen and returns the view to anchor. The header tag expands
     * the bar and returns the given view unchanged. A missing view means only a position is known:
     * the list scrolls there and the view is looked up by tag, first in the recycler, then by
     * identity in the whole tree.
     */
    internal suspend fun ensureViewState(pair: Triple<TooltipItem,View?, Int?>, alternView: View?): View? {
        if(pair.first.reference == TooltipTag.HomeHeader) {
            provideAppBar().setExpanded(true, false)
            provideLayoutManager().scrollToPosition(0)
            return alternView
        }
        if(alternView == null) {
            awaitScroll(pair.third!!, 0.75f)
            val second: View? = this@TooltipHandler.provideRecycler().findViewWithTag(pair.first.reference)
            ?:  this@TooltipHandler.provideRoot().extractViewsFlat().firstOrNull { it.tag === pair.first.reference }
            this@TooltipHandler.provideAppBar().setExpanded(false, false)
            return second
        }
        // first = the tooltip, second = the view, third = the position

        // get the item position: we will be able to tell if we need to scroll at all.
        val itemPosition = this@TooltipHandler.provideRecycler().findContainingViewHolder(alternView)?.adapterPosition
        // A view outside the recycler has no adapter position and is returned as is, without
        // scrolling.
        itemPosition ?: return alternView

        // The view is in range if its position is at most the last visible one and its top lies
        // within the upper 80% of the window. For example, with a 2000 px window, a top at 1700 is
        // past the 1600 limit and triggers a scroll.
        val itemIsInrange =
            itemPosition <= this@TooltipHandler.provideLayoutManager()
                .findLastVisibleItemPosition() && alternView.topLeft().y() <= (this@TooltipHandler.provideActivity()
                .windowDimensions().second * 0.8f).toInt()
        if (!itemIsInrange) awaitScroll(itemPosition, 0.75f)

        // If the app bar's bottom edge is below the item's top, the bar covers the item, so it is
        // collapsed.
        val appBoundsY = this@TooltipHandler.provideAppBar().bottomRight().y()
        val itemBoundsY = alternView.topLeft().y()
        if (appBoundsY > itemBoundsY) this@TooltipHandler.provideAppBar().setExpanded(false, false)
        return alternView
    }

    internal suspend fun awaitScroll(targetPosition: Int, anchor: Float) {
        // Smooth-scrolls first, pauses 500 ms, then places the item exactly. The item's top is set
        // at anchor × screen height, measured from the recycler's top. For example, with a 2000 px
        // screen, anchor 0.75 and the recycler top at 200, the offset is 1300, and max clamps a
        // negative offset to 0.
        val screenHeight: Int = this@TooltipHandler.provideActivity().windowDimensions().second
        this@TooltipHandler.provideAppBar().setExpanded(false, true)
        this@TooltipHandler.provideLayoutManager().smoothScrollToPosition(this@TooltipHandler.provideRecycler(), null, targetPosition)
        delay(500)
        this@TooltipHandler.provideAppBar().setExpanded(false, false)
        val relativeToItemTop = (screenHeight * anchor).toInt() - this@TooltipHandler.provideRecycler().topLeft().y()
        this@TooltipHandler.provideLayoutManager().scrollToPositionWithOffset(targetPosition, max(0, relativeToItemTop))
        // Returns only once the list has stopped moving, so callers read settled positions.
        this@TooltipHandler.provideRecycler().awaitScrollEnd()
    }
}

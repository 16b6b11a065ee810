/*
 * Tracks which cards of a RecyclerView are on screen and for how long, and builds an
 * rg.card_impression event when one stops being tracked. trackRecyclerView must be called first:
 * it holds the list weakly and adds a one-time layout listener and a scroll listener, each running
 * analyzeAndTrackViewData, which passes the cards now at least half visible to
 * handleInViewScrollImpressions. The trackingImpressions set is the shared state: cards enter it
 * with a start time and leave when scrolled off, on pause or on an action event, and
 * reportToImpressionAnalytics measures their duration. onResume rescans the visible cards after
 * pause has emptied the set.
 */
package com.syrira.realgreen.core.util.analytics.feed

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import java.lang.ref.WeakReference
import java.util.HashSet
import kotlin.jvm.JvmStatic

/**
 * The factories fix the type, which decides which view holders a scan turns into impressions.
 */
class ImpressionTrackerImpl private constructor(val impressionType: ImpressionType) : ImpressionTracker {

    companion object {
        @JvmStatic
        fun createFeedInstance(): ImpressionTracker {
            return ImpressionTrackerImpl(ImpressionType.FEED)
        }

        @JvmStatic
        fun createContentInstance(): ImpressionTracker {
            return ImpressionTrackerImpl(ImpressionType.CONTENT)
        }

        const val IMPRESSION_TRACKER_TAG = "ImpressionTracker"
    }

    /**
     * Held weakly so the tracker does not keep the list alive; onResume does nothing once it is
     * unset or cleared.
     */
    private var recyclerView: WeakReference<RecyclerView>? = null
    /**
     * Hash set keyed by id and position through Impression.equals, so a rescan never replaces a
     * tracked card or resets its start time.
     */
    private val trackingImpressions: MutableSet<Impression> = HashSet<Impression>()

    override fun onResume() {
        (recyclerView?.get()?.layoutManager as LinearLayoutManager?)?.let {
            // Rescans the visible range so the cards on screen after a pause start with new start
            // times, since onPause emptied the set.
            analyzeAndTrackViewData(recyclerView?.get()!!, this, it.findFirstVisibleItemPosition(), it.findLastVisibleItemPosition())
        }
    }

    /**
     * Reports every tracked card before clearing, so time spent before the pause is counted once
     * and not carried across it.
     */
    override fun onPause() {
        reportAllImpressions()
        trackingImpressions.clear()
    }

    /**
     * Cards that aren't tracked are ignored. A tracked card is reported, still subject to the 300
     * ms minimum, and removed; for PIN or VIDEO_ACTION it is put back with a new start time, so
     * viewing after the action counts as a separate impression.
     */
    override fun onImpressionActionEvent(impressionActionEvent: ImpressionActionEvent) {
        trackingImpressions.firstOrNull { impressionActionEvent.id == it.id && impressionActionEvent.position == it.cardPosition }?.also { impression ->
            reportToImpressionAnalytics(impression)
            trackingImpressions.remove(impression)
            if (impressionActionEvent.impressionActionEventType.shouldTrackAfterReport()) {
                impression.startTime = System.currentTimeMillis()
                trackingImpressions.add(impression)
                L.i(IMPRESSION_TRACKER_TAG, "Impression START - cardType : ${impression.impressionAnalyticsInfo.cardType} - ${impression.identifier()}")
            }
        }
    }

    /**
     * Diff by id and position: with {A, B} tracked and [B, C] in view, C is new and A is out of
     * view, so A is reported and dropped, C starts with the scan's time, and B keeps its earlier
     * start time because the fresh copy of B is ignored.
     */
    override fun handleInViewScrollImpressions(inViewImpressions: List<Impression>) {
        // find out the new list of items to start tracking - inViewImpressions - currentlyTrackingImpressions
        val newImpressions: List<Impression> = inViewImpressions.minus(trackingImpressions)

        // find out the list of items that went off screen and to stop tracking - currentlyTrackingImpressions - inViewImpressions
        val outOfViewImpressions: Set<Impression> = trackingImpressions.minus(inViewImpressions)
        // remove the out of view ones from currently tracking list
        trackingImpressions.removeAll(outOfViewImpressions)

        // record stopping tracking the out of view ones
        reportOutOfViewImpressions(outOfViewImpressions)

        // update currently tracking list with the new list
        trackingImpressions.addAll(newImpressions)

        newImpressions.forEach {
            L.i(IMPRESSION_TRACKER_TAG, "Impression START - cardType : ${it.impressionAnalyticsInfo.cardType} - ${it.identifier()}")
        }
    }

    private fun reportOutOfViewImpressions(outOfViewImpressions: Set<Impression>) {
        outOfViewImpressions.forEach { impression ->
            reportToImpressionAnalytics(impression)
        }
    }

    /**
     * Duration is now minus startTime: with startTime 1000 and now 1250 it is 250 ms, under 300,
     * so nothing is recorded. Otherwise the duration is written into the impression's analytics
     * info, the event is built, and the group position is added as a custom parameter when set.
     */
    override fun reportToImpressionAnalytics(impression: Impression) {
        val durationFeedItemOnView = System.currentTimeMillis() - impression.startTime
        if (durationFeedItemOnView >= ImpressionTracker.IMPRESSION_TRIGGER_MIN_DURATION_MILLIS) {
            val impressionAnalyticsInfo = impression.addDurationToAnalyticsInfo(duration = durationFeedItemOnView)
            val event: ActionEvent = FeedItemImpressionAnalyticsInfo.reportAction(
                "rg.card_impression",
                impressionAnalyticsInfo
            )
            impressionAnalyticsInfo.groupPosition?.let {
                event.customParam("rg.group_position", it)
            }

            L.i(IMPRESSION_TRACKER_TAG, "Impression RECORDED - cardType : ${impressionAnalyticsInfo.cardType} - ${impression.identifier()} - duration : $durationFeedItemOnView")
        }
    }

    /**
     * Does not remove anything; onPause clears the set afterwards.
     */
    private fun reportAllImpressions() {
        trackingImpressions.forEach { impression ->
            reportToImpressionAnalytics(impression)
        }
    }

    override fun trackRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = WeakReference(recyclerView)

        // Makes the layout listener scan only on its first call, catching the cards visible after
        // the first layout. The listener stays registered; later changes come from scrolling.
        var firstTrackFlag = false
        val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!firstTrackFlag) {
                    (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                        analyzeAndTrackViewData(recyclerView, this@ImpressionTrackerImpl, it.findFirstVisibleItemPosition(), it.findLastVisibleItemPosition())
                    }

                    firstTrackFlag = true
                }
            }
        }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Each scroll step rescans the visible range, so start and stop follow position changes
        // only.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                    analyzeAndTrackViewData(recyclerView, this@ImpressionTrackerImpl, it.findFirstVisibleItemPosition(), it.findLastVisibleItemPosition())
                }
            }
        })
    }
}

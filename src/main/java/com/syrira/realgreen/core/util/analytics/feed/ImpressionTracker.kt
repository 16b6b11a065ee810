/*
 * Contract for lifecycle-aware impression tracking of RecyclerView cards. As a LifecycleObserver,
 * resume and pause drive the start and the flush of tracking, while scans of the list feed
 * handleInViewScrollImpressions.
 */
package com.syrira.realgreen.core.util.analytics.feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

interface ImpressionTracker : LifecycleObserver {

    companion object {
        /**
         * A card counts as in view only when at least this percentage of its length along the
         * scroll axis is visible.
         */
        const val IMPRESSION_TRIGGER_MIN_VIEW_PERCENTAGE = 50
        /**
         * Reported impressions shorter than this many milliseconds are dropped.
         */
        const val IMPRESSION_TRIGGER_MIN_DURATION_MILLIS = 300
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    fun handleInViewScrollImpressions(inViewImpressions: List<Impression>)
    fun reportToImpressionAnalytics(impression: Impression)
    fun onImpressionActionEvent(impressionActionEvent: ImpressionActionEvent)
    fun trackRecyclerView(recyclerView: RecyclerView)
}

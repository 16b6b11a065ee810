/*
 * Pages notifications from the repository into the offline source. The first batch replaces
 * everything stored, and each later batch is requested from the smallest sort index of the
 * previous page and appended. Each successful page moves the cursor and updates the more-items
 * flag, and until a first batch succeeds the cursor stays at -1.
 */
package com.syrira.realgreen.notificationcenter.presentation.list.presenter

import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository

import io.reactivex.Single

class BatchLoader(private val repository: NotificationCenterRepository, private val source: NotificationCenterOfflineSource){
    /**
     * Cursor passed to getNotifications, updated only when a batch succeeds.
     */
    private var lastKnownSortIndex = -1L

    var initialBatchWasLoaded  = false
        private set

    var canLoadMoreItems = true
        private set

    fun loadFirstBatch(): Single<List<OfflineNotification>> {
        return repository.getInitialNotifications(BATCH_SIZE)
            .withDefaultSchedulers()
            .doOnSuccess {
                initialBatchWasLoaded = true
                updateSortIndex(it)
                source.replaceAllWith(it)
            }
    }


    fun loadNextBatch(): Single<List<OfflineNotification>> {
        return repository.getNotifications(lastKnownSortIndex, BATCH_SIZE)
            .withDefaultSchedulers()
            .doOnSuccess {
                updateSortIndex(it)
                source.addNewNotifications(it)
            }
    }

    // The next page starts after the smallest sort index seen so far
    private fun updateSortIndex(list: List<OfflineNotification>) {
        lastKnownSortIndex = list.minBy { it.sortIndex }?.sortIndex ?: 0L
        // A short page ends paging: 50 items keep it true, and 12 items or an empty list set it
        // false. An empty list also resets the cursor to 0.
        canLoadMoreItems = list.size == BATCH_SIZE
    }

    private companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        @Deprecated("Page size of a single notifications request")
        const val BATCH_SIZE = 50
    }
}

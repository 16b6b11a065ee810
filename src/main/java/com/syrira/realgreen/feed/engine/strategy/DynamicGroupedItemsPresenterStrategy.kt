/*
 * Scopes the feed to the group fixed by groupId; loadItems and getItems match
 * GroupedItemsPresenterStrategy. getGroupItem reads the group's own stored item, and loadPage
 * fetches by URL instead of by sort cursor.
 */
package com.syrira.realgreen.feed.engine.strategy

import com.brisavio.remote.responses.THCPaginationResponse
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import io.reactivex.Single

class DynamicGroupedItemsPresenterStrategy(
    private val groupId: String,
    private val groupViewMode: FeedViewMode
) : PresenterStrategy() {
    override fun loadItems(
               feedItemsManager: FeedItemsManager,
        lastSortId: Int?, pageSize: Int?
    ): Single<List<ItemRecord>> {
        // Pages by groupId and lastSortId only, and pageSize is not passed on.
        return feedItemsManager.loadGroupedItems(groupId, lastSortId)
    }

    /**
     * Both view modes run the same query. This when must stay exhaustive, so a new FeedViewMode
     * value needs its own branch here.
     */
    override fun getItems(repository: FeedItemsRepository): IOfflineWrapper<ItemRecord> =
        when (groupViewMode) {
            FeedViewMode.HORIZONTAL -> repository.getAllItemsByGroupId(groupId)
            FeedViewMode.VERTICAL -> repository.getAllItemsByGroupId(groupId)
        }

    fun getGroupItem(repository: FeedItemsRepository): IOfflineWrapper<ItemRecord> = repository.getItemByGroupId(groupId)
    /**
     * Takes a complete URL rather than a cursor, and yields the raw pagination response, not a
     * list of records.
     */
    fun loadPage(feedItemsManager: FeedItemsManager, url: String): Single<THCPaginationResponse> =
        feedItemsManager.loadDynamicGroupedItems(url)
}

/*
 * Limits the feed to one group: getItems reads that group's stored items, and loadItems fetches
 * its pages from the network, both keyed by the groupId given at construction.
 */
package com.syrira.realgreen.feed.engine.strategy

import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import io.reactivex.Single

class GroupedItemsPresenterStrategy(
    private val groupId: String,
    private val groupViewMode: FeedViewMode
) : PresenterStrategy() {
    override fun loadItems(
                feedItemsManager: FeedItemsManager,
        lastSortId: Int?, pageSize: Int?
    ): Single<List<ItemRecord>> {
       // Only groupId and the lastSortId cursor reach the manager, and pageSize is not passed on.
       return feedItemsManager.loadGroupedItems(groupId, lastSortId)
    }

    /**
     * Both modes run the same query, but a new FeedViewMode value would still need a branch here
     * for this when to compile.
     */
    override fun getItems(repository: FeedItemsRepository): IOfflineWrapper<ItemRecord> =
        when (groupViewMode) {
            FeedViewMode.HORIZONTAL -> repository.getAllItemsByGroupId(groupId)
            FeedViewMode.VERTICAL -> repository.getAllItemsByGroupId(groupId)
        }

}

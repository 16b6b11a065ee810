/*
 * Serves the PINNED feed filter: getItems reads bookmarked items from the repository, and
 * loadItems fetches bookmarked pages from the network.
 */
package com.syrira.realgreen.feed.engine.strategy

import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import io.reactivex.Single

class BookmarkedPresenterStrategy : PresenterStrategy() {

    override fun getItems(repository: FeedItemsRepository): IOfflineWrapper<ItemRecord> =
        repository.getBookmarkedItems()

    override fun loadItems(
        feedItemsManager: FeedItemsManager,
        lastSortId: Int?, pageSize: Int?
    ): Single<List<ItemRecord>> {
        // Only the lastSortId cursor reaches the manager, and a pageSize given by the caller is
        // not passed on.
        return feedItemsManager.loadBookmarkedItems(lastSortId)
    }
}

/*
 * Produces the unfiltered feed: getItems reads every stored item from the repository, and
 * loadItems fetches pages of all items from the network.
 */
package com.syrira.realgreen.feed.engine.strategy

import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import io.reactivex.Single

class AllPresenterStrategy : PresenterStrategy() {

    override fun getItems( repository: FeedItemsRepository): IOfflineWrapper<ItemRecord> =
        repository.getAllItems()

    override fun loadItems(

        feedItemsManager: FeedItemsManager,
        lastSortId: Int?,
        pageSize: Int?
    ): Single<List<ItemRecord>> {
        // This is the only strategy here that passes pageSize on to the manager as well as the
        // lastSortId cursor.
        return feedItemsManager.loadAllItems(lastSortId, pageSize)
    }

}

/*
 * Strategy for FeedFilter.STEPS: getItems reads stored steps items, and loadItems fetches steps
 * pages by the lastSortId cursor alone, so a caller's pageSize is not passed on.
 */
package com.syrira.realgreen.feed.engine.strategy

import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import io.reactivex.Single

class StepsPresenterStrategy : PresenterStrategy() {

    override fun getItems(repository: FeedItemsRepository): IOfflineWrapper<ItemRecord> =
        repository.getStepsItems()

    override fun loadItems(
        feedItemsManager: FeedItemsManager,
        lastSortId: Int?, pageSize: Int?
    ): Single<List<ItemRecord>> {
        return feedItemsManager.loadStepsItems(lastSortId)
    }
}

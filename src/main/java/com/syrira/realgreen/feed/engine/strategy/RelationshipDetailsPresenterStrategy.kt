/*
 * getItems reads stored stress items, while loadItems fetches relationship items from the network,
 * and the empty state is turned off.
 */
package com.syrira.realgreen.feed.engine.strategy

import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.relationships.util.ContactWrapper
import io.reactivex.Single

class RelationshipDetailsPresenterStrategy(private val contactWrapper: ContactWrapper) :
    PresenterStrategy() {
    override fun getItems(repository: FeedItemsRepository): IOfflineWrapper<ItemRecord> =
        repository.getStressItems()

    override fun loadItems(
        feedItemsManager: FeedItemsManager,
        lastSortId: Int?,
        pageSize: Int?
    ): Single<List<ItemRecord>> {
        // Only the lastSortId cursor reaches the manager, and pageSize is not passed on.
        return feedItemsManager.loadRelationshipItems(lastSortId)
    }

    /**
     * Overrides the base default of true, so an empty result here shows no empty state.
     */
    override fun supportsEmptyState(): Boolean =false

}

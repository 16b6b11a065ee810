/*
 * Each subclass pairs a local repository query (getItems) with a network page load (loadItems,
 * driven by a lastSortId cursor). The companion object picks the concrete strategy from a feed
 * filter, a contact or a group id. supportsEmptyState says whether an empty result may show an
 * empty state.
 */
package com.syrira.realgreen.feed.engine.strategy

import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.relationships.util.ContactWrapper
import io.reactivex.Single

abstract class PresenterStrategy {

    /**
     * The null defaults apply to every override, because overriding functions cannot redeclare
     * default values.
     */
    abstract fun loadItems(
        feedItemsManager: FeedItemsManager,
        lastSortId: Int? = null,
        pageSize: Int? = null
    ): Single<List<ItemRecord>>

    abstract fun getItems(repository: FeedItemsRepository): IOfflineWrapper<ItemRecord>

    /**
     * RelationshipDetailsPresenterStrategy overrides this to false.
     */
    open fun supportsEmptyState():Boolean = true

    companion object {

        /**
         * This is exhaustive over FeedFilter, so a new filter will not compile until it is mapped
         * here. PINNED maps to the bookmarked strategy.
         */
        fun forFeedFilter(filter: FeedFilter): PresenterStrategy = when (filter) {
            FeedFilter.STEPS -> StepsPresenterStrategy()
            FeedFilter.SLEEP -> SleepPresenterStrategy()
            FeedFilter.ALL -> AllPresenterStrategy()
            FeedFilter.PINNED -> BookmarkedPresenterStrategy()
        }

        fun relationshipDetails(wrapper: ContactWrapper) =
            RelationshipDetailsPresenterStrategy(wrapper)

        /**
         * Always builds the vertical grouped strategy, and never the dynamic one.
         */
        fun groupStrategy(groupId: String) =
            GroupedItemsPresenterStrategy(groupId, FeedViewMode.VERTICAL)

    }

}

package com.syrira.realgreen.feed.engine.network

import com.brisavio.models.Item
import com.brisavio.models.ItemType
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.THCPaginationResponse
import com.brisavio.remote.services.ItemsService
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.tool.realminteraction.getData
import io.reactivex.Single

/**
 * Loads the feed's pages from the items service and turns them into item records. The results
 * arrive on the presenters' observe scheduler, where the repository stores them.
 */
class FeedItemsManager(private val feedItemsRepository: FeedItemsRepository) {

    private val service: ItemsService
        get() = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService

    fun loadAllItems(lastSortId: Int?, pageSize: Int?): Single<List<ItemRecord>> = load {
        service.getSortedItems(lastSortId, typeNames(ItemType.getActiveTypes()),
                pageSize ?: ItemsService.DEFAULT_NUMBER_OF_ITEMS, false)
    }

    fun loadBookmarkedItems(lastSortId: Int?): Single<List<ItemRecord>> = load {
        service.getSortedItems(lastSortId, typeNames(ItemType.getActiveTypes()), true)
    }

    fun loadStepsItems(lastSortId: Int?): Single<List<ItemRecord>> = load {
        service.getSortedItems(lastSortId, typeNames(ItemType.getStepsTypes()), false)
    }

    fun loadSleepItems(lastSortId: Int?): Single<List<ItemRecord>> = load {
        service.getSortedItems(lastSortId, typeNames(ItemType.getSleepTypes()), false)
    }

    fun loadRelationshipItems(lastSortId: Int?): Single<List<ItemRecord>> = load {
        service.getSortedItems(lastSortId, typeNames(ItemType.getRelationshipTypes()), false)
    }

    fun loadGroupedItems(groupId: String, lastSortId: Int?): Single<List<ItemRecord>> = load {
        service.getItemsOfGroup(lastSortId, typeNames(ItemType.getActiveTypes()), false, groupId)
    }

    fun loadAllItemsByIds(ids: List<String>): Single<List<ItemRecord>> =
            service.getItemsByIds(ids)
                    .map { toRecords(it) }
                    .withDefaultSchedulers()

    fun loadDynamicGroupedItems(url: String): Single<THCPaginationResponse> =
            service.getPaginationResponseOfDynamicGroup(url)
                    .withDefaultSchedulers()

    private fun load(request: () -> List<Item>): Single<List<ItemRecord>> =
            Single.fromCallable { toRecords(request()) }
                    .withDefaultSchedulers()

    /**
     * Local-only types are never asked of the server.
     */
    private fun typeNames(types: List<ItemType>): List<String> =
            types.filter { !ItemType.isLocalType(it) }.map { it.name }

    /**
     * Template and survey records whose body is not valid are left out, as the feed cannot show
     * them.
     */
    private fun toRecords(items: List<Item>): List<ItemRecord> =
            items.flatMap { ItemRecordsFactory.createItemRecords(it) }
                    .filter {
                        if (it.itemType == ItemType.TEMPLATE.id || it.itemType == ItemType.SURVEY.id) {
                            it.getData(ContentRecordData::class.java)?.body?.isValid() == true
                        } else {
                            true
                        }
                    }
}

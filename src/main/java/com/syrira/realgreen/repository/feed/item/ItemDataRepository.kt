/*
 * Reads and saves feed items. Local records come from the Realm interaction layer, saving turns an
 * item into records, and remote fetches go through the items service.
 */
package com.syrira.realgreen.repository.feed.item

import com.brisavio.models.Item
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ItemsService
import com.syrira.realgreen.core.content.ItemRepository
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction

import io.reactivex.Single

open class ItemDataRepository: ItemRepository {

    override fun getItemRecord(serverId: String): ItemRecord = ItemRealmInteraction.get(serverId)

    /**
     * The factory can build several records from one item, but only the first is returned. The
     * result is null when the list is empty.
     */
    override fun saveItemRecord(item: Item): ItemRecord? {
        val itemRecords = ItemRecordsFactory.createItemRecords(item)
        return if (itemRecords.isNotEmpty()) itemRecords[0] else null
    }

    override fun getItemRemotely(serverId: String): Single<Item> {
        // A service is created on every call rather than kept in a field.
        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService
        return service.getItemById(serverId)
    }
}

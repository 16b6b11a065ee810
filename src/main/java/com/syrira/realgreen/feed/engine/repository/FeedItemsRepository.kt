/*
 * Reads and writes feed item records in a Realm database. Top-level feed reads pass through
 * applyDefaultRules, which keeps undismissed records with no groupId, highest sortIndex first.
 * Grouped child records are read by groupId instead. Most reads return live results through
 * wrap(), while the List-returning reads detach copies with copyFromRealm. Every write runs in one
 * executeTransaction, and putDynamicItems merges one page of a paginated group into its parent
 * record and children.
 */
package com.syrira.realgreen.feed.engine.repository

import com.brisavio.models.ItemType
import com.brisavio.models.items.DynamicGroupedItem
import com.brisavio.remote.responses.THCPaginationResponse
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.wrap
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.realgreen.tool.realminteraction.setData
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

class FeedItemsRepository constructor(private val realm: Realm) {
    fun getAllItems(): IOfflineWrapper<ItemRecord> {
        val queryInterface = realm.where(ItemRecord::class.java)
        return applyDefaultRules(queryInterface)
                .findAll()
                .wrap()
    }

    /**
     * Returns at most 10 undismissed children, highest sortIndex first, while getAllItemsByGroupId
     * returns all of them in ascending order.
     */
    fun getFirstItemsByGroupId(groupId: String): IOfflineWrapper<ItemRecord> = realm
            .where(ItemRecord::class.java)
            .equalTo("dismissed", false)
            .equalTo("groupId", groupId)
            .sort("sortIndex", Sort.DESCENDING)
            .limit(10)
            .findAll()
            .wrap()

    /**
     * The group's own parent record stores the group id in contentId with the DYNAMIC_FEED_GROUP
     * type, not in groupId; limit 1 keeps the highest sortIndex match.
     */
    fun getItemByGroupId(groupId: String): IOfflineWrapper<ItemRecord> = realm
            .where(ItemRecord::class.java)
            .equalTo("dismissed", false)
            .equalTo("itemType", ItemType.DYNAMIC_FEED_GROUP.id)
            .equalTo("contentId", groupId)
            .sort("sortIndex", Sort.DESCENDING)
            .limit(1)
            .findAll()
            .wrap()

    /**
     * Same lookup as getItemByGroupId, but returns the record from findFirst, or null;
     * putDynamicItems rewrites this record.
     */
    fun getItemByGroupIdNoWrap(groupId: String): ItemRecord? = realm
            .where(ItemRecord::class.java)
            .equalTo("dismissed", false)
            .equalTo("itemType", ItemType.DYNAMIC_FEED_GROUP.id)
            .equalTo("contentId", groupId)
            .sort("sortIndex", Sort.DESCENDING)
            .findFirst()

    fun getAllItemsByGroupId(groupId: String): IOfflineWrapper<ItemRecord> = realm
            .where(ItemRecord::class.java)
            .equalTo("dismissed", false)
            .equalTo("groupId", groupId)
            .sort("sortIndex", Sort.ASCENDING)
            .findAll()
            .wrap()

    /**
     * copyFromRealm detaches the results, so the list stops updating live and can outlive the
     * Realm instance.
     */
    fun getAllItemsResults(): List<ItemRecord> {
        return realm.copyFromRealm(applyDefaultRules(realm.where(ItemRecord::class.java)).findAll())
    }

    /**
     * No sort is applied, so the order of the copies does not follow sortIndex.
     */
    fun getAllItemResultsByGroupId(groupId: String): List<ItemRecord> {
        return realm.copyFromRealm(realm.where(ItemRecord::class.java)
                .equalTo("dismissed", false)
                .equalTo("groupId", groupId)
                .findAll())
    }

    fun getBookmarkedItems(): IOfflineWrapper<ItemRecord> {
        val queryInterface = realm.where(ItemRecord::class.java)
        return applyDefaultRules(queryInterface)
                .equalTo("pinned", true)
                .findAll()
                .wrap()
    }

    fun getStepsItems(): IOfflineWrapper<ItemRecord> {
        val types = ItemType.getStepsTypes()
        return getItemsOfType(types)
    }

    fun getStressItems(): IOfflineWrapper<ItemRecord> {
        val types = ItemType.getStressTypes()
        return getItemsOfType(types)
    }

    fun getSleepItems(): IOfflineWrapper<ItemRecord> {
        val types = ItemType.getSleepTypes()
        return getItemsOfType(types)
    }

    fun getReportItems(): IOfflineWrapper<ItemRecord> {
        val types = ItemType.getReportTypes()
        return getItemsOfType(types)
    }

    fun deleteAllItems() {
        realm.executeTransaction { realm.delete(ItemRecord::class.java) }
    }

    /**
     * Returns the record found by findFirst; because of applyDefaultRules, grouped or dismissed
     * records are never matched.
     */
    fun getItemCopyById(serverId: String): ItemRecord? {
        val queryInterface = realm.where(ItemRecord::class.java)
        return applyDefaultRules(queryInterface)
                .equalTo("serverId", serverId)
                .findFirst()
    }

    fun getGroupItemCopyByServerId(groupId: String, serverId: String): ItemRecord? {
        val groupItems = getAllItemResultsByGroupId(groupId)
        groupItems.forEach {
            if (it.serverId == serverId) {
                return it
            }
        }
        return null
    }

    /**
     * No default rules apply, so every record with this serverId is removed, grouped or dismissed
     * ones included.
     */
    fun deleteItem(serverId: String) {
        realm.executeTransaction {
            realm
                    .where(ItemRecord::class.java)
                    .equalTo("serverId", serverId)
                    .findAll()
                    .deleteAllFromRealm()
        }
    }

    /**
     * The type checks are wrapped in a group so the OR does not mix with the default filters added
     * after. For [A, B]: (itemType==A OR itemType==B) AND dismissed==false AND groupId is null. An
     * empty list opens no group and only the default rules filter.
     */
    private fun getItemsOfType(types: List<ItemType>): IOfflineWrapper<ItemRecord> {
        var query = realm.where(ItemRecord::class.java)
        if (types.isNotEmpty()) query = query.beginGroup()

        for (i in types.indices) {
            //do not add or clause for first param
            if (i > 0) {
                query = query.or()
            }
            query = query.equalTo("itemType", types[i].id)
        }
        if (types.isNotEmpty()) query = query.endGroup()
        return applyDefaultRules(query).findAll().wrap()
    }

    /**
     * Grouped records are deleted too; the delete and the insert commit together or not at all.
     */
    fun replaceAllItemsWith(itemRecords: List<ItemRecord>) = realm.executeTransaction {
        realm.delete(ItemRecord::class.java)
        realm.insert(itemRecords)
    }

    fun putItems(itemRecords: List<ItemRecord>) = realm.executeTransaction {
        realm.insertOrUpdate(itemRecords)
    }

    /**
     * prevPage picks which link is copied from the response: true sets only prevPage, false only
     * nextPage. Nothing is written unless the parent group record, its data and its links all
     * exist.
     */
    fun putDynamicItems(thcPaginationResponse: THCPaginationResponse, prevPage: Boolean) {
        val insertItems = ArrayList<ItemRecord>()
        val groupId = thcPaginationResponse.groupId
        val itemRecord = getItemByGroupIdNoWrap(groupId)
        var data: DynamicGroupedItem? = null
        itemRecord?.let {
            data = it.getData(DynamicGroupedItem::class.java)
        }
        if (itemRecord != null && data != null && data!!.links != null) {
            if (prevPage) {
                data!!.links!!.prevPage = thcPaginationResponse.links?.prevPage
            } else {
                data!!.links!!.nextPage = thcPaginationResponse.links?.nextPage
            }
            // One feed item can expand into several records; each is tagged with the response's
            // groupId so the group queries find it.
            thcPaginationResponse.feedItems?.let {
                if (it.isNotEmpty()) {
                    for (feedItem in it) {
                        val items = ItemRecordsFactory.createItemRecords(feedItem)
                        for (item_temp in items) {
                            item_temp.groupId = thcPaginationResponse.groupId
                            //validate templates
                            if (item_temp.itemType == ItemType.TEMPLATE.id) {
                                val data = item_temp.getData(ContentRecordData::class.java)
                                if (data != null && data.body != null && data.body!!.isValid()) {
                                    insertItems.add(item_temp)
                                }
                            } else {
                                insertItems.add(item_temp)
                            }
                        }
                    }
                }
            }
            // The parent record goes first in the list with its updated links, saved in the same
            // transaction as the children.
            realm.executeTransaction {
                itemRecord.setData(data)
                insertItems.add(0, itemRecord)
                realm.insertOrUpdate(insertItems)
            }
        }
    }

    /**
     * Records with a groupId belong to a group and are reached only through the group queries, so
     * the top-level view leaves them out.
     */
    private fun applyDefaultRules(realmQuery: RealmQuery<ItemRecord>): RealmQuery<ItemRecord> {
        return realmQuery
                .equalTo("dismissed", false)
                .isNull("groupId")
                .sort("sortIndex", Sort.DESCENDING)
    }
}

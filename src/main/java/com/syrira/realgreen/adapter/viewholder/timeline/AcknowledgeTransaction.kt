/*
 * Realm write step that stores the given record, inserting it or replacing the stored copy that
 * has the same primary key.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.syrira.realgreen.core.record.ItemRecord
import io.realm.Realm

internal class AcknowledgeTransaction(
        private val itemRecord: ItemRecord
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(itemRecord)
    }
}

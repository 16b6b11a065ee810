/*
 * Realm row that stores a tracker data string under a unique string id, tagged by a date key and a
 * type.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrackerItemHistoryRecord : RealmObject() {

    @PrimaryKey var id: String? = null
    var dateKey: String? = null
    var type: String? = null
    var trackerInternal: String? = null

    companion object {
        /**
         * Each constant equals the name of its matching property.
         */
        const val ID_KEY = "id"
        const val DATE_KEY = "dateKey"
        const val TYPE_KEY = "type"
    }
}

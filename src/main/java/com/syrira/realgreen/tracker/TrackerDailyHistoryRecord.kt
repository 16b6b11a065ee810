/*
 * Realm row that stores a daily tracker data string, tagged by a date key and a type. A nullable
 * Int is its primary key.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrackerDailyHistoryRecord : RealmObject() {

    @PrimaryKey var id: Int? = null
    var dailyTrackerInternal: String? = null
    var dateKey: String? = null
    var type: String? = null

    companion object {
        const val TYPE_KEY = "type"
        const val DATE_KEY = "dateKey"
    }
}

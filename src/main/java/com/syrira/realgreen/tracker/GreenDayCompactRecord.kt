/*
 * Realm record of how many trackers were completed, one row per Long dateKey.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GreenDayCompactRecord() : RealmObject() {

    @PrimaryKey
    var dateKey: Long? = null
    var completedTrackers: Int? = null

    companion object {
        const val DATE_KEY = "dateKey"
    }
}

/*
 * Realm-stored chart detail for one tracker, keyed by a nullable Int id; Realm needs the class
 * open with a no-argument constructor.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChartDetailRecord() : RealmObject() {

    @PrimaryKey
    var id: Int? = null
    var trackerType: String? = null
    var displayUnit: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var insightHeader: String? = null
    var insightText: String? = null
    var period: String? = null
    var lastUpdated: Long? = null
    var pointsInternal: String? = null
    var timeUnit: String? = null
    var dateKey: String? = null
    var canBeShown: Boolean = false

    /**
     * These strings equal the property names, for field lookups in Realm queries; renaming a
     * property means updating its constant.
     */
    companion object {
        const val TRACKER_TYPE_KEY = "trackerType"
        const val DATE_KEY = "dateKey"
        const val PERIOD = "period"
        const val FROM_DATE = "fromDate"
    }
}

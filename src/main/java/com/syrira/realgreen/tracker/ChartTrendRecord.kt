/*
 * Realm-stored trend chart data; trackerType is the primary key, so there is at most one record
 * per tracker type.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChartTrendRecord() : RealmObject() {

    @PrimaryKey
    var trackerType: String? = null
    var displayUnit: String? = null
    var period: String? = null
    var collapsed: Boolean? = null
    var lastUpdated: Long? = null
    var pointsInternal: String? = null
    var dateKey: String? = null
    var canBeShown: Boolean = false

    /**
     * Property-name strings for queries, which must stay in step with the fields above.
     */
    companion object {
        const val TRACKER_TYPE_KEY = "trackerType"
        const val DATE_KEY = "dateKey"
        const val PERIOD = "period"
    }
}

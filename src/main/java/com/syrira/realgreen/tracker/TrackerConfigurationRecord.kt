/*
 * Realm row for one tracker configuration, keyed by a numeric id. It holds health flags, height,
 * date strings and a medication settings string.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrackerConfigurationRecord : RealmObject() {

    @PrimaryKey
    var id: Long = 0

    var date: String? = null
    /**
     * Nullable Boolean wrappers let each flag stay unset instead of defaulting to false.
     */
    var nonSmoker: Boolean? = null
    var diabetic: Boolean? = null
    var nonDrinker: Boolean? = null
    var heightInMeter: Double? = null
    var startDate: String? = null
    var shouldResetMedicationSettings: Boolean? = null
    var medicationSettingsInternal: String? = null

    companion object {
        const val ID_KEY = "id"
        const val DATE_KEY = "date"
    }
}

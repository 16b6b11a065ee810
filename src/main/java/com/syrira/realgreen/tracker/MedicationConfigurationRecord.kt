/*
 * Realm row that stores a medication settings string under a unique date-string primary key.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MedicationConfigurationRecord(
    @PrimaryKey var dateKey: String? = null,
    var medicationSettingsInternal: String? = null
) : RealmObject() {

    companion object {
        /**
         * Its value must equal the dateKey property name.
         */
        const val DATE_KEY = "dateKey"
    }
}

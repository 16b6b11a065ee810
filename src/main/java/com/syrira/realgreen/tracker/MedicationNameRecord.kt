/*
 * Realm row that maps a unique code to a medication name. Both fields default to empty strings.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MedicationNameRecord(
    @PrimaryKey var code: String = "",
    var name: String = ""
) : RealmObject() {

    companion object {
        const val CODE_KEY = "code"
    }
}

/*
 * Realm row for one medication, keyed by a unique code. It holds a dosage, a tracking flag and
 * code metadata.
 */
package com.syrira.realgreen.tracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MedicationRecord : RealmObject() {
    @PrimaryKey
    var code: String? = null
    /**
     * Rows created without a dosage start at 1.0 and tracked.
     */
    var dosage: Double = 1.0
    var isTracked: Boolean = true
    var name: String? = null
    var codeSystemName: String? = null
    var codeSystem: String? = null
    var form: String? = null
    var codeClass: String? = null

    companion object {
        const val CODE_KEY = "code"
    }
}

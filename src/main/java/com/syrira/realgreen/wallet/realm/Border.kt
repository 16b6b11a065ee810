/*
 * Realm-stored border style whose color may be null, while type defaults to empty.
 */
package com.syrira.realgreen.wallet.realm

import io.realm.RealmObject
import java.io.Serializable

open class Border(
    color: String? = null,
    type: String = ""
) : RealmObject(), Serializable {

    var color: String? = color

    var type: String = type
}

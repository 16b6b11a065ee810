/*
 * Serializable feed group record; selectedPosition is body-declared, so data-class equality omits
 * it, and Realm ignores it.
 */
package com.syrira.realgreen.database.model.feed

import io.realm.annotations.Ignore
import java.io.Serializable

data class GroupItemRecordData(
    var groupTitle: String?,
    var groupSubtitle: String?,
    var groupId: String?,
    var groupDecorations: MutableList<String>?,
    var groupDetailsPageDecorations: MutableList<String>?
    ): Serializable {
    @Ignore
    var selectedPosition: Int = 0
}

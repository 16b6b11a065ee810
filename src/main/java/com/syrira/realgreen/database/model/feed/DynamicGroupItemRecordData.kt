/*
 * Serializable feed group record; the "_links" JSON key maps to links, and Realm's @Ignore
 * excludes selectedPosition from persistence.
 */
package com.syrira.realgreen.database.model.feed

import com.brisavio.models.items.Links
import com.google.gson.annotations.SerializedName
import io.realm.annotations.Ignore
import java.io.Serializable

data class DynamicGroupItemRecordData(
    var groupTitle: String?,
    var groupSubtitle: String?,
    var groupId: String?,
    var focusedItemId: String?,
    @SerializedName("_links")
    var links: Links?,
    var groupWidth: String?,
    var groupDecorations: MutableList<String>?,
    var groupDetailsPageDecorations: MutableList<String>?,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out.
     */
    @Ignore
    var selectedPosition: Int = 0
}

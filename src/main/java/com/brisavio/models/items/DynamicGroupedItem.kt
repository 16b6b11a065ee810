/*
 * Holds a group of feed items with its titles, decorations, width and paging links, usable
 * wherever an Item is expected.
 */
package com.brisavio.models.items

import com.brisavio.models.Item
import com.google.gson.annotations.SerializedName

/**
 * Gson reads links from the JSON key _links.
 */
data class DynamicGroupedItem(
    var id: String,
    var feedContentType: String,
    var groupId: String?,
    var groupTitle: String?,
    var groupSubtitle: String?,
    var focusedItemId: String?,
    @SerializedName("_links") var links: Links?,
    var groupDecorations: List<String>?,
    var groupMembers: List<Item>?,
    var groupWidth: String?,
    var groupDetailsPageDecorations: List<String>?
) :
    Item()

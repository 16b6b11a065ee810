/*
 * Gson-mapped page of feed items with its links, group id and served page, where only groupId is
 * non-nullable.
 */
package com.brisavio.remote.responses

import com.brisavio.models.Item
import com.brisavio.models.items.Links
import com.brisavio.models.items.Page
import com.google.gson.annotations.SerializedName

data class THCPaginationResponse(
    @SerializedName("_links")
    var links: Links?,
    var groupId: String,
    var servedLink: Page?,
    var feedItems: List<Item>?
)

/*
 * Groups member items under a title, subtitle, id and decorations, without DynamicGroupedItem's
 * links, width or focused item.
 */
package com.brisavio.models.items

import com.brisavio.models.Item

data class GroupedItem(
        var groupTitle: String?,
        var groupSubtitle: String?,
        var groupId: String?,
        var groupDecorations: List<String>?,
        var groupMembers: List<Item>?,
        var groupDetailsPageDecorations: List<String>?
) : Item()

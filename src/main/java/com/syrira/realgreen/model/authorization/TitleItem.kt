/*
 * Section-header ListItem of type 1 whose title is sectionTitle.
 */
package com.syrira.realgreen.model.authorization

data class TitleItem(private val sectionTitle: String) : ListItem {

    override val type: Int
        get() = 1

    override val title: String
        get() = sectionTitle
}

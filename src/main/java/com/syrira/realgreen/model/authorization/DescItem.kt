/*
 * ListItem kind with type fixed at 3, adding an optional full description and more-info title.
 */
package com.syrira.realgreen.model.authorization

interface DescItem : ListItem {

    override val type: Int
        get() = 3

    override val title: String

    val fullDesc: String?

    val moreInfoTitle: String?

}

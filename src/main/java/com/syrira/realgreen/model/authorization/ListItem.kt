/*
 * Common list-row shape: an Int type code and a title.
 */
package com.syrira.realgreen.model.authorization

interface ListItem {

    /**
     * Values fixed in this package: 1 TitleItem, 2 EmpItem, 3 DescItem.
     */
    val type: Int

    val title: String

}

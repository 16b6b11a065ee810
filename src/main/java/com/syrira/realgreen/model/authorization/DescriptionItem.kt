/*
 * Concrete DescItem that exposes its private constructor values under the interface's property
 * names.
 */
package com.syrira.realgreen.model.authorization

data class DescriptionItem(private val shortDescription: String,
                           private val fullDescription: String?,
                           override val moreInfoTitle: String?) : DescItem {

    /**
     * shortDescription is non-null, so it can back ListItem's non-null title directly.
     */
    override val title: String
        get() = shortDescription


    override val fullDesc: String?
        get() = fullDescription
}

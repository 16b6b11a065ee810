package com.syrira.realgreen.core.model

import java.io.Serializable

/**
 * What every content card in the feed keeps: which content it is and how its card shows it.
 */
open class GeneralArticleItemRecordData : Serializable {
    var id: String? = null
    var contentTypeName: String? = null
    var title: String? = null
    var thumbnailUrl: String? = null
    var publishDate: Long? = null
}

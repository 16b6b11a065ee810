package com.syrira.realgreen.core.model

/**
 * An article card: its text, author and web address, and the id of its video when it has one.
 */
class ArticleItemRecordData : GeneralArticleItemRecordData() {
    var htmlBody: String? = null
    var author: String? = null
    var url: String? = null
    var description: String? = null
    var videoId: String? = null
}

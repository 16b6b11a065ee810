/*
 * Mutable record of one attachment: reference, content id and type, with an optional thumbnail and
 * title.
 */
package com.brisavio.messaging

data class Attachments(
    var reference: String,
    var contentId: String,
    var thumbnail: String?,
    var title: String?,
    var type: String
)

/*
 * Mutable holder for an id, title and teaser; any may be null.
 */
package com.brisavio.models.content

data class VideoInfo(
    var id: String?,
    var title: String?,
    var teaser: String?
)

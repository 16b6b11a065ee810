/*
 * One followed or recommended item, where followed defaults to true and isRecommended to false.
 */
package com.brisavio.remote.responses

class FollowContent(
    val id: String,
    val type: String,
    var followed: Boolean = true,
    var isRecommended: Boolean = false,
    val title: String,
    var webUrl: String? = "",
    val thumbnailUrl: String,
    var summary: String? = null,
    var body: String? = null,
)

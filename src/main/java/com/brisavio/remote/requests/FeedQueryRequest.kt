/*
 * Wraps the list of string ids sent in a feed query.
 */
package com.brisavio.remote.requests

data class FeedQueryRequest(
    val ids: List<String>
)

/*
 * Bundles an item id with two flags; only dgRefreshOnScroll is reassignable.
 */
package com.syrira.realgreen.feed.engine.adapter

data class SocketHolder(
    var dgRefreshOnScroll : Boolean,
    val itemId: String,
    val focusIdChanged: Boolean
)

/*
 * Declares the loading and end-reached flags for paging at both ends of a feed.
 */
package com.syrira.realgreen.feed.engine.adapter

interface BiDirectionalPaginationListener {
    var isEndOfTop: Boolean
    var isEndOfBottom: Boolean
    var isLoadingTop: Boolean
    var isLoadingBottom: Boolean
}

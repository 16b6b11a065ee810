/*
 * List contract that can also warn that sorting is limited to a maximum page size.
 */
package com.syrira.realgreen.screen.phr.detail

interface IPHRSectionListView<T> : IPHRListView<T> {
    fun showSortingWarning(maxSortPageSize: Int)
}

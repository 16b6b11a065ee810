/*
 * Lets a paged list show a loading state, end it, and ask whether it is loading.
 */
package com.syrira.realgreen.core.adapter

interface PaginationListener {
    fun showLoading()
    fun loadingFinished()
    fun isLoading(): Boolean
}

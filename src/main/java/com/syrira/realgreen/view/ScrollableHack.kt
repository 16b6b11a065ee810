package com.syrira.realgreen.view

/**
 * Lets a view's scrolling be switched on or off.
 */
interface ScrollableHack {

    /**
     * True enables scrolling, false disables it.
     */
    fun setScrollable(scrollable: Boolean)
}

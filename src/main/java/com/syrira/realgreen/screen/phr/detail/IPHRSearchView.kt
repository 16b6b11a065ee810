/*
 * Search contract that shows suggestions of type T, where a null list is allowed, and toggles a
 * clear button.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRSearchView<T> : IPHRSectionView {

    fun showSuggestedItems(items: List<T>?)

    fun setClearButtonVisibility(isVisible: Boolean)
}

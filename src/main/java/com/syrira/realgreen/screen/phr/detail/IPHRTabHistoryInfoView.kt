/*
 * Contract for a tabbed history screen whose view pager is set up from one section.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRTabHistoryInfoView<T> : IPHRSectionView {
    fun setupViewPager(hpSection: T)
}

/*
 * History list of lab test sections that can also navigate to the main section list.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection

interface IPHRLabTestsHistoryListView : IPHRListView<HPLabTestsSection> {
    fun toMainSectionList()
}

/*
 * History list of sections that can also navigate back to the main section list.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection

interface IPHRCipHistoryListView : IPHRListView<HPCipSection> {
    fun toMainSectionList()
}

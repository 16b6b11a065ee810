/*
 * Gives an implementer a settable header view model to delegate to.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header

interface DashboardHeaderViewModelAccessor {
    var headerViewModel: DashboardHeaderViewModel
}

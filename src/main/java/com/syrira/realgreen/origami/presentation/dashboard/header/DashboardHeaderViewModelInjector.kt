/*
 * Builds the header view model through DashboardHeaderViewModelFactory on construction; being a
 * var, it can be replaced.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header

class DashboardHeaderViewModelInjector : DashboardHeaderViewModelAccessor {
    override var headerViewModel: DashboardHeaderViewModel =
        DashboardHeaderViewModelFactory().create(DashboardHeaderViewModelImpl::class.java)

}

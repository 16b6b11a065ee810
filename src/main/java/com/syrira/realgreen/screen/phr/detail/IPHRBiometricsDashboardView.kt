/*
 * Dashboard contract that displays a list of biometrics sections and can reset that list.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.base.phr.IPHRSectionView
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection

interface IPHRBiometricsDashboardView : IPHRSectionView {
    fun showItems(items: List<HPBiometricsSection>)
    fun resetList()
}

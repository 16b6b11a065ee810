/*
 * Declares the callbacks the presenter uses to drive the doctor filter screen: the loader, the
 * result list, the chip count with refreshed options, and a generic error.
 */
package com.syrira.realgreen.screen.search.doctorsfilter

import com.brisavio.models.DefaultFilterOptions
import com.brisavio.models.content.Provider
import com.syrira.realgreen.core.mvp2.MvpView

interface DoctorFilterView: MvpView {
    fun showProgress(show: Boolean)
    fun loadDoctorsData(data: List<Provider>)
    fun updateSpecialities(filtersSize: Int, filterList: List<DefaultFilterOptions>)
    fun showErrorMessage()
}

/*
 * Callbacks that DoctorsListPresenter calls to toggle the loader, show provider results or report
 * a failed search.
 */
package com.syrira.realgreen.screen.search

import com.brisavio.remote.responses.SearchConvertor
import com.syrira.realgreen.core.mvp2.MvpView

interface DoctorListView: MvpView {

    fun showProgress(show: Boolean)

    fun loadDoctorsData(data : SearchConvertor)

    fun showErrorMessage()

}

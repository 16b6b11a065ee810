/*
 * Fetches providers for a term and optional coordinates from SearchRepository, then reports
 * progress, results or failure to the attached DoctorListView.
 */
package com.syrira.realgreen.screen.search

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.search.repository.SearchRepository

class DoctorsListPresenter(val repository: SearchRepository): MvpPresenter<DoctorListView>() {

    override fun onViewAttached() {
        //NO-OP
    }

    fun getProvidesList(term: String, latitude: Double?, longitude: Double?) {
        if (isViewAttached) view.showProgress(true)
        addDisposable(
            repository.getProvidersRemotely(term, latitude, longitude, null)
                .withDefaultSchedulers()
                .doFinally {
                    if (isViewAttached) view.showProgress(false)
                }
                .subscribe({
                    if (isViewAttached) view.loadDoctorsData(it)
                }, {
                    L.e(it)
                    if (isViewAttached) view.showErrorMessage()
                })
        )
    }

}

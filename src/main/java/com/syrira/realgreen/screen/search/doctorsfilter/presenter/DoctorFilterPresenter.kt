/*
 * Fetches provider search results narrowed by the specialties the user picked, then pushes the
 * doctors and a rebuilt specialty filter back to the attached view. getProvidesList turns the
 * selected options into titles and runs the repository request on the default schedulers, showing
 * progress around it. getFilterOptionData rebuilds the options from the response and marks the
 * ones the server reports as selected. Every view call checks isViewAttached, because the response
 * can arrive after the view detaches.
 */
package com.syrira.realgreen.screen.search.doctorsfilter.presenter

import com.brisavio.models.DefaultFilterOptions
import com.brisavio.models.content.Provider
import com.brisavio.remote.responses.SearchConvertor
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.FilterUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.search.doctorsfilter.DoctorFilterView
import com.syrira.realgreen.search.repository.SearchRepository

class DoctorFilterPresenter(val repository: SearchRepository): MvpPresenter<DoctorFilterView>() {
    override fun onViewAttached() {
    }

    fun getProvidesList(term: String, latitude: Double?,
                        longitude: Double?, filterList: List<DefaultFilterOptions>) {
        if (isViewAttached) view.showProgress(true)
        // Only the titles of selected options are sent, so if nothing is selected the request
        // carries an empty list.
        val selectedSpecialties = filterList
            .filter { it.isSelected }
            .map { it.title() }
        val succes = repository.getProvidersRemotely(term, latitude, longitude, selectedSpecialties)
            .withDefaultSchedulers()
            .doFinally {
                // doFinally runs after both success and error, so the progress indicator is hidden
                // on either path.
                if (isViewAttached) view.showProgress(false)
            }
            .subscribe({ content: SearchConvertor ->
                val filterOptions = getFilterOptionData(
                    content.additionalInfo.specialty,
                    content.additionalInfo.selected
                )
                if (isViewAttached) {
                    // The count comes from the server's selected list, not from the filterList
                    // passed in.
                    view.updateSpecialities(
                        content.additionalInfo.selected.size, filterOptions
                    )
                    view.loadDoctorsData(content.results as List<Provider>)
                }
            }, { exception ->
                L.e(exception)
                if (isViewAttached) view.showErrorMessage()
            })
        addDisposable(disposable = succes)
    }

    private fun getFilterOptionData(
        specialityList: List<String>,
        selectedList: List<String>
    ): List<DefaultFilterOptions> {
        val list = FilterUtil.getListForOptions(specialityList)
        for (option in list) {
            // Matching is by exact title, so specialties [A, B] with selected [B] marks only B,
            // and a selected title missing from the specialty list marks nothing.
            if (selectedList.contains(option.title())){
                option.isSelected = true
            }
        }
        return list }
}

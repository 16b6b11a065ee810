/*
 * Drives the list of active secondary profiles. Attaching a view loads all dependants and presents
 * only activeProfiles. Deleting one goes through the profile-based repository overload, reports
 * the deletion by dependentId and removes the row from the view.
 */
package com.syrira.realgreen.feature_shp.presenter

import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.models.activeProfiles
import com.syrira.realgreen.feature_shp.reportProfileDeleted
import com.syrira.realgreen.feature_shp.repository.ShpRepository
import com.syrira.realgreen.feature_shp.view.contracts.ShpsListView

class ShpsListPresenter : RxPresenter<ShpsListView>() {

    private val shpRepository: ShpRepository = ShpRepository()

    override fun onViewAttached() = fetchDependents()

    private fun fetchDependents() {
        // The view is captured when the fetch starts
        val view = this.view
        inBackground(shpRepository.fetchDependants()) { it: List<SecondaryProfile> ->
            view.present(it.activeProfiles)
        }
    }

    fun delete(profile: SecondaryProfile) {
        inParallel(shpRepository.deleteDependents(profile)) {
            reportProfileDeleted(profile.dependentId)
            // Reads the view current when the delete completes, unlike the fetch, which keeps the
            // view from its start.
            view.remove(profile)
        }
    }
}

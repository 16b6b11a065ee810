/*
 * Backs the edit screen for the one secondary profile whose id is shpId. Attaching a view loads
 * all dependants and presents the matching profile through requireProfile. Delete and save forward
 * to ShpRepository, then notify the view or call the caller's onSave callback.
 */
package com.syrira.realgreen.feature_shp.presenter

import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.models.requireProfile
import com.syrira.realgreen.feature_shp.repository.ShpRepository
import com.syrira.realgreen.feature_shp.view.contracts.ShpEditView

class ShpEditPresenter(private val shpId: String) : RxPresenter<ShpEditView>() {

    private val shpRepository = ShpRepository()

    override fun onViewAttached() {
        inBackground(shpRepository.fetchDependants()) { profiles: List<SecondaryProfile> ->
            view.present(profiles.requireProfile(shpId))
        }
    }

    fun deleteProfile() {
        // A String argument selects the id-based delete overload.
        inBackground(shpRepository.deleteDependents(shpId)) { _: Boolean ->
            view.profileDeleted()
        }
    }

    fun saveChanges(dependent: SecondaryProfile, onSave: () -> Unit) {
        inParallel(shpRepository.patchDependants(dependent)) {
            onSave()
        }
    }
}

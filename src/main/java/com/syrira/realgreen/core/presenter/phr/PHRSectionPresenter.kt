/*
 * Extends the base presenter with a section category that is read from the view each time one
 * attaches.
 */
package com.syrira.realgreen.core.presenter.phr

import com.syrira.realgreen.core.base.phr.IPHRSectionView
import com.syrira.realgreen.core.type.healthprofile.HealthCategory

abstract class PHRSectionPresenter<IView: IPHRSectionView>(
    val dependentId: String? = null
) : PHRBasePresenter<IView>() {

    protected lateinit var sectionCategory: HealthCategory

    override fun onViewAttached() {
        super.onViewAttached()
                // Assigned only after the base attach, so reading it before the first attach
                // throws.
                sectionCategory = view.sectionCategory
    }

}

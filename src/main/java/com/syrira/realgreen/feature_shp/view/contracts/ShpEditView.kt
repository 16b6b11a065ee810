/*
 * This is the view contract for editing one secondary profile: it shows the profile and reports
 * that it was deleted.
 */
package com.syrira.realgreen.feature_shp.view.contracts

import com.syrira.realgreen.core.mvp2.RxMvp
import com.syrira.realgreen.feature_shp.models.SecondaryProfile

interface ShpEditView: RxMvp {
    fun present(profile: SecondaryProfile)
    fun profileDeleted()
}

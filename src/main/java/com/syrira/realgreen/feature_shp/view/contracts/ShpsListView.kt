/*
 * This is the view contract for the secondary profile list: it presents the whole list and removes
 * a single profile from it.
 */
package com.syrira.realgreen.feature_shp.view.contracts

import com.syrira.realgreen.core.mvp2.RxMvp
import com.syrira.realgreen.feature_shp.models.SecondaryProfile

interface ShpsListView: RxMvp {
    fun present(secondaryProfiles: List<SecondaryProfile>)
    fun remove(profile: SecondaryProfile)
}

/*
 * Builds the allergies detail screen on a tabbed history/info base typed to allergy results and
 * the allergies section. makeInstance stores the ALLERGIES section meta and the section data in
 * the arguments bundle. The overrides give the base its tab title, the history list screen and the
 * per-item info screen.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import com.syrira.phr.models.HPAllergyResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPAllergiesSection
import kotlin.jvm.JvmStatic

class PHRAllergiesViewActivity(dependentId: String? = null) :
    PHRTabHistoryInfoActivity<HPAllergyResult, HPAllergiesSection, PHRSectionMeta>(dependentId) {

    companion object {
        @JvmStatic
        fun makeInstance(data: HPAllergiesSection, dependentId: String? = null) =
            PHRAllergiesViewActivity(dependentId).apply {
                // Both values are keyed by the base classes' constants, so whatever reads them
                // back must use the same keys.
                arguments = Bundle().apply {
                    putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, PHRSectionMeta.ALLERGIES)
                    putSerializable(PHRBaseActivity.EXTRA_PHR_DATA, data)
                }
            }
    }

    override fun getListTabTitle() = getString(R.string.tab_phr_details)

    /**
     * The history screen gets the same dependentId, so it is scoped to the same person as this
     * screen.
     */
    override fun getHistoryListActivity() =
        PHRAllergiesComboHistoryActivity(dependentId)

    override fun getItemInfoActivity(): PHRTabInfoActivity<HPAllergyResult, HPAllergiesSection> =
        PHRTabInfoActivity()
}

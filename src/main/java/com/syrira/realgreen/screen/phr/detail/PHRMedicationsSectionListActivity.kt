/*
 * Lists the saved medication entries for the given dependent id, which may be null, with the
 * adapter starting empty. The presenter is created with that dependent id. Tapping a row opens
 * that entry's detail screen, and the add action opens medication search, both through Navigator
 * with the same id, so every screen reached from here acts on the same dependent's records.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.adapter.PHRMedicationsListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRMedicationItemHolder
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.PHRMedicationsListPresenter
import com.syrira.realgreen.util.Navigator

class PHRMedicationsSectionListActivity(dependentId: String? = null) :
    PHRSectionListActivity<HPMedicationResult, HPMedicationSection, PHRMedicationItemHolder>(dependentId) {

    companion object {
        @JvmStatic
        fun makeInstance(dependentId: String? = null): PHRMedicationsSectionListActivity {
            val activity = PHRMedicationsSectionListActivity(dependentId)
            // Set before the instance is returned so the section meta is already in the arguments
            // when the screen initializes.
            activity.arguments = Bundle().apply {
                putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, PHRSectionMeta.MEDICATIONS)
            }
            return activity
        }
    }

    /**
     * Unlike the search screen's presenter, this one receives the dependent id when it is created.
     */
    override fun createPresenter(): PHRMedicationsListPresenter = PHRMedicationsListPresenter(dependentId = dependentId)

    override fun createAdapter(): PHRMedicationsListAdapter = PHRMedicationsListAdapter(emptyList())

    /**
     * Keeps the dependent id on the detail route; dropping it would open the entry outside the
     * current dependent's context.
     */
    override val toItemDetails: ItemClickListener<HPMedicationSection> = object : ItemClickListener<HPMedicationSection> {
        override fun onClick(item: HPMedicationSection) {
            Navigator.toMedicationDetail(activity, item, dependentId)
        }
    }

    /**
     * A lambda property, so the base class can call it without knowing the medications route.
     */
    override val toAddItem: () -> Unit = {
        Navigator.toMedicationsSearch(activity, dependentId)
    }

}

/*
 * Specializes the generic search screen for medications. The factory stores the MEDICATIONS
 * section meta in the instance's arguments, and the presenter and adapter supply and list the
 * matching entries. Tapping an entry opens the add/edit screen with a new medication section built
 * around the picked entry, passing the same dependent id. When the entry carries a match value, a
 * manual medication search action is also reported to analytics after the navigation call.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.adapter.PHRMedicationsSearchAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRSuggestedMedicationItemHolder
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.PHRMedicationsSearchPresenter
import com.syrira.realgreen.util.Navigator

class PHRMedicationsSearchActivity(dependentId: String? = null) :
    PHRSearchActivity<CIMedicationDetailData, PHRSuggestedMedicationItemHolder>(dependentId) {

    companion object {
        @JvmStatic
        fun makeInstance(dependentId: String? = null): PHRMedicationsSearchActivity {
            val activity = PHRMedicationsSearchActivity(dependentId)
            // The meta goes into the arguments bundle under the shared section-meta key before the
            // instance is returned, so it is present when the screen sets itself up.
            activity.arguments = Bundle().apply {
                putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, PHRSectionMeta.MEDICATIONS)
            }
            return activity
        }
    }

    override fun createPresenter(): PHRMedicationsSearchPresenter = PHRMedicationsSearchPresenter()

    override fun createAdapter(): PHRMedicationsSearchAdapter = PHRMedicationsSearchAdapter(emptyList())

    override fun onItemClick(item: CIMedicationDetailData) {
        // Only the second constructor slot carries data; the other four are null, so the add/edit
        // screen starts from the picked search result alone.
        val medication = HPMedicationSection(null, item, null, null, null)
        Navigator.toMedicationAddEdit(activity, medication, dependentId)
        // run executes only when match is non-null, so picking an entry without a match still
        // navigates but sends no analytics event.
        item.match?.run { GeneralSearchAnalytics.reportSearchAction("rg.fad",
                GeneralSearchAnalytics.SearchType.MANUAL,
                this,
                GeneralSearchAnalytics.SearchContent.MEDICATION) }
    }
}

/*
 * A list screen for allergy sections, created with an optional dependent id. That id is passed to
 * the presenter and to every navigation call. Tapping a section opens its view screen, and the add
 * action opens the allergies search screen. Deletes are reported to allergy analytics with the
 * item code.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import com.syrira.phr.models.HPAllergyResult
import com.syrira.realgreen.adapter.PHRAllergiesListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRAllergiesItemHolder
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPAllergiesSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRAllergiesListPresenter
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.util.analytics.phr.AllergiesAnalytics
import kotlin.jvm.JvmStatic

class PHRAllergiesSectionListActivity(dependentId: String? = null) :
    PHRSectionListActivity<HPAllergyResult, HPAllergiesSection,
            PHRAllergiesItemHolder>(dependentId) {
    companion object {
        //exposed creator
        @JvmStatic
        fun makeInstance(dependentId: String? = null): PHRAllergiesSectionListActivity {
            // Arguments carry the allergies section meta under the same key as the search screen.
            return PHRAllergiesSectionListActivity(dependentId).apply {
                arguments = Bundle().apply {
                    putSerializable("extra_phr_section_meta", PHRSectionMeta.ALLERGIES)
                }
            }
        }
    }

    override fun createPresenter(): PHRAllergiesListPresenter {
        return PHRAllergiesListPresenter(dependentId)
    }

    override fun createAdapter(): PHRAllergiesListAdapter {
        // The list starts empty, and this adapter gets false where the history screen passes true.
        return PHRAllergiesListAdapter(false, emptyList())
    }

    /**
     * Clicks open the view screen for the tapped section, keeping the dependent id.
     */
    override val toItemDetails: ItemClickListener<HPAllergiesSection> = object : ItemClickListener<HPAllergiesSection> {
        override fun onClick(item: HPAllergiesSection) {
            Navigator.toAllergiesView(activity, item, dependentId)
        }
    }

    override val toAddItem: () -> Unit = {
        Navigator.toAllergiesSearch(activity, dependentId)
    }

    override fun reportDelete(code: String?) {
        AllergiesAnalytics.reportDelete(code)
    }
}

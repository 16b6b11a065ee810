/*
 * Lists a section's history of records. Tapping an entry opens the duplicate/edit screen for that
 * entry. The add action opens the same screen with the record from this screen's own extras, after
 * its date and note are reset. The presenter gets the same dependentId, so the list and the
 * screens it opens refer to the same dependent.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.HPResult
import com.syrira.realgreen.adapter.PHRCipListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRCipItemHolder
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRCipHistoryListPresenter
import com.syrira.realgreen.util.Navigator

class PHRCipHistoryListActivity(
        dependentId: String? = null
) : PHRListActivity<HPResult, HPCipSection, PHRCipItemHolder, PHRCipHistoryListPresenter, IPHRCipHistoryListView, PHRSectionMeta.PHRCipSectionMeta>(
        dependentId
),
    IPHRCipHistoryListView {

    override fun createPresenter() = PHRCipHistoryListPresenter(dependentId)

    /**
     * The adapter starts with an empty list, and the section category and flag are fixed when it
     * is built.
     */
    override fun createAdapter() = PHRCipListAdapter(
        sectionCategory,
        true,
        emptyList()
    )

    override val toItemDetails: ItemClickListener<HPCipSection> = object : ItemClickListener<HPCipSection> {
        override fun onClick(item: HPCipSection) {
            // The tapped item is passed along with the same section meta and dependentId.
            Navigator.toCipDupEdit(activity, phrSectionMeta, item, dependentId)
        }
    }


    // Opens the current record as a new entry with its date and note cleared.
    override val toAddItem: () -> Unit = {
        Navigator.toCipDupEdit(
            activity,
            phrSectionMeta,
            getBundleExtraPhrData<HPCipSection>().apply {
                // hpRecord!! throws NullPointerException if the extras record has no hpRecord. The
                // date is set to zero and the note to null before the edit screen gets the record.
                hpRecord!!.apply {
                    observationDate = 0
                    note = null
                }
            },
            dependentId
        )
    }


    /**
     * Going back to the main section list only pops the back stack; it does not open a new screen.
     */
    override fun toMainSectionList() {
        popBackImmediate()
    }
}

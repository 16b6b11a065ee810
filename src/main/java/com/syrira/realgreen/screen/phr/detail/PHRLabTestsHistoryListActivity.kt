/*
 * Shows the history entries of one lab test, using the shared list base with a presenter scoped to
 * dependentId. The list offers no add action. Tapping an entry opens the editable detail screen
 * for that entry, and returning to the main list simply pops the back stack.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.HPLabTestsResult
import com.syrira.realgreen.adapter.PHRLabTestsListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRLabTestsItemHolder
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRLabTestsHistoryListPresenter
import com.syrira.realgreen.util.Navigator

class PHRLabTestsHistoryListActivity(dependentId: String? = null) :
        PHRListActivity<HPLabTestsResult, HPLabTestsSection, PHRLabTestsItemHolder, PHRLabTestsHistoryListPresenter,
                IPHRLabTestsHistoryListView, PHRSectionMeta>(dependentId), IPHRLabTestsHistoryListView {

    /**
     * Typed Nothing? and set to null, so this list supplies no add handler.
     */
    override val toAddItem: Nothing? = null

    override val toItemDetails: ItemClickListener<HPLabTestsSection> = object :
                ItemClickListener<HPLabTestsSection> {
            override fun onClick(item: HPLabTestsSection) {
                Navigator.toLabTestsDetail(activity, item)
            }
        }

    override fun createPresenter() = PHRLabTestsHistoryListPresenter(dependentId)

    /**
     * The adapter starts empty and passes true where the section list passes false.
     */
    override fun createAdapter() = PHRLabTestsListAdapter(sectionCategory, true, emptyList())

    override fun toMainSectionList() {
        popBackImmediate()
    }
}

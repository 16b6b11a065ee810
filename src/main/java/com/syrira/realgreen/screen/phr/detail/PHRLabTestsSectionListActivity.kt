/*
 * Shows the top-level list of lab test sections for the user or a given dependentId. It adds an
 * info menu item that opens a full-screen explanation dialog, and it hands every other menu click
 * to the base class listener. Tapping a section opens the tabbed view for that section, passing
 * the same dependentId along. makeInstance puts only the section meta into arguments, while
 * dependentId travels through the constructor.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.syrira.phr.models.HPLabTestsResult
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.PHRLabTestsListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRLabTestsItemHolder
import com.syrira.realgreen.core.tool.FullscreenInformationDialog
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRLabTestsListPresenter
import com.syrira.realgreen.util.Navigator

class PHRLabTestsSectionListActivity(dependentId: String? = null) :
        PHRSectionListActivity<HPLabTestsResult, HPLabTestsSection, PHRLabTestsItemHolder>(dependentId) {

    override val toAddItem: Nothing? = null

    override val toItemDetails: ItemClickListener<HPLabTestsSection> = object :
                ItemClickListener<HPLabTestsSection> {
            override fun onClick(item: HPLabTestsSection) {
                Navigator.toLabTestsView(activity, item, dependentId)
            }
        }

    /**
     * Inside the object expression a plain super would refer to the listener's own supertype, so
     * super@PHRLabTestsSectionListActivity is needed to reach the base activity's handler for
     * non-info items.
     */
    override fun getOnAddEditClickListener(): Toolbar.OnMenuItemClickListener = object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                return if (item.itemId == R.id.menu_item_info) {
                    showAboutDialog()
                    true
                } else {
                    super@PHRLabTestsSectionListActivity.getOnAddEditClickListener().onMenuItemClick(item)
                }
            }
        }

    override fun createPresenter() = PHRLabTestsListPresenter(dependentId)

    /**
     * The adapter starts empty and passes false where the history list passes true.
     */
    override fun createAdapter() = PHRLabTestsListAdapter(sectionCategory, false, emptyList())

    override fun showAddEditMenu() {
        val toolbar = bindToolbar!!

        // menu_info is inflated before the base class adds its own items, so the info item is
        // added first.
        toolbar.inflateMenu(R.menu.menu_info)
        super.showAddEditMenu()
    }

    private fun showAboutDialog() {
        // If no activity is attached, the let block is skipped and no dialog is shown.
        activity?.let { activity ->
            FullscreenInformationDialog.newInstance(R.string.phr_lab_tests_what_are,
                    R.string.phr_lab_tests_empty_description, R.drawable.ic_tofu_lab_tests, R.string.btn_got_it_exclamation)
                    .show(activity.supportFragmentManager, "dialog")
        }
    }

    companion object {
        @JvmStatic
        fun makeInstance(dependentId: String? = null) = PHRLabTestsSectionListActivity(dependentId).apply {
            arguments = Bundle().apply {
                putSerializable("extra_phr_section_meta", PHRSectionMeta.LABTESTS)
            }
        }
    }
}

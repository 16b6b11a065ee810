/*
 * Shows the history of one allergy record as a list, with a header for its title, severity and
 * notes and a footer with a delete-all button. initialize builds both views once after the base
 * setup. updateHeader fills the header from a record and attaches both views to the adapter, and
 * resetList detaches them before the base reset. Switching edit mode enables or disables the
 * header inputs, and leaving edit mode asks the presenter to check for new data. The presenter
 * reads the edited severity and notes back through getSeverityIdx and getNotesText.
 */
package com.syrira.realgreen.screen.phr.detail

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syrira.phr.models.CICipSuggestionData
import com.syrira.phr.models.HPAllergyResult
import com.syrira.phr.models.HPAllergySeverity
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.PHRAllergiesListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRAllergiesItemHolder
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.util.clearTint
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPAllergiesSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRAllergiesComboHistoryPresenter
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.util.PhrUtil
import com.syrira.realgreen.util.analytics.phr.AllergiesAnalytics

class PHRAllergiesComboHistoryActivity(dependentId: String? = null) :
    PHRListActivity<HPAllergyResult, HPAllergiesSection, PHRAllergiesItemHolder, PHRAllergiesComboHistoryPresenter, IPHRAllergiesComboHistoryView, PHRSectionMeta>(dependentId),
    IPHRAllergiesComboHistoryView {
    /**
     * Rows here have no detail target, unlike the section list, where tapping opens the allergy
     * view.
     */
    override val toItemDetails: Nothing? = null
    override val needResponsiveEditText: Boolean = true

    /**
     * Adding starts from the current record through the presenter rather than opening the search
     * screen.
     */
    override val toAddItem: () -> Unit = {
        presenter.cloneRecord()
    }

    override fun createPresenter(): PHRAllergiesComboHistoryPresenter {
        return PHRAllergiesComboHistoryPresenter(dependentId)
    }

    override fun createAdapter(): PHRAllergiesListAdapter {
        return PHRAllergiesListAdapter(true, emptyList())
    }


    private lateinit var headerView: View
    private lateinit var footerView: View

    /**
     * Must run before updateHeader or enableHeaderInputs, since reading an unset lateinit view
     * throws. The header is inflated with no parent because the adapter attaches it later.
     */
    private fun setupListHeader() {
        //create header view
        headerView = layoutInflater.inflate(R.layout.item_phr_allergies_header, null)
        //find inner views
            severityIcon = headerView.findViewById(R.id.icon)
        severityText = headerView.findViewById(R.id.item_severity)
        notesInput = headerView.findViewById(R.id.notes_edit)
        allergyTitle = headerView.findViewById(R.id.item_title)
        severityContainer = headerView.findViewById(R.id.severity_container)
        //set listeners
        severityContainer.setOnClickListener { showSeverityPicker() }
        //init as inactive
        enableHeaderInputs(false)
    }

    /**
     * Only notes and severity can be edited; the title label is never enabled or disabled here.
     */
    private fun enableHeaderInputs(isEnable: Boolean) {
        notesInput.isEnabled = isEnable
        severityContainer.isEnabled = isEnable
        severityText.isEnabled = isEnable
    }

    private fun showSeverityPicker() {
        // The picker opens on the stored index. Its callback saves the chosen index before
        // refreshing, so getSeverityIdx returns the new value.
        PhrUtil.showSeverityPicker(this, currentSeverityIdx) {
            this.currentSeverityIdx = it
            updateSeverity()
        }
    }

    private fun setupListFooter() {
        //create footer view
        footerView = layoutInflater.inflate(R.layout.item_phr_allergies_footer, null)
        //find inner views and set listener
        footerView.findViewById<Button>(R.id.delete_record_button).setOnClickListener {
            // The presenter deletes the whole history only from the confirm action of the dialog.
            deleteItemWithConfirmation(view!!, {
                presenter.deleteAllHistory()
            }, null)
        }
        //replace the first divider decoration
        binding.recyclerView.run {
            // This needs a decoration at index 0, because removeItemDecorationAt throws on an
            // out-of-range index. The replacement is added at the end of the decoration list.
            removeItemDecorationAt(0)
            addItemDecoration(DividerItemDecoration(context, false, true))
        }
    }

    /**
     * Index into HPAllergySeverity.values(). It stays 0 until a record is loaded or a severity is
     * picked.
     */
    private var currentSeverityIdx: Int = 0
    private lateinit var severityIcon: ImageView
    private lateinit var severityText: TextView
    private lateinit var notesInput: EditText
    private lateinit var allergyTitle: TextView
    private lateinit var severityContainer: LinearLayout

    private fun updateSeverity() {
        // For example, index 2 reads values()[2]. A zero icon value clears the tint, and a zero
        // text value leaves the label empty.
        val (icon, text) = PhrUtil.getTintColorAndLabelBySeverity(HPAllergySeverity.values()[currentSeverityIdx])
        if (icon != 0) {
            severityIcon.setTint(icon)
        } else {
            severityIcon.clearTint()
        }
        severityText.text = if (text != 0) getString(text) else ""
    }

    override fun updateHeader(allergy: HPAllergyResult) {
        allergyTitle.text = allergy.name
        // Stores the ordinal so the picker and updateSeverity work from the same index.
        currentSeverityIdx = allergy.severity!!.ordinal
        updateSeverity()
        notesInput.setText(allergy.note ?: "")
        //restore footer/header
        restoreHeaderFooter()
    }

    override fun resetList() {
        //remove header/footer
        hideHeaderFooter()
        // The header and footer are removed first, so the reset list shows no rows from the old
        // record.
        super.resetList()
    }

    private fun hideHeaderFooter() {
        listAdapter.footer = null
        listAdapter.header = null
    }

    private fun restoreHeaderFooter() {
        listAdapter.header = headerView
        listAdapter.footer = footerView
    }

    override fun initialize() {
        super.initialize()
        setupListHeader()
        setupListFooter()
    }

    override fun toCloneItem(item: CICipSuggestionData) {
        Navigator.toAllergiesAdd(activity, item, dependentId)
    }

    override fun toMainSectionList() {
        popBackImmediate()
    }

    override fun getSeverityIdx(): Int = currentSeverityIdx
    /**
     * Surrounding whitespace is trimmed, so "  dust  " becomes "dust".
     */
    override fun getNotesText(): String = notesInput.text.trim().toString()

    override fun updateListMode(isEditMode: Boolean) {
        super.updateListMode(isEditMode)
        enableHeaderInputs(isEditMode)
        //check for new data when done with editing
        if (!isEditMode) {
            // The check runs only when edit mode ends, after the edited values have been made
            // readable.
            presenter.checkNeedUpdate()
        }
    }

    override fun reportDelete(code: String?) {
        AllergiesAnalytics.reportDelete(code)
    }
}

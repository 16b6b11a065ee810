/*
 * Shows one lab test record on an editable screen and sends delete and save actions back to its
 * presenter. The view is inflated from a data-bound layout in onCreateView. initialize then finds
 * the notes field and sets the date heading from phrSectionMeta. The presenter later calls
 * updateData to fill the fields, reveal the delete button and add the save menu. When saving, the
 * presenter reads the edited notes back through getNotesText, and makeInstance supplies the record
 * and section meta as arguments.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.brisavio.utils.DateUtil
import com.google.android.material.textfield.TextInputEditText
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.databinding.ActivityPhrCipDupEditBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRLabTestsDetailPresenter

class PHRLabTestsDetailActivity :
    PHRSectionActivity<PHRLabTestsDetailPresenter, IPHRLabTestsDetailView, PHRSectionMeta.PHRCipSectionMeta>(),
    IPHRLabTestsDetailView {

    override val needResponsiveEditText = true

    private lateinit var binding: ActivityPhrCipDupEditBinding
    /**
     * Looked up by id in initialize rather than read from binding, and lateinit, so calling
     * updateData or getNotesText before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var itemNotes: TextInputEditText

    override fun createPresenter(): PHRLabTestsDetailPresenter = PHRLabTestsDetailPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, so the returned root is attached by the caller;
        // binding must exist before initialize or updateData use it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_phr_cip_dup_edit, container, false
        )
        return binding.root
    }

    override fun initialize() {
        super.initialize()
        // The view!! assertion throws if the view is still null, so initialize has to run after
        // onCreateView has returned a view.
        itemNotes = view!!.findViewById(R.id.notes_edit)

        binding.dateTitle.setText(phrSectionMeta.addDateTitle)

        setupToolbar(getString(R.string.phr_edit_record))
    }

    override fun updateData(
        title: String,
        subTitle: String?,
        note: String?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        binding.itemTitle.setText(title)
        binding.itemSubTitle.setTextOrHide(subTitle)
        itemNotes.setText(note)
        binding.itemDate.setText(
            DateLocalizer.formatDate(DateUtil.getCalendar(year, monthOfYear, dayOfMonth), DateStyle.MEDIUM)
        )

        // The delete button is only made visible here, once a record has arrived. A tap opens the
        // confirmation first, and presenter.deleteItem runs only from the confirm listener.
        binding.deleteButton.visibility = View.VISIBLE
        binding.deleteButton.setOnClickListener {
            deleteItemWithConfirmation(it, View.OnClickListener {
                presenter.deleteItem()
            }, null)
        }
        // The save action is offered only after data is shown, so a screen with no loaded record
        // has no way to trigger updateItem.
        showSaveMenu()
    }

    private fun showSaveMenu() {
        // Throws if bindToolbar is null, so the toolbar must already be bound when updateData
        // runs.
        val toolbar = bindToolbar!!

        toolbar.inflateMenu(R.menu.menu_save)
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Only the save item is consumed. Returning false for any other item leaves it
                // unhandled by this listener.
                return if (item.itemId == R.id.menu_item_save) {
                    presenter.updateItem()
                    true
                } else {
                    false
                }
            }
        })
    }

    override fun getNotesText(): String {
        return itemNotes.text.toString()
    }

    companion object {
        @JvmStatic
        fun makeInstance(data: HPLabTestsSection) = PHRLabTestsDetailActivity().apply {
            arguments = Bundle().apply {
                putSerializable("extra_phr_section_meta", PHRSectionMeta.LABTESTS)
                putSerializable("extra_phr_data", data)
            }
        }
    }
}

/*
 * Shows one record for editing, or as a copy to add again, with its title, subtitle, date and
 * notes. The presenter fills the fields through updateData and updateDate and picks the mode
 * through setupToolbar. Edit mode gets a save menu that calls updateItem; otherwise an add menu
 * calls duplicateItem. Dates use the same presenter round trip as the add screen: onDateClick,
 * then showDatePicker, onDateSelected and updateDate. The presenter reads the notes back through
 * getNotesText. itemNotes is looked up in initialize, so the methods that use it need initialize
 * to have run first.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brisavio.utils.DateUtil
import com.google.android.material.textfield.TextInputEditText
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ActivityPhrCipDupEditBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRCipDupEditPresenter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

class PHRCipDupEditActivity(
    dependentId: String? = null
) : PHRSectionActivity<PHRCipDupEditPresenter, IPHRCipDupEditView, PHRSectionMeta.PHRCipSectionMeta>(dependentId),
    IPHRCipDupEditView {

    companion object {
        @JvmStatic
        fun makeInstance(
            sectionMeta: PHRSectionMeta,
            data: HPCipSection,
            dependentId: String? = null
        ) = PHRCipDupEditActivity(dependentId).apply {
            // The record is stored under the shared data key, and the meta under the section meta
            // key.
            arguments = Bundle().apply {
                putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, sectionMeta)
                putSerializable(PHRBaseActivity.EXTRA_PHR_DATA, data)
            }
        }
    }

    /**
     * The presenter is built with the same dependentId this screen was created with.
     */
    override fun createPresenter() = PHRCipDupEditPresenter(dependentId)

    private lateinit var binding: ActivityPhrCipDupEditBinding
    /**
     * Found by its view id in initialize, not taken from binding, and used by updateData and
     * getNotesText.
     */
    private lateinit var itemNotes: TextInputEditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_phr_cip_dup_edit, container, false)
        return binding.root
    }

    /**
     * Turns on the base class's needResponsiveEditText option for this screen.
     */
    override val needResponsiveEditText = true

    override fun initialize() {
        super.initialize()
        // view!! needs onCreateView to have returned the root already; a null view throws
        // NullPointerException.
        itemNotes = view!!.findViewById(R.id.notes_edit)

        binding.itemDate.setOnClickListener {
            presenter.onDateClick()
        }
        // The date title text comes from the section meta, as on the add screen.
        binding.dateTitle.setText(phrSectionMeta.addDateTitle)
    }

    override fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        binding.itemDate.text = DateLocalizer.formatDate(DateUtil.getCalendar(year, monthOfYear, dayOfMonth), DateStyle.MEDIUM)
    }

    /**
     * A null or missing subtitle is handled by setTextOrHide; a null note leaves the notes field
     * empty.
     */
    override fun updateData(title: String, subTitle: String?, note: String?) {
        binding.itemTitle.text = title
        binding.itemSubTitle.setTextOrHide(subTitle)
        itemNotes.setText(note)
    }

    override fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        DialogTool.showDatePickerDialog(
            activity as AppCompatActivity,
            dateSetListener,
            DateUtil.getCalendar(year, monthOfYear, dayOfMonth)
        )
    }

    private fun showAddMenu() {
        // bindToolbar!! throws if no toolbar is bound. inflateMenu adds the items to the menu
        // already on the toolbar.
        bindToolbar!!.apply {
            inflateMenu(R.menu.menu_add)
            setOnMenuItemClickListener {
                // Only the add item is handled and returns true; any other id returns false so the
                // click goes on to other handlers.
                if (it.itemId == R.id.menu_item_add) {
                    presenter.duplicateItem()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun showSaveMenu() {
        bindToolbar!!.apply {
            inflateMenu(R.menu.menu_save)
            setOnMenuItemClickListener {
                // Only the save item is handled; the presenter then reads the date and notes it
                // needs through the view methods.
                if (it.itemId == R.id.menu_item_save) {
                    presenter.updateItem()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * The title and the single menu are chosen together, so edit mode gets save and otherwise the
     * screen gets add.
     */
    override fun setupToolbar(isEditMode: Boolean) {
        if (isEditMode) {
            super.setupToolbar(getString(R.string.phr_edit_record))
            showSaveMenu()
        } else {
            super.setupToolbar(getString(R.string.phr_add_record))
            showAddMenu()
        }
    }

    /**
     * The button is shown only when the presenter calls this, so it stays in its layout state
     * otherwise.
     */
    override fun setupDeleteButton() {
        binding.deleteButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Deletion runs only from the confirmation's listener; the last argument is passed
                // as null.
                deleteItemWithConfirmation(this, View.OnClickListener {
                    presenter.deleteItem()
                }, null)
            }
        }
    }

    /**
     * Returns the field's current text, an empty string when nothing is typed.
     */
    override fun getNotesText(): String = itemNotes.text.toString()

    /**
     * Set at construction, like the add screen's listener, and forwards the picked date to the
     * presenter unchanged.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        presenter.onDateSelected(year, monthOfYear, dayOfMonth)
    }

}

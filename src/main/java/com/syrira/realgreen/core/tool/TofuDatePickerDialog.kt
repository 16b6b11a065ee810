package com.syrira.realgreen.core.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.syrira.realgreen.core.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.lang.reflect.Field

/**
 *
 * TofuDatePickerDialog class, it is a wrapper of DatePickerDialog allowing to adjust main dialog components
 * (header title, year and day labels, fonts), to comply with app look and feel.
 *
 * @see DatePickerDialog
 * @see TofuPickerDialog
 *
 */
internal class TofuDatePickerDialog : DatePickerDialog(), TofuPickerDialog<DatePickerDialog> {

    /** A reference to the header title's TextView, set once the header has been adjusted. */
    private var headerTitle: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both run before super.onCreateView so they apply while the dialog view is inflated.
        // overrideDefaultFonts(false) is paired with overrideDefaultFonts(true) in onDestroyView.
        overrideResources()
        overrideDefaultFonts(false)
        val datePickerView = super.onCreateView(inflater, container, savedInstanceState)
        datePickerView?.let {
            // headerTitle stays null until this callback runs, so updateTitle does nothing before
            // the header has been adjusted.
            it.adjustHeaderTitle(R.id.mdtp_date_picker_header, accentColor) { headerTitle = it; updateTitle() }
            it.findViewById<TextView>(R.id.mdtp_date_picker_year)?.let {
                TextViewCompat.setTextAppearance(it, R.style.H6)
                // The colour is set after the text appearance so that a colour in the style cannot
                // replace it.
                it.setTextColor(ContextCompat.getColor(it.context, R.color.type_high_onDark))
            }
            it.findViewById<TextView>(R.id.mdtp_date_picker_day)?.let {
                TextViewCompat.setTextAppearance(it, R.style.H6)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.type_high_onDark))
            }
        }
        return datePickerView
    }

    override fun onDestroyView() {
        // Called before super, the reverse of the order used in onCreateView.
        overrideDefaultFonts(true)
        super.onDestroyView()
    }

    override fun onYearSelected(year: Int) {
        super.onYearSelected(year)
        // Runs after super so mTitle is read once the selection has been handled.
        updateTitle()
    }

    override fun onDayOfMonthSelected(year: Int, month: Int, day: Int) {
        super.onDayOfMonthSelected(year, month, day)
        updateTitle()
    }

    /**
     *
     * Update header title, using the private field mTitle from the super class (DatePickerDialog).
     *
     */
    private fun updateTitle() {
        // update the title
        headerTitle?.let {
            try {
                // The field is looked up by name on DatePickerDialog itself. If it is missing or
                // not a String, the exception is caught and the header text stays unchanged.
                val titleField: Field = DatePickerDialog::class.java.getDeclaredField("mTitle")
                titleField.isAccessible = true
                it.text = titleField.get(this) as String
            } catch (ex: Exception) { L.e(ex) }
        }
    }

    companion object {

        /**
         *
         * Returns a new instance of TofuDatePickerDialog initialized to the specified date.
         *
         * @param callBack The listener notified when a date is set.
         * @param year The initial year of the dialog.
         * @param monthOfYear The initial month of the dialog.
         * @param dayOfMonth The initial day of the dialog.
         *
         * @return An instance of TofuDatePickerDialog.
         *
         */
        @JvmStatic
        fun newInstance(callBack: DatePickerDialog.OnDateSetListener, year: Int, monthOfYear: Int, dayOfMonth: Int): TofuDatePickerDialog {
            val tofuDialog = TofuDatePickerDialog()
            tofuDialog.initialize(callBack, year, monthOfYear, dayOfMonth)
            return tofuDialog
        }
    }
}

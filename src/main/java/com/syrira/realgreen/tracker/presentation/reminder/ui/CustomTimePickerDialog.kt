/*
 * Subclasses the library time picker to recolor it and hide its seconds column, and exposes the
 * hour, minute and second currently shown on its radial picker. The factory methods build an
 * instance and pass the starting time to the parent's initialize. onCreateView lets the parent
 * build the view, then walks fixed child indexes to reach the header and the radial picker. The
 * hours, minutes and seconds getters follow the same child path, so they only work once the view
 * exists.
 */
package com.syrira.realgreen.tracker.presentation.reminder.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syrira.realgreen.tracker.R
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

class CustomTimePickerDialog : TimePickerDialog() {

    companion object {
        fun newInstance(
            callback: OnTimeSetListener,
            hourOfDay: Int,
            minute: Int,
            second: Int,
            is24HourMode: Boolean
        ): CustomTimePickerDialog {
            val ret = CustomTimePickerDialog()
            ret.initialize(callback, hourOfDay, minute, second, is24HourMode)
            return ret
        }

        fun newInstance(
            callback: OnTimeSetListener,
            hourOfDay: Int,
            minute: Int,
            is24HourMode: Boolean
        ): CustomTimePickerDialog {
            // Starts the seconds at 0 when the caller gives none.
            return newInstance(callback, hourOfDay, minute, 0, is24HourMode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Sets the accent before the parent builds its views; context!! throws if the fragment has
        // no context at this point.
        this.setAccentColor(ContextCompat.getColor(context!!, R.color.step_1))
        val v = super.onCreateView(inflater, container, savedInstanceState)
        if (context != null) {
            this.setAccentColor(ContextCompat.getColor(context!!, R.color.step_1))
            // The casts assume the root and its first child are LinearLayouts, and they throw
            // ClassCastException if the layout differs.
            val timePicker = (v as LinearLayout).getChildAt(0) as LinearLayout
            // Child 2 of the header row gets the accent color as its background.
            val radioLayout = timePicker.getChildAt(2)
            radioLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.step_1))

            val radialPickerLayout = (v).getChildAt(0) as LinearLayout
            // The same child index 2 is cast as the radial picker; hiding its child 1 removes the
            // seconds selection from view.
            val contentPicker = radialPickerLayout.getChildAt(2) as RadialPickerLayout
            val seconds = contentPicker.getChildAt(1)
            seconds.visibility = View.GONE
        }
        return v

    }

    val hours: Int
        get() = radialPickerLayout.hours

    val minutes: Int
        get() = radialPickerLayout.minutes

    val seconds: Int
        get() = radialPickerLayout.seconds


    /**
     * Reads the root view each time it is called; the !! throws NullPointerException before
     * onCreateView has run or after the view is gone.
     */
    private val radialPickerLayout: RadialPickerLayout
        get() {
            val timePicker = view as LinearLayout?
            val radialPickerLayout = timePicker!!.getChildAt(0) as LinearLayout
            return radialPickerLayout.getChildAt(2) as RadialPickerLayout
        }
}

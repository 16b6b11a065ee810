/*
 * Bottom sheet that shows a list of string resources as single-choice radio buttons, with the
 * current choice already checked. Each button carries its list index as a tag, which the shared
 * click listener reads to report a new choice. Any tap, or pausing the sheet, dismisses it.
 */
package com.syrira.realgreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrira.realgreen.core.R

class FilterBottomSheet @JvmOverloads constructor(
    private val strings: List<Int>,
    private val selectedItem: Int,
    private val listener: OnItemSelectedListener,
    private val titleRes: Int = 0
) : BottomSheetDialogFragment() {

    interface OnItemSelectedListener {
        fun onItemSelected(pos: Int)
    }

    private val itemClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            val pos = view.tag as Int
            // Tapping the option that is already selected only closes the sheet. For example, with
            // selectedItem 1, tapping index 2 reports 2 and tapping 1 reports nothing.
            if (pos != selectedItem) {
                listener.onItemSelected(pos)
            }
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_rat_filter,
            container,
            false
        ) as ViewGroup
        // A titleRes of 0 keeps whatever title the layout provides.
        if (titleRes != 0) {
            view.findViewById<TextView>(R.id.filter_title)?.apply {
                setText(titleRes)
            }
        }
        val filterOptions = view.findViewById<RadioGroup>(R.id.rat_filter_options)
        strings.forEachIndexed { index, resId ->
            (inflater.inflate(R.layout.item_rat_filter, view, false) as RadioButton).apply {
                tag = index
                setText(resId)
                isChecked = index == selectedItem
                setOnClickListener(itemClickListener)
                filterOptions.addView(this)
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }
}

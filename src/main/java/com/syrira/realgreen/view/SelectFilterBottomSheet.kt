/*
 * Bottom sheet that lists FilterSelectable items either as checkboxes or as a radio group and
 * hands the same list back through SelectionListener. Selection is kept by writing isSelected on
 * the items themselves, so the caller's objects change as the user clicks. In multi mode the
 * results and reset buttons stay, reset clears every flag and rebuilds the rows, and reset is
 * enabled while any item is selected. In single mode both buttons are hidden, and clicking a radio
 * button sends the list and dismisses the sheet.
 */
package com.syrira.realgreen.view

import android.view.LayoutInflater
import android.view.View
import com.brisavio.models.FilterSelectable
import com.syrira.realgreen.core.databinding.ViewFilterCheckboxBinding
import com.syrira.realgreen.core.databinding.ViewFilterRadioButtonBinding

class SelectFilterBottomSheet<T: FilterSelectable>(
    private var list: List<T>,
    title: String,
    buttonName: String,
    private val type: FilterSelectionType,
    private val listener: SelectionListener<T>
) : FilterOptionsBottomSheet(title,
    buttonName
) {

    interface SelectionListener<T: FilterSelectable> {
        fun onSelectionsDone(list: List<T>)
    }

    enum class FilterSelectionType {
        MULTI_SELECTION, SINGLE_SELECTION
    }

    override fun displayLayout() {
        if (type == FilterSelectionType.SINGLE_SELECTION) {
            binding.apply {
                // To remove button when using single selection
                resultsButton.visibility = View.GONE
                // To remove button when using single selection
                reset.visibility = View.GONE
            }
        }
    }

    /**
     * Passes back the same list whose items were flagged in place, then closes the sheet.
     */
    override fun sendSelectedOptions() {
        listener.onSelectionsDone(list)
        dismiss()
    }

    override fun addList() {
        if (type == FilterSelectionType.MULTI_SELECTION) {
            multiSelectionContainer()
        } else {
            singleSelectionContainer()
        }
    }

    override fun resetList() {
        // The flags are cleared first because addList rebuilds every row from the current flags.
        list.forEach { item -> item.isSelected = false }
        addList()
        refreshButtonState()
    }

    private fun multiSelectionContainer() {
        with(binding) {
            // Cleared first so that a rebuild from resetList does not add a second copy of each
            // row.
            optionsContainer.removeAllViews()
            list.forEach { item ->
                val lBinding = ViewFilterCheckboxBinding.inflate(LayoutInflater.from(context))
                lBinding.checkbox.apply {
                    text = item.title()
                    isChecked = item.isSelected
                    setOnClickListener {
                        // The checkbox has already toggled when the click arrives, so isChecked
                        // holds the new state.
                        item.isSelected = isChecked
                        refreshButtonState()
                    }
                }
                optionsContainer.addView(lBinding.root)
            }
        }
    }

    private fun refreshButtonState() {
        // Reset is enabled only while at least one item is selected; for example, unchecking the
        // last box disables it.
        if (list.any { it.isSelected }) {
            with(binding.reset) {
                isEnabled = true
            }
        } else {
            with(binding.reset) {
                isEnabled = false
            }
        }
    }

    private fun singleSelectionContainer() {
        with(binding.radioGroup) {
            visibility = View.VISIBLE
            removeAllViews()
            // Radio ids are list indices, so id maps straight to the item, and the previous
            // selection is cleared first to keep at most one item flagged.
            setOnCheckedChangeListener { _, id ->
                list.find { it.isSelected }?.isSelected = false
                list[id].isSelected = true
            }

            list.forEachIndexed { index, item ->
                val lBinding = ViewFilterRadioButtonBinding.inflate(LayoutInflater.from(this@SelectFilterBottomSheet.context))
                lBinding.radioButton.apply {
                    text = item.title()
                    // set the 'id'
                    id = index
                    isChecked = item.isSelected
                    // Clicking sends the selection at once, with the flags set by the group's
                    // change listener when this button becomes checked.
                    setOnClickListener {
                        sendSelectedOptions()
                    }
                }
                addView(lBinding.root)
            }
        }
    }

}

/*
 * Row with a label and a value, built by inflating a data-binding layout in the constructor and
 * exposing both text views for callers to fill. valueWrap set to true stacks the two vertically,
 * and a true resultContext strips the container's padding.
 */
package com.syrira.realgreen.view.mcq

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.TemplateLabelValueListViewBinding

/**
 * A custom view that consists of a label text view and a value text view.
 */
class McqLabelListView (context: Context?, valueWrap: Boolean?, resultContext: Boolean = false)
    : LinearLayout(context) {

    /**
     * Set by inflate(), which init calls first because the later steps read binding.
     */
    private lateinit var binding: TemplateLabelValueListViewBinding
    var labelTextView: TextView
    var valueTextView: TextView

    init {
        inflate()
        applyOrientation(valueWrap)
        removePaddingIfResultContext(resultContext)

        // Read from the binding only after inflate() has set it.
        labelTextView = binding.label
        valueTextView = binding.value
    }

    private fun applyOrientation(valueWrap: Boolean?) {
        // Only an explicit true changes orientation; null or false keep the layout's own
        // orientation.
        if (valueWrap == true)
            binding.container.orientation = VERTICAL
    }

    private fun removePaddingIfResultContext(isResultContext: Boolean) {
        if (isResultContext)
            // Zeroes all four sides of the inner container, not of this view.
            binding.container.setPadding(0, 0, 0, 0)
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.template_label_value_list_view, this, true)
        binding.executePendingBindings()
    }
}

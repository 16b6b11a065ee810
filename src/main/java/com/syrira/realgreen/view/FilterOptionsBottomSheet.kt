/*
 * Template for filter bottom sheets whose contents are supplied by subclasses. onCreateView
 * inflates the shared layout and sets the title and button text. It wires the results button to
 * sendSelectedOptions and the reset button to resetList, then calls displayLayout and addList in
 * that order.
 */
package com.syrira.realgreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrira.realgreen.core.databinding.BottomSheetFilterOptionsBinding

abstract class FilterOptionsBottomSheet(private val titleName : String, private val buttonName : String): BottomSheetDialogFragment() {

    protected lateinit var binding : BottomSheetFilterOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned before any hook runs, so subclasses can use it from displayLayout
        // onward. Touching it earlier throws.
        binding = BottomSheetFilterOptionsBinding.inflate(inflater)
        binding.apply {
            title.text = titleName
            resultsButton.text = buttonName
            resultsButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    sendSelectedOptions()
                }
            })
            reset.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    resetList()
                }
            })
        }
        displayLayout()
        addList()
        return binding.root
    }

    abstract fun displayLayout()

    abstract fun addList()

    abstract fun sendSelectedOptions()

    abstract fun resetList()
}

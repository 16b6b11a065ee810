/*
 * A full-width list row that shows a String as its title inside an inflated layout. It takes part
 * in the recycler display contract through dataContext and data. Only String values reach the
 * title view. Every constructor sets width to MATCH_PARENT and height to WRAP_CONTENT, then
 * inflates the binding attached to this view.
 */
package com.syrira.realgreen.view.walmart.transactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syrira.realgreen.core.databinding.GenericListTitleBinding
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

class GenericListTitle : FrameLayout, ViewDisplay<Any> {
    override var dataContext: Any? = null
    override var data: Any? = null
        set(value) {
            (value as? String)?.let {
                binding.title.text = it
                field = value
            }
        }

    /**
     * Assigned in every constructor, and the data setter depends on it.
     */
    val binding: GenericListTitleBinding

    constructor(context: Context) : super(context) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = GenericListTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = GenericListTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = GenericListTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

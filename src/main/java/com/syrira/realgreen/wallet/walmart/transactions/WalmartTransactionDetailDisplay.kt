/*
 * Shows one Walmart transaction detail row as a full-width FrameLayout, filling its amount and
 * date text from a WalmartTransactions.Detail passed through data. The binding is inflated in each
 * constructor before any data can be set, and the setter writes straight into those bound views.
 */
package com.syrira.realgreen.wallet.walmart.transactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.syrira.realgreen.core.util.date.buildCalendarFindYYYYMMDD
import com.syrira.realgreen.core.util.date.formatAsMonthDayYear
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartTransactionBinding
import com.syrira.realgreen.wallet.model.WalmartTransactions
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

internal class WalmartTransactionDetailDisplay : FrameLayout, ViewDisplay<Any?> {
    override var data: Any? = null
            set(value) {
                // Anything that is not a Detail, null included, is ignored: the views keep their
                // old text, and the getter keeps returning the last Detail that was accepted.
                val data = value as? WalmartTransactions.Detail
                if (data != null) {
                    binding.amount.text = data.amount
                    // The date is parsed and then reformatted. If parsing yields null, the time
                    // text becomes empty rather than showing the raw value.
                    binding.time.text = data.localDateTime.buildCalendarFindYYYYMMDD()
                        ?.formatAsMonthDayYear() ?: ""
                    // The backing field is written only after the views are updated, so data
                    // always matches what is on screen.
                    field = value
                }
            }
    override var dataContext: Any? = null

    private val binding: WalletCardDetailWalmartTransactionBinding

    constructor(context: Context) : super(context) {
        // The layout is full width and wraps its content height. This is set here because the view
        // is built in code by the builders and not inflated from XML.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        // Passing attachToRoot true makes the inflated layout a child of this FrameLayout. Every
        // constructor must assign binding before the data setter can use it.
        binding = WalletCardDetailWalmartTransactionBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = WalletCardDetailWalmartTransactionBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = WalletCardDetailWalmartTransactionBinding.inflate(LayoutInflater.from(this.context), this, true)
    }
}

/*
 * Shows the Walmart purse summary, with its total and expiration date, and a link that opens the
 * card restrictions screen. Setting data fills the views and stores the transactions in
 * walmartTransactions. The link's click handler reads that stored value, together with
 * dataContext, at click time. So the link does nothing until valid data has been set, and it picks
 * up whatever dataContext holds when the user taps it.
 */
package com.syrira.realgreen.wallet.walmart.transactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.syrira.realgreen.core.navigation.navigate
import com.syrira.realgreen.core.util.date.buildCalendarFindYYYYMMDD
import com.syrira.realgreen.core.util.date.formatAsMonthDayYear
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartTransactionSummaryBinding
import com.syrira.realgreen.wallet.model.WalmartTransactions
import com.syrira.realgreen.wallet.model.WalmartWalletCard
import com.syrira.realgreen.wallet.walmart.WalmartCardDetailRestrictionsFragment
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

internal class WalmartTransactionSummaryDisplay : FrameLayout, ViewDisplay<Any?> {
    private val binding: WalletCardDetailWalmartTransactionSummaryBinding

    /**
     * The getter returns the private walmartTransactions rather than a backing field. Values that
     * are not WalmartTransactions, null included, leave both the views and the stored value
     * unchanged.
     */
    override var data: Any?
        get() = walmartTransactions
        set(value) {
            val data = value as? WalmartTransactions
            if (data != null) {
                val expireFormatted = data.expiration.buildCalendarFindYYYYMMDD()
                        ?.formatAsMonthDayYear() ?: ""
                binding.amount.text = data.total
                // A space is put before the formatted date inside the format argument. If the
                // expiration cannot be parsed, the argument is a single space, so the label
                // appears without a date.
                binding.expires.text = context.getString(R.string.expires, " $expireFormatted")
                walmartTransactions = value
            }
        }

    override var dataContext: Any? = null

    /**
     * This is the value shared between the data setter and the click handlers; it stays null until
     * a valid WalmartTransactions is set.
     */
    private var walmartTransactions: WalmartTransactions? = null

    constructor(context: Context) : super(context) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = WalletCardDetailWalmartTransactionSummaryBinding.inflate(LayoutInflater.from(this.context), this, true)
        // The same click handler is repeated in all three constructors, so a change to navigation
        // has to be made in each of them.
        binding.viewRestrictionsLink.setOnClickListener {
            walmartTransactions?.let {
                // If dataContext is missing or is not a WalmartWalletCard, card is null and is
                // still passed to with.
                val card = dataContext as? WalmartWalletCard
                navigate().to(WalmartCardDetailRestrictionsFragment())
                    .with(it)
                    .with(card)
                    .go()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = WalletCardDetailWalmartTransactionSummaryBinding.inflate(LayoutInflater.from(this.context), this, true)
        // The behaviour matches the single-argument constructor: navigation happens only once
        // walmartTransactions has been set.
        binding.viewRestrictionsLink.setOnClickListener {
            walmartTransactions?.let {
                val card = dataContext as? WalmartWalletCard
                navigate().to(WalmartCardDetailRestrictionsFragment())
                    .with(it)
                    .with(card)
                    .go()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = WalletCardDetailWalmartTransactionSummaryBinding.inflate(LayoutInflater.from(this.context), this, true)
        // The behaviour matches the other constructors. The transactions object and the card are
        // passed in this order to the restrictions fragment.
        binding.viewRestrictionsLink.setOnClickListener {
            walmartTransactions?.let {
                val card = dataContext as? WalmartWalletCard
                navigate().to(WalmartCardDetailRestrictionsFragment())
                        .with(it)
                        .with(card)
                        .go()
            }
        }
    }
}

/*
 * Shows one purse of a Walmart card, with links to its restrictions and its transactions.
 * Assigning a Purse stores it and fills the amount, title, description and a formatted expiry
 * date. Each link opens its fragment with two arguments: the wallet card taken from dataContext,
 * then the stored purse. Clicks do nothing until a purse has been assigned.
 */
package com.syrira.realgreen.wallet.walmart.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syrira.realgreen.core.navigation.navigate
import com.syrira.realgreen.core.util.date.buildCalendarFindYYYYMMDD
import com.syrira.realgreen.core.util.date.formatAsMonthDayYear
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartPurseBinding
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.model.WalmartWalletCard
import com.syrira.realgreen.wallet.walmart.WalmartCardDetailRestrictionsFragment
import com.syrira.realgreen.wallet.walmart.WalmartCardDetailTransactionsFragment
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay
import java.io.Serializable
import java.util.Calendar

class WalmartPurseCardDisplay : FrameLayout, ViewDisplay<Any?> {
    private val binding: WalletCardDetailWalmartPurseBinding
    private var purse: WalmartCardDetail.Purse? = null
    /**
     * The getter returns the stored purse rather than the last assigned value: non-Purse
     * assignments are ignored, so data reads back as the previous purse or null.
     */
    override var `data`: Any?
        get() = purse
        set(`data`) {
            if (`data` is WalmartCardDetail.Purse) {
                purse = `data`

                binding.amount.text = `data`.amount
                binding.title.text = `data`.title
                binding.description.text = `data`.description
                // The expiry string is parsed into a nullable Calendar; when it yields null,
                // expired becomes an empty string.
                val expires: Calendar? = `data`.expires.buildCalendarFindYYYYMMDD()

                val expired = expires?.formatAsMonthDayYear() ?: ""

                // The space goes before the date inside the argument, so an unparseable expiry
                // leaves the label with only a trailing space.
                binding.expires.text = context.getString(R.string.expires, " " + expired)
            }
        }
    /**
     * Read only when a link is clicked; it supplies the wallet card passed to the fragments.
     */
    override var dataContext: Any? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        requestLayout()
        binding = WalletCardDetailWalmartPurseBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.viewRestrictionsLink.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // The listener reads purse when it is clicked, not when it is created, so a purse
                // assigned after construction is used.
                if (purse != null) {

                    // A dataContext that is not a WalmartWalletCard is passed on as a null card
                    // argument; the card goes before the purse.
                    this@WalmartPurseCardDisplay.navigate().to(WalmartCardDetailRestrictionsFragment()).with((dataContext as? WalmartWalletCard) as Serializable?).with(purse as Serializable)
                            .go()
                }
            }
        })
        binding.viewTransactionsLink.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (purse != null) {
                    // Same argument order as the restrictions link, but it opens the transactions
                    // fragment.
                    this@WalmartPurseCardDisplay.navigate().to(WalmartCardDetailTransactionsFragment()).with((dataContext as? WalmartWalletCard) as Serializable?).with(purse as Serializable)
                            .go()
                }
            }
        })
    }
}

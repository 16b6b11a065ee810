/*
 * Shows a wallet card as a title and a background image. Setting data writes the title and then
 * hands the card to the base class. Unlike the other cards in this package, no image containers
 * are registered; each constructor inflates the layout into this view, gives the base the
 * background image view through setBackgroundImage, and calls correctHeight on the inflated root
 * last.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListTitleOnlyBinding
import com.syrira.realgreen.wallet.model.WalletCard

class TitleOnlyCard : WalletCardBase {
    override var data: WalletCard<*>? = null
        set(value) {
            // Null is ignored, so the old title stays.
            if (value == null) return
            field = value
            binding.title.text = value.title
            super.data = value
        }

    private val binding: WalletListTitleOnlyBinding

    constructor(context: Context) : super(context) {
        binding = WalletListTitleOnlyBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundImage(binding.backgroundImage)
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = WalletListTitleOnlyBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundImage(binding.backgroundImage)
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WalletListTitleOnlyBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundImage(binding.backgroundImage)
        correctHeight(binding.root)
    }
}

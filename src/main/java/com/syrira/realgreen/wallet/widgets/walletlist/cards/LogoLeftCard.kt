/*
 * Shows a wallet card as a title and description with one left logo. Setting data writes both
 * texts and then passes the card to the base class; the logo view is registered with the base as
 * its only image container. All three constructors inflate the layout into this view, register
 * that container and call correctHeight on the root, in that order.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListLogoLeftBinding
import com.syrira.realgreen.wallet.model.WalletCard

class LogoLeftCard : WalletCardBase {
    override var data: WalletCard<*>? = null
        set(value) {
            // Null assignments are skipped, so both texts keep the last card's values.
            if (value == null) return
            field = value
            binding.title.text = value.title
            binding.description.text = value.description
            super.data = value
        }

    private val binding: WalletListLogoLeftBinding

    constructor(context: Context) : super(context) {
        binding = WalletListLogoLeftBinding.inflate(LayoutInflater.from(context), this, true)
        setImageContainers(listOf(binding.leftIcon))
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = WalletListLogoLeftBinding.inflate(LayoutInflater.from(context), this, true)
        setImageContainers(listOf(binding.leftIcon))
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WalletListLogoLeftBinding.inflate(LayoutInflater.from(context), this, true)
        setImageContainers(listOf(binding.leftIcon))
        correctHeight(binding.root)
    }
}

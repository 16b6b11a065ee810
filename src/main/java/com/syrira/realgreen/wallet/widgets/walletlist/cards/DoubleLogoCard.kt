/*
 * Shows a wallet card as a title with two logo images. Setting data writes the title, then hands
 * the card to the base class, which was given the image containers at construction: left icon
 * first, then right icon. Each of the three constructors inflates the layout attached to this
 * view, registers those containers in that order and then calls correctHeight on the inflated
 * root.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListDoubleLogoBinding
import com.syrira.realgreen.wallet.model.WalletCard

class DoubleLogoCard : WalletCardBase {
    override var data: WalletCard<*>? = null
        set(value) {
            // Null is ignored, leaving the previous title in place.
            if (value == null) return
            field = value
            binding.title.text = value.title
            super.data = value
        }

    private val binding: WalletListDoubleLogoBinding

    constructor(context: Context) : super(context) {
        binding = WalletListDoubleLogoBinding.inflate(LayoutInflater.from(context), this, true)
        setImageContainers(listOf(binding.leftIcon, binding.rightIcon))
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = WalletListDoubleLogoBinding.inflate(LayoutInflater.from(context), this, true)
        setImageContainers(listOf(binding.leftIcon, binding.rightIcon))
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WalletListDoubleLogoBinding.inflate(LayoutInflater.from(context), this, true)
        setImageContainers(listOf(binding.leftIcon, binding.rightIcon))
        correctHeight(binding.root)
    }
}

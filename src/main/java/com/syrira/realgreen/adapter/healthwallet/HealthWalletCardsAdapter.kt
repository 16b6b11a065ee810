/*
 * Shows health wallet cards as a fixed list, with item clicks going to the listener passed in.
 * Each card holder is built from the card layout. One InsuranceCardsCache is created per adapter
 * and shared by every holder it creates.
 */
package com.syrira.realgreen.adapter.healthwallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.healthwallet.HealthWalletCardViewHolder
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.ItemHealthWalletCardBinding

class HealthWalletCardsAdapter(itemClickListener: ItemClickListener<Any>, items: List<Any>) : FixedListAdapter<Any, HealthWalletCardViewHolder>(items) {

    /**
     * One instance per adapter, passed to each card holder, so holders of the same adapter share
     * it.
     */
    private val insuranceCardsDiskCache = InsuranceCardsCache()

    init {
        listener = itemClickListener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): HealthWalletCardViewHolder {
        return HealthWalletCardViewHolder(DataBindingUtil.inflate<ItemHealthWalletCardBinding>(LayoutInflater.from(parent.context), R.layout.item_health_wallet_card, parent, false), insuranceCardsDiskCache)
    }
}

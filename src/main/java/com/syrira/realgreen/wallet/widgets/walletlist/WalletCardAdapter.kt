/*
 * Adapts a list of wallet cards to recycler rows and picks each row's view type from the card's
 * layout. getItemViewType turns card.layout into an index through CardFactory. onCreateViewHolder
 * maps that index back to a tag and builds the matching card view inside a container layout.
 * onBindViewHolder then gives the card its image provider and item.
 */
package com.syrira.realgreen.wallet.widgets.walletlist

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListCardContainerBinding
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.widgets.recycleView.MutableDataAdapter
import com.syrira.realgreen.wallet.widgets.walletlist.cards.WalletCardBase

class WalletCardAdapter(data: MutableList<WalletCard<*>> = ArrayList(), onTouchDown: (WalletCard<*>)->Unit) : MutableDataAdapter<WalletCard<*>, WalletCardAdapter.ViewHolder>(data, onTouchDown) {
    private val cardFactory = CardFactory()

    inner class ViewHolder(root: View, val binding: WalletListCardContainerBinding, val card: WalletCardBase) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val binding = WalletListCardContainerBinding.inflate(LayoutInflater.from(context), parent, false)
        // viewType is the index produced by getItemViewType, so this lookup recovers the layout
        // tag.
        val tag = cardFactory.tagsByIndex.get(viewType)
        val card = cardFactory.build(context, tag)
        val viewHolder = ViewHolder(binding.root, binding, card)

        // The card view is added once per holder, and rebinding only replaces its data.
        binding.content.addView(card)

        return viewHolder
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.card.imageProvider = imageProvider
        holder.card.data = data[position]
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list, or a layout the factory does not know, throws
        // NotFoundException instead of falling back to a default type.
        val card = data.getOrNull(position) ?: throw Resources.NotFoundException("Can't find layout for card in position $position")

        val index = cardFactory.queryTagIndex(card.layout)
        if(index != -1) return index

        throw Resources.NotFoundException("Can't find layout ${card.layout}")
    }
}

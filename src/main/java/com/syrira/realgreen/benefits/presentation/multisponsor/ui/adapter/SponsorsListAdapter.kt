/*
 * Feeds a fixed sponsor list into a RecyclerView: each row holder gets the sponsor at its position
 * and the shared click listener.
 */
package com.syrira.realgreen.benefits.presentation.multisponsor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.benefits.model.Sponsor
import com.syrira.realgreen.benefits.presentation.multisponsor.ui.SponsorsListFragment

class SponsorsListAdapter(
    val list: List<Sponsor>,
    val listener: SponsorsListFragment.ClickListener
) : RecyclerView.Adapter<SponsorsListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorsListViewHolder {
        return SponsorsListViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount() = list.size

    /**
     * Rebinding a recycled holder replaces its text, logo and click target with the sponsor now at
     * this position.
     */
    override fun onBindViewHolder(holder: SponsorsListViewHolder, position: Int) {
        holder.onBind(list[position], listener)
    }
}

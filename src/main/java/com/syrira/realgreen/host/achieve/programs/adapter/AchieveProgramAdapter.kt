/*
 * Feeds a fixed list of products to a RecyclerView: each row gets a newly inflated
 * AchieveProgramsViewHolder, and binding hands that holder the product at the row's position
 * together with the shared click listener.
 */
package com.syrira.realgreen.host.achieve.programs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.host.achieve.programs.ui.AchieveProgramFragment

class AchieveProgramAdapter constructor(
    val listener: AchieveProgramFragment.ClickListener,
    val list: List<Product>
) :
    RecyclerView.Adapter<AchieveProgramsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchieveProgramsViewHolder {
        return AchieveProgramsViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AchieveProgramsViewHolder, position: Int) {
        // Every row receives the same listener instance.
        holder.onBind(list[position], listener)
    }

}

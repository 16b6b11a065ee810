/*
 * Shows a fixed list of recommendations in a RecyclerView. Each row gets a holder inflated from
 * the card layout and bound to its recommendation and the shared click listener. The list's size
 * is the item count.
 */
package com.syrira.realgreen.core.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brisavio.models.detailedcontent.Recommendation

class RecommendationsAdapter(
  private val list: List<Recommendation>,
  private val listener: RecommendationsListener
) : RecyclerView.Adapter<RecommendationsViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationsViewHolder {
    return RecommendationsViewHolder.create(LayoutInflater.from(parent.context), parent)
  }

  override fun getItemCount() = list.size

  override fun onBindViewHolder(holder: RecommendationsViewHolder, position: Int) {
    holder.onBind(list[position], listener)
  }
}

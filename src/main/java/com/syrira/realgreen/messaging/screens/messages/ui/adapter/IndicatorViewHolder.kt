/*
 * Holds a list row with a typing indicator and shows or hides it; GONE is used so a hidden
 * indicator takes no space.
 */
package com.syrira.realgreen.messaging.screens.messages.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.messaging.R

class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private val indicatorView = itemView.findViewById<View>(R.id.typing_indicator)

  fun bind(isShowing: Boolean) {
    indicatorView.visibility = if (isShowing) View.VISIBLE else View.GONE
  }
}

/*
 * Shows one seek-bar row for each FrequencyType constant, in declaration order; rows save changes
 * through the constant itself, so the adapter holds no state.
 */
package com.syrira.realgreen.devpanel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.type.FrequencyType
import com.syrira.realgreen.devpanel.adapter.viewholder.ServiceListItemViewHolder

class ServicesListAdapter : RecyclerView.Adapter<ServiceListItemViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListItemViewHolder {
    return ServiceListItemViewHolder.create(parent)
  }

  override fun getItemCount(): Int {
    return FrequencyType.values().size
  }

  override fun onBindViewHolder(holder: ServiceListItemViewHolder, position: Int) {
    // Position n binds the n-th constant from values().
    holder.onBind(FrequencyType.values()[position])
  }

}

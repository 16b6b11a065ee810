/*
 * Shows one row for each NotificationTestType constant, in declaration order, and hands every row
 * the activity's listener so that a tap reports that constant back.
 */
package com.syrira.realgreen.devpanel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.devpanel.activity.NotificationTriggerActivity
import com.syrira.realgreen.devpanel.adapter.viewholder.NotificationListItemViewHolder
import com.syrira.realgreen.devpanel.type.NotificationTestType

class NotificationsListAdapter(val listener: NotificationTriggerActivity.ActionListener) :
  RecyclerView.Adapter<NotificationListItemViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): NotificationListItemViewHolder {
    return NotificationListItemViewHolder.create(parent)
  }

  override fun getItemCount(): Int {
    // The count and the lookup in onBindViewHolder both read values(), so position n always maps
    // to the n-th declared constant.
    return NotificationTestType.values().size
  }

  override fun onBindViewHolder(holder: NotificationListItemViewHolder, position: Int) {
    holder.onBind(NotificationTestType.values()[position], listener)
  }

}

/*
 * Renders one NotificationTestType as a text row and forwards a tap anywhere on the row to the
 * activity's ActionListener with that constant.
 */
package com.syrira.realgreen.devpanel.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.databinding.ItemNotificationBinding
import com.syrira.realgreen.devpanel.activity.NotificationTriggerActivity
import com.syrira.realgreen.devpanel.type.NotificationTestType

class NotificationListItemViewHolder private constructor(val binding: ItemNotificationBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun onBind(item: NotificationTestType, listener: NotificationTriggerActivity.ActionListener) {
    binding.description.text = item.description

    // The listener is replaced on every bind, so a recycled holder reports the constant it shows
    // now.
    binding.root.setOnClickListener {
      listener.onTriggerAction(item)
    }
  }

  companion object {

    /**
     * Inflates item_notification without attaching it; the private constructor makes this the only
     * way to build a holder.
     */
    fun create(parent: ViewGroup): NotificationListItemViewHolder {
      return NotificationListItemViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.item_notification, parent, false
        )
      )
    }

  }

}

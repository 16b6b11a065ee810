/*
 * Lists notifications and can append one loading footer after the data rows. The footer has its
 * own view type, and that constant is also the footer's stable id, while notification rows use
 * their sortIndex as id. Setting bottomProgressVisible changes getItemCount and notifies the
 * insert or removal. View type, id and bind all detect the footer by comparing the position
 * against that count.
 */
package com.syrira.realgreen.notificationcenter.presentation.list.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.tool.listadapter.OfflineWrapperListAdapter
import com.syrira.realgreen.notificationcenter.R
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.databinding.ItemNotificationCenterBinding

class NotificationsAdapter(private val deletionListener: ItemDeletionClickListener) :
    OfflineWrapperListAdapter<OfflineNotification, NotificationViewHolder>() {
    init {
        // Stable ids rely on getItemId giving each row a lasting id: sortIndex for notifications
        // and the type constant for the footer.
        setHasStableIds(true)
    }

    var bottomProgressVisible: Boolean = false
        set(value) {
            // Skipping unchanged values avoids a second insert or remove notification that would
            // leave RecyclerView's count out of step with getItemCount.
            if (field != value) {
                // The data count leaves out the footer, so position is the footer's index whether
                // it is being shown or hidden.
                val position = super.getItemCount()
                field = value
                // The field is set before notifying, so getItemCount already reflects the change
                // when RecyclerView asks; with 20 notifications, showing the footer inserts
                // position 20 and the count becomes 21.
                if (value) notifyItemInserted(position) else notifyItemRemoved(position)
            }
        }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (bottomProgressVisible) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        return if (getItemViewType(position) == TYPE_BOTTOM_PROGRESS) TYPE_BOTTOM_PROGRESS.toLong() else super.getItemId(position)
    }

    override fun getItemIdForItem(element: OfflineNotification) = element.sortIndex

    override fun getItemViewType(position: Int): Int {
        // itemCount is the overridden count, so the last position is the footer only while it is
        // visible: with 20 notifications and the footer on, position 20 is the footer and 0–19 go
        // to the base type.
        return if (bottomProgressVisible && position == itemCount - 1) TYPE_BOTTOM_PROGRESS else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_BOTTOM_PROGRESS) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.footer_notification_center, parent, false)
            ProgressViewHolder(view)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): NotificationViewHolder {
        val binding = DataBindingUtil.inflate<ItemNotificationCenterBinding>(LayoutInflater.from(parent.context),
                R.layout.item_notification_center, parent, false)
        return NotificationViewHolder(binding, deletionListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer position has no data element behind it and the footer has nothing to bind, so
        // only data rows reach the base bind.
        if (getItemViewType(position) != TYPE_BOTTOM_PROGRESS) {
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Plain holder for the inflated footer layout, with no binding or state.
     */
    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private companion object {
        // View type and stable id of the loading footer shown after the last item
        const val TYPE_BOTTOM_PROGRESS = 100500
    }

}

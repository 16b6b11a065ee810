/*
 * Binds one OfflineNotification into a list row: the icon loads from its thumbnail, title and body
 * fill the text container with the body capped at two lines, an unread badge toggles, and the
 * publish date becomes a feed-style time label. The delete button is wired once at construction
 * and reports whichever item was bound last, so onBind must run before a click can reach the
 * listener.
 */
package com.syrira.realgreen.notificationcenter.presentation.list.ui

import android.view.View
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.DateTimeLabelUtil
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.notificationcenter.R
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.databinding.ItemNotificationCenterBinding

class NotificationViewHolder(private val binding: ItemNotificationCenterBinding,
                             private val deletionListener: ItemDeletionClickListener) :
        BindableViewHolder<OfflineNotification>(binding.root, binding.itemItself) {

    /**
     * Reassigned on every bind because the holder is reused for other rows; being lateinit, a
     * delete click before the first bind would throw.
     */
    private lateinit var actualItem: OfflineNotification

    init {
        binding.icon.placeholder = R.drawable.ic_notification_center_item_placeholder
        binding.deleteButton.setSingleClickListener {
            deletionListener.onDeleteItem(actualItem)
        }
    }

    override fun onBind(item: OfflineNotification) {
        actualItem = item

        binding.icon.setAvatarUrl(item.thumbnail)
        binding.container.title.text = item.title
        binding.container.subtitle.text = item.body
        binding.container.subtitle.maxLines = 2
        // The badge shows only for unread items, and GONE also frees its space in the layout.
        binding.notificationBadge.visibility = if (!item.read) View.VISIBLE else View.GONE
        DateTimeLabelUtil.setDateTimeAsFeed(binding.time, DateTimeLabelUtil.parseDate(item.publishDate))
    }
}

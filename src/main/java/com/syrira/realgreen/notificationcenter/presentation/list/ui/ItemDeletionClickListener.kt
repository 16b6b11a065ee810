/*
 * Callback through which a list row asks for a notification to be deleted.
 */
package com.syrira.realgreen.notificationcenter.presentation.list.ui

import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification

interface ItemDeletionClickListener {
  fun onDeleteItem(notification: OfflineNotification)
}

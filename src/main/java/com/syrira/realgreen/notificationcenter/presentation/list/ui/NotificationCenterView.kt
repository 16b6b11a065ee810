/*
 * Contract through which the notification center screen is updated: list data, both progress
 * indicators, the first-batch error state, the new-items bubble, a scroll reset and one-off
 * messages.
 */
package com.syrira.realgreen.notificationcenter.presentation.list.ui

import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification

interface NotificationCenterView : MvpView {
  /**
   * The fragment maps each value to exactly one string resource to show.
   */
  enum class Message {
    MARK_ALL_AS_READ_SUCCESS,
    MARK_ALL_AS_READ_FAILURE,
    DELETE_NOTIFICATION_FAILURE,
    DELETE_NOTIFICATION_SUCCESS,
    ERROR_SOMETHING_WENT_WRONG
  }

  fun setFirstBatchErrorState(isError: Boolean)
  fun setBottomProgressVisible(visible: Boolean)
  fun setTopProgressVisible(visible: Boolean)
  fun setListData(wrapper: IOfflineWrapper<OfflineNotification>)
  fun showMessage(message: Message)
  fun setWhatsNewBubbleVisible(visible: Boolean)
  fun forceScrollToTop()
}

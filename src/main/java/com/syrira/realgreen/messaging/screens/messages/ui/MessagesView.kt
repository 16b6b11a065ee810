/*
 * Declares the view side of the conversation screen in an MVP pair. It sets the topic header and
 * the messages model, updates the scroll-to-bottom button and the unread count, locks or hides the
 * send panel, and shows the connection status and the coach's typing state.
 */
package com.syrira.realgreen.messaging.screens.messages.ui

import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.domain.EstablishingStatus
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.MessagesAdapterModel

/**
 * The topic and the messages model are given once the conversation is open.
 */
interface MessagesView : MvpView {
    fun setHeader(topic: TopicDao)
    fun setMessagesModel(messages: MessagesAdapterModel)
    fun updateScrollToBottomButton(isScrollAtBottom: Boolean)
    fun updateUnreadCount(count: Int)
    fun lockSendMessageView(lock: Boolean)
    fun setEstablishingStatus(status: EstablishingStatus)
    fun hideSendMessagePanel()
    fun showMessagesFromBottom(fromBottom: Boolean)
    fun setCoachIsTyping(isTyping: Boolean)
}

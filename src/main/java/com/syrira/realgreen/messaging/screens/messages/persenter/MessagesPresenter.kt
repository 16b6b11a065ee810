package com.syrira.realgreen.messaging.screens.messages.persenter

import com.brisavio.messaging.Sponsor
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.domain.ChatManager
import com.syrira.realgreen.messaging.domain.EstablishingStatus
import com.syrira.realgreen.messaging.domain.EstablishingStatusChanged
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayer
import com.syrira.realgreen.messaging.screens.messages.ui.MessagesView
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.MessagesAdapterModel
import com.syrira.realgreen.messaging.util.TOPIC_INACTIVE
import javax.inject.Inject

/**
 * The conversation of one sponsor's topic: shows the stored messages, fetches new and older ones,
 * sends the member's messages and marks what was seen.
 */
class MessagesPresenter @Inject constructor(
    private val topicReference: String,
    val sponsor: Sponsor,
    private val chatManager: ChatManager,
    private val notificationDisplayer: MessagingNotificationDisplayer
) : MvpPresenter<MessagesView>(), MessagesAdapterModel.Listener, EstablishingStatusChanged {

    lateinit var mTopic: TopicDao

    private var isScrollAtBottom = true
    private var isFromSocket = false
    private var lastSeenMessageId = Int.MIN_VALUE

    override fun onViewAttached() {
        chatManager.openRealmInstance()
        chatManager.registerStateListener(this)
        // Pushes of the open conversation's sponsor are not shown while it is on screen.
        notificationDisplayer.setCurrentChannel(sponsor.sponsor)
        mTopic = chatManager.getTopic(sponsor.sponsor, topicReference) ?: TopicDao(sponsor.sponsor, topicReference)
        view.setHeader(mTopic)
        view.lockSendMessageView(mTopic.memberLocked)
        if (mTopic.status == TOPIC_INACTIVE) view.hideSendMessagePanel()
        chatManager.createMessageAdapterModel(sponsor.sponsor, topicReference)
        chatManager.messageAdapterModel?.let {
            it.listeners.register(this)
            view.setMessagesModel(it)
        }
        view.setEstablishingStatus(chatManager.state)
        loadUnReadMessages(mTopic, false)
    }

    override fun onViewDetached() {
        chatManager.unregisterStateListener(this)
        chatManager.disposeMessageAdapterModel()
        notificationDisplayer.unsetCurrentChannel(sponsor.sponsor)
        chatManager.closeRealmInstance()
    }

    /**
     * Fetches the messages newer than the last refresh, or with isLoadMore the page before the
     * oldest one loaded.
     */
    fun loadUnReadMessages(topic: TopicDao, isFromSocket: Boolean, isLoadMore: Boolean = false) {
        this.isFromSocket = isFromSocket
        chatManager.loadUnReadMessages(sponsor.sponsor, topic, isLoadMore)
    }

    override fun onMessagesListChanged() {
        chatManager.setLastMessageAsSeen(sponsor.sponsor, topicReference, isFromSocket)
        applyToView {
            it.updateUnreadCount(if (isScrollAtBottom) 0 else chatManager.getUnreadCount(sponsor.sponsor, topicReference))
        }
    }

    fun setScrollAtBottom(isScrollAtBottom: Boolean) {
        if (this.isScrollAtBottom != isScrollAtBottom) {
            this.isScrollAtBottom = isScrollAtBottom
            applyToView { it.updateScrollToBottomButton(isScrollAtBottom) }
        }
    }

    fun sendMessage(text: String) {
        if (text.isNotEmpty()) {
            chatManager.sendMessage(sponsor, mTopic, text)
        }
    }

    /**
     * Only a message newer than the newest one already reported is passed on.
     */
    fun onMessageSeen(messageId: Int) {
        if (messageId > lastSeenMessageId) {
            lastSeenMessageId = messageId
            chatManager.setLastSeenMessage(sponsor.sponsor, topicReference, messageId)
        }
    }

    override fun onEstablishStatusChanged(status: EstablishingStatus) {
        applyToView { it.setEstablishingStatus(status) }
    }
}

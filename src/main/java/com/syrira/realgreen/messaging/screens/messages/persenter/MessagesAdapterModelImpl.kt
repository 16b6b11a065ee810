package com.syrira.realgreen.messaging.screens.messages.persenter

import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.SomethingChangeListener
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.MessagesAdapterModel
import com.syrira.realgreen.messaging.util.SENDER
import io.realm.OrderedCollectionChangeSet
import io.realm.Realm
import io.realm.RealmResults

/**
 * The stored messages of one sponsor's topic, newest first, live from the messaging Realm.
 * Position 0 is the newest message, the bottom row of the reversed list.
 */
class MessagesAdapterModelImpl(
    private val realm: Realm,
    sponsor: String,
    topicReference: String,
    private val offlineSourceReader: OfflineSourceReader
) : MessagesAdapterModel() {

    private val messages: IOfflineWrapper<MessageDAO> =
        offlineSourceReader.getMessagesForTopic(realm, sponsor, topicReference)

    private var unreadMessageReferenceId: Int = 0

    private val changeListener = object : SomethingChangeListener<MessageDAO> {
        override fun onSomethingChanged(oldResults: RealmResults<MessageDAO>, newResults: RealmResults<MessageDAO>, changeSet: OrderedCollectionChangeSet) {
            listeners.forEach { it.onMessagesListChanged() }
        }
    }

    init {
        messages.listeners.register(changeListener)
    }

    override val count: Int get() = messages.count

    override fun isMine(position: Int): Boolean = getMessage(position).senderType == SENDER

    override val lastMessage: MessageDAO? get() = if (count > 0) getMessage(0) else null

    override val referenceIdOfFirstUnreadMessage: Int get() = unreadMessageReferenceId

    override fun setUnreadMessageReferenceId(messageReference: Int) {
        unreadMessageReferenceId = messageReference
        unReadIndexListeners.forEach { it.onMessagesListChanged() }
    }

    override fun getMessage(position: Int): MessageDAO = messages[position]

    override fun getMessageType(position: Int): String = getMessage(position).messageType

    override fun isForwardMessage(position: Int): Boolean = getMessage(position).isForwardMessage

    override fun getMessageAttachments(messageId: Int): List<AttachmentsDAO> =
        offlineSourceReader.getMessageAttachments(realm, messageId)

    /**
     * Stops the change notifications; the model is not used afterwards.
     */
    fun dispose() {
        messages.listeners.removeAll()
        listeners.removeAll()
        unReadIndexListeners.removeAll()
    }
}

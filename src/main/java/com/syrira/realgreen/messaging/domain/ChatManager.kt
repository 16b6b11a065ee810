/*
 * Declares the chat operations the messaging code calls on one shared manager: building and
 * disposing a message adapter model for a sponsor and topic, loading and sending messages, marking
 * messages seen and reading unread counts. It also carries a connection state, a set of
 * EstablishingStatusChanged listeners, login and logout hooks, and a Realm handle that callers
 * open and close.
 */
package com.syrira.realgreen.messaging.domain

import com.brisavio.messaging.Sponsor
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.core.util.Listeners
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.MessagesAdapterModel
import io.realm.Realm

interface ChatManager {

    fun createMessageAdapterModel(sponsor: String, topicReference: String)

    val messageAdapterModel: MessagesAdapterModel?
    @Throws(RemoteException::class)
    fun onConfigChange()

    fun setLastSeenMessage(sponsor: String, topicReference: String, messageId: Int)

    fun getTopic(sponsor: String, topicReference: String): TopicDao?

    var unreadMessageReferenceId: Int

    fun sendMessage(sponsor: Sponsor, topic: TopicDao, textMessage: String)

    /**
     * Unlike setLastSeenMessage, takes no message id; isFromSocket tells the implementation
     * whether a socket event triggered the call.
     */
    fun setLastMessageAsSeen(
        sponsor: String,
        topicReference: String,
        isFromSocket: Boolean
    )

    fun getUnreadCount(sponsor: String, topicReference: String): Int

    fun onUserLoggedOut()
    fun loadUnReadMessages(sponsor: String, topic: TopicDao, isLoadMore: Boolean)
    fun disposeMessageAdapterModel()
    fun containsAutoResponse(sponsor: String, topicReference: String): Boolean
    var unreadCount: Int
    fun onUserLoggedIn()
    /**
     * realm is null until openRealmInstance and again after closeRealmInstance.
     */
    fun closeRealmInstance()
    fun openRealmInstance()
    fun unregisterStateListener(establishingStatusChanged: EstablishingStatusChanged)
    fun registerStateListener(establishingStatusChanged: EstablishingStatusChanged)
    /**
     * Mutable connection state, one of the four EstablishingStatus values.
     */
    var state: EstablishingStatus
    var stateListeners: Listeners<EstablishingStatusChanged>
    var realm: Realm?

}

package com.syrira.realgreen.messaging.screens.messages.ui.adapter

import com.syrira.realgreen.core.util.Listeners
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO

/**
 * Abstracts the messages shown by [MessagesAdapter].
 */
abstract class MessagesAdapterModel {
  abstract val count: Int

  abstract fun isMine(position: Int): Boolean

  abstract val lastMessage: MessageDAO?

  /**
   * Notified when the message list changes.
   */
  val listeners: Listeners<Listener> = Listeners()

  /**
   * Reference id of the first unread message.
   */
  abstract val referenceIdOfFirstUnreadMessage: Int

  abstract fun setUnreadMessageReferenceId(messageReference: Int)

  /**
   * An object for getting notifications about unread messages
   */
  val unReadIndexListeners: Listeners<Listener> = Listeners()

  interface Listener {
    fun onMessagesListChanged()
  }

  /**
   * Positions run from 0 to count - 1.
   */
  abstract fun getMessage(position: Int): MessageDAO

  abstract fun getMessageType(position: Int): String

  abstract fun isForwardMessage(position: Int): Boolean

  /**
   * Keyed by message reference, not by position.
   */
  abstract fun getMessageAttachments(messageId: Int): List<AttachmentsDAO>
}

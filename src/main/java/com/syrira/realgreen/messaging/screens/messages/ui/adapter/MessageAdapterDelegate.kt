/*
 * Declares the callbacks a message row raises: taps on a message or a forwarded row, taps on an
 * attachment card, and a message being seen.
 */
package com.syrira.realgreen.messaging.screens.messages.ui.adapter

import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO

interface MessageAdapterDelegate {

  fun onMessageClick(message: MessageDAO)

  fun onMessageSeen(message: MessageDAO)

  fun onAttachmentClick(attachment: AttachmentsDAO)
}

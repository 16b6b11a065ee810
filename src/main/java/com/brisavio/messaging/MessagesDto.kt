/*
 * Holds one message: its reference, topic and conversation references, content, send time, status,
 * type and sender.
 */
package com.brisavio.messaging

data class MessagesDto(
	var reference: String,
	var topicReference: String,
	var conversationReference: String,
	var content: Content,
	var sentDt: Long,
	var status: String,
	var messageType: String,
	var senderType: String,
	var sender: Sender
)

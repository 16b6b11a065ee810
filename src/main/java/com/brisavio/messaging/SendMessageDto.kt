/*
 * Mutable value holder grouping member, sender, sponsor, topic reference and Content, with
 * generated equality and copy.
 */
package com.brisavio.messaging

data class SendMessageDto(
    var member: String,
    var sender: String,
    var sponsor: String,
    var topicReference: String,
    var content: Content
)

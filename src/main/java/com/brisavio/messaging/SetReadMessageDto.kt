/*
 * Mutable holder of member reference, sponsor and topic reference strings, with value-based
 * equality.
 */
package com.brisavio.messaging

data class SetReadMessageDto(
    var memberReference: String,
    var sponsor: String,
    var topicReference: String
)

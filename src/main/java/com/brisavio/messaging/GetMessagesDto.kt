/*
 * Holds one page of messages, which may be null, with a total that defaults to 0, a last-read
 * reference, a sponsor and a last-access time.
 */
package com.brisavio.messaging

data class GetMessagesDto(
    var total: Int = 0,
    var lastReadMessageReference: String,
    var sponsor: String,
    var messages: List<MessagesDto>?,
    var lastAccessedDt: Long?
)

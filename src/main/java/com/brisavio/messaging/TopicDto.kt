/*
 * Mutable data class holding one messaging topic's display and state values.
 */
package com.brisavio.messaging

/**
 * Only unreadMessages, memberLocked and lastMessageSentDt have defaults; every other field,
 * nullable or not, must be passed.
 */
data class TopicDto(
    var reference: String,
    var icon: String?,
    var title: String,
    var subTitle: String,
    var unreadMessages : Int = 0,
    var status : String?,
    var defaultMessage : String,
    var autoResponseMessage : String,
    var memberLocked : Boolean = false,
    var lastMessageSentDt: Long = 0,
    var memberLockDate : String?,
    var priority : Int,
    var externalUrl : String?,
    var messageSnippet : String?,
    var lastAccessedDt: Long?
)

package com.syrira.realgreen.topics.model

/**
 * Body of PUT /content/follow/{tag}: true follows the tag, false stops following it. The field is
 * named as in the content the service sends back (FollowContent.followed).
 */
data class ContentFollowRequest(val followed: Boolean)

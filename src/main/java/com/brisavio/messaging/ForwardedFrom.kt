/*
 * Holds a topic's reference, title and optional icon, plus a forwarding time and a first and last
 * name.
 */
package com.brisavio.messaging

data class ForwardedFrom(
	var topicReference: String,
	var topicTitle: String,
	var topicIcon: String?,
	var forwardedDt: Long,
	var firstName: String,
	var lastName: String
)

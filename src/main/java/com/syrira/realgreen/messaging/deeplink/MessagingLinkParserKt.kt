/*
 * Holds the first path segment that MessagingLinkParser matches against.
 */
package com.syrira.realgreen.messaging.deeplink

internal const val MESSAGES = "messages"

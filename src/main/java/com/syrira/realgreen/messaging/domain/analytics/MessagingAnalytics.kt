/*
 * Callbacks through which messaging reports opened screens and sent or received messages.
 */
package com.syrira.realgreen.messaging.domain.analytics

interface MessagingAnalytics {
    fun onConversationViewOpened(conversationTitle: String)
    fun onConversationListOpened(asPush: Boolean)
    fun onMessageGot(conversationTitle: String)
    fun onMessageSent(conversationTitle: String)
}

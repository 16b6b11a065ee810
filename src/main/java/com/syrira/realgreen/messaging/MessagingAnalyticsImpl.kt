/*
 * Implements MessagingAnalytics on top of AnalyticsCore. Sending and receiving a message both
 * become an rg.messages action, tagged with its direction and the conversation name. Opening the
 * conversation list or a single conversation becomes a page view.
 */
package com.syrira.realgreen.messaging

import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.messaging.domain.analytics.MessagingAnalytics

class MessagingAnalyticsImpl : MessagingAnalytics {
    override fun onMessageSent(conversationTitle: String) {
        trackMessageEvent(conversationTitle, "Send")
    }

    override fun onMessageGot(conversationTitle: String) {
        trackMessageEvent(conversationTitle, "Get")
    }

    /**
     * Both message events use this builder. The action string is Send or Get and goes in
     * rg.conversation; the title goes in rg.conversation_name.
     */
    private fun trackMessageEvent(conversationTitle: String, action: String) {
        AnalyticsCore
            .action("rg.messages")
            .customParam("rg.conversation", action)
            .customParam("rg.conversation_name", conversationTitle)
    }

    override fun onConversationListOpened(asPush: Boolean) {
        // The site section comes from NotificationAttributes.getSiteSection and depends on whether
        // the list was opened from a push.
        AnalyticsCore.pageView("Messaging").siteSectionAndContentType(NotificationAttributes.getSiteSection(asPush, "Messaging"), "Messaging")
    }

    override fun onConversationViewOpened(conversationTitle: String) {
        // The page takes the conversation's title as its name, with the fixed section Messaging
        // and the content type Conversation.
        AnalyticsCore.pageView(conversationTitle).siteSectionAndContentType("Messaging", "Conversation")
    }
}

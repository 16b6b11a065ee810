package com.syrira.realgreen.core.util.analytics.feed

import java.util.UUID

/**
 * Id of the current app session, sent with every feed impression; renewed on each app launch or
 * resume.
 */
object ImpressionAnalyticsSession {

    var sessionId: String = UUID.randomUUID().toString()
        private set

    @JvmStatic
    fun resetSessionId() {
        sessionId = UUID.randomUUID().toString()
    }
}

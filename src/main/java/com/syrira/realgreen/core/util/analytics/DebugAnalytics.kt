/*
 * Holds debug event name constants and sends actions through AnalyticsCore with a DEBUG+ prefix,
 * so action("x") reports DEBUG+x.
 */
package com.syrira.realgreen.core.util.analytics

import com.syrira.realgreen.core.util.analytics.event.ActionEvent

object DebugAnalytics {
    const val STACK_TRACE = "stackTrace"
    const val DEBUG = "DEBUG"
    const val SHARE_IMAGE_FAILURE = "shareImageFailure"
    const val REGISTER_FAILURE = "registerFailure"
    const val ACCOUNT_FAILURE = "accountFailure"


    fun action(actionName: String): ActionEvent = AnalyticsCore.action("DEBUG+$actionName")

}

/*
 * Enum of reminder deep-link targets keyed by path segments; SLEEP_REMINDER starts
 * ReminderActivity through the shared companion helper and ignores asPush.
 */
package com.syrira.realgreen.type.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.tracker.presentation.reminder.ui.ReminderActivity

enum class ReminderDestination(
    vararg val path: String
) : DeepLinkDestination {
    SLEEP_REMINDER("sleep-reminder") {
        // Resolves to the companion's two-argument start, not this override, so the call does not
        // recurse.
        override fun start(context: Context, asPush: Boolean) =
            start(context, ReminderActivity::class.java)
    };

    companion object {
        /**
         * Builds a plain intent with no extras or flags.
         */
        fun start(context: Context, activityClass: Class<out Activity>) {
            val intent = Intent(context, activityClass)
            context.startActivity(intent)
        }
    }
}

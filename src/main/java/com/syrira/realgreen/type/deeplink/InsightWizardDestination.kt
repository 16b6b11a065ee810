/*
 * Opens the insight wizard intro for a wizard id after a short delay, handing it the activity's
 * root content view.
 */
package com.syrira.realgreen.type.deeplink

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.screen.insightwizard.InsightWizardIntroActivity

class InsightWizardDestination(private val wizardId: String) : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        // A 200 ms delay; the posted block runs later on the looper of the thread that called
        // start.
        val delay = (100 * 2).toLong()
        Handler().postDelayed({
            InsightWizardIntroActivity.startActivity(
                context as Activity,
                wizardId,
                context.findViewById(android.R.id.content),
                asPush
            )
        }, delay)
    }
}

/*
 * Opens the find a doctor search web screen when a deep link resolves here. asPush plays no part
 * in this.
 */
package com.syrira.realgreen.finddoctor.deeplink

import android.app.Activity
import android.content.Context
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.finddoctor.FindDoctorNavigator

/**
 * Destination that opens the find a doctor feature
 */
class FindDoctorDestination : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        (context as? Activity)?.let {
            FindDoctorNavigator.toSearchWebActivity(it)
        }
    }

    override val isWebViewDestination: Boolean = true
}

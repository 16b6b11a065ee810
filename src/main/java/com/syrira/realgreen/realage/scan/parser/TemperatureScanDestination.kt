/*
 * Holds the query text taken from a deep link and, when started, opens the temperature scan screen
 * with it, ignoring asPush.
 */
package com.syrira.realgreen.realage.scan.parser

import android.content.Context
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.realage.scan.ui.TemperatureScanActivity

class TemperatureScanDestination(private val query: String):DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        TemperatureScanActivity.start(context, query)
    }
}

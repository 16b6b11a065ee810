/*
 * Adds today's green-day tracker value to the analytics context data as rg.greendayavg, reading it
 * synchronously from the green-day repository.
 */
package com.syrira.realgreen.util.gdt

import com.syrira.realgreen.core.feature.FeatureCallbacks
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.tracker.util.TrackerUtil

class GdtFeatureCallbacks : FeatureCallbacks() {

    override fun onAnalyticsPutContextData(contextData: MutableMap<String, Any>) {
        try {
            val greenDayRepository = GreenDayRepositoryImpl.provideToExternalModule()
            val greenDay = greenDayRepository.getGreenDaySynchronously(TrackerUtil.dateNowFormatted())
            // Nothing is added when there is no record for today or its value is null. An
            // IllegalArgumentException is only logged.
            greenDay?.trackersToGreenDay?.let {
                contextData["rg.greendayavg"] = it
            }
        }
        catch (e: IllegalArgumentException) {
            L.e(e)
        }
    }
}

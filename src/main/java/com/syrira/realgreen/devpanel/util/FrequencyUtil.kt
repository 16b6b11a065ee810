package com.syrira.realgreen.devpanel.util

import com.syrira.realgreen.core.type.FrequencyType

internal object FrequencyUtil {

    // Returns the default value unchanged for every frequency type
    @JvmStatic
    fun applyFrequencyForType(
        frequencyType: FrequencyType,
        defaultValue: Int,
    ): Int {
        return defaultValue
    }
}

/*
 * Lists background tasks whose run frequency the user can set, each with a help text; the
 * frequency itself is not held in the enum but read from and written to PreferenceStore, keyed by
 * the constant.
 */
package com.syrira.realgreen.core.type

import com.syrira.realgreen.core.repository.PreferenceStore

enum class FrequencyType(
    val desc: String,
) {
    FEED_UPDATE_SERVICE_POLING(
        "Set up the frequency of pooling feed items for the timeline. \nDefault value is 20 minutes",
    ),
    COLLECTING_STEPS_FROM_GF(
        "Set up the frequency of collecting steps from google fit. \nDefault value is 25 to 30 minutes",
    ),
    SENDING_COLLECTED_DATA_TO_SERVER(
        "Set up the frequency of sending recorded data to the server. \nDefault value is 3 to 5 minutes",
    ),
    CONFIGURATION_REFRESHING(
        "Set up the frequency of refreshing the configuration. \nDefault value is 3 to 5 minutes",
    ),
    ;

    /**
     * Not cached: each read calls PreferenceStore again.
     */
    val value: Int
        get() = PreferenceStore.getSavedFrequencyValueForService(this)

    fun saveValue(valueToSave: Int) = PreferenceStore.saveFrequencyValueForService(this, valueToSave)
}

/*
 * Tracker sources and tracked data kinds; the data source name is the constant name, except that
 * FIT_BIT gives "FITBIT".
 */
package com.syrira.realgreen.core.type

enum class TrackerUserSettingType {

    GOOGLE_FIT,
    FIT_BIT {
        override fun getDataSourceName(): String = "FITBIT"
    },
    SAMSUNG_HEALTH,
    STEPS,
    SLEEP,
    BLOOD_GLUCOSE,
    BLOOD_PRESSURE,
    ;

    open fun getDataSourceName(): String = name

    companion object {
        /**
         * Exact name match; null or unknown names give null.
         */
        fun getByName(name: String?): TrackerUserSettingType? = values().find { it.name == name }
    }
}

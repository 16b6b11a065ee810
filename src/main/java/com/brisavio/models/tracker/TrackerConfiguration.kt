/*
 * Holds mutable tracker settings whose fields all default to null, including medication settings
 * and two date strings.
 */
package com.brisavio.models.tracker

import com.brisavio.models.greenday.MedicationSetting

data class TrackerConfiguration(
    var nonDrinker: Boolean? = null,
    var nonSmoker: Boolean? = null,
    var heightInMeter: Double? = null,
    var diabetic: Boolean? = null,
    var medicationSettingList: List<MedicationSetting>? = null,
    var shouldResetMedicationSettings: Boolean? = null,
    var startDate: String? = null,
    var date: String? = null
) {
    /**
     * Only date is overwritten; every other field, shouldResetMedicationSettings included, keeps
     * its value.
     */
    fun resetConfigurationWithDate(date: String) {
        this.date = date
    }
}

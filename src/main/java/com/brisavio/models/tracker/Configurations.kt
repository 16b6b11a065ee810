/*
 * Pairs a date string with medication settings, which may be null.
 */
package com.brisavio.models.tracker

import com.brisavio.models.greenday.MedicationSetting

data class Configurations(val date: String, val medicationSettings: List<MedicationSetting>?)

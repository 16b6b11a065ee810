/*
 * Opens the settings fragment's reminder time picker for the medication reminder, seeded with its
 * current time.
 */
package com.syrira.realgreen.origami.presentation.settings

import com.syrira.realgreen.origami.R

internal class MedicationReminderTimePicker(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        // requireContext runs only once a time is picked, so it throws if the fragment is detached
        // by then.
        fragment.showReminderTimePicker(
            R.string.origami_reminder_title_medication,
            fragment.remindersViewModel.medicationReminderTime.value,
            { time -> fragment.remindersViewModel.setMedicationReminderTime(time, fragment.requireContext()) }
        )
    }
}

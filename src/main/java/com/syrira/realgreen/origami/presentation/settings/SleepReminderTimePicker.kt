/*
 * Opens the settings fragment's reminder time picker for the sleep reminder, seeded with its
 * current time.
 */
package com.syrira.realgreen.origami.presentation.settings

import com.syrira.realgreen.origami.R

internal class SleepReminderTimePicker(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        // requireContext runs only once a time is picked, so it throws if the fragment is detached
        // by then.
        fragment.showReminderTimePicker(
            R.string.origami_reminder_title_sleep,
            fragment.remindersViewModel.sleepReminderTime.value,
            { time -> fragment.remindersViewModel.setSleepReminderTime(time, fragment.requireContext()) }
        )
    }
}

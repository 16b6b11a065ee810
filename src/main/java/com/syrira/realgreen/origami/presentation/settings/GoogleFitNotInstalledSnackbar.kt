/*
 * Shows a long snackbar with a message over the settings fragment's root view, with one action
 * button.
 */
package com.syrira.realgreen.origami.presentation.settings

import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.origami.R

internal class GoogleFitNotInstalledSnackbar(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        Snackbar.make(
            fragment.binding.root,
            fragment.getString(R.string.google_fit_not_installed_message),
            Snackbar.LENGTH_LONG
        ).setAction(fragment.getString(R.string.btn_google_fit_not_installed_action)) {
            // Tapping the action only records a navigation request on the sources view model
            // instead of navigating here.
            fragment.sourcesViewModel.shouldNavigateToPlayStoreForGoogleFit.requestNavigation()
        }.show()
    }
}

/*
 * Keeps at most one indefinite snackbar on the activity's content view, for the offline, error and
 * connecting states. Each show first dismisses the current snackbar, so a new state replaces the
 * old one. The offline action opens the system settings, and the error action calls
 * onRetryWhileErrorListener.
 */
package com.syrira.realgreen.messaging.screens.messages.ui

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.messaging.R

internal class SnackbarWrapper(private val activity: Activity) {
    private var snackbar: Snackbar? = null

    fun showAsNoInternetConnection() {
        showSnackbar(
            R.string.messaging_no_internet_message,
            R.string.settings,
            ::goToSettings
        )
    }

    /**
     * Read when retry is tapped, not when the snackbar is shown, so it can be set or changed
     * afterwards.
     */
    var onRetryWhileErrorListener: (() -> Unit)? = null
    fun showAsError() {
        showSnackbar(
            R.string.messaging_channels_error_no_service_connection_subtitle,
            R.string.btn_retry
        ) {
            onRetryWhileErrorListener?.invoke()
        }
    }

    fun showAsInitializing() {
        showSnackbar(
            R.string.messaging_connecting,
            0
        ) {}
    }

    private fun showSnackbar(
        @StringRes text: Int,
        @StringRes actionText: Int = 0,
        action: () -> Unit
    ) {
        // Dismisses any earlier snackbar so that only one is shown and referenced.
        hide()
        // When actionText is 0, btn stays null, and Snackbar hides the action view for empty text.
        val btn = if (actionText == 0) null else activity.getString(actionText)
        snackbar = Snackbar.make(
            activity.findViewById(android.R.id.content),
            text,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(btn) { action() }
            show()
        }
    }

    fun hide() {
        snackbar?.dismiss()
        // Clearing the field makes repeated hide calls do nothing.
        snackbar = null
    }

    private fun goToSettings() {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}

package com.syrira.realgreen.util.securitypin

import android.app.Activity
import android.content.Intent

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.PinCodeConfiguration
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.securitypin.LockManager
import com.syrira.realgreen.screen.securitypin.PinExplanatoryActivity
import com.syrira.realgreen.screen.securitypin.SecurityPinActivity
import com.syrira.realgreen.screen.securitypin.SecurityPinSettingsActivity
import com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil

import kotlin.jvm.JvmStatic

/**
 * Util to manage app lock.
 */
object AppLockUtil {
    /**
     * Matched against the request code in the caller's onActivityResult to recognize the PIN
     * screen's result.
     */
    const val PIN_ACTIVITY_START_REQUEST_CODE = 3763

    /**
     * Set to true when the PIN screen is launched. Nothing in this object sets it back to false.
     */
    var securityPinDisplayed = false

    /**
     * It applies the algorithm below that allows to know if the Security PIN screen must be displayed
     * or not.
     *
     * @return true if a screen is displayed, false otherwise (meaning that the app is ready to start)
     */
    fun initSecurityPinAndShowScreenIfNeeded(activity: Activity): Boolean {
        var isSecurityViewDisplayed = false

        // At most one branch acts, in this priority order: local PIN, then mandatory
        // configuration, then reset flag. Enabling the lock returns false, so startup continues.
        if (isPinEnabledLocally()) {
            // If the user has enabled the Security PIN:
            if (!isAppLockEnabled()) {
                // We activate the app lock if it is not already done
                enableAppLock(activity)
            }
        }
        else if (checkIfPinRequiredInConfiguration()) {
            // If the Security PIN is mandatory (i.e. in the configuration), we open the explanatory screen (so that the user can opt-in)
            displaySettingsScreen(activity)
            isSecurityViewDisplayed = true
        }
        else if (isPinToResetLocally()) {
            // OR If the Security PIN has to be reset,
            // We display a pop-up that invites the user to define a pin code.
            displayResetScreen(activity)
            isSecurityViewDisplayed = true
        }

        return isSecurityViewDisplayed
    }

    private fun displaySettingsScreen(activity: Activity) {
        PinExplanatoryActivity.start(activity)
    }

    private fun displayResetScreen(activity: Activity) {
        // Only the "later" button clears the reset flag. Choosing to set a PIN leaves it set until
        // something else clears it.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.security_pin_resetted_dialog_title)
            .setMessage(R.string.security_pin_resetted_dialog_content)
            .setPositiveButton(R.string.btn_setPin) { _, _ ->
                val settingsIntent = Intent(activity, SecurityPinSettingsActivity::class.java)
                activity.startActivity(settingsIntent)
            }
            .setNegativeButton(R.string.btn_later) { _, _ ->
                PreferenceStore.setSecurityPinResetSetting(false)
            }
            .show()
    }

    /**
     * Depends only on the local setting. A mandatory configuration alone does not show the PIN
     * screen.
     */
    fun displayPinScreenIfNeeded(activity: Activity) {
        if (isPinEnabledLocally()) {
            displayPinScreen(activity)
        }
    }

    private fun displayPinScreen(activity: Activity) {
        val intent = Intent(activity, SecurityPinActivity::class.java).apply {
            putExtra("type", 4)
        }

        // We set securityPinDisplayed a 'true' in order to know if the view is currently displayed.
        securityPinDisplayed = true
        // The result comes back to this activity's onActivityResult under
        // PIN_ACTIVITY_START_REQUEST_CODE.
        activity.startActivityForResult(intent, PIN_ACTIVITY_START_REQUEST_CODE)
    }

    private fun enableAppLock(activity: Activity) {
        // Registers SecurityPinActivity as the lock screen before marking the PIN as enabled in
        // settings.
        LockManager.getInstance().apply {
            enableAppLock(activity, SecurityPinActivity::class.java)
        }
        SecurityPinSettingsUtil.enablePin(activity)
    }

    @JvmStatic
    fun checkIfPinRequiredInConfiguration(): Boolean {
        // Configuration is read anew on every call, nothing is cached here.
        val configuration = ConfigurationManager().configuration
        val pinCodeConfiguration = configuration.getFeatureConfiguration(FeatureConfigurationType.PIN_CODE)

        // A missing or differently typed PIN configuration counts as not mandatory.
        return if (pinCodeConfiguration is PinCodeConfiguration) {
            pinCodeConfiguration.mandatory
        }
        else {
            false
        }
    }

    private fun isPinEnabledLocally(): Boolean {
        return PreferenceStore.isSecurityPinEnabledSetting()
    }

    private fun isPinToResetLocally(): Boolean {
        return PreferenceStore.isSecurityPinResetSetting()
    }

    private fun isAppLockEnabled(): Boolean {
        return LockManager.getInstance().isAppLockEnabled
    }
}

/*
 * Grants one pass through the app lock, only when the security PIN setting is on and appLock is
 * not null.
 */
package com.syrira.realgreen.core.util.securitypin

import com.syrira.realgreen.core.repository.PreferenceStore

object PinSettingsCoreUtil {

    /**
     * Allows next app user entrance
     */
    @JvmStatic
    fun allowTheVeryNextAppEntrance() {
        if (PreferenceStore.isSecurityPinEnabledSetting()) {
            LockManager.getInstance().appLock?.allowTheVeryNextEntrance()
        }
    }
}

/*
 * Hooks called by ConfigurationManager, where onNeedApplyChanges follows each configuration save
 * or clear.
 */
package com.syrira.realgreen.core.configuration

interface CustomConfigurationCallback {
    fun onEnvironmentSaveCallback()
    fun onNeedApplyChanges()
}

/*
 * Extends the shared add-screen contract with showing a severity picker and displaying the chosen
 * severity.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.HPAllergySeverity

interface IPHRAllergiesAddView : IPHRBaseAddView {
    fun showSeverityPicker(severity: HPAllergySeverity)
    fun updateSeverity(severity: HPAllergySeverity)
}

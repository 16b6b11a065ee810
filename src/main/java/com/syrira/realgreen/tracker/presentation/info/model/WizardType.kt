/*
 * Three wizard kinds, as a plain enum with no fields.
 */
package com.syrira.realgreen.tracker.presentation.info.model

enum class WizardType {
    DASHBOARD,
    SUBMISSION,
    SETTINGS
}

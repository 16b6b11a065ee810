/*
 * The component kinds shown as rows. Each value's ordinal picks its row's view type.
 */
package com.syrira.realgreen.core.configuration

enum class Component {
    BUTTON,
    FAB,
    CHIP,
    TEXT_FIELD,
    RADIO_BUTTON,
    CHECKBOX,
    SNACKBAR,
    DIALOG
}

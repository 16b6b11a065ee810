/*
 * Component type strings that FieldFactory matches exactly against a field's componentType.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

object FieldTypes {
    const val   TEXT_INPUT = "text_input"
    const val   SELECT_INPUT = "select_input"
    const val   DATE_INPUT = "date_input"
    const val   CHECKBOX_INPUT = "checkbox_input"
    const val   MODAL_TEXT = "modal_text"
    const val   TEXT = "text"
}

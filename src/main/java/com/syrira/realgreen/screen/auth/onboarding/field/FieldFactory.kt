/*
 * Turns a server field's componentType into a concrete FieldView and applies its attributes.
 * isTypeSupported lists the same six type strings that createField handles, so checking it first
 * avoids the exception in the else branch.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import androidx.appcompat.app.AppCompatActivity
import com.brisavio.models.onboarding.Field

object FieldFactory {
    fun createField(field: Field, activity: AppCompatActivity): FieldView =
        when (field.componentType) {
            // Each view casts to its own attributes subclass in setAttributes, so field.attributes
            // must be the matching subclass or creation throws.
            FieldTypes.TEXT_INPUT -> InputTextFieldView(activity).also {
                it.setAttributes(field.attributes)
            }
            FieldTypes.SELECT_INPUT -> SelectFieldView(activity).also {
                it.setAttributes(field.attributes)
            }
            FieldTypes.CHECKBOX_INPUT -> CheckBoxFieldView(activity).also {
                it.setAttributes(field.attributes)
            }
            FieldTypes.MODAL_TEXT -> ModalTextFieldView(activity).also {
                it.setAttributes(field.attributes)
            }
            FieldTypes.TEXT -> TextFieldView(activity).also {
                it.setAttributes(field.attributes)
            }
            FieldTypes.DATE_INPUT -> DateFieldView(activity).also {
                it.setAttributes(field.attributes)
            }
            else -> throw RuntimeException("Not supported type. Check type with FieldFactory.isTypeSupported() before creating a field")
        }

    /**
     * The list is rebuilt on every call, and matching is exact and case-sensitive, so "Text_Input"
     * is unsupported.
     */
    fun isTypeSupported(type: String): Boolean {
        val supportedTypes = arrayListOf(
            FieldTypes.TEXT_INPUT,
            FieldTypes.DATE_INPUT,
            FieldTypes.SELECT_INPUT,
            FieldTypes.CHECKBOX_INPUT,
            FieldTypes.MODAL_TEXT,
            FieldTypes.TEXT
        )
        return supportedTypes.contains(type)
    }
}

/*
 * Defines the contract for form widgets: a typed value, a valid flag, callbacks for validity
 * changes, and enable/disable.
 */
package com.syrira.realgreen.core.widgets.forms

interface Field<out T> {
    val value: T
    val valid: Boolean
    var onValid: (() -> Unit)?
    var onInvalid: (() -> Unit)?

    fun disable()
    fun enable()
}

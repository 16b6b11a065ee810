/*
 * Holds a component's raw attribute map and its optional nested templates.
 */
package com.brisavio.models.template

import com.google.gson.internal.LinkedTreeMap

data class TemplateComponentAttributes(
    var map: LinkedTreeMap<String, Any>?,
    val templates: MutableList<TemplateComponent>?
)

/*
 * Holds analytics entries as a nullable list of string-keyed Gson maps.
 */
package com.brisavio.models.template

import com.google.gson.internal.LinkedTreeMap

data class TemplateComponentAnalytics(
    var array: List<LinkedTreeMap<String, Any>>?
)

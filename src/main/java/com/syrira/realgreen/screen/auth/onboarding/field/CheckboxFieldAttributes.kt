/*
 * Reads the checkbox label and starting state from the attribute map; any value but "true" (in any
 * case) gives false.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

class CheckboxFieldAttributes(attributes: Map<String, String>) :
    GeneralFieldAttributes(attributes) {
    val label: String? = attributes["label"]
    val defaultValue: Boolean? = attributes["defaultValue"]?.toBoolean()
}

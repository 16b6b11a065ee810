/*
 * Reads a date field's texts and bounds; minimum and maximum stay raw strings until the date view
 * parses them.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

class DateFieldAttributes(attributes: Map<String, String>) : GeneralFieldAttributes(attributes) {
    val placeholder: String? = attributes["placeholder"]
    val label: String? = attributes["label"]
    val minDate: String? = attributes["minimum"]
    val maxDate: String? = attributes["maximum"]
}

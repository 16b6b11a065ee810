/*
 * Holds parallel lists of option values and optional display labels, plus placeholder and label
 * from the map.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

class SelectFieldAttributes(attributes: Map<String, String>, val enumValues: List<String>, val enumLabels: List<String>?) : GeneralFieldAttributes(attributes) {

    //region Text Attributes
    val placeholder: String? = attributes["placeholder"]

    val label: String? = attributes["label"]
    //endregion

}

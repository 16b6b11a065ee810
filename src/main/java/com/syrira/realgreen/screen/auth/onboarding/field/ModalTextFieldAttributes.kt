/*
 * Reads the label, title and text entries from the attribute map, each null when its key is
 * absent.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

class ModalTextFieldAttributes(attributes: Map<String, String>) : GeneralFieldAttributes(attributes) {

    //region Text Attributes
    val label: String? = attributes["label"]

    val title: String? = attributes["title"]

    val text: String? = attributes["text"]
    //endregion

}

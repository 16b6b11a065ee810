/*
 * Sets both feedback button labels from the template attributes, picks thumb-up and thumb-down
 * icons or no icons from a string flag, and then shows both buttons.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import com.brisavio.models.template.TemplateAttributeName
import com.google.android.material.button.MaterialButton
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R

internal class ApplyFeedbackButtonsTextsCallback(
    private val attributes: LinkedTreeMap<String, Any>?,
    private val firstButton: MaterialButton,
    private val secondButton: MaterialButton
) : () -> Unit {
    override operator fun invoke() {
        // The flag is stored as text: "true" in any letter case gives true, and any other text
        // gives false; because this cast is non-null, attributes is known to be non-null
        // afterwards, so the later lookups need no safe call.
        val showThumbs = (attributes?.get(TemplateAttributeName.SHOW_BUTTON_THUMBS.value) as String).toBoolean()
        firstButton.text = attributes[TemplateAttributeName.FIRST_BUTTON_TEXT.value] as String
        secondButton.text = attributes[TemplateAttributeName.SECOND_BUTTON_TEXT.value] as String

        if (showThumbs) {
            firstButton.setIconResource(R.drawable.ic_thumb_up)
            secondButton.setIconResource(R.drawable.ic_thumb_down)
        } else {
            firstButton.icon = null
            secondButton.icon = null
        }

        firstButton.visibility = View.VISIBLE
        secondButton.visibility = View.VISIBLE
    }
}

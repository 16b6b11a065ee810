/*
 * Hides both feedback buttons with GONE, undoing the visibility that the texts callback sets, so
 * neither takes layout space.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import com.google.android.material.button.MaterialButton

internal class ApplyFeedbackButtonsTextsHideCallback(
    private val firstButton: MaterialButton,
    private val secondButton: MaterialButton
) : () -> Unit {
    override operator fun invoke() {
        firstButton.visibility = View.GONE
        secondButton.visibility = View.GONE
    }
}

/*
 * Builds a two-color linear gradient from template attributes and sets it as the view's
 * background. The angle attribute gives the direction, and the start and end color attributes give
 * the colors.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

@Suppress("MemberVisibilityCanBePrivate")
internal class BackgroundGradientCallback(
    val attributes: LinkedTreeMap<String, Any>?,
    val view: View
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // Only three direction strings are recognized; any other value, or a missing one, draws
        // left to right.
        val orientation = when (attributes?.get(TemplateAttributeName.BG_GRADIENT_ANGLE.value)) {
            "right-left" -> GradientDrawable.Orientation.RIGHT_LEFT
            "top-bottom" -> GradientDrawable.Orientation.TOP_BOTTOM
            "bottom-top" -> GradientDrawable.Orientation.BOTTOM_TOP
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        // The colors go to parseColor as stored, with no '#' added as BackgroundColorCallback
        // does, so they must already look like "#00FF00". The start color comes first in the
        // array.
        val gd = GradientDrawable(
            orientation,
            intArrayOf(
                Color.parseColor(attributes?.get(TemplateAttributeName.BG_GRADIENT_START_COLOR.value) as String),
                Color.parseColor(attributes?.get(TemplateAttributeName.BG_GRADIENT_END_COLOR.value) as String)
            )
        )
        view.background = gd
    }
}

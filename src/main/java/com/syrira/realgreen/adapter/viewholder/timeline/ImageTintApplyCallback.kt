/*
 * Callback that parses the tint color attribute of its parent ImageTintCallback and applies it as
 * a color filter on the parent's image view.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.graphics.Color

import com.brisavio.models.template.TemplateAttributeName

internal class ImageTintApplyCallback(private val parent: ImageTintCallback) : () -> Unit {
    override fun invoke() {
        val color = parent.attributes?.get(TemplateAttributeName.IMAGE_TINT_COLOR.value) as String
        // Color.parseColor accepts forms like "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException on an unknown format.
        val colorFilter = Color.parseColor(color)
        parent.imageView.setColorFilter(colorFilter)
    }
}

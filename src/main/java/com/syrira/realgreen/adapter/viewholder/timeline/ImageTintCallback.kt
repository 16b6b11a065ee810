/*
 * Callback that has the template view holder apply the image tint attribute, with a tint callback,
 * an error logger and an empty fallback.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.ImageView

import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class ImageTintCallback(internal val holder: TemplateViewHolder,
                                 internal val attributes: LinkedTreeMap<String, Any>?,
                                 internal val imageView: ImageView) : () -> Unit {
    override fun invoke() {
        // Both callbacks get this instance so they can read its attributes and imageView.
        holder.applyAttribute(attributes, listOf(TemplateAttributeName.IMAGE_TINT_COLOR.value), ImageTintApplyCallback(this), ImageTintErrorCallback(this), imageTintNoOp())
    }
}

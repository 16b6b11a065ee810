/*
 * Callback that loads the image at a template's icon URL attribute into an ImageView, scaled
 * center-inside.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.ImageView

import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader

internal class IconUrlCallback(private val attributes: LinkedTreeMap<String, Any>?, private val imageView: ImageView) : () -> Unit {
    override fun invoke() {
        // The value must be a String; a null map or missing key makes the cast throw.
        val imageUrl: String = attributes?.get(TemplateAttributeName.ICON_URL.value) as String
        DataBindingAdapters.setImageUrl(imageView, imageUrl, 0, 0, null, ImageLoader.PicassoImageScale.CENTER_INSIDE)
    }
}

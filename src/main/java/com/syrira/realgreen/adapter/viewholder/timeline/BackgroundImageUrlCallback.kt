/*
 * Loads the background image URL from the template attributes into the wrapped image view, scaled
 * center-inside.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.ImageView
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination

internal class BackgroundImageUrlCallback(
    private val attributes: LinkedTreeMap<String, Any>?,
    private val view: ImageView
) : () -> Unit {
    override operator fun invoke() {
        // The URL attribute must be present as a String; a null map or a missing key makes the
        // cast throw.
        ImageLoader.setImageUrl(
            LoadDestination.wrap(view),
            attributes?.get(TemplateAttributeName.BG_IMAGE_URL.value) as String,
            ImageLoader.PicassoImageScale.CENTER_INSIDE
        )
    }
}

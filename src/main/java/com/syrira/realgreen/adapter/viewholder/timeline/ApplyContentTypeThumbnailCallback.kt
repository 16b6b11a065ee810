/*
 * Loads the content-type thumbnail URL from the template attributes into an image view, scaled
 * center-inside, and then makes the view visible; it pairs with the hide callback, which sets the
 * view to GONE.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.ImageView
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader

internal class ApplyContentTypeThumbnailCallback(
    private val attributes: LinkedTreeMap<String, Any>?,
    private val imageView: ImageView
) : () -> Unit {
    override operator fun invoke() {
        // Requires the thumbnail URL attribute to be present as a String; a null map or a missing
        // key makes the non-null cast throw.
        DataBindingAdapters.setImageUrl(
            imageView,
            attributes?.get(TemplateAttributeName.CONTENT_TYPE_THUMBNAIL_URL.value) as String,
            0,
            0,
            null,
            ImageLoader.PicassoImageScale.CENTER_INSIDE
        )
        // Set visible here so a view hidden earlier by ApplyContentTypeThumbnailHideCallback shows again.
        imageView.visibility = View.VISIBLE
    }
}

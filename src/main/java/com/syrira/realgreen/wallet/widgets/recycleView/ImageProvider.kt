/*
 * Contract for loading an image from a URL into an ImageView, optionally through a Picasso
 * Transformation.
 */
package com.syrira.realgreen.wallet.widgets.recycleView

import android.widget.ImageView
import com.squareup.picasso.Transformation

interface ImageProvider {
    fun provide(
        url: String?,
        secure: Boolean,
        finalContainer : ImageView?,
        imageModificator: Transformation? = null)
}

package com.syrira.realgreen.core.util.imageloader

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * LoadDestination to use with Picasso when target is imageView.
 *
 * @param imageView ImageView to display loaded image on
 */
class ImageViewDestination(val imageView: ImageView) : LoadDestination() {
    /**
     * An ImageView can be measured, so fit() may be applied.
     */
    override val supportsFit: Boolean get() = true

    override fun loadInto(creator: RequestCreator) {
        creator.into(imageView)
    }

    override val context: Context get() = imageView.context

    override fun cancelLoading() {
        // This cancels on the Picasso singleton.
        Picasso.get().cancelRequest(imageView)
    }
}

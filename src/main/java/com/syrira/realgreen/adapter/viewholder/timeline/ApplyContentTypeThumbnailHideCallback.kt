/*
 * Hides the image view with GONE, so it also takes no layout space.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.ImageView

internal class ApplyContentTypeThumbnailHideCallback(
    private val imageView: ImageView
) : () -> Unit {
    override operator fun invoke() {
        imageView.visibility = View.GONE
    }
}

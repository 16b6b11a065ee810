/*
 * Loads an image from a url into an ImageView through one of two injected Picasso instances,
 * chosen by the secure flag. It applies the caller's transformation, or one that returns the
 * bitmap unchanged. buildWalletImageProvider in this package creates both instances over one
 * shared cache.
 */
package com.syrira.realgreen.wallet.repo

import android.graphics.Bitmap
import android.widget.ImageView

import com.syrira.realgreen.wallet.widgets.recycleView.ImageProvider
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

class WalletImageProvider(
    private val picasso: Picasso,
    private val securePicasso: Picasso
) : ImageProvider {

    /**
     * Basic image transformation that doesn't transform the original image
     */
    val asIsModificator: Transformation = object : Transformation {
        override fun key(): String = ""
        override fun transform(source: Bitmap): Bitmap = source
    }

    override fun provide(
        url: String?,
        secure: Boolean,
        finalContainer: ImageView?,
        imageModificator: Transformation?
    ) {
        // With no container or no url the call does nothing, and the view keeps what it showed.
        if (finalContainer != null && url != null) {
            // secure urls are loaded with the instance that sends the credentials
            val loader = if (secure) securePicasso else picasso
            loader.load(url)
                .transform(imageModificator ?: asIsModificator)
                .into(finalContainer)
        }
    }
}

package com.syrira.realgreen.core.util.imageloader

import android.content.Context
import androidx.annotation.DimenRes
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

/**
 * LoadDestination to use with Picasso when target is Picasso [Target].
 *
 * @param target Target to use
 * @param sideSizeRes Resource id of side size to resize image.
 */
class TargetDestination(
    private val target: Target,
    override val context: Context,
    @DimenRes private val sideSizeRes: Int
) : LoadDestination() {
    /**
     * A Target has no view to measure, so fit() is not used. Sizing happens in loadInto.
     */
    override val supportsFit: Boolean get() = false

    override fun loadInto(
        creator: RequestCreator
    ) {
        // The image is resized to a square of sideSizeRes by sideSizeRes. This also gives
        // centerCrop or centerInside the target size they require.
        creator
            .resizeDimen(sideSizeRes, sideSizeRes)
            .into(target)
    }

    override fun cancelLoading() {
        Picasso.get().cancelRequest(target)
    }
}

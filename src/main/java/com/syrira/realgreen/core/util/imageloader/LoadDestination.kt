/*
 * Abstracts where Picasso delivers an image: ImageLoader checks supportsFit before calling fit,
 * then hands the built request to loadInto, and the companion wraps an ImageView or a Target that
 * is resized to a square from a dimension resource.
 */
package com.syrira.realgreen.core.util.imageloader

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import kotlin.jvm.JvmStatic

/**
 * Class wrapping destination places that are able to load images.
 */
abstract class LoadDestination {
    abstract val supportsFit: Boolean

    abstract fun loadInto(creator: RequestCreator)

    abstract val context: Context

    abstract fun cancelLoading()

    companion object {
        @JvmStatic
        fun wrap(imageView: ImageView) = ImageViewDestination(imageView)

        @JvmStatic
        fun wrap(target: Target, context: Context, @DimenRes sideSizeRes: Int) = TargetDestination(target, context, sideSizeRes)
    }
}

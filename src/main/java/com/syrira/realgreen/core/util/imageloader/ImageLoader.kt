package com.syrira.realgreen.core.util.imageloader

import android.content.Context
import android.util.Log
import com.syrira.realgreen.core.util.Strings
import com.squareup.picasso.Picasso
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.Cache

/**
 * Interface for loading and caching images using Picasso
 */
@Suppress("TooManyFunctions")
object ImageLoader {

    /**
     * Enumerated type that defines the possible ways to transform images
     */
    enum class Transformation {
        /**
         * No transformation
         */
        NONE,
        /**
         * Transforms the image into a circle
         */
        CIRCLE,
        /**
         * Transforms the image into a circle with a stroke
         */
        CIRCLE_STROKE
    }

    /**
     * Applied only when the value is not NO_SCALING. A null scale falls back to center crop in the
     * full setImageUrl.
     */
    enum class PicassoImageScale {
        /**
         * Fits image to the size of the view  Ex: 200x200 view would fit 200x200px image
         */
        FIT,

        /**
         * Will grow or shrink image to fill the view
         */
        CENTER_CROP,

        /**
         * Will only shrink image to fit in the view
         */
        CENTER_INSIDE,

        /**
         * Does not scale image.  Image may be larger or smaller than its view
         */
        NO_SCALING
    }

    /**
     * Sets the image url on the specified image view
     *
     *
     * @param view             The view to set the image on
     * @param url              The url of the image
     * @param picassoImageScale The scaling to apply to the image
     */
    @JvmStatic
    fun setImageUrl(view: LoadDestination, url: String?, picassoImageScale: PicassoImageScale) {
        // A placeholder or error of 0 means no resource; the full overload only sets them when
        // they are nonzero.
        setImageUrl(view, url, 0, 0, Transformation.NONE, picassoImageScale)
    }

    /**
     * Sets the image url on the specified image view
     *
     *
     * @param view             The view to set the image on
     * @param url              The url of the image
     * @param transformation   The transformation to apply to the image - defaults to none if null
     * @param picassoImageScale The scaling to apply to the image
     */
    @JvmStatic
    fun setImageUrl(view: LoadDestination, url: String?, transformation: Transformation, picassoImageScale: PicassoImageScale) {
        setImageUrl(view, url, 0, 0, transformation, picassoImageScale)
    }

    /**
     * Sets the image url on the specified image view
     *
     *
     * @param view             The view to set the image on
     * @param url              The url of the image
     * @param transformation   The transformation to apply to the image - defaults to none if null
     */
    @JvmStatic
    fun setImageUrl(view: LoadDestination, url: String?, transformation: Transformation) {
        setImageUrl(view, url, 0, 0, transformation)
    }

    /**
     * Sets the image url on the specified image view, providing drawables for the placeholder and error
     *
     *
     * @param view             The view to set the image on
     * @param url              The url of the image
     * @param placeholder      The drawable resource ID of the placeholder
     * @param error            The drawable resource ID of the error image
     */
    @JvmStatic
    fun setImageUrl(view: LoadDestination, url: String?, placeholder: Int, error: Int) {
        setImageUrl(view, url, placeholder, error, Transformation.NONE)
    }

    /**
     * Sets the image url on the specified image view, providing drawables for the placeholder and error
     *
     *
     * @param view             The view to set the image on
     * @param url              The url of the image
     * @param placeholder      The drawable resource ID of the placeholder
     * @param error            The drawable resource ID of the error image
     * @param transformation   The transformation to apply to the image - defaults to none if null
     */
    @JvmStatic
    fun setImageUrl(view: LoadDestination, url: String?, placeholder: Int, error: Int, transformation: Transformation) {

        setImageUrl(view, url, placeholder, error, transformation, null)
    }

    /**
     * Sets the image url on the specified image view, providing drawables for the placeholder and error
     *
     *
     * @param view             The view to set the image on
     * @param url              The url of the image
     * @param placeholder      The drawable resource ID of the placeholder
     * @param error            The drawable resource ID of the error image
     * @param transformation   The transformation to apply to the image - defaults to none if null
     */
    @JvmStatic
    fun setImageUrl(view: LoadDestination, url: String?, placeholder: Int, error: Int, transformation: Transformation?, picassoImageScale: PicassoImageScale?) {
        setImageUrl(view, url, placeholder, error, transformation, picassoImageScale, null)
    }


    /**
     * Sets the image url on the specified image view
     *
     *
     * @param view             The view to set the image on
     *
     * @param url              The url of the image
     *
     */
    @JvmStatic
    fun setImageUrl(view: LoadDestination, url: String?) {
        // Passing a null scale here makes the full overload apply center crop.
        setImageUrl(view, url, 0, 0, Transformation.NONE, null)
    }

    private val bearerPicassos = HashMap<String, Picasso>()

    /**
     * With no bearer, this uses the instance built by init. With a bearer, it uses the Picasso built
     * for that token on its first load, with the overlay and logging settings and the shared disk
     * cache of that time.
     */
    private fun getPicassoInstance(context: Context, bearer: String? = null): Picasso {
        val pp =
            if (bearer == null) generalPicasso else bearerPicassos.getOrPut(bearer) { buildPicassoInstance(
                context, showCacheIndicatorOverlay, doVerboseLogging, cache, bearer
            ) }

        // If init never succeeded, generalPicasso is still null, so the library's default
        // singleton is used.
        return pp ?: Picasso.get()
    }

    /**
     * Sets the image url on the specified image view, providing drawables for the placeholder and error
     *
     *
     * @param view             The view to set the image on
     * @param url              The url of the image
     * @param placeholder      The drawable resource ID of the placeholder
     * @param error            The drawable resource ID of the error image
     * @param transformation   The transformation to apply to the image - defaults to none if null
     * @param picassoImageScale The scaling to apply to the image - defaults to center crop if null
     */
    @JvmStatic
    fun setImageUrl(
        view: LoadDestination,
        url: String?,
        placeholder: Int,
        error: Int,
        transformation: Transformation?,
        picassoImageScale: PicassoImageScale?,
        bearer: String? = null
    ) {

        val context = view.context
        // The url is rewritten for screen width, https and platform before the empty check. A null
        // or empty url never reaches Picasso.
        val modifiedUrl = ImageUrlUtil.getModifiedUrl(url, context)
        if (!Strings.isNullOrEmpty(modifiedUrl)) {
            val pp = getPicassoInstance(context, bearer)

            val creator = pp.load(modifiedUrl)
            if (placeholder != 0) {
                creator.placeholder(placeholder)
            }

            if (error != 0) {
                creator.error(error)
            }

            if (transformation != null) {
                when (transformation) {
                    Transformation.CIRCLE -> creator.transform(CircleTransformation())
                    Transformation.CIRCLE_STROKE -> creator.transform(CircleTransformation(CircleTransformation.Stroke.STROKED))
                    else -> {
                    }
                }//ignore
            }

            // NO_SCALING skips both fit and cropping. fit() is added only for destinations that
            // can measure a view; TargetDestination resizes in loadInto instead.
            if (picassoImageScale == null || picassoImageScale != PicassoImageScale.NO_SCALING) {
                if (view.supportsFit) {
                    creator.fit()
                }
                // FIT relies on fit() alone. A null scale defaults to centerCrop.
                when (picassoImageScale) {
                    PicassoImageScale.CENTER_CROP ->
                        creator.centerCrop()

                    PicassoImageScale.CENTER_INSIDE ->
                        creator.centerInside()
                    null -> creator.centerCrop()
                    else -> {
                    }
                }
            }
            view.loadInto(creator)
        } else {
            // If the ImageView has a placeholder resourceId, but we are failing to set the image, use the placeholder
            if (placeholder != 0 && view is ImageViewDestination) {
                view.imageView.setImageResource(placeholder)
            }
        }
    }

    @JvmStatic
    fun cancelLoading(dst: LoadDestination) {
        dst.cancelLoading()
    }

    /**
     * The settings below are filled in by init. Until it succeeds, generalPicasso and cache stay
     * null.
     */
    private var generalPicasso: Picasso? = null
    private var sizeOfDiskCacheInMb = 16L
    var cache: Cache? = null
    @Volatile
    private var isInitialized = false
    private var showCacheIndicatorOverlay = false
    private var doVerboseLogging = false

    @JvmStatic
    fun init(
        context: Context,
        sizeOfDiskCacheInMb: Long = 16L,
        showCacheIndicatorOverlay: Boolean = false,
        doVerboseLogging: Boolean = false
    ) {
        // These are stored before the isInitialized check. A repeat call therefore changes the
        // overlay and logging used for bearer instances built later, but not the disk cache or the
        // general instance.
        this.sizeOfDiskCacheInMb = sizeOfDiskCacheInMb
        this.showCacheIndicatorOverlay = showCacheIndicatorOverlay
        this.doVerboseLogging = doVerboseLogging
        if (isInitialized) {
            return
        }
        try {
            // Example: 16 MB gives 16 * 1024 * 1024 = 16,777,216 bytes, stored under
            // cacheDir/picasso.
            cache = Cache(File(context.cacheDir, "picasso"), (sizeOfDiskCacheInMb * 1024 * 1024))

            val pp = buildPicassoInstance(
                context, showCacheIndicatorOverlay, doVerboseLogging, cache
            )
            if (pp == null) {
                throw RuntimeException("Couldn't build Picasso Instance")
            }

            // Picasso throws if a singleton already exists, for example after an earlier
            // Picasso.get(). The catch then leaves isInitialized false, so a later call tries
            // again.
            Picasso.setSingletonInstance(pp)
            generalPicasso = pp
            isInitialized = true
        } catch (e: Throwable) {
            Log.e("ImageLoader.init", e.toString())
        }
    }
}

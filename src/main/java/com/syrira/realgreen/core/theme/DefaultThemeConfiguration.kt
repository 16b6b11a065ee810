/*
 * Holds theme image and video records and looks one up by the key of a Type. When no image
 * matches, it shows a local drawable instead.
 */
package com.syrira.realgreen.core.theme

import android.widget.ImageView
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination

internal class DefaultThemeConfiguration : ThemeConfiguration {
    @Suppress("MemberVisibilityCanBePrivate")
    private var images: List<ThemeMedia>? = null
    private var videos: List<ThemeMedia>? = null

    override fun setThemedImage(iv: ImageView, type: ThemeConfiguration.Type, fallbackResId: Int) {
        // The first record whose key equals type.key wins. A null list or no match gives null.
        val url = images?.firstOrNull { it.key == type.key }?.url
        if (url == null) {
            iv.setImageResource(fallbackResId)
        } else {
            // fallbackResId is passed for both resource arguments of the loader.
            ImageLoader.setImageUrl(LoadDestination.wrap(iv), url, fallbackResId, fallbackResId)
        }
    }

    override fun getThemedVideoUrl(type: ThemeConfiguration.Type): String? =
        videos?.firstOrNull { it.key == type.key }?.url
}

/*
 * Theme used when no stored configuration exists: images always show the fallback drawable, and
 * every Type gets the same bundled asset video.
 */
package com.syrira.realgreen.core.theme

import android.widget.ImageView

internal class FallbackThemeConfiguration : ThemeConfiguration {
    override fun setThemedImage(iv: ImageView, type: ThemeConfiguration.Type, fallbackResId: Int) {
        iv.setImageResource(fallbackResId)
    }

    override fun getThemedVideoUrl(type: ThemeConfiguration.Type) = "asset:///big_rock_beach.mp4"
}

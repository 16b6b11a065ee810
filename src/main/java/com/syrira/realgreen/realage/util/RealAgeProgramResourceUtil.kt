/*
 * Finds program icons by a naming convention and maps numeric ratings to color resources.
 */
package com.syrira.realgreen.realage.util

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.syrira.realgreen.realage.R

object RealAgeProgramResourceUtil {

    fun setImageResource(imageView: ImageView, resIdentifier: String, tintColor: Int? = null) {
        // For resIdentifier "sleep" the drawable looked up is "ic_sleep_circle". getIdentifier
        // returns 0 when no such drawable exists.
        val drawableName = "ic_" + resIdentifier + "_circle"
        val resourceId: Int = imageView.context.resources.getIdentifier(
                drawableName, "drawable", imageView.context.packageName)
        imageView.setImageResource(resourceId)
        // tintColor is a color resource id that is resolved to a color before it is applied. Null
        // skips tinting.
        tintColor?.let { imageView.setColorFilter(ContextCompat.getColor(imageView.context, it)) }
    }

    /**
     * Each rating from 1 to 5 has its own color; any other value falls back to R.color.medium.
     */
    fun sortCategoriesAsPerRating(rating: Int): Int {
        var color: Int = R.color.medium
        when (rating) {
            1 -> color = R.color.primary
            2 -> color = R.color.scale_2
            3 -> color = R.color.scale_3
            4 -> color = R.color.scale_4
            5 -> color = R.color.scale_5
        }
        return color
    }
}

/*
 * Avatar image view that always lays out as a fixed square and loads a URL with a circle
 * transformation. setAvatarUrl first shows placeholder, then hands any non-null URL to
 * DataBindingAdapters, with placeholder used for both of its fallback images.
 */
package com.syrira.realgreen.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader

class CircleImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    /**
     * Drawable resource id used while loading and on failure; it is read each time setAvatarUrl
     * runs, so set it before that call.
     */
    var placeholder = 0

    // always measured as an exact square of spacing_xxl
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = resources.getDimensionPixelSize(R.dimen.spacing_xxl)
        val newSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(newSpec, newSpec)
    }

    fun setAvatarUrl(avatarUrl: String?) {
        // Resetting first means a view given a new or null URL never keeps showing the previous
        // image.
        setImageResource(placeholder)
        avatarUrl?.let { setAsImage(it) }
    }

    private fun setAsImage(url: String) {
        DataBindingAdapters.setImageUrl(this, url, placeholder, placeholder, ImageLoader.Transformation.CIRCLE)
    }
}

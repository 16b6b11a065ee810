/*
 * Binds a wallet card to a title and a preview image that is hidden when the card has no secure
 * images. Setting data updates both views, then hands the card to the base class. Each constructor
 * inflates the layout into this view, registers the preview as the sole secure image container,
 * puts one rounding transformation under both 0 and 1 in secureImagesModificators, and calls
 * correctHeight on the root.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.syrira.realgreen.core.util.ImageUtils
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListCardImageBinding
import com.syrira.realgreen.wallet.model.WalletCard
import com.squareup.picasso.Transformation

class CardImageCard : WalletCardBase {
    override var data: WalletCard<*>? = null
        set(value) {
            // A null assignment is ignored and the previous card stays shown.
            if (value == null) return
            field = value
            binding.title.text = value.title
            // GONE frees the preview's space; the else branch brings it back when the same view
            // later gets a card with images.
            if (value.secureImages.isEmpty()) {
                binding.preview.visibility = View.GONE
            } else {
                binding.preview.visibility = View.VISIBLE
            }
            super.data = value
        }

    private val binding: WalletListCardImageBinding
    /**
     * Rounds corners by spacing_s in pixels, truncated by toInt; property initializers run before
     * the constructor bodies that use this object.
     */
    val roundTransformation: Transformation = object : Transformation {
        override fun transform(source: Bitmap): Bitmap? {
            val bmp = ImageUtils.getRoundedCornerBitmap(source, context.resources.getDimension(R.dimen.spacing_s).toInt())
            // Recycled because the rounded copy is returned in its place, as Picasso expects of a
            // transformation that returns a new bitmap.
            source.recycle()
            return bmp
        }
        // Putting the radius in the cache key keeps results apart per radius; for example 12.6 px
        // gives roundedCorners12.
        override fun key(): String = "roundedCorners${context.resources.getDimension(R.dimen.spacing_s).toInt()}"
    }

    constructor(context: Context) : super(context) {
        binding = WalletListCardImageBinding.inflate(LayoutInflater.from(context), this, true)
        setSecureImageContainers(listOf(binding.preview))
        secureImagesModificators[0] = roundTransformation
        secureImagesModificators[1] = roundTransformation
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = WalletListCardImageBinding.inflate(LayoutInflater.from(context), this, true)
        setSecureImageContainers(listOf(binding.preview))
        secureImagesModificators[0] = roundTransformation
        secureImagesModificators[1] = roundTransformation
        correctHeight(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WalletListCardImageBinding.inflate(LayoutInflater.from(context), this, true)
        setSecureImageContainers(listOf(binding.preview))
        secureImagesModificators[0] = roundTransformation
        secureImagesModificators[1] = roundTransformation
        correctHeight(binding.root)
    }
}

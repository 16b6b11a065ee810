package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.squareup.picasso.Transformation
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.widgets.recycleView.ImageProvider
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

/**
 * Base of the wallet list cards: it fills the image views a card registers (plain images, secure
 * images with their transformations by index, the background image) and the background colour
 * from the card's data, through the [imageProvider]. Every card has the same height,
 * [computeCardHeight].
 */
abstract class WalletCardBase : FrameLayout, ViewDisplay<WalletCard<*>> {

    override var data: WalletCard<*>? = null
        set(value) {
            field = value
            if (value != null) showImages(value)
        }

    override var dataContext: Any? = null

    var imageProvider: ImageProvider? = null

    /**
     * Transformation for the secure image at each index; indexes without one load the image as is.
     */
    val secureImagesModificators = HashMap<Int, Transformation>()

    private var imageContainers: List<ImageView> = emptyList()
    private var secureImageContainers: List<ImageView> = emptyList()
    private var backgroundImage: ImageView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setImageContainers(containers: List<ImageView>) {
        imageContainers = containers
    }

    fun setSecureImageContainers(containers: List<ImageView>) {
        secureImageContainers = containers
    }

    fun setBackgroundImage(container: ImageView) {
        backgroundImage = container
    }

    /**
     * Gives the card's root the common card height.
     */
    fun correctHeight(root: View) {
        root.layoutParams = (root.layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, 0)).apply {
            height = computeCardHeight(context)
        }
    }

    private fun showImages(card: WalletCard<*>) {
        card.background.backgroundColor?.let { color ->
            try {
                setBackgroundColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                // A colour the parser doesn't know leaves the background as it is.
            }
        }
        val provider = imageProvider ?: return
        imageContainers.forEachIndexed { index, container ->
            provider.provide(card.images.getOrNull(index), false, container)
        }
        secureImageContainers.forEachIndexed { index, container ->
            provider.provide(card.secureImages.getOrNull(index)?.url, true, container, secureImagesModificators[index])
        }
        backgroundImage?.let { provider.provide(card.background.backgroundImage, false, it) }
    }

    companion object {
        /**
         * Width over height of a payment card (ISO/IEC 7810 ID-1).
         */
        private const val CARD_ASPECT_RATIO = 1.586f

        /**
         * The height of a card spanning the screen width less the list's side margins.
         */
        fun computeCardHeight(context: Context): Int {
            val margin = context.resources.getDimension(R.dimen.spacing_m)
            val width = context.resources.displayMetrics.widthPixels - 2 * margin
            return (width / CARD_ASPECT_RATIO).toInt()
        }
    }
}

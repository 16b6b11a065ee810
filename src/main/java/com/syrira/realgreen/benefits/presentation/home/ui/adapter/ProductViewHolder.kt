/*
 * Binds a header product to a list row with a name, details and a logo. Reward-type products show
 * fixed texts. Other products show their display name and the "displaySubText" detail value. The
 * logo is reset first, then set either to a default sponsor drawable or to an image loaded from a
 * URL.
 */
package com.syrira.realgreen.benefits.presentation.home.ui.adapter

import com.syrira.realgreen.benefits.R
import com.syrira.realgreen.benefits.databinding.BenefitsListItemBinding
import com.syrira.realgreen.benefits.model.HeaderProduct
import com.syrira.realgreen.benefits.utils.BenefitsUtils
import com.syrira.realgreen.benefits.utils.getProductDetailValue
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader

class ProductViewHolder(private val binding: BenefitsListItemBinding) : BindableViewHolder<HeaderProduct>(binding.root) {

    override fun onBind(headerProduct: HeaderProduct) {
        // Both product and isRewardType must be non-null; otherwise the !! throws.
        if (headerProduct.product?.isRewardType!!) {
            binding.name.setText(R.string.display_text_for_rewards)
            binding.details.setText(R.string.display_sub_text_for_rewards)
        } else {
            binding.name.text = headerProduct.product?.displayName
            binding.details.text = headerProduct.product?.getProductDetailValue(
                "displaySubText"
            )
        }
        // The URL is null when there is no product.
        val imageURL = headerProduct.product?.let {
            BenefitsUtils.getImageUrl(it)
        }
        // Clearing the old bitmap stops a recycled row from briefly showing the previous item's
        // logo.
        binding.logo.setImageBitmap(null)
        // The default drawable is used only for a sponsor with an empty-string URL; a null URL, or
        // any non-sponsor, goes to the loader.
        if (headerProduct.isSyriRaSponsor && imageURL == "") {
            binding.logo.setImageResource(R.drawable.ic_tofu_default_sponsor_image)
        } else {
            DataBindingAdapters.setImageUrl(
                binding.logo,
                imageURL,
                0,
                0,
                null,
                ImageLoader.PicassoImageScale.CENTER_CROP
            )
        }
    }
}

/*
 * Binds one benefit card: it shows the benefit title and a logo. The logo is first cleared, then
 * set to a default drawable when the image URL is empty, or loaded with a circle transformation
 * and FIT scaling otherwise.
 */
package com.syrira.realgreen.benefits.presentation.home.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.benefits.R
import com.syrira.realgreen.benefits.databinding.HealthcareBenefitBasicItemBinding
import com.syrira.realgreen.benefits.model.BenefitFeed
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader

class YourHealthCareViewHolder(private val binding: HealthcareBenefitBasicItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(benefitFeed: BenefitFeed) {
        binding.title.text = benefitFeed.benefitItem.title
        // Clearing the old bitmap keeps a recycled card from showing the previous logo while the
        // new one loads.
        binding.logo.setImageBitmap(null)
        // Only an empty string selects the default drawable here, since imageUrl is read as
        // non-null.
        if (benefitFeed.benefitItem.imageUrl.isEmpty()) {
            binding.logo.setImageResource(R.drawable.ic_tofu_default_sponsor_image)
        } else {
            DataBindingAdapters.setImageUrl(
                binding.logo,
                benefitFeed.benefitItem.imageUrl,
                0,
                0,
                ImageLoader.Transformation.CIRCLE,
                ImageLoader.PicassoImageScale.FIT
            )
        }
    }
}

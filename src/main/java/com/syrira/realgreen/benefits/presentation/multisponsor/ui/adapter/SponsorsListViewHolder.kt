/*
 * Holds one inflated sponsor row and fills it from a Sponsor: the name goes into the text view,
 * the hub logo is loaded center-cropped into the image, and a tap on the card reports that sponsor
 * to the listener.
 */
package com.syrira.realgreen.benefits.presentation.multisponsor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.benefits.databinding.BenefitsSponsorItemBinding
import com.syrira.realgreen.benefits.model.Sponsor
import com.syrira.realgreen.benefits.presentation.multisponsor.ui.SponsorsListFragment
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader

class SponsorsListViewHolder(val binding: BenefitsSponsorItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(sponsor: Sponsor, listener: SponsorsListFragment.ClickListener) {
        binding.categoryNameText.text = sponsor.name
        DataBindingAdapters.setImageUrl(
            binding.categoryImage,
            sponsor.benefitsHubLogo?.imageUrl,
            0,
            0,
            null,
            ImageLoader.PicassoImageScale.CENTER_CROP
        )

        // Set on every bind, so a recycled row always reports the sponsor it currently shows.
        binding.cardContainer.setOnClickListener {
            listener.onClick(sponsor)
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): SponsorsListViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val binding = BenefitsSponsorItemBinding.inflate(inflater, parent, false)

            return SponsorsListViewHolder(binding)
        }
    }
}

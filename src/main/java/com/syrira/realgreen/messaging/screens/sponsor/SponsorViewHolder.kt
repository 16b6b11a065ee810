/*
 * Binds one sponsor row: its name goes into a text view and its icon is loaded into the logo.
 */
package com.syrira.realgreen.messaging.screens.sponsor

import com.brisavio.messaging.Sponsor
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.setImageUrl
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.databinding.SponsorListItemBinding

class SponsorViewHolder(private val binding: SponsorListItemBinding) : BindableViewHolder<Sponsor>(binding.root) {
    override fun onBind(item: Sponsor) {
        binding.sponsorName.text = item.sponsorName
        // The icon is cropped to a circle, and the same avatar drawable is given for both drawable
        // arguments.
        binding.sponsorLogo.setImageUrl(item.icon, R.drawable.ic_tofu_avatar_doctor, R.drawable.ic_tofu_avatar_doctor, ImageLoader.Transformation.CIRCLE)
    }
}

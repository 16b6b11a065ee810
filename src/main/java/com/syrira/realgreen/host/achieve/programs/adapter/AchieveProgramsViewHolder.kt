/*
 * Shows one product as a card. The display name and a subtitle fill the text views, a tile image
 * is loaded from a URL, and tapping the card reports the product to the fragment's click listener.
 * The subtitle and the image URL are both looked up by key in the product's detail entries.
 */
package com.syrira.realgreen.host.achieve.programs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.databinding.AchieveProgramItemBinding
import com.syrira.realgreen.host.achieve.programs.ui.AchieveProgramFragment

class AchieveProgramsViewHolder(val holder: AchieveProgramItemBinding) :
    RecyclerView.ViewHolder(holder.root) {

    companion object {
        private const val IMAGE_URL = "tileImageUrl"
        private const val SUB_TITLE = "displaySubText"
        fun create(inflater: LayoutInflater, parent: ViewGroup): AchieveProgramsViewHolder {
            val binding = AchieveProgramItemBinding.inflate(inflater,parent,false)
            return AchieveProgramsViewHolder(binding)
        }
    }

    fun onBind(product: Product, listener: AchieveProgramFragment.ClickListener) {

        holder.titleText.text = product.displayName
        // Takes the first detail whose key matches. With no details or no match the subtitle is
        // null, which also clears any text left over from a recycled row.
        val subTitle: String? =
            product.productDetails?.firstOrNull { it.key == SUB_TITLE }?.value
        holder.subTitleText.text = subTitle
        holder.cardArticle.setOnClickListener {
            listener.onClick(product)
        }
        val url: String? =
            product.productDetails?.firstOrNull { it.key == IMAGE_URL }?.value
        loadImage(url)

    }

    private fun loadImage(url: String?) {
        DataBindingAdapters.setImageUrl(
            holder.cardImage,
            url,
            0,
            0,
            null,
            ImageLoader.PicassoImageScale.CENTER_CROP
        )
    }

}

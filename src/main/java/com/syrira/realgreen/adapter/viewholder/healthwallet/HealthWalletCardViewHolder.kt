/*
 * Binds one wallet card row for either of two card kinds. An RxCard shows its logo and sponsor
 * images by URL. An InsuranceCard shows front and back preview views instead, and its front image
 * is fetched by id from InsuranceCardsCache. The bound item is kept in the holder so the late
 * image callback can tell whether the holder still shows that card.
 */
package com.syrira.realgreen.adapter.viewholder.healthwallet

import android.view.View

import com.syrira.realgreen.adapter.healthwallet.InsuranceCardsCache
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader.PicassoImageScale.NO_SCALING
import com.syrira.realgreen.core.util.imageloader.ImageLoader.Transformation
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.databinding.ItemHealthWalletCardBinding
import com.syrira.realgreen.wallet.model.InsuranceCard
import com.syrira.realgreen.wallet.model.RxCard

class HealthWalletCardViewHolder(private val binding: ItemHealthWalletCardBinding,
                                 private val insuranceCardsCache: InsuranceCardsCache) : BindableViewHolder<Any>(binding.root) {
    override fun onBind(item: Any) {
        // Stored before any branch so the image callback below can compare against the item most
        // recently bound to this holder.
        this.item = item
        if (item is RxCard) {
            binding.cardIcon.visibility = View.VISIBLE
            binding.cardImage.visibility = View.VISIBLE
            binding.cardPreview.visibility = View.GONE
            binding.backPreview.visibility = View.GONE

            DataBindingAdapters.setImageUrl(binding.cardIcon, item.syriraLogo, Transformation.NONE, NO_SCALING)
            DataBindingAdapters.setImageUrl(binding.cardImage, item.sponsorLogo, Transformation.NONE,
                    NO_SCALING)
            binding.cardName.text = item.name
        } else if (item is InsuranceCard) {
            binding.cardIcon.visibility = View.GONE
            binding.cardImage.visibility = View.GONE
            binding.backPreview.visibility = View.VISIBLE
            binding.cardPreview.visibility = View.VISIBLE
            binding.cardName.text = item.title
            // With no files there is nothing to fetch, so the old bitmap is cleared and the method
            // returns before any request is made.
            if (item.files.isEmpty()) {
                binding.cardPreview.setImageBitmap(null)
                return
            }
            // The preview's layout width is passed to the cache fetch as the requested image
            // width.
            val width = binding.cardPreview.layoutParams.width
            // The success lambda receives the front-side bitmap; the error lambda only logs.
            withDefaultSchedulers(insuranceCardsCache.fetchViewImage(item.mongoId, "front", width, "jpeg")).subscribe({
                // The holder may have been rebound to another item while the image was loading
                if (this.item != item) return@subscribe
                binding.cardPreview.setImageBitmap(it)
            }, {
                L.e(it)
            })
        }
    }
}

/*
 * Binds a Field as a title label over an image that is loaded from the field's display text used
 * as the image URL.
 */
package com.syrira.realgreen.adapter.viewholder.healthwallet

import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader.PicassoImageScale.NO_SCALING
import com.syrira.realgreen.core.util.imageloader.ImageLoader.Transformation
import com.syrira.realgreen.databinding.ItemHealthWalletFieldQrCodeBinding
import com.syrira.realgreen.wallet.model.Field

class HealthWalletFieldQRCodeViewHolder(
        private val binding: ItemHealthWalletFieldQrCodeBinding) : BindableViewHolder<Field>(binding.root) {

    override fun onBind(item: Field) {
        binding.key.setText(item.getTitleToDisplay())
        // The display text goes straight into the image URL, with no transformation and no
        // scaling.
        DataBindingAdapters.setImageUrl(binding.value, item.getTextToDisplay(), Transformation.NONE, NO_SCALING)
    }

}

/*
 * Shows a biometrics section's measurement title as a subtitle header, with empty text when the
 * title is null, and applies the binding straight away.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import com.syrira.realgreen.databinding.SubtitlePhrBiometricsBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection

class PHRBiometricsSubtitleItemHolder(
    private val binding: SubtitlePhrBiometricsBinding
) : TrashableBindableViewHolder<HPBiometricsSection>(binding.root) {

    override fun onBind(item: HPBiometricsSection, deleteMode: Boolean) {
        binding.headerSubtitle.text = item.measurementTitle ?: ""
        binding.executePendingBindings()
    }
}

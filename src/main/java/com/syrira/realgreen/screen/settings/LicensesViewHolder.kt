package com.syrira.realgreen.screen.settings

import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.databinding.ItemLegalLicenseBinding
import com.syrira.realgreen.model.legal.LibraryInfo

class LicensesViewHolder(private val binding: ItemLegalLicenseBinding) : BindableViewHolder<LibraryInfo>(binding.root, binding.url) {

    override fun onBind(item: LibraryInfo) {
        with(binding) {
            // The name is always set, while the other three fields go through setTextOrHide.
            title.setText(item.name)
            url.setTextOrHide(item.url)
            copyright.setTextOrHide(item.copyright)
            license.setTextOrHide(item.licenseText)
        }
    }
}

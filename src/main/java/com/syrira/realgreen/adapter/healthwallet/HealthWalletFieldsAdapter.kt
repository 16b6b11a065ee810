/*
 * Lists wallet fields between an optional header and footer view and picks the row layout by field
 * type. Each item's type string is mapped to a FieldType whose ordinal becomes the view type. QR
 * code fields get their own holder, and every other field uses the plain field holder.
 */
package com.syrira.realgreen.adapter.healthwallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.healthwallet.HealthWalletFieldQRCodeViewHolder
import com.syrira.realgreen.adapter.viewholder.healthwallet.HealthWalletFieldViewHolder
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemHealthWalletFieldBinding
import com.syrira.realgreen.databinding.ItemHealthWalletFieldQrCodeBinding
import com.syrira.realgreen.type.FieldType
import com.syrira.realgreen.wallet.model.Field

class HealthWalletFieldsAdapter(itemClickListener: ItemClickListener<Field>, items: List<Field>, headerView: View?, footerView: View?) : HeaderFooterListAdapter<Field, BindableViewHolder<Field>>(items) {

    init {
        listener = itemClickListener
        header = headerView
        footer = footerView
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<Field> = LayoutInflater.from(parent.context).run {
        when (viewType) {
            // viewType is the value from getActualViewType: the QR_CODE ordinal selects the QR
            // layout, and every other value falls to the plain field layout.
            FieldType.QR_CODE.ordinal -> HealthWalletFieldQRCodeViewHolder(DataBindingUtil.inflate<ItemHealthWalletFieldQrCodeBinding>(this, R.layout.item_health_wallet_field_qr_code, parent, false))
            else -> HealthWalletFieldViewHolder(DataBindingUtil.inflate<ItemHealthWalletFieldBinding>(this, R.layout.item_health_wallet_field, parent, false))
        }
    }

    /**
     * When FieldType.get returns null for an unrecognised type string, the result is -1, so that
     * field is shown with the plain field holder.
     */
    override fun getActualViewType(position: Int): Int = FieldType.get(items[position].type)?.ordinal ?: -1
}

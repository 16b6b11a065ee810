/*
 * Binds a Field as a key/value row, hiding either part when its text is null or empty. A value
 * whose type is DATE_SHORT is parsed as a date and shown in the short localized style. Any other
 * type shows its text unchanged.
 */
package com.syrira.realgreen.adapter.viewholder.healthwallet

import android.view.View

import com.brisavio.utils.DateUtil
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.databinding.ItemHealthWalletFieldBinding
import com.syrira.realgreen.type.FieldType
import com.syrira.realgreen.wallet.model.Field

import org.joda.time.DateTime

class HealthWalletFieldViewHolder(private val binding: ItemHealthWalletFieldBinding) : BindableViewHolder<Field>(binding.root) {


    override fun onBind(item: Field) {
        setFieldsVisibility(item)
    }

    private fun setFieldsVisibility(item: Field) {
        // The text is set only in the visible branch, so a hidden key keeps whatever text it last
        // had.
        binding.key.visibility = if (item.getTitleToDisplay().isNullOrEmpty()) View.GONE else {
            binding.key.text = item.getTitleToDisplay()
            View.VISIBLE
        }

        // The emptiness check uses the raw display text, so a date value that fails to parse still
        // leaves this view visible.
        binding.value.visibility = if (item.getTextToDisplay().isNullOrEmpty()) View.GONE else {
            formatValue(item)
            View.VISIBLE
        }
    }

    private fun formatValue(item: Field) {

        // The comparison is against the enum's value, so item.type holds the raw type key and not
        // a FieldType.
        if (item.type == FieldType.DATE_SHORT.value) {
            // If the text is not a valid date, the value view stays visible but shows an empty
            // string.
            binding.value.text = if (DateUtil.isDateValid(item.getTextToDisplay()))
                DateLocalizer.formatDate(DateTime(item.getTextToDisplay()), DateStyle.SHORT)
            else ""
        } else {
            binding.value.text = item.getTextToDisplay()
        }

    }
}

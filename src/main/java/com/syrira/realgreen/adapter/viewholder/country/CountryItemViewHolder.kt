/*
 * Shows one selectable country in an alphabetical list and reports taps to an
 * AlphabeticListListener. The click listener is attached once at creation and reads whichever item
 * onBind stored last, so the holder can be recycled without re-wiring it.
 */
package com.syrira.realgreen.adapter.viewholder.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.core.alphabet.AlphabeticListListener
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.databinding.ItemCountryBinding

class CountryItemViewHolder private constructor(
    private val binding: ItemCountryBinding,
    private val listener: AlphabeticListListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, listener: AlphabeticListListener): CountryItemViewHolder {
            val binding = ItemCountryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return CountryItemViewHolder(
                binding, listener
            )
        }
    }


    /**
     * Null until the first onBind, so a click before binding hands null to the listener.
     */
    private var alphabeticalAdapterItem: AlphabeticalAdapterItem<*>? = null

    init {
        binding.country.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener.onAlphabeticalItemClicked(alphabeticalAdapterItem)
            }
        })
    }

    fun onBind(countryItem: AlphabeticalAdapterItem<*>, isSelected: Boolean) {
        this.alphabeticalAdapterItem = countryItem
        // The checked state comes from the adapter on every bind, which resets any state left over
        // on a recycled view.
        binding.country.isChecked = isSelected
        binding.country.setText(countryItem.name)
        // Applies the binding now rather than on the next frame, so the row is correct before it
        // is measured.
        binding.executePendingBindings()
    }

}

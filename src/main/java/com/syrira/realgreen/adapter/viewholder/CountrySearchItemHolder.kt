/*
 * Row holder for a country search list: it shows an alphabetical item's name and reports taps on
 * that name to the listener, passing the item most recently bound.
 */
package com.syrira.realgreen.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.alphabet.AlphabeticListListener
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.databinding.ItemSearchCountryBinding

class CountrySearchItemHolder(
    private val binding: ItemSearchCountryBinding,
    private val listener: AlphabeticListListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first onBind, so a tap before binding passes null to the listener.
     */
    private var countryItem: AlphabeticalAdapterItem<*>? = null

    init {
        // Set once at creation; the lambda reads countryItem at tap time, so a recycled holder
        // reports whatever item it last bound.
        binding.countryName.setOnClickListener { listener.onAlphabeticalItemClicked(countryItem) }
    }

    fun onBind(countryItem: AlphabeticalAdapterItem<*>) {
        this.countryItem = countryItem
        binding.run {
            countryName.text = countryItem.name
            executePendingBindings()
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: AlphabeticListListener): CountrySearchItemHolder {
            val binding = ItemSearchCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CountrySearchItemHolder(binding, listener)
        }
    }
}

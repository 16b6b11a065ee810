/*
 * Shows alphabetical country items. Every holder receives the same AlphabeticListListener when it
 * is created. setSearchCountries swaps in a new list and redraws all rows, which serves for
 * showing new search results.
 */
package com.syrira.realgreen.adapter.search

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.adapter.viewholder.CountrySearchItemHolder
import com.syrira.realgreen.core.alphabet.AlphabeticListListener
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem

class CountrySearchAdapter(
        private val onItemListener: AlphabeticListListener,
        private var countryList: ArrayList<AlphabeticalAdapterItem<*>>
) : RecyclerView.Adapter<CountrySearchItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountrySearchItemHolder {
        return CountrySearchItemHolder.create(parent, onItemListener)
    }

    override fun onBindViewHolder(holderSearch: CountrySearchItemHolder, position: Int) {
        val country = countryList[position]
        holderSearch.onBind(country)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    fun setSearchCountries(countries: ArrayList<AlphabeticalAdapterItem<*>>) {
        // Only the reference is stored, so the adapter shares the caller's list; changes the
        // caller makes later appear only after a notify call.
        countryList = countries
        notifyDataSetChanged()
    }

}

/*
 * Shows an alphabetically grouped country list in a RecyclerView with sticky letter headers. Rows
 * and headers both read the same backing list by position, and setCountries replaces that list.
 * The row whose name matches the given country, ignoring case, is bound with a true flag.
 */
package com.syrira.realgreen.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.adapter.viewholder.country.CountryHeaderViewHolder
import com.syrira.realgreen.adapter.viewholder.country.CountryItemViewHolder
import com.syrira.realgreen.core.alphabet.AlphabeticListListener
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.thcrecyclerview.StickyRecyclerHeadersAdapter

class CountriesAdapter(
    private val listener: AlphabeticListListener,
    private val country: String,
) : RecyclerView.Adapter<CountryItemViewHolder>(),
    StickyRecyclerHeadersAdapter<CountryHeaderViewHolder> {
    private var countriesList: List<AlphabeticalAdapterItem<*>> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryItemViewHolder {
        return CountryItemViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: CountryItemViewHolder, position: Int) {
        val item = countriesList[position]
        holder.onBind(item, item.name.equals(country, ignoreCase = true))
    }

    override fun getHeaderId(position: Int): Long {
        // Header ids come from the character code of the letter's first character, so neighbouring
        // items with the same letter share one header. For example, "B" gives 66. The letter must
        // not be empty.
        return countriesList[position].letter[0].code.toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): CountryHeaderViewHolder {
        return CountryHeaderViewHolder.create(parent)
    }

    override fun onBindHeaderViewHolder(holder: CountryHeaderViewHolder, position: Int) {
        holder.setAsLetter(countriesList[position].letter)
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    fun setCountries(newCountryList: List<AlphabeticalAdapterItem<*>>) {
        countriesList = newCountryList
        // The list is swapped by reference and every row rebinds, since no diffing is done.
        notifyDataSetChanged()
    }
}

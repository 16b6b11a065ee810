/*
 * Wraps each country in an alphabetical adapter item that holds the country, its name and its
 * first letter as the index letter.
 */
package com.syrira.realgreen.util

import com.brisavio.models.CountryItem
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem

class CountryUtil {

    companion object {
        fun getAlphabeticalCountryList(countries: List<CountryItem>):
                List<AlphabeticalAdapterItem<*>> {
            return countries.map {
                // An empty name throws here. Input order is kept.
                val firstLetter = it.name[0]
                val item = AlphabeticalAdapterItem<CountryItem>()
                item.setItem(it)
                item.setName(it.name)
                item.setLetter("$firstLetter")
                item
            }.toList()
        }
    }
}

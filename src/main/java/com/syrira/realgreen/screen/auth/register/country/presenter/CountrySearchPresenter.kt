/*
 * Filters a country list by the search term and tells the view what to show. The caller passes the
 * full list on every change, so each result comes from the complete list and not from the previous
 * result. An empty term clears the results and hides the clear button.
 */
package com.syrira.realgreen.screen.auth.register.country.presenter

import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.screen.auth.register.country.ui.CountrySearchView

class CountrySearchPresenter : MvpPresenter<CountrySearchView>() {

    override fun onViewAttached() {
        // no-op
    }

    fun onSearchTermChanged(
        searchTerm: String,
        countryList: ArrayList<AlphabeticalAdapterItem<*>>
    ) {
        if (isViewAttached) {
            if (searchTerm.isNotEmpty()) {
                view.setClearButtonVisibility(true)

                // Prefix match ignoring case: "ge" keeps "Germany" but not "Nigeria".
                val filteredItems = countryList.filter { item ->
                    item.name.startsWith(searchTerm, ignoreCase = true)
                } as ArrayList<AlphabeticalAdapterItem<*>>
                view.setCountries(filteredItems)
            } else {
                view.setClearButtonVisibility(false)
                // Null rather than the full list, so the view shows nothing until the user types.
                view.setCountries(null)
            }
        }
    }

}

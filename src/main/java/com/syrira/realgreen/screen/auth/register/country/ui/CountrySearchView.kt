/*
 * Screen operations the country search presenter calls to show results and toggle the clear
 * button.
 */
package com.syrira.realgreen.screen.auth.register.country.ui

import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.core.mvp2.MvpView

interface CountrySearchView : MvpView {

    /**
     * Null means show no list.
     */
    fun setCountries(countries: ArrayList<AlphabeticalAdapterItem<*>>?)

    fun setClearButtonVisibility(show: Boolean)

}

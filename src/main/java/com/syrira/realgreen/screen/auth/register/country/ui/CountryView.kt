/*
 * Callbacks the country presenter drives on its screen: list delivery, registration, loading and
 * server-error states.
 */
package com.syrira.realgreen.screen.auth.register.country.ui

import com.brisavio.models.CountryItem
import com.syrira.realgreen.core.mvp2.MvpView

interface CountryView: MvpView {
    fun setCountries(countries: List<CountryItem>)

    fun register()

    fun showLoading()

    fun hideLoading()

    fun showServerError()
}

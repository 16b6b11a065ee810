/*
 * Declares the view side of an MVP account screen: filling the form with an account plus market
 * and country lists, validating input, flagging per-field errors, reporting server or network
 * failures, checking connectivity and toggling a loader.
 */
package com.syrira.realgreen.screen.auth.account

import com.brisavio.models.CountryItem
import com.brisavio.models.MarketItem
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.sso.models.Account

interface AccountMvpView : MvpView {
    fun setData(account: Account, markets: List<MarketItem>, countryList: List<CountryItem>)
    fun validateInput(): Boolean
    fun setFirstNameError()
    fun setLastNameError()
    fun setGenderError()
    fun setBirthDateError()
    fun setZipCodeError()
    fun setMinAgeError(minAge: Int)
    fun showServerFailureAlert()
    fun showNetworkFailureAlert()
    fun isNetworkAvailable(): Boolean
    fun showDefaultLoader()
    fun hideDefaultLoader()
}

/*
 * Declares the account operations: the SSO profile, account, password and password-rule calls,
 * market, country and eligibility lookups, and saving the avatar URL. Every method except
 * saveAvatar returns an RxJava Single.
 */
package com.syrira.realgreen.repository.auth.account

import com.brisavio.models.CountryItem
import com.brisavio.models.MarketItem
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.sso.models.Account
import com.syrira.sso.models.PasswordRulesResponse
import com.syrira.sso.models.User

import io.reactivex.Single

interface AccountRepository {

    fun getUserProfile(email: String): Single<User>

    fun getAccount(): Single<Account>

    /**
     * The implementation uses flowMode to choose which SSO password call to make, and a null mode
     * makes none.
     */
    fun handlePassword(flowMode: FlowMode?, password: String, currentPassword: String): Single<Boolean>

    fun getUserMarkets(email: String): Single<List<MarketItem>>

    fun getCountries(): Single<List<CountryItem>>

    fun checkEligibility(data: UserAccountData): Single<SponsorMatchResponse>

    fun getPasswordRules(): Single<PasswordRulesResponse>

    fun saveAvatar(url: String?)
}

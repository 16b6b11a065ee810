/*
 * Loads the user's account, their markets for the email given at construction, and the country
 * list in parallel, and passes all three to the view. The account and markets are cached in
 * fields, so getUserInfo must succeed before getUpdatedAccount, updateAvatarInfo or
 * isCountryChanged have data to work on. getUpdatedAccount compares the form's values with the
 * cached account and writes any changes into that same object. Each validator reports its error to
 * the view and returns false.
 */
package com.syrira.realgreen.presenter.account

import com.brisavio.models.MarketItem
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.auth.account.AccountRepository
import com.syrira.realgreen.screen.auth.account.AccountMvpView
import com.syrira.realgreen.util.RegisterValidationUtil
import com.syrira.realgreen.util.ValidationUtil
import com.syrira.sso.models.Account
import com.syrira.sso.models.Gender
import io.reactivex.Single
import io.reactivex.functions.Function3
import org.joda.time.DateTime

class AccountPresenter(
    private val repository: AccountRepository,
    private val email: String?
) : BasePresenter<AccountMvpView>() {

    /**
     * Set only by a successful getUserInfo, and changed in place by getUpdatedAccount and
     * updateAvatarInfo.
     */
    private var account: Account? = null
    private var userMarkets: List<MarketItem>? = null

    fun getUserInfo() {
        with(mvpView) {
            if (isNetworkAvailable()) {
                showDefaultLoader()

                val accountSingle = repository.getAccount().withDefaultSchedulers()
                // The email passed at construction must be non-null when this runs.
                val marketSingle = repository.getUserMarkets(email!!).withDefaultSchedulers()
                val countriesSingle = repository.getCountries().withDefaultSchedulers()

                // zip emits only after all three calls succeed. If any of them fails, the error
                // callback shows the server failure alert instead.
                addDisposable(Single.zip(accountSingle, marketSingle, countriesSingle, Function3 { t1, t2, t3 ->
                    Triple(t1, t2, t3)
                }).doOnSuccess {
                    // doOnSuccess runs before the subscriber, so the cache is filled before the
                    // view receives the data.
                    account = it.first
                    userMarkets = it.second
                }.subscribe({
                    hideDefaultLoader()
                    setData(it.first, it.second, it.third)
                }, {
                    showServerFailureAlert()
                }))
            } else {
                showNetworkFailureAlert()
            }
        }
    }

    /**
     * Returns null when no account is loaded: the let yields null, and null != false is true. It
     * also returns null when every field matches. Otherwise it returns the cached account itself
     * with every form field written in.
     */
    fun getUpdatedAccount(
        firstName: String?,
        lastName: String?,
        gender: Gender?,
        zipCode: String?,
        countryCode: String?,
        birthDate: DateTime?,
        email: String?
    ): Account? {
        // check if at least one field from data form has been modified
        if (account?.let { accountValue ->
                (firstName == accountValue.getFirstName() && lastName == accountValue.getLastName() && email == accountValue.getEmail() && countryCode.equals(
                    accountValue.getCountry(),
                    ignoreCase = true
                ) && zipCode == accountValue.getZipCode() && birthDate?.millis == accountValue.getBirthDate() && gender == accountValue.getGender())
            } != false) {
            // Country is compared ignoring case, so "us" against "US" still counts as unchanged.
            // Birth dates are compared as epoch millis, and a null date equals a stored null.
            return null
        } else {
            // update updatable fields
            account!!.let {
                it.setFirstName(firstName)
                it.setLastName(lastName)
                it.setEmail(email)
                it.setGender(gender)
                it.setZipCode(zipCode)
                it.setCountry(countryCode)
                it.setBirthDate(birthDate?.millis)
            }

            return account
        }
    }

    fun updateAvatarInfo(newAccount: Account) {
        if (account != null) {
            // Only the avatar is copied over. When nothing has been loaded, this does nothing.
            account!!.setAvatar(newAccount.getAvatar())
        }
    }

    /**
     * If the account is not loaded and countryCode is null, null equals null, so this returns
     * false.
     */
    fun isCountryChanged(countryCode: String?) = !countryCode.equals(account?.getCountry(), ignoreCase = true)

    fun isFirstNameValid(text: String?): Boolean {
        // Fails when the text exceeds 64 characters.
        if (!(ValidationUtil.getMaxLengthValidator(64).apply(text) as Boolean)) {
            mvpView.setFirstNameError()
            return false
        }

        return true
    }

    fun isLastNameValid(text: String?): Boolean {
        if (!(ValidationUtil.getMaxLengthValidator(64).apply(text) as Boolean)) {
            mvpView.setLastNameError()
            return false
        }

        return true
    }

    fun isGenderValid(gender: Gender?): Boolean {
        if (gender == null) {
            mvpView.setGenderError()
            return false
        }

        return true
    }

    fun isZipCodeValid(text: String?): Boolean {
        // The zip code limit is 32 characters.
        if (!(ValidationUtil.getMaxLengthValidator(32).apply(text) as Boolean)) {
            mvpView.setZipCodeError()
            return false
        }

        return true
    }

    /**
     * A non-null date is formatted as medium-style localized text, and that text is what the
     * birth-date validator checks against minAge.
     */
    fun isBirthDateValid(birthDate: DateTime?, minAge: Int): Boolean {
        if (birthDate == null) {
            mvpView.setBirthDateError()
            return false
        } else if (!(RegisterValidationUtil.getBirthDateValidator(minAge)
                .apply(DateLocalizer.formatDate(birthDate, DateStyle.MEDIUM)) as Boolean)
        ) {
            mvpView.setMinAgeError(minAge)
            return false
        }

        return true
    }
}

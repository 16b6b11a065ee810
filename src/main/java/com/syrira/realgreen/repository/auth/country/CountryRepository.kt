/*
 * Contract for listing available countries and saving configuration for a selected country.
 */
package com.syrira.realgreen.repository.auth.country

import com.brisavio.models.CountryItem

import io.reactivex.Single

interface CountryRepository {

    fun getCountries(): Single<List<CountryItem>>

    fun saveConfiguration(country: String): Single<Boolean>
}

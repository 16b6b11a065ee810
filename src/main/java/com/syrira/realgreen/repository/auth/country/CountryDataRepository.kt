/*
 * Supplies the country list and saves configuration for a chosen country, each time through a
 * newly constructed ConfigurationManager.
 */
package com.syrira.realgreen.repository.auth.country

import com.brisavio.models.CountryItem
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager

import io.reactivex.Single

class CountryDataRepository : CountryRepository {

    override fun getCountries(): Single<List<CountryItem>> = ConfigurationManager().getCountries()

    override fun saveConfiguration(country: String): Single<Boolean> =
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            // The save returns nothing, so RxWrapperUtil's void transaction supplies the
            // Single<Boolean> that the interface requires.
            override fun onRemoteCall() {
                ConfigurationManager().requestAndSaveConfigurationForCountry(country)
            }
        })
}

/*
 * Loads the country list for the view and saves the chosen country. Both requests run through the
 * repository on default schedulers, and each shows loading first and hides it in doFinally. Every
 * view call is guarded by isViewAttached because results can arrive after the view has gone. A
 * successful country fetch is kept in memory so later attaches skip the request.
 */
package com.syrira.realgreen.screen.auth.register.country.presenter

import com.brisavio.models.CountryItem
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.auth.country.CountryRepository
import com.syrira.realgreen.screen.auth.register.country.ui.CountryView

class CountryPresenter(
    private val repository: CountryRepository
) : MvpPresenter<CountryView>() {

  /**
   * Stays null until a fetch succeeds; a failed fetch leaves it null, so the next attach tries
   * again.
   */
  private var countries: List<CountryItem>? = null

  override fun onViewAttached() {
    AnalyticsCore.pageView("Confirm Your Country")
        .siteSectionAndContentType("Registration")
    // Only the first attach, or an attach after a failed load, starts a request.
    if (countries == null) {
      getCountryList()
    }
  }

  fun saveConfiguration(country: String) {
    if (isViewAttached) {
      view.showLoading()
    }

    // Subscription is added to the presenter's disposables, so it is tied to the presenter's
    // lifetime.
    addDisposable(repository.saveConfiguration(country)
        .withDefaultSchedulers()
        .doFinally {
          if (isViewAttached) {
            view.hideLoading()
          }
        }
        .subscribe({
          if (isViewAttached) {
            // Moving on to registration happens only after the repository confirms the save.
            view.register()
          }
        },
            {
              L.e(it)
              if (isViewAttached) {
                view.showServerError()
              }
            })
    )
  }

  private fun getCountryList() {
    if (isViewAttached) {
      view.showLoading()
    }
    addDisposable(repository.getCountries()
        .withDefaultSchedulers()
        .doFinally {
          if (isViewAttached) {
            view.hideLoading()
          }
        }
        .doOnSuccess {
          // Caching happens here, before the attach check in subscribe, so the list is stored even
          // if the view has already detached.
          countries = it
        }
        .subscribe({
          if (isViewAttached) {
            view.setCountries(it)
          }
        },
            {
              L.e(it)
              if (isViewAttached) {
                view.showServerError()
              }
            })
    )
  }

}

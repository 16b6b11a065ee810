/*
 * A search screen that shows countries whose names start with the typed text and returns the
 * picked one to its caller. The country list arrives in the launching intent. Text changes are
 * debounced and sent to the presenter together with that full list. The presenter answers through
 * setCountries and setClearButtonVisibility. A click on a row puts the item into the activity
 * result and finishes.
 */
package com.syrira.realgreen.screen.auth.register.country.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.search.CountrySearchAdapter
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.alphabet.AlphabeticListListener
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtils
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.databinding.CountrySearchBinding
import com.syrira.realgreen.screen.auth.register.country.presenter.CountrySearchPresenter
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit

class CountrySearchActivity : BaseMvpActivity<CountrySearchPresenter, CountrySearchView>(),
    CountrySearchView, AlphabeticListListener {

  companion object {

    /**
     * Milliseconds of typing pause before a search runs.
     */
    private const val START_SEARCH_DELAY = 500L

  }

  /**
   * Kept so the text subscription can be disposed in onDestroy, which is needed because it calls
   * the presenter.
   */
  private var textInputDisposable: Disposable? = null
  private lateinit var searchAdapter: CountrySearchAdapter
  private lateinit var binding: CountrySearchBinding

  override fun createPresenter() = CountrySearchPresenter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.country_search)

    // Reads the list from bundle extra "countries" under key "country"; the caller must package it
    // this way.
    @Suppress("UNCHECKED_CAST")
    val countries =
        intent.getBundleExtra("countries")?.getSerializable(
            "country"
        ) as ArrayList<AlphabeticalAdapterItem<*>>
    // Passes this activity as the click listener, so row taps come back through
    // onAlphabeticalItemClicked.
    searchAdapter = CountrySearchAdapter(
        this,
        countries
    )

    binding.let {
      it.countriesView.layoutManager =
          LinearLayoutManager(baseContext).apply { orientation = LinearLayoutManager.VERTICAL }
      it.countriesView.addItemDecoration(DividerItemDecoration(baseContext))

      val toolbar = it.toolbar
      ToolbarUtil.setUpBackNavigationButton(toolbar.toolbar, this)
      toolbar.toolbar.setNavigationOnClickListener {
        finish()
      }
      toolbar.inputField.hint = getString(R.string.search)
      ViewCoreUtils.showSoftKeyboard(this, toolbar.inputField)
      // Clearing the text also fires a text change, which after the debounce sends an empty term
      // and removes the list.
      toolbar.clearButton.setOnClickListener {
        toolbar.inputField.text.clear()
        setClearButtonVisibility(false)
      }

      // RxBinding's textChanges also emits the current text on subscribe, so an empty first search
      // runs 500 ms after start and leaves the list blank.
      textInputDisposable = RxTextView.textChanges(toolbar.inputField)
          .debounce(START_SEARCH_DELAY, TimeUnit.MILLISECONDS)
          .withDefaultSchedulers()
          .map { it.toString() }
          .subscribe {
            // Always the original list from the intent, never the filtered one.
            presenter.onSearchTermChanged(it, countries)
          }
    }
  }

  override fun onDestroy() {
    textInputDisposable?.dispose()
    textInputDisposable = null
    super.onDestroy()
  }

  override fun setCountries(countries: ArrayList<AlphabeticalAdapterItem<*>>?) {
    if (countries != null) {
      // Sets the adapter again because a null result may have detached it.
      binding.countriesView.adapter = searchAdapter
      searchAdapter.setSearchCountries(countries)
    } else {
      // Detaching the adapter blanks the list instead of showing every country.
      binding.countriesView.adapter = null
    }
  }

  override fun setClearButtonVisibility(show: Boolean) {
    binding.toolbar.clearButton.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * Packs the item the same way the list was received, as "country" inside the "country" bundle
   * extra.
   */
  override fun onAlphabeticalItemClicked(item: AlphabeticalAdapterItem<*>) {
    val intent = Intent()
    val bundle = Bundle()
    bundle.putSerializable("country", item as Serializable)
    intent.putExtra("country", bundle)
    setResult(RESULT_OK, intent)
    finish()
  }

}

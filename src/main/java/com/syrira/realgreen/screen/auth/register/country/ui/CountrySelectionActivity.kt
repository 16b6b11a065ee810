/*
 * Lets the user pick a country from an alphabetical list and returns the choice to the calling
 * activity as a result. start() packs the list into a "countries" bundle and the current country
 * name into a "country" string extra. onCreate unpacks both, and setCountries builds the
 * sticky-header list scrolled near the current country. Tapping a row finishes at once with that
 * item. The search menu opens a second screen, and its OK result is passed on unchanged to this
 * screen's caller.
 */
package com.syrira.realgreen.screen.auth.register.country.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.CountriesAdapter
import com.syrira.realgreen.core.alphabet.AlphabeticListListener
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.ActivityCountrySelectionBinding
import com.syrira.thcrecyclerview.StickyRecyclerHeadersDecoration

class CountrySelectionActivity : BaseActivity<BasePresenter<MvpView>, MvpView>(), AlphabeticListListener {
    private lateinit var binding: ActivityCountrySelectionBinding
    private lateinit var countriesAdapter: CountriesAdapter
    private lateinit var country: String
    /**
     * Kept so the search menu can pass the same list on to the search screen.
     */
    private lateinit var countries: List<AlphabeticalAdapterItem<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_selection)
        val bundle = intent.getBundleExtra("countries")
        // Reads the list from the "country" key inside the "countries" bundle, which is the layout
        // start() writes.
        val countryList = bundle?.getSerializable("country") as ArrayList<AlphabeticalAdapterItem<*>>
        setCountries(countryList)
        setActionBarView()
        AnalyticsCore.pageView("Select Country").siteSectionAndContentType("Registration")
    }

    private fun setActionBarView() {
        val toolbar = binding.actionBar.toolbar
        toolbar.setTitle(R.string.country_select_header)
        ToolbarUtil.setUpBackNavigationButton(toolbar, this)
        toolbar.inflateMenu(R.menu.menu_search)
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                val intent = Intent(toolbar.context, CountrySearchActivity::class.java)
                val bundle = Bundle()
                // Copied into an ArrayList because putSerializable needs a Serializable value, and
                // the List type does not guarantee one.
                bundle.putSerializable("country", ArrayList(countries))
                intent.putExtra("countries", bundle)
                startActivityForResult(intent, REQUEST)
                return true
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result from the search screen is passed on as is and this screen closes, so the caller
        // gets the search pick the same way as a direct tap.
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * The item goes into a bundle under "country", and that bundle is stored as the "country"
     * extra, which is the shape the caller reads back.
     */
    override fun onAlphabeticalItemClicked(item: AlphabeticalAdapterItem<*>) {

        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("country", item)
        setResult(Activity.RESULT_OK, intent.putExtra("country",bundle))
        finish()
    }

    private fun setCountries(countries: List<AlphabeticalAdapterItem<*>>) {
        val linearLayoutManager = LinearLayoutManager(this)
        // The current country name comes from the string extra start() puts on the intent, and the
        // !! makes a launch without it throw.
        country = intent.getStringExtra("country")!!
        countriesAdapter = CountriesAdapter(this, country)
        val headersDecor = StickyRecyclerHeadersDecoration(countriesAdapter)

        // Holds the index of the first entry whose name matches the current name, ignoring case,
        // and stays -1 if none matches; for example, a match at index 5 scrolls the list to 4.
        var countryCodePosition = -1
        for (i in countries.indices) {
            if (countries[i].name.equals(country, ignoreCase = true)) {
                countryCodePosition = i
                break
            }
        }

        binding.countriesView.apply {
            layoutManager = linearLayoutManager
            adapter = countriesAdapter
            addItemDecoration(headersDecor)
            // Show the current country with one entry above it
            scrollToPosition(countryCodePosition - 1)
        }

        // Stored next to the adapter's copy so the search menu sends the list that is on screen.
        this.countries = countries
        countriesAdapter.setCountries(countries)
    }

    companion object {
        /**
         * Request code for the search screen; start() uses the same value for its caller.
         */
        private const val REQUEST = 123
        /**
         * Takes an Activity because the pick returns through startActivityForResult, so the caller
         * must check request code 123 in its result handler.
         */
        fun start(context: Activity, countries: List<AlphabeticalAdapterItem<*>>,country: String) {
            val myIntent = Intent(context, CountrySelectionActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("country", ArrayList(countries))
            myIntent.putExtra("countries", bundle)
            myIntent.putExtra("country", country)
            context.startActivityForResult(myIntent, REQUEST)
        }
    }
}

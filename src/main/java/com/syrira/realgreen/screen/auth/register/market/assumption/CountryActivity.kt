/*
 * Registration's first screen guesses the user's country, lets them change it, and confirms it
 * before moving on. onCreate sets the guessed code. Once setCountries delivers the list, it
 * enables confirming and shows the matching country's name. Tapping the country row opens
 * CountrySelectionActivity, whose result replaces both the shown name and countryCode. Confirming
 * passes countryCode to the presenter, and register() later forwards the same code to
 * RegisterActivity.
 */
package com.syrira.realgreen.screen.auth.register.market.assumption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.brisavio.models.CountryItem
import com.syrira.realgreen.R
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.databinding.ActivityMarketAssumptionBinding
import com.syrira.realgreen.repository.auth.country.CountryDataRepository
import com.syrira.realgreen.screen.auth.register.account.ui.RegisterActivity
import com.syrira.realgreen.screen.auth.register.country.presenter.CountryPresenter
import com.syrira.realgreen.screen.auth.register.country.ui.CountrySelectionActivity
import com.syrira.realgreen.screen.auth.register.country.ui.CountryView
import com.syrira.realgreen.util.CountryUtil
import com.syrira.realgreen.util.Navigator

class CountryActivity
    : BaseMvpActivity<CountryPresenter, CountryView>(),
    CountryView {
    private lateinit var binding: ActivityMarketAssumptionBinding
    // Country code shared by the confirm button and register(); it starts as the device guess and
    // changes only through setCountryData.
    private lateinit var countryCode: String
    // Null until setCountries runs, so the country row ignores taps until then.
    private var countries: List<AlphabeticalAdapterItem<*>>? = null

    override fun createPresenter(): CountryPresenter {
        return CountryPresenter(CountryDataRepository())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_assumption)
        setupToolbar(this, binding.toolbar.toolbar)

        countryCode = CountryDefiner.guessCountry(this)
        binding.countryLayout.setOnClickListener {
            if (countries != null) {
                // The displayed name, not the code, is passed so the selection screen can find and
                // scroll to it.
                CountrySelectionActivity.start(this, countries!!, binding.countryName.text.toString())
            }
        }

        binding.confirmButton.setOnClickListener {
            // Without a network the presenter is not called and only a message is shown.
            if (isNetworkAvailable()) {
                presenter.saveConfiguration(countryCode)
            } else {
                showMessage(R.string.connection_unavailable_description)
            }
        }
    }

    override fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultEnhanced(requestCode, resultCode, data)
        // REQUEST equals the code CountrySelectionActivity.start uses (123), so its result lands
        // here, and the pick is read from the "country" bundle it writes.
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.getBundleExtra("country")
            setCountryData(bundle?.getSerializable("country") as AlphabeticalAdapterItem<*>)
            AnalyticsCore.action("field_complete").customParam("rg.formfield", "Country").customParam("rg.sitesection", "Registration")
        }
    }

    override fun setCountries(countryList: List<CountryItem>) {
        countries = CountryUtil.getAlphabeticalCountryList(countryList)
        // Confirming is enabled here, once the list exists.
        binding.confirmButton.isEnabled = true

        // The match ignores case, so a guess such as "de" matches a list code "DE"; with no match,
        // the shown name and the code stay as they were.
        val country = countries!!.firstOrNull { (it.item as CountryItem).code.equals(countryCode,true)  }

        country?.let {
            setCountryData(it)
        }
    }

    private fun setCountryData(country: AlphabeticalAdapterItem<*>) {
        val item = country.item as CountryItem
        binding.countryName.text = item.name
        // Updating the code here makes the later save and register use the country on screen.
        countryCode = item.code
    }

    override fun register() {
        RegisterActivity.start(this, countryCode)
    }

    override fun showLoading() {
        ViewCoreUtilJava.displayDefaultLoader(this)
    }

    override fun hideLoading() {
        ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun showServerError() {
        showMessage(R.string.server_error)
    }

    companion object {
        private const val REQUEST = 123

        fun setupToolbar(activity: Activity, toolbar: Toolbar) {
            toolbar.setTitle(R.string.signup_market_header)
            toolbar.setNavigationIcon(R.drawable.ic_tofu_left)
            // Back navigation goes to the login/register screen rather than just closing this one.
            toolbar.setNavigationOnClickListener { Navigator.toLoginRegisterActivity(activity) }
        }

        fun start(context: Context) {
            // The app locale is reset to the device's before this screen opens.
            LocaleCoreUtil.localeProvider.resetToDeviceLocale(context)
            context.startActivity(Intent(context, CountryActivity::class.java))
        }
    }
}

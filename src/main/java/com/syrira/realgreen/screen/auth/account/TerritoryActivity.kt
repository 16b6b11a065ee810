/*
 * Lets the user pick a market from a radio list and confirm the switch by going through
 * LoginActivity. The start function passes markets as Gson JSON and country items as a serialized
 * list inside a nested bundle; onCreate decodes both, and showMarkets builds one radio button per
 * market, labelled from the matching country name or a Market enum string. Checking a different
 * button stores its market code in marketName and enables the Save menu item, which opens a
 * confirmation dialog. Accepting the dialog starts LoginActivity with that region under request
 * code 500; a RESULT_OK from it is passed back to this activity's own caller before finishing, and
 * any other result shows an error message.
 */
package com.syrira.realgreen.screen.auth.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.brisavio.models.CountryItem
import com.brisavio.models.MarketItem
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrira.realgreen.R
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.databinding.ActivityTerritoryBinding
import com.syrira.realgreen.screen.auth.login.ui.LoginActivity
import java.util.ArrayList

class TerritoryActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: ActivityTerritoryBinding
    private var markets: List<MarketItem>? = null
    private var marketName: String? = null
    private var countries: List<AlphabeticalAdapterItem<*>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_territory)

        super.onCreate(savedInstanceState)

        setActionBarView()

        val marketJsonList = intent.getStringExtra(ARG_MARKETS)
        if (marketJsonList != null) {
            // The TypeToken keeps the element type so Gson builds MarketItem objects; with no
            // extra, markets stays null and showMarkets adds no buttons.
            markets =
                Gson().fromJson(marketJsonList, object : TypeToken<ArrayList<MarketItem>>() {}.type)
        }

        val bundle = intent.getBundleExtra("countries")
        if (bundle != null) {
            // If the stored value is not an ArrayList, countries stays null, getMarketName then
            // returns null for every market, and labels fall back to Market strings.
            countries = bundle.getSerializable("country") as? ArrayList<AlphabeticalAdapterItem<*>>
        }

        showMarkets()
    }

    private fun showMarkets() {
        markets?.forEach { item ->
            val view = View.inflate(this, R.layout.item_radio, null)
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )

            params.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_s), 0, resources.getDimensionPixelSize(R.dimen.spacing_s), 0)

            val radioButton = view.findViewById<MaterialRadioButton>(R.id.radio_button)
            radioButton.layoutParams = params
            radioButton.text = getMarketName(item.market) ?: getString(getResId(item.market))
            // The id is the item's index in markets, so it equals the child position the listener
            // reads with getChildAt, because buttons are added in list order.
            radioButton.id = markets?.indexOf(item)!!
            // The tag carries the raw market code, which the listener reads back and later sends
            // to LoginActivity.
            radioButton.tag = item.market

            // Seeding marketName with the preferred market means re-checking that market does not
            // count as a change.
            if (item.isPreferred) {
                marketName = item.market
            }
            radioButton.isChecked =
                item.isPreferred
            binding.markets.addView(radioButton)
        }

        // The listener is attached after the loop, so the initial isChecked settings do not fire
        // it and Save stays disabled at first.
        binding.markets.setOnCheckedChangeListener { group, _ ->
            // Each button's id is its index in the group
            val checkedRadioButton = group.getChildAt(group.checkedRadioButtonId)
            val value = checkedRadioButton.tag.toString()

            // Save is enabled whenever the checked market differs from the last stored one and is
            // never disabled again, so switching back to the preferred market still leaves it
            // enabled.
            if (marketName != value) {
                marketName = value
                binding.actionBar.toolbar.let {
                    val menuSave = it.menu.findItem(R.id.menu_item_save)
                    menuSave.isEnabled = true
                }
            }
        }
    }

    private fun getResId(name: String): Int {
        // Matching is exact and case-sensitive against enum constant names; any code with no
        // matching constant gets the US string.
        return Market.values().find { it.name == name }?.resId ?: Market.US.resId
    }

    private fun getMarketName(name: String): String? {
        // Codes compare ignoring case, so a market "us" matches a country code "US"; the cast
        // throws if an item holds something other than a CountryItem.
        return countries?.find { country ->
            (country.item as CountryItem).code.equals(name, ignoreCase = true)
        }?.name
    }

    private fun setActionBarView() {
        binding.actionBar.toolbar.apply {
            setTitle(R.string.you_settings_account_region)
            setNavigationIcon(R.drawable.ic_tofu_close)
            setNavigationOnClickListener {
                finish()
            }

            inflateMenu(R.menu.menu_save)
            val menuSave = menu.findItem(R.id.menu_item_save)
            // Save starts disabled and is enabled only by the checked-change listener.
            menuSave.isEnabled = false

            // Every menu item click opens the dialog; only the save menu is inflated here.
            setOnMenuItemClickListener {
                showMarketChangeDialog()
                true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 500 is the request code used when this activity starts LoginActivity and when start
        // launches this activity, so success propagates back up the chain.
        if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // A cancelled or failed login leaves this screen open with the message, so the
                // user can retry.
                showMessage(R.string.something_went_wrong, false)
            }
        }
    }

    private fun showMarketChangeDialog() {
        DialogTool.showConfirmationDialog(this,
            getString(R.string.you_settings_account_region_title),
            getString(
                R.string.you_settings_account_region_description
            ),
            false,
            Gravity.CENTER,
            getString(
                R.string.you_settings_account_region_positive
            ),
            getString(R.string.btn_cancel),
            { dialog, _ ->
                val intent = Intent(baseContext, LoginActivity::class.java)
                // Save is enabled only after a market is checked, so marketName is set by the time
                // this runs.
                intent.putExtra("extra_preferred_region", marketName)
                startActivityForResult(intent, 500)
                dialog.dismiss()
            },
            { dialog, _ -> dialog.dismiss() })
    }

    companion object {
        const val ARG_MARKETS = "arg_markets"

        fun start(
            context: Activity,
            markets: List<MarketItem>,
            countries: List<AlphabeticalAdapterItem<*>>
        ) {
            val intent = Intent(context, TerritoryActivity::class.java)
            val bundle = Bundle()
            // Copying into an ArrayList gives putSerializable a Serializable list; onCreate reads
            // it back from the same "country" key inside the "countries" bundle.
            bundle.putSerializable("country", ArrayList(countries))
            intent.putExtra("countries", bundle)
            intent.putExtra(ARG_MARKETS, Gson().toJson(markets))
            context.startActivityForResult(intent, 500)
        }
    }
}

/*
 * Lets the user pick a market and a server environment from two spinners, and both spinners are
 * wired through setupServerEnv with a list of names, the current choice and a save listener. The
 * market list comes from MarketConfiguration. The environment list keeps only options that have an
 * endpoint for the stored market, so saving a market rebuilds the environment spinner. A real
 * change of selection stores the new value in PreferenceStore, clears login data and notifies the
 * global configuration callback. That callback is also told to apply changes whenever the activity
 * pauses.
 */
package com.syrira.realgreen.core.configuration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.databinding.ActivityConfigurationBinding
import com.syrira.realgreen.core.repository.LoginDataRepository
import com.syrira.realgreen.core.repository.PreferenceStore

class ConfigurationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setupUI, because the selectors read binding.selectMarket and
        // binding.selectEnvironment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration)
        manager = ConfigurationManager()
        setupUI()
    }

    override fun onPause() {
        // Runs on every pause, including when the base components screen is opened, so the
        // callback may be asked to apply changes more than once per visit.
        ConfigurationManager.globalCustomConfigurationCallback?.onNeedApplyChanges()
        super.onPause()
    }

    private fun setupUI() {
        setupBaseComponents()
        setupServerConfigurationComponents()
    }


    private fun setupServerConfigurationComponents() {
        setupMarketSelector()
        setUpEnvironmentSelector()
    }

    private fun setupBaseComponents() {
        findViewById<MaterialButton>(R.id.buttonBaseComponents).setOnClickListener {
            startActivity(Intent(this, BaseComponentsActivity::class.java))
        }
    }

    private fun setupMarketSelector() {
        // Spinner entries are the environment strings of every market; with no stored market, the
        // US entry is preselected.
        val environments = MarketConfiguration.values().map { it.environment }.toTypedArray()
        val currentUrl = PreferenceStore.getMarketSelection()?.environment
            ?: MarketConfiguration.US.environment

        val onEnvironmentSaveListener = object : OnEnvironmentSaveListener {
            override fun onEnvironmentSave(environment: String) {
                PreferenceStore.setMarketSelection(MarketConfiguration.getConfigByEnvironment(environment))
                // The environment list depends on the market, so the second spinner gets a fresh
                // adapter and listener after each market change.
                setUpEnvironmentSelector()
            }
        }
        setupServerEnv(environments, currentUrl, onEnvironmentSaveListener, binding.selectMarket)
    }

    private fun setUpEnvironmentSelector() {
        val environments: Array<String> =
            EnvironmentOption.values().filter {
                it.getConfigurationEndpointBasedOnMarket(
                    PreferenceStore.getMarketSelection() ?: MarketConfiguration.US
                ) != null
            }.map {
                it.name
            }.toTypedArray()
        // A stored key that was filtered out is not in the list, and indexOf then yields -1 for
        // setSelection.
        val currentUrl = PreferenceStore.getSyriraEnvKey()?.name
            ?: EnvironmentOption.PRODUCTION.name
        val onEnvironmentSaveListener = object : OnEnvironmentSaveListener {
            override fun onEnvironmentSave(environment: String) {
                PreferenceStore.setSyriraEnvKey(EnvironmentOption.valueOf(environment))
            }
        }

        setupServerEnv(environments, currentUrl, onEnvironmentSaveListener, binding.selectEnvironment)
    }

    private fun setupServerEnv(
        environments: Array<String>,
        currentUrl: String,
        onEnvironmentSaveListener: OnEnvironmentSaveListener,
        spinner: AppCompatSpinner,
    ) {
        val adapter = ArrayAdapter(this, R.layout.row_spn_dropdown, environments)
        adapter.setDropDownViewResource(R.layout.row_spn_dropdown)
        spinner.adapter = adapter
        // The selection is set before the listener is attached, and lastPosition records it,
        // because the spinner still reports its initial selection through onItemSelected after
        // layout. The guard below turns that call, and any re-pick of the same row, into a no-op,
        // so opening the screen does not delete data.
        spinner.setSelection(environments.indexOf(currentUrl))
        var lastPosition = spinner.selectedItemPosition
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                position: Int,
                id: Long,
            ) {
                if (position == lastPosition) return
                lastPosition = position
                // The new preference is saved first, then login rows are deleted, and only then is
                // the global callback notified, so the callback runs with the new setting and
                // after the deletion.
                val repository = LoginDataRepository()
                onEnvironmentSaveListener.onEnvironmentSave(environments[position])
                repository.deleteItemsInDatabase()
                ConfigurationManager.globalCustomConfigurationCallback?.onEnvironmentSaveCallback()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) = Unit
        }
    }

    /**
     * Receives the chosen spinner entry string; the market listener maps it back with
     * getConfigByEnvironment and the environment listener with valueOf.
     */
    interface OnEnvironmentSaveListener {
        fun onEnvironmentSave(environment: String)
    }

    private lateinit var binding: ActivityConfigurationBinding
    private lateinit var manager: ConfigurationManager
}

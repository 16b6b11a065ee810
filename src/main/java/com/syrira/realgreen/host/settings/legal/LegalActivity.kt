/*
 * Lists the configured legal footer items in a vertical list with dividers and opens each one on
 * tap. The items come from the LEGAL_FOOTER feature configuration, with the DATA_DOWNLOAD toggle
 * passed through. A tap goes through the click listener, which shows the licences fragment over
 * the screen, opens the data download URL, or opens the item's own URL.
 */
package com.syrira.realgreen.host.settings.legal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.configuration.feature.LegalFootersConfiguration
import com.syrira.realgreen.core.configuration.feature.prod.LegalItem
import com.syrira.realgreen.core.configuration.feature.prod.LegalType
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityLegalBinding
import com.syrira.realgreen.screen.settings.LicensesFragment
import com.syrira.realgreen.type.deeplink.SettingsParser

class LegalActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: ActivityLegalBinding

    /**
     * The value is lazy, so the configuration is read on first use in makeItemsList during
     * onCreate. The cast assumes the LEGAL_FOOTER configuration is a LegalFootersConfiguration and
     * throws ClassCastException otherwise.
     */
    private val legalFooters: LegalFootersConfiguration by lazy {
            ConfigurationManager()
                    .configuration
                    .getFeatureConfiguration(FeatureConfigurationType.LEGAL_FOOTER) as LegalFootersConfiguration
    }
    private val clickListener = object : ItemClickListener<LegalItem> {
        override fun onClick(item: LegalItem) {
            // Only LICENCES and DATA_DOWNLOAD are handled specially; every other type needs a
            // non-null url, or the !! below throws.
            when (item.legalType) {
                LegalType.LICENCES ->
                    displayLicenses()
                LegalType.DATA_DOWNLOAD ->
                    NavigatorCoreUtil.toWebPage(this@LegalActivity, SettingsParser.getDataDownloadUrl())
                else ->
                    NavigatorCoreUtil.toWebPage(this@LegalActivity, item.url!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal)
        setupToolbar()
        binding.items.adapter = LegalAdapter(makeItemsList(), clickListener)
        binding.items.layoutManager = LinearLayoutManager(this)
        binding.items.addItemDecoration(DividerItemDecoration(this))
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        binding.toolbar.toolbar.setTitle(R.string.you_settings_legal)
    }

    private fun displayLicenses() {
        // Adds the fragment over the whole content area and onto the back stack, so Back removes
        // it and returns to the list; it slides in from the right.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left)
                .add(android.R.id.content, LicensesFragment())
                .addToBackStack(null)
                .commit()
    }

    /**
     * Passes this activity, a literal true and whether the DATA_DOWNLOAD feature is enabled; what
     * the true flag controls is decided inside getLegalFooters.
     */
    private fun makeItemsList() =
        legalFooters
                .getLegalFooters(
                        this,
                        true,
                        ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.DATA_DOWNLOAD))
}

/*
 * Shows the account settings screen as a list of rows, each tied to a destination or action. Rows
 * are rebuilt on every resume from configuration, stored preferences and the current night mode,
 * so their subtitles show changes made in sub-screens. A tap goes through the shared click
 * listener, which opens another screen or starts an action. The account screen is opened with
 * request code 900 and its result is handled in onActivityResult. Sign-out asks for confirmation,
 * unregisters the push token, then logs out and opens the login screen.
 */
package com.syrira.realgreen.host.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.brisavio.utils.RxWrapperUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.feature.UrlConfiguration
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.type.ThemeOption
import com.syrira.realgreen.core.type.VideoAutoplayType
import com.syrira.realgreen.core.util.AppRestartManager
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.databinding.ActivityYouSettingsBinding
import com.syrira.realgreen.devpanel.activity.DevPanelActivity
import com.syrira.realgreen.host.settings.appearance.AppearanceActivity
import com.syrira.realgreen.host.settings.authorizations.screen.AuthorizationsActivity
import com.syrira.realgreen.host.settings.autoplay.view.VideoAutoPlayActivity
import com.syrira.realgreen.host.settings.language.view.LanguageActivity
import com.syrira.realgreen.host.settings.legal.LegalActivity
import com.syrira.realgreen.host.settings.presenter.YouSettingsPresenter
import com.syrira.realgreen.screen.auth.account.AccountActivity
import com.syrira.realgreen.screen.settings.AboutActivity
import com.syrira.realgreen.service.fcm.FcmUserUtil
import com.syrira.realgreen.util.Navigator
import com.syrira.sso.models.Account

/**
 * Class YouSettingsActivity
 *
 *
 * Responsible for Account Settings screen
 */

class YouSettingsActivity : AuthenticatedActivity<YouSettingsPresenter, YouSettingsView>(), YouSettingsView {
    /**
     * Assigned in onCreate; onResume and setupToolbar read it, so both must run after the content
     * view is set.
     */
    private lateinit var binding: ActivityYouSettingsBinding
    /**
     * Maps the tapped row to its screen or handler; any item not listed falls into the empty else
     * branch and does nothing.
     */
    private val clickListener = object : ItemClickListener<YouSettingItem> {
        override fun onClick(item: YouSettingItem) {
            when (item) {
                // Request code 900 must match the check in onActivityResult, or the account result
                // is ignored.
                YouSettingItem.ACCOUNT -> startActivityForResult(Intent(this@YouSettingsActivity, AccountActivity::class.java), 900)
                YouSettingItem.AUTHORIZATIONS -> startActivity(Intent(this@YouSettingsActivity, AuthorizationsActivity::class.java))
                YouSettingItem.COMMUNICATIONS -> startActivity(Intent(this@YouSettingsActivity, CommunicationSettingsActivity::class.java))
                YouSettingItem.LEGAL -> startActivity(Intent(this@YouSettingsActivity, LegalActivity::class.java))
                YouSettingItem.LANGUAGE -> startActivity(Intent(this@YouSettingsActivity, LanguageActivity::class.java))
                YouSettingItem.APPEARANCE -> startActivity(Intent(this@YouSettingsActivity, AppearanceActivity::class.java))
                YouSettingItem.VIDEO_SETTINGS -> startActivity(Intent(this@YouSettingsActivity, VideoAutoPlayActivity::class.java))
                YouSettingItem.SIGN_OUT -> onLogoutClicked()
                YouSettingItem.ABOUT_US -> onAboutUsClicked()
                YouSettingItem.SUPPORT -> onSupportClicked()
                YouSettingItem.DEVELOPER_OPTIONS -> startActivity(Intent(this@YouSettingsActivity, DevPanelActivity::class.java))
                YouSettingItem.SECURITY_PIN -> Navigator.toSecurityPinSettings(this@YouSettingsActivity)
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The order of the add calls is the order the rows are shown in; the footer is supplied
         * separately by makeFooter.
         */
        private fun makeItemsList(context: Context) = kotlin.collections.ArrayList<YouSettingItem>().apply {
            add(YouSettingItem.ACCOUNT)

            val supportedLocales = ConfigurationManager().configuration.supportedLocales
            // The language row appears only when there is a choice: with exactly one supported
            // locale it is left out.
            if (supportedLocales.size > 1) {
                val appLocaleFromDevice = LocaleCoreUtil.getSupportedJavaLocale()
                // Subtitle comes from the stored locale key's name; otherwise from the supported
                // locale equal to the device-derived app locale; otherwise it is an empty string.
                val languageTitle = PreferenceStore.getLocaleKey()?.localizedName
                    ?: supportedLocales.firstOrNull { it.equalsToJavaLocale(appLocaleFromDevice) }?.localizedName.orEmpty()
                add(YouSettingItem.LANGUAGE.setSubTitle(languageTitle))
            }

            // Any night mode other than explicit yes or no, such as follow-system, is shown as the
            // device-settings option.
            val themeTitle = when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_YES -> ThemeOption.DARK_MODE
                AppCompatDelegate.MODE_NIGHT_NO -> ThemeOption.LIGHT_MODE
                else -> ThemeOption.DEVICE_SETTINGS
            }
            add(YouSettingItem.APPEARANCE.setSubTitle(context.getString(themeTitle.stringId)))
            // Subtitle reflects the autoplay type currently stored in preferences.
            add(YouSettingItem.VIDEO_SETTINGS.setSubTitle(context.getString(VideoAutoplayType.typeFromPreference().resourceName)))

            // The authorizations row is added only when its feature toggle is on.
            if (ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.AUTHORIZATIONS_SETTINGS)) {
                add(YouSettingItem.AUTHORIZATIONS)
            }

            // From here on every row is added unconditionally, ending with sign-out as the last
            // list item.
            add(YouSettingItem.SECURITY_PIN)

            add(YouSettingItem.COMMUNICATIONS)

            addAll(listOf(YouSettingItem.ABOUT_US, YouSettingItem.SUPPORT, YouSettingItem.LEGAL))

            add(YouSettingItem.SIGN_OUT)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_you_settings
        )
        // The presenter is created here, so onActivityResult's nullable presenter call depends on
        // onCreate having run.
        presenter = YouSettingsPresenter()
        setupToolbar()
        binding.items.run {
            layoutManager = LinearLayoutManager(this@YouSettingsActivity)
            addItemDecoration(DividerItemDecoration(this@YouSettingsActivity))
        }
        AnalyticsCore.pageView("Account Settings")
            .siteSectionAndContentType("Profile")

        // Runs on every onCreate, including recreation after rotation, so the preferences it
        // writes are rewritten each time.
        setContentSettings()
    }

    override fun onResume() {
        super.onResume()
        // A fresh adapter and item list on each resume makes subtitles such as language or theme
        // current after returning from their screens.
        binding.items.adapter = YouSettingsAdapter(makeFooter(), makeItemsList(this), clickListener)
    }

    override fun onBackPressed() {
        // On Android P and later, back opens the root host at the YOU destination instead of
        // simply finishing this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NavigatorCoreUtil.toRootHostActivity(this, RootDestination.YOU)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.settings)
    }

    private fun onAboutUsClicked() {
        val featureConfig = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.ABOUT_US)
        // Only a UrlConfiguration with a non-null link opens a web page; any other configuration,
        // or none, opens the local About screen.
        val url = (featureConfig as? UrlConfiguration)?.urlLink
        if (url == null) {
            startActivity(Intent(this, AboutActivity::class.java))
        } else
            NavigatorCoreUtil.toWebPage(this, url)
    }

    /**
     * Opens the host configured for customer support as a web page.
     */
    private fun onSupportClicked() = NavigatorCoreUtil.toWebPage(
        this, ConfigurationManager().configuration.networkConfiguration.getHostForFeature(
            NetworkConfigurationType.CUSTOMER_SUPPORT
        )
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the account screen is handled; a cancelled result changes
        // nothing.
        if (requestCode == 900 && resultCode == Activity.RESULT_OK) {
            // The account arrives as JSON in an extra and is parsed with Gson before being handed
            // to the presenter; a missing extra skips the update.
            data?.getStringExtra("extra_account_info")?.let {
                val account = Gson().fromJson(it, Account::class.java)
                presenter?.updateAccount(account)
            }

            // Any non-null country extra restarts the app, after the account update above has been
            // passed on.
            if (data?.getStringExtra("country") != null) {
                AppRestartManager.restartApp(this)
            }
        }
    }

    private fun onLogoutClicked() {
        // Cancel only dismisses the dialog; the logout steps run from the positive button alone.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.logout_dialog_title)
            .setMessage(R.string.dialog_description)
            .setPositiveButton(R.string.btn_logout) { _, _ ->
                val completable = FcmUserUtil.unregisterFcmToken()
                    .withDefaultSchedulers()
                    .doFinally {
                        // doFinally runs whether unregistration completes or fails, so logout,
                        // navigation and finish happen even when the token call errors.
                        logout()
                        Navigator.toLoginRegisterActivity(this@YouSettingsActivity)
                        finish()
                    }
                // Errors from the unregistration are only logged here; they do not stop the logout
                // in doFinally.
                RxWrapperUtil.handleDisposable(completable, onError = { L.e(it.message, it) })
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun makeFooter(): View {
        // Inflated without a parent so it is not attached here; the adapter places it as the list
        // footer.
        val footerView = layoutInflater.inflate(R.layout.footer_you_settings, null)
        // The footer text is the localized version label followed by a fixed string.
        footerView.findViewById<TextView>(R.id.version).text = getString(R.string.version) + " 4.21.0.13718"
        return footerView
    }

    override fun showMessage() = showMessage(R.string.something_went_wrong, false)

    private fun setContentSettings() {
        val configuration = ConfigurationManager().configuration
        // When the content-settings feature is on, nothing is written here and the stored values
        // are left as they are.
        if (!configuration.isFeatureEnabled(FeatureToggleType.CONTENT_SETTINGS)) {
            // reporting_location mirrors the location permission: false without it, true with it.
            if (!PermissionsUtil.arePermissionsGranted(this, PermissionsUtil.PermissionValue.LOCATION)) {
                PreferenceStore.setPreference("reporting_location", false, Boolean::class.java)
            } else
                PreferenceStore.setPreference("reporting_location", true, Boolean::class.java)

            // The receiving flags and push notifications are always set to true in this case,
            // overriding earlier values.
            PreferenceStore.setPreference("receiving_reports", true, Boolean::class.java)
            PreferenceStore.setPreference("receiving_content", true, Boolean::class.java)
            PreferenceStore.setPreference("receiving_questions", true, Boolean::class.java)
            PreferenceStore.setPreference("push_notifications_enabled", true, Boolean::class.java)
        }
    }
}

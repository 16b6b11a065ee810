package com.syrira.realgreen.host.settings.appearance

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.repository.usersetting.UserSettingDataRepository
import com.syrira.realgreen.core.type.ThemeOption
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.ActivityAppearanceBindingImpl
import com.syrira.realgreen.host.settings.YouSettingsActivity
import com.syrira.realgreen.presenter.appearance.AppearancePresenter
import com.syrira.realgreen.util.ThemeUtil

/**
 * Appearance class which holds theme controls and adapts the instances based on interactions
 *
 * @property binding holds activity details
 * @constructor creates appearance activity
 */
class AppearanceActivity : BaseActivity<AppearancePresenter, AppearanceMvpView>(), AppearanceMvpView {
    lateinit var binding: ActivityAppearanceBindingImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setUpToolBar and setUpThemeSelectors, which both read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appearance)
        // The presenter is created before the selectors because their listener calls it without a
        // null check.
        presenter =
            AppearancePresenter(UserSettingDataRepository())
        setUpToolBar()
        setUpThemeSelectors()
        AnalyticsCore.pageView("Appearance")
            .siteSectionAndContentType(siteSection = "Settings", contentType = "Appearance")
    }

    /**
     * Method for setting up theme selectors(light, dark and default)
     */
    private fun setUpThemeSelectors() {
        for (myThemeOption in ThemeOption.values()) {
            val radioView = View.inflate(this, R.layout.item_radio, null)
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.spacing_s)
            layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.spacing_s)

            val radioButton = radioView.findViewById<MaterialRadioButton>(R.id.radio_button)
            radioButton.layoutParams = layoutParams
            radioButton.setText(myThemeOption.stringId)
            // The ordinal doubles as the view id, so check() below can select an option by its
            // ordinal.
            radioButton.id = myThemeOption.ordinal
            // The tag carries the theme string that is applied, saved remotely and reported.
            radioButton.tag = myThemeOption.theme
            binding.items.addView(radioButton)
        }
        //Obtains the current theme and make it checked
        binding.items.check(when (AppCompatDelegate.getDefaultNightMode()) {
            // Any other night mode, such as follow-system or unspecified, selects DEVICE_SETTINGS.
            AppCompatDelegate.MODE_NIGHT_NO -> ThemeOption.LIGHT_MODE.ordinal
            AppCompatDelegate.MODE_NIGHT_YES -> ThemeOption.DARK_MODE.ordinal
            else -> ThemeOption.DEVICE_SETTINGS.ordinal
        })
        //Whenever user selects any theme, its corresponding method is called and is updated remotely as well
        binding.items.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Button ids equal their ordinals, which are also their child positions
                val selectedTag = group!!.getChildAt(group.checkedRadioButtonId).tag.toString()
                // The theme is applied locally first, then saved remotely, then reported.
                updateTheme(selectedTag)

                presenter!!.saveAppThemeRemotely(selectedTag)

                reportThemeChange(selectedTag)
            }
        })
    }

    /**
     * Method for navigating when back button is pressed
     */
    override fun onBackPressed() {
        // On API 28 and above, CLEAR_TOP returns to an existing YouSettingsActivity and removes
        // the activities above it before this one finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val intent = Intent(this, YouSettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    /**
     * Method for setting the theme defined by user
     */
    override fun updateTheme(theme: String) {
        ThemeUtil.setDefaultAppTheme(theme)
    }

    /**
     * function to obtain details of theme selected by the user
     * and send them as a param to analytics
     */
    private fun reportThemeChange(selectedTag: String) {
        // For DEVICE_SETTINGS, analytics records the theme the device currently resolves to rather
        // than the option name; an undefined night mode counts as light.
        val theme = if (selectedTag == ThemeOption.DEVICE_SETTINGS.theme) {
            val device = resources.configuration.uiMode.let { uiMode ->
                when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> ThemeOption.DARK_MODE.theme
                    Configuration.UI_MODE_NIGHT_NO -> ThemeOption.LIGHT_MODE.theme
                    else -> ThemeOption.LIGHT_MODE.theme
                }
            }
            device
        } else {
            selectedTag
        }
        AnalyticsCore
            .action("rg.Theme_Option")
            .customParam("rg.sitesection", "Profile")
            .customParam("rg.theme", theme)
    }

    /**
     * function to  setup the toolbar
     */
    private fun setUpToolBar() {
        binding.toolbar.toolbar.setTitle(R.string.appearance)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this@AppearanceActivity)
    }
}

/*
 * Shows each supported locale as a radio button and restarts the app once the presenter reports
 * that the server accepted the new locale. The flow runs in order: the layout and radio group are
 * bound, initLanguages calls back into setLanguages, a checked change calls updateLanguage, and
 * that call's success calls setLocale.
 */
package com.syrira.realgreen.host.settings.language.view

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import com.syrira.realgreen.core.util.AppRestartManager
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.localization.LocaleCoreManager
import com.syrira.realgreen.databinding.ActivityRadioSettingsBinding
import com.syrira.realgreen.host.settings.language.presenter.LanguagePresenter

class LanguageActivity : AuthenticatedActivity<LanguagePresenter, LanguageMvpView>(), LanguageMvpView {

    private lateinit var binding: ActivityRadioSettingsBinding
    private lateinit var radioGroup: RadioGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = LanguagePresenter()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio_settings)
        setupToolbar()
        radioGroup = binding.items
        // initLanguages calls back into setLanguages, which adds buttons to radioGroup, so this
        // must come after the assignment above.
        presenter?.initLanguages()
    }

    override fun setLanguages(items: List<SupportedLocale>, selectedLocale: SupportedLocale) {
        val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT)
        // One params object is shared by every button, giving each a spacing_s margin on both
        // sides.
        layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.spacing_s)
        layoutParams.rightMargin = layoutParams.leftMargin

        items.forEach { item ->
            val radioButton: MaterialRadioButton = View.inflate(this, R.layout.item_radio, null).findViewById(R.id.radio_button)
            radioButton.layoutParams = layoutParams
            radioButton.text = item.localizedName
            // Each id equals the button's child index (0, 1, 2...), which lets the listener below
            // find the checked button with getChildAt(checkedRadioButtonId).
            radioButton.id = radioGroup.childCount
            radioButton.tag = item
            // The check state is set before the listener is installed, so the initial selection
            // does not trigger updateLanguage.
            radioButton.isChecked = (selectedLocale == item)
            radioGroup.addView(radioButton)
        }
        radioGroup.setOnCheckedChangeListener { radioGroup, _ ->
            presenter?.updateLanguage((radioGroup.getChildAt(radioGroup.checkedRadioButtonId).tag as SupportedLocale))
        }
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        binding.toolbar.toolbar.setTitle(R.string.language)
    }

    override fun setLocale() {
        // Applies the locale and then restarts the app, so screens that are already created pick
        // it up.
        LocaleCoreManager.setLocale(this)
        AppRestartManager.restartApp(this)
    }
}

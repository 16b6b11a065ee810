/*
 * Builds the autoplay settings screen with one radio button per VideoAutoplayType, checks the
 * stored choice and hands each change to VideoAutoPlayPresenter. The presenter is created here
 * with a UserSettingDataRepository. Its initValues calls back into setValues, which fills the
 * group, and a later pick passes the button's tag string to updateSelection.
 */
package com.syrira.realgreen.host.settings.autoplay.view

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.repository.usersetting.UserSettingDataRepository
import com.syrira.realgreen.core.type.VideoAutoplayType
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.ActivityRadioSettingsBinding
import com.syrira.realgreen.host.settings.autoplay.presenter.VideoAutoPlayPresenter

class VideoAutoPlayActivity : AuthenticatedActivity<VideoAutoPlayPresenter, VideoAutoPlayMvpView>(), VideoAutoPlayMvpView {

    private lateinit var binding: ActivityRadioSettingsBinding
    private lateinit var radioGroup: RadioGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        this.presenter = VideoAutoPlayPresenter(UserSettingDataRepository())
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio_settings)
        setupToolbar()
        radioGroup = binding.items
        binding.tipText.setText(R.string.video_autoplay_settings_tip)
        // This must run after radioGroup is bound, because setValues adds its buttons to it.
        presenter?.initValues()
        NetworkUtil.isNetworkAvailable(this)
        AnalyticsCore.pageView("Video Autoplay")
                .siteSectionAndContentType("Profile")
    }

    override fun setValues(selectedValue: String?) {
        for (value in VideoAutoplayType.values()) {
            var radio = View.inflate(this, R.layout.item_radio, null).findViewById<View>(R.id.radio_button) as RadioButton
            radio = initRadioButton(radio)
            radio.text = getString(VideoAutoplayType.fromString(value.value).resourceName)
            radio.tag = value.value
            // Replaces the id that initRadioButton set with the type's ordinal. Buttons are added
            // in ordinal order to an empty group, so each id equals the button's child index, and
            // the listener below depends on that.
            radio.id = value.ordinal
            radioGroup.addView(radio)
        }
        // Any value other than OFF or WIFI_ONLY, null included, checks ON. For example, a null
        // stored value selects the ON button.
        radioGroup.check(if (selectedValue == VideoAutoplayType.OFF.value) VideoAutoplayType.OFF.ordinal else if (selectedValue == VideoAutoplayType.WIFI_ONLY.value) VideoAutoplayType.WIFI_ONLY.ordinal else VideoAutoplayType.ON.ordinal)
        // The listener is set after the initial check, so pre-selecting the stored value doesn't
        // count as a pick and close the screen. The checked id is used as a child index.
        radioGroup.setOnCheckedChangeListener { radioGroup, _ -> presenter?.updateSelection(radioGroup.getChildAt(radioGroup.checkedRadioButtonId).tag as String) }
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        binding.toolbar.toolbar.setTitle(R.string.video_autoplay)
    }

    private fun initRadioButton(radioButton: RadioButton): RadioButton {
        val lp = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = resources.getDimensionPixelSize(R.dimen.spacing_s)
        lp.rightMargin = resources.getDimensionPixelSize(R.dimen.spacing_s)
        radioButton.layoutParams = lp
        // Uses the button's position in the group as its id. setValues then overwrites it with the
        // ordinal.
        radioButton.id = radioGroup.childCount
        return radioButton
    }
}

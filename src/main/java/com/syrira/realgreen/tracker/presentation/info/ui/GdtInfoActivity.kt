/*
 * Shows the green-day tracker info screen in one of two modes chosen by a boolean extra. In
 * first-time mode the screen clears the stored first-time flag, shows a back arrow and shows the
 * get-started button. Otherwise it shows a close menu item and injects a support link into the
 * description. A page view is sent to analytics on each creation.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityGdtInfoBinding
import com.syrira.realgreen.tracker.util.TrackerSupportLinkUtil

class GdtInfoActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    companion object {

        /**
         * Key for the first-time flag, which start(context) leaves out, so that launch reads as
         * false.
         */
        val EXTRA_REAL_AGE_TUTORIAL_FIRST_TIME = "EXTRA_REAL_AGE_TUTORIAL_FIRST_TIME"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GdtInfoActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, isFirstTime: Boolean) {
            val intent = Intent(context, GdtInfoActivity::class.java)
            intent.putExtra(EXTRA_REAL_AGE_TUTORIAL_FIRST_TIME, isFirstTime)
            context.startActivity(intent)
        }
    }

    private var isFirstTime = false

    private lateinit var binding: ActivityGdtInfoBinding

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gdt_info)
        // Falls back to false when there are no extras or the key is absent, so the plain start
        // opens the returning-user mode.
        isFirstTime = intent?.extras?.getBoolean(EXTRA_REAL_AGE_TUTORIAL_FIRST_TIME, false) ?: false
        // The stored flag is cleared as soon as the first-time screen opens, before any button is
        // pressed.
        if (isFirstTime)
            TrackerPreferenceStore.setGreenDayFirstTime(false)

        // Sent on every onCreate, including re-creation after a configuration change.
        AnalyticsCore.pageView("GreenDay Info").siteSectionAndContentType("GreenDay")

        setupToolbar()
        setupGetStartedButton()
        setupLearnMoreLink()
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        if (isFirstTime) {
            ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        } else {
            binding.toolbar.toolbar.inflateMenu(R.menu.menu_close)
            // Returns true only for the close item, so other menu clicks are reported as not
            // handled.
            binding.toolbar.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_item_close -> {
                        goToAutomaticWizardIfNeeded()
                        finish()
                        return@setOnMenuItemClickListener true
                    }
                }
                false
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goToAutomaticWizardIfNeeded()
    }

    private fun goToAutomaticWizardIfNeeded() {
    }

    private fun setupLearnMoreLink() {
        // In first-time mode the description is shown without the injected support link.
        if (isFirstTime.not())
            TrackerSupportLinkUtil.injectDevicesAndApplicationsSupportCustomerSupportPath(this, binding.containerTrackingInfo.description)
    }

    private fun setupGetStartedButton() {
        // Only first-time mode changes visibility here; otherwise the button keeps whatever
        // visibility the layout gives it, yet its click listener is attached either way.
        if (isFirstTime)
            binding.buttonGetStarted.visibility = View.VISIBLE

        binding.buttonGetStarted.setSingleClickListener {
            goToAutomaticWizardIfNeeded()
            finish()
        }
    }

}

/*
 * Shows a prompt to update the app, and tracks the screen view once on creation. Its one button
 * opens the app's Play Store page, records the click, logs the user out and closes the screen.
 * start() launches it in a new task that replaces every existing activity, so earlier screens
 * cannot be reached with back.
 */
package com.syrira.realgreen.screen.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.App
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.ActivityUpdateVersionPromptBinding
import com.syrira.realgreen.util.securitypin.AppLockUtil

/**
 * Prompts the user to update the app from the Play Store and logs them out.
 */
class UpdateVersionPromptActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityUpdateVersionPromptBinding>(
            this,
            R.layout.activity_update_version_prompt
        )
        binding.actionBtn.setOnClickListener {
            NavigatorCoreUtil.toPlayStore(this@UpdateVersionPromptActivity, packageName)
            trackButtonClick()
            // The session is cleared whether or not the update is installed.
            App.logout()
            finish()
        }
        trackScreen()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the security PIN screen
        if (requestCode == 3763) {
            // Reset whatever resultCode the PIN screen returned, including a cancel.
            AppLockUtil.securityPinDisplayed = false
        }
    }

    private fun trackScreen() {
        AnalyticsCore
            .pageView("Minimum Supported App Version")
            .siteSectionAndContentType("Timeline")
    }

    private fun trackButtonClick() {
        AnalyticsCore.action("rg.updateapp")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UpdateVersionPromptActivity::class.java)
            // CLEAR_TASK only takes effect with NEW_TASK; together they clear the task's other
            // activities and let start() work from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}

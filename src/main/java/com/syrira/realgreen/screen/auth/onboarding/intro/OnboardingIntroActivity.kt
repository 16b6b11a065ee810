/*
 * Shows the onboarding intro screen to an authenticated user, with buttons to sign out or to open
 * the onboarding form in a new activity. The back press is ignored, so the user cannot leave this
 * screen by going back. After creation, the screen runs the security-pin check.
 */
package com.syrira.realgreen.screen.auth.onboarding.intro

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.databinding.ActivityOnboardingIntroBinding
import com.syrira.realgreen.screen.auth.onboarding.OnboardingActivity
import com.syrira.realgreen.util.securitypin.AppLockUtil

class OnboardingIntroActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {
    override fun allowAppIsEngaged() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityOnboardingIntroBinding>(this, R.layout.activity_onboarding_intro)
        binding.signOut.setOnClickListener { logout() }
        binding.fillOut.setOnClickListener {
            // This activity is not finished here, so it stays on the back stack and returning from
            // the form lands back on this screen.
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs only after onCreate has set the layout and the click listeners.
        AppLockUtil.initSecurityPinAndShowScreenIfNeeded(this)
    }

    // disable back button
    override fun onBackPressed() {
    }
}

/*
 * Shows the password lock screen, which is started in either lock mode or need-help mode, with an
 * optional email. The companion starters put the mode and the email into the intent.
 * createPresenter hands the email to the presenter, and initUi reads the mode to change the title
 * and show the skip link. A tap on the customer-service span goes to the presenter, which calls
 * back navigateToWebPage. The reset button opens password reset with the presenter's email.
 */
package com.syrira.realgreen.screen.auth.password.lock.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.ActivityPasswordLockBinding
import com.syrira.realgreen.screen.auth.password.lock.presenter.PasswordLockPresenter
import com.syrira.realgreen.screen.auth.reset.ResetPasswordActivity
import com.syrira.realgreen.util.applySpannable

class PasswordLockActivity : BaseMvpActivity<PasswordLockPresenter, PasswordLockMvpView>(), PasswordLockMvpView {

    private lateinit var binding: ActivityPasswordLockBinding

    /**
     * The email is null when a starter was called without one, because the extra is then never put
     * into the intent.
     */
    override fun createPresenter() = PasswordLockPresenter(intent.getStringExtra(EXTRA_EMAIL))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set before initUi runs, because initUi reaches every view through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_lock)
        AnalyticsCore.pageView("Login Lock Out").siteSectionAndContentType("Registration", "Log In")
        initUi()
    }

    private fun initUi() {
        binding.subtitle.applySpannable(
            getString(R.string.password_lock_subtitle),
            "customer_service_link",
            ContextCompat.getColor(this, R.color.type_secondary),
            View.OnClickListener { presenter.handleCustomerServiceClick() }
        )
        binding.buttonResetPassword.setOnClickListener {
            AnalyticsCore.action("rg.resetpassword")
            ResetPasswordActivity.startForReset(this, presenter.email)
        }

        // A missing extra, or one that is not a ViewMode, becomes null. Like LOCK, it keeps the
        // default lock layout.
        val viewMode: ViewMode? = intent.getSerializableExtra(EXTRA_VIEW_MODE) as? ViewMode?
        if (viewMode == ViewMode.NEED_HELP) {
            showNeedHelpUi()
        }
        // Skip only finishes this activity and returns to whatever started it.
        binding.skip.setOnClickListener { finish() }
    }

    private fun showNeedHelpUi() {
        binding.title.setText(R.string.password_lock_help)
        binding.skip.visibility = View.VISIBLE
    }

    override fun navigateToWebPage(url: String) {
        NavigatorCoreUtil.toWebPage(this, url)
    }

    companion object {
        private const val EXTRA_VIEW_MODE = "extra_view_mode"
        private const val EXTRA_EMAIL = "extra_email"

        @JvmStatic
        fun startAsLock(activity: Activity, email: String? = null) {
            val intent = Intent(activity, PasswordLockActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, ViewMode.LOCK)
            if (email != null) intent.putExtra(EXTRA_EMAIL, email)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startAsNeedHelp(activity: Activity, email: String? = null) {
            val intent = Intent(activity, PasswordLockActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, ViewMode.NEED_HELP)
            if (email != null) intent.putExtra(EXTRA_EMAIL, email)
            activity.startActivity(intent)
        }

        // region Nested class
        enum class ViewMode {
            LOCK,
            NEED_HELP
        }
        // endregion
    }
}

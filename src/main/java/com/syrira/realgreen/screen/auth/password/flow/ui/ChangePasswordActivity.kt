/*
 * Hosts the change-password flow. Callers start it with startForResult and a FlowMode. That mode
 * is read back from the intent for analytics, for the presenter's first fragment, and to decide
 * whether leaving logs the user out. Completion arrives through the fragment result API under
 * REQUEST_KEY, carrying a RESULT flag and the flow mode. Success records an analytics action and
 * finishes with RESULT_OK; failure keeps the screen open and shows a generic error. After
 * creation, a version or PIN check may redirect away, and each step replaces the single fragment
 * in the container.
 */
package com.syrira.realgreen.screen.auth.password.flow.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.LogoutEventHandler
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.ActivityChangePasswordBinding
import com.syrira.realgreen.screen.auth.UpdateVersionPromptActivity
import com.syrira.realgreen.screen.auth.password.current.ui.CurrentPasswordFragment
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.flow.presenter.ChangePasswordPresenter
import com.syrira.realgreen.screen.auth.password.update.ui.UpdatePasswordFragment
import com.syrira.realgreen.tool.isVersionSupported
import com.syrira.realgreen.util.securitypin.AppLockUtil

class ChangePasswordActivity : BaseMvpActivity<ChangePasswordPresenter, ChangePasswordMvpView>(), ChangePasswordMvpView {

    companion object {
        const val EXTRA_FLOW_MODE = "extra_flow_mode"
        const val REQUEST_KEY = "changePassword"
        const val RESULT = "result"
        /**
         * Lets the caller recognise this activity's result in onActivityResult.
         */
        const val REQUEST_CODE = 3516

        @JvmStatic
        fun startForResult(activity: Activity, flowMode: FlowMode) {
            var intent = Intent(activity, ChangePasswordActivity::class.java)
            // The enum travels as a Serializable extra, which is why every read uses
            // getSerializableExtra with a cast.
            intent.putExtra(EXTRA_FLOW_MODE, flowMode)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        // Registered with this activity as lifecycle owner, so results are delivered while it is
        // at least started.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { key, bundle ->
            val result = bundle.getBoolean(RESULT, false)
            val flowMode = bundle.getSerializable(EXTRA_FLOW_MODE) as FlowMode
            onResult(result, flowMode)
        }
        reportPageView()
    }

    private fun reportPageView() {
        // The safe cast turns a missing extra into null, which is logged instead of reported.
        val flowMode = intent.getSerializableExtra(EXTRA_FLOW_MODE) as? FlowMode
        if (flowMode == null) {
            L.i(ChangePasswordActivity::class.java.name, "FlowMode not passed – not reporting anything")
        } else {
            when (flowMode) {
                FlowMode.USER_CHANGE_PASSWORD -> AnalyticsCore.pageView("Change Password")
                FlowMode.FORCED_OUT_OF_DATE, FlowMode.TEMP_PASSWORD_UPDATE -> AnalyticsCore.pageView("Password Update")
                    .siteSectionAndContentType("Registration", "Log In")
            }
        }
    }

    override fun goBack() {
        val flowMode = intent.getSerializableExtra(EXTRA_FLOW_MODE) as? FlowMode
        // Leaving logs the user out in every case except USER_CHANGE_PASSWORD; for example, a
        // missing extra gives null, which differs from USER_CHANGE_PASSWORD, so logout runs.
        if (flowMode != FlowMode.USER_CHANGE_PASSWORD) {
            LogoutEventHandler.executeAction(true)
        }
        finish()
    }

    override fun onBackPressed() {
        // Routing back presses through goBack applies the same logout rule, and super is never
        // called.
        goBack()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs in onPostCreate, so onCreate has finished before a redirect or finish can happen.
        showBlockingScreenIfAny()
    }

    /**
     * Checks for the visibility of blocking screens and shows them if needed.
     */
    private fun showBlockingScreenIfAny() {
        // An unsupported version opens the update prompt and ends this flow; the PIN checks run
        // only when the version is supported.
        if (!ConfigurationManager().configuration.isVersionSupported()) {
            UpdateVersionPromptActivity.start(this)
            finish()
        } else if (!AppLockUtil.initSecurityPinAndShowScreenIfNeeded(this)) {
            AppLockUtil.displayPinScreenIfNeeded(this)
        }
    }

    override fun createPresenter(): ChangePasswordPresenter {
        var presenter = ChangePasswordPresenter()
        // The mode is set before the view attaches, so onViewAttached can choose the first
        // fragment.
        presenter.flowMode = intent.getSerializableExtra(EXTRA_FLOW_MODE) as FlowMode?
        return presenter
    }

    private fun onResult(result: Boolean, flowMode: FlowMode) {
        val action =
            when (flowMode) {
                FlowMode.USER_CHANGE_PASSWORD -> "rg.changepassword"
                FlowMode.FORCED_OUT_OF_DATE,
                FlowMode.TEMP_PASSWORD_UPDATE -> "rg.updatepassword"
            }
        if (result) {
            AnalyticsCore.action(action)
        }
        handlePasswordUpdateResult(result)
    }

    private fun handlePasswordUpdateResult(result: Boolean) {
        if (result) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // On failure the activity stays open, so the user can retry the current step.
            showMessage(R.string.something_went_wrong, binding.root)
        }
    }

    override fun showForcedUpdatePasswordFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, UpdatePasswordFragment.makeInstance(FlowMode.FORCED_OUT_OF_DATE))
            .commit()
    }

    override fun showCurrentPasswordFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, CurrentPasswordFragment.makeInstance())
            .commit()
    }

    override fun showTempUpdatePasswordFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, UpdatePasswordFragment.makeInstance(FlowMode.TEMP_PASSWORD_UPDATE))
            .commit()
    }

    override fun moveToUpdatePassword(currentPassword: String)
    {
        // The already checked password is passed straight into the update step, in
        // USER_CHANGE_PASSWORD mode.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, UpdatePasswordFragment.makeInstance(FlowMode.USER_CHANGE_PASSWORD, currentPassword))
            .commit()
    }


}

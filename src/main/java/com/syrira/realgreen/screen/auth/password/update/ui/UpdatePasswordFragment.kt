/*
 * Hosts the password-update form. Arguments built by makeInstance carry the current password and
 * flow mode into the presenter. The embedded password view reports rule status, value readiness,
 * network errors and field focus through a listener. The action button needs both the presenter's
 * approval and a non-empty confirmation. A click checks that the passwords match and that a
 * network is available before the presenter is asked to update. Outcomes go to the parent fragment
 * manager under the "changePassword" key as a boolean result plus the flow mode. Validation errors
 * and field completion are logged as analytics actions.
 */
package com.syrira.realgreen.screen.auth.password.update.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.databinding.FragmentChangePasswordUpdateBinding
import com.syrira.realgreen.repository.auth.account.AccountDataRepository
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.update.presenter.UpdatePasswordPresenter
import com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerView

class UpdatePasswordFragment : BaseMvpFragment<UpdatePasswordPresenter, UpdatePasswordMvpView>(),
        UpdatePasswordMvpView {

    companion object {
        private const val EXTRA_CURRENT_PASS = "extra_current_pass"
        private const val EXTRA_FLOW_MODE = "flow_mode"

        /**
         * currentPassword defaults to empty, matching the fallback used in createPresenter when
         * the argument is absent.
         */
        fun makeInstance(flowMode: FlowMode,
                         currentPassword: String = ""): Fragment {
            return UpdatePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CURRENT_PASS, currentPassword)
                    putSerializable(EXTRA_FLOW_MODE, flowMode)
                }
            }
        }
    }

    private lateinit var binding: FragmentChangePasswordUpdateBinding

    /**
     * Requires the flow mode argument stored by makeInstance, since it is read back through a
     * non-null cast.
     */
    override fun createPresenter(): UpdatePasswordPresenter {
        return UpdatePasswordPresenter(AccountDataRepository(),
                arguments?.getString(EXTRA_CURRENT_PASS) ?: "",
                arguments?.getSerializable(EXTRA_FLOW_MODE) as FlowMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password_update, container, false)
        return binding.root
    }

    /**
     * Toolbar, click handling and form setup run after the view from onCreateView exists, so
     * binding is initialized.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        setupButtons()
        setupUi()
    }

    private fun setupUi() {
        // Starts disabled; only setActionButtonEnabled, called by the presenter, turns it on.
        binding.actionButton.isEnabled = false
        binding.passwordView.apply {
            supportFragmentManager = childFragmentManager
            setFlowMode(arguments?.getSerializable(EXTRA_FLOW_MODE) as FlowMode)
            setOnPasswordListener(object : InternalPasswordInnerView.OnPasswordListener {
                override fun onNetworkError() {
                    // The frame stays visible until its retry action runs retryConnection, which
                    // hides it and reloads the rules.
                    binding.errorMessageFrame.visibility = View.VISIBLE
                }

                override fun onRulesStatus(areAllRulesPassed: Boolean) {
                    // Only stores the result; the button is recalculated on the next
                    // onValuesAllowTryMoveForward call.
                    presenter.setAreAllPasswordRulesPassed(areAllRulesPassed)
                }

                override fun onValuesAllowTryMoveForward(areValuesInitialized: Boolean) {
                    presenter.enableActionButton(areValuesInitialized)
                }

                // Focus changes on the two password fields send a field_complete event naming the
                // field; other ids are ignored.
                override fun onFocusChange(id: Int) {
                    when (id) {
                        R.id.edit_text_password -> sendFieldCompleteEvent("NewPassword")
                        R.id.edit_text_confirm_password -> sendFieldCompleteEvent("ConfirmPassword")
                    }
                }
            })
        }
        setupMessageView()
    }

    override fun setActionButtonEnabled(isEnabled: Boolean) {
        // Adds a third condition to the presenter's two: with rules passed and values ready but an
        // empty confirmation, the button stays disabled.
        binding.actionButton.isEnabled = isEnabled && binding.passwordView.providePasswordConfirmation().isNotEmpty()
    }

    private fun sendFieldCompleteEvent(field: String) {
        AnalyticsCore.action("field_complete")
                .customParam("rg.formfield", field)
    }

    private fun sendErrorEvent(error: String) {
        AnalyticsCore.action("reg_error")
                .customParam("rg.error", error)
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.apply {
            visibility = View.VISIBLE
            setTitle(R.string.change_password)
            ToolbarUtil.setUpBackNavigationButton(this, activity)
        }
    }

    private fun setupButtons() {
        // The match check comes first. A mismatch marks the confirm field and logs an error
        // without contacting the presenter. With no network, a generic message is shown instead of
        // sending the request.
        binding.actionButton.setSingleClickListener {
            val passwordView = binding.passwordView
            if (passwordView.arePasswordsMatch()) {
                if (NetworkUtil.isNetworkAvailable(requireContext())) {
                    presenter.performUpdatePassword(passwordView.providePassword())
                } else {
                    showMessage(R.string.something_went_wrong, binding.root)
                }
            } else {
                passwordView.setConfirmPasswordError()
                sendErrorEvent("Confirm New Password|Passwords must match")
            }
        }
    }

    private fun setupMessageView() {
        binding.messageView.setValues(R.drawable.ic_tofu_cloud_off, R.string.something_went_wrong_three_dots, R.string.please_try_again, View.OnClickListener { retryConnection() })
    }

    private fun retryConnection() {
        binding.errorMessageFrame.visibility = View.GONE
        binding.passwordView.reloadRules()
    }

    override fun onSuccessfulUpdate(flowMode: FlowMode?) {
        // Success and failure share the "changePassword" key; the parent tells them apart by the
        // "result" boolean.
        parentFragmentManager.setFragmentResult("changePassword", bundleOf("result" to true, "extra_flow_mode" to flowMode))
    }

    override fun showError(flowMode: FlowMode?) {
        parentFragmentManager.setFragmentResult("changePassword", bundleOf("result" to false, "extra_flow_mode" to flowMode))
    }

    /**
     * Unlike showError, this keeps the user on the form, with the error shown on the new-password
     * field.
     */
    override fun showPreviousPasswordError() {
        binding.passwordView.setPreviousPasswordError()
        sendErrorEvent("New Password|This is a previously used password. Please choose another.")
    }

    override fun showProgressView() {
        ViewCoreUtilJava.displaySynchronizationView(context)
    }

    override fun hideProgressView() {
        ViewCoreUtilJava.hideSynchronizationView()
    }

    override fun hideLabels() {
        binding.title.visibility = View.GONE
        binding.subtitle.visibility = View.GONE
    }

    override fun setupForcedLabels() {
        binding.apply {
            title.setText(R.string.password_change_title_forced)
            subtitle.setText(R.string.password_change_subtitle_forced)
        }
    }

    override fun setupTempPasswordLabels() {
        binding.apply {
            title.setText(R.string.password_change_title_temp)
            subtitle.setText(R.string.password_change_subtitle_temp)
        }
    }
}

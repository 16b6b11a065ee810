/*
 * Shows the current-password step of the change-password flow. It has one password field, and each
 * edit to it is pushed to the presenter. An action button asks the presenter to check the entered
 * password. The presenter answers through the CurrentPasswordMvpView callbacks, which toggle the
 * button, show a loader, flag a wrong password, cancel the host, or hand the checked password to
 * ChangePasswordActivity. onCreateView must assign the binding before onActivityCreated wires the
 * toolbar, the button and the text listener.
 */
package com.syrira.realgreen.screen.auth.password.current.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.repository.LoginDataRepository
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.databinding.FragmentChangePasswordCurrentBinding
import com.syrira.realgreen.screen.auth.password.current.presenter.CurrentPasswordPresenter
import com.syrira.realgreen.screen.auth.password.flow.ui.ChangePasswordActivity

/**
 * Instances should be created through makeInstance().
 */
class CurrentPasswordFragment : BaseMvpFragment<CurrentPasswordPresenter, CurrentPasswordMvpView>(), CurrentPasswordMvpView {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChangePasswordCurrentBinding

    companion object {
        /**
         * Takes no arguments because the screen needs nothing from its caller; the presenter is
         * built in createPresenter.
         */
        fun makeInstance(): CurrentPasswordFragment {
            return CurrentPasswordFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password_current, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding is ready; setupUi disables the button before any
        // input arrives.
        setupToolbar()
        setupButtons()
        setupUi()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.apply {
            visibility = View.VISIBLE
            this.setTitle(R.string.change_password)
            ToolbarUtil.setUpBackNavigationButton(this, activity)
        }
    }

    private fun setupButtons() {
        binding.actionButton.setSingleClickListener {
            // The presenter is only asked to check the password when a network is available;
            // offline, the user just gets the generic error message.
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                presenter.checkCurrentPassword()
            } else {
                showMessage(R.string.something_went_wrong, binding.root)
            }
        }
    }

    override fun showLoading() {
        ViewCoreUtilJava.displayDefaultLoader(context)
    }

    override fun hideLoading() {
        ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun navigateToLockPage() {
        // Does nothing once the fragment is detached; otherwise the host finishes with
        // RESULT_CANCELED and an empty Intent, so a caller using startForResult sees a cancel.
        activity?.apply {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    private fun setupUi() {
        // The button starts disabled; only a later setActionButtonEnabled call from the presenter
        // can re-enable it.
        setActionButtonEnabled(false)

        binding.editTextPassword.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
                // nothing to do here
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // Sends the whole current text on each change, so the presenter always holds the
                // latest full value; clearing the error hides an earlier "incorrect" message as
                // soon as the user types.
                presenter.updateCurrentPassword(s.toString());
                binding.passwordContainer.error = null;
            }
            override fun afterTextChanged(s: Editable?)
            {
                // nothing to do here
            }
        });
    }

    override fun setActionButtonEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
    }

    override fun setError() {
        binding.passwordContainer.error = getString(R.string.password_incorrect)
        // Removing the error icon leaves only the error text under the field.
        binding.passwordContainer.errorIconDrawable = null
    }

    /**
     * Works only when the host is ChangePasswordActivity; a null activity makes this a no-op.
     */
    override fun moveToUpdatePasswordFragment(currentPassword: String)
    {
        (activity as ChangePasswordActivity?)?.moveToUpdatePassword(currentPassword)
    }

    override fun createPresenter(): CurrentPasswordPresenter {
        // Each call builds a new presenter with its own LoginDataRepository.
        return CurrentPasswordPresenter(LoginDataRepository())
    }


}

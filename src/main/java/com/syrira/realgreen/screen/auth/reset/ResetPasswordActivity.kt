/*
 * Shows a screen where the user enters an email address and requests a password reset. The request
 * is sent through ResetActionSender on an IO thread, and the result is handled on the main thread.
 * The progress dialog and the pending subscription are shared state: they are cleared when the
 * request finishes and again in onPause. When the success dialog is dismissed, the screen goes to
 * login or account depending on the reset type extra, then finishes. Callers open the screen
 * through the companion's start methods, which set that extra.
 */
package com.syrira.realgreen.screen.auth.reset

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityResetPasswordBinding
import com.syrira.realgreen.messaging.util.SimpleTextWatcher
import com.syrira.realgreen.screen.auth.account.AccountActivity
import com.syrira.realgreen.screen.auth.login.ui.LoginActivity
import com.syrira.realgreen.util.RegisterValidationUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ResetPasswordActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    /**
     * Kept so hideProgress can dismiss it from either doFinally or onPause; it is null while no
     * dialog is showing.
     */
    private var progress: Dialog? = null
    /**
     * Holds the in-flight reset request; onPause disposes it and doFinally clears it.
     */
    private var subscription: Disposable? = null

    private lateinit var binding: ActivityResetPasswordBinding

    /**
     * Enables the send button only for non-empty text, and drops any validation error on each
     * edit.
     */
    private val emailInputWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.actionButton.isEnabled = s.isNotEmpty()
            clearEmailError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)

        // Attached before the prefilled email is set, so that setText fires the watcher and
        // enables the button for a passed-in address.
        binding.editTextEmailAddress.addTextChangedListener(emailInputWatcher)
        val state = intent.getStringExtra(EXTRA_EMAIL)
        if (state != null) {
            binding.editTextEmailAddress.setText(state)
        }

        // If the type extra is missing, no toolbar is set up. RESET also hides the title view.
        when (intent.getSerializableExtra(EXTRA_RESET_TYPE) as? ResetType) {
            ResetType.FORGOT -> setupToolbar(R.string.reset_password_title)
            ResetType.RESET -> {
                binding.titleTextView.visibility = View.GONE
                setupToolbar(R.string.password_reset)
            }
            null -> Unit
        }
        binding.actionButton.setOnClickListener { onSendClicked() }

        // Starts the screen with no error and no end icon, whether or not the watcher has fired.
        clearEmailError()
    }

    /**
     * Leaving the screen mid-request cancels it, so neither the success dialog nor the error
     * message appears. doFinally also runs on dispose, and the repeated cleanup is harmless
     * because progress is already null.
     */
    override fun onPause() {
        super.onPause()
        hideProgress()
        subscription?.dispose()
        subscription = null
    }

    private fun setupToolbar(titleResId: Int) {
        // The toolbar binding is nullable; when it is absent, no title or navigation is set.
        binding.toolbar?.let {
            ToolbarUtil.setUpBackNavigationButton(it.toolbar, this)
            ToolbarUtil.setUpElevationToolbar(it.toolbar)
            it.toolbar.setTitle(titleResId)
        }
    }

    private fun getEmailValue(): String {
        return binding.editTextEmailAddress.text.toString()
    }

    private fun onSendClicked() {
        // An address that fails validation only shows the field error; no request is sent.
        if (RegisterValidationUtil.getEmailValidator().apply(getEmailValue()) as Boolean) {
            doResetRequest()
        } else {
            setEmailError()
        }
    }

    private fun setEmailError() {
        binding.emailContainer.apply {
            error = getString(R.string.validation_email)
            isEndIconVisible = true
        }
    }

    private fun clearEmailError() {
        binding.emailContainer.apply {
            error = null
            isEndIconVisible = false
        }
    }

    private fun doResetRequest() {
        // subscribeOn moves the remote transaction off the main thread, and observeOn brings the
        // callbacks back to it so they can touch views.
        progress = DialogTool.showSimpleProgressDialog(this)
        subscription = ResetActionSender.resetPasswordForEmail(getEmailValue())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                hideProgress()
                subscription = null
            }
            .subscribe({ _ -> showOkDialog() }, { _ -> showMessage(R.string.connection_error_message) })
    }

    private fun showOkDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.reset_password_success_message)
            .setNegativeButton(R.string.btn_ok, null)
            .setOnDismissListener { _ ->
                var cls: Intent?
                val intent =
                        when(intent.getSerializableExtra(EXTRA_RESET_TYPE) as? ResetType){
                            ResetType.FORGOT -> {
                                cls =
                                    Intent(this, LoginActivity::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                cls
                            }
                            ResetType.RESET -> {
                                if (Session.isSignIn()) {
                                    cls =
                                        Intent(this, AccountActivity::class.java).apply {
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        }
                                    cls
                                } else {
                                    cls =
                                        Intent(this, LoginActivity::class.java).apply {
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        }
                                    cls
                                }
                            }
                            else -> null
                        }
                intent?.let {
                    startActivity(it)
                }


                // The screen always closes after the dialog, even when no activity was started.
                finish()
            }
            .show()
    }

    /**
     * Safe to call twice: the second call finds progress already null.
     */
    private fun hideProgress() {
        progress?.dismiss()
        progress = null
    }

    companion object {
        private const val EXTRA_EMAIL = "extra_email"
        private const val EXTRA_RESET_TYPE = "extra_reset_type"

        @JvmStatic
        fun startForReset(activity: Activity, email: String?) {
            ResetPasswordActivity.start(activity, email, ResetType.RESET)
        }

        @JvmStatic
        fun startForForgot(activity: Activity, email: String?) {
            ResetPasswordActivity.start(activity, email, ResetType.FORGOT)
        }

        /**
         * The email extra is added only when the email is non-null; otherwise onCreate leaves the
         * field empty.
         */
        private fun start(activity: Activity, email: String?, resetType: ResetType) {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            if (email != null) {
                intent.putExtra(EXTRA_EMAIL, email)
            }
            intent.putExtra(EXTRA_RESET_TYPE, resetType)
            activity.startActivity(intent)
        }

        /**
         * Travels through the intent as a Serializable and is read back with a safe cast in
         * onCreate and showOkDialog.
         */
        private enum class ResetType {
            RESET, FORGOT
        }
    }
}

/*
 * Login screen that checks the email and password on the device, passes them to LoginPresenter,
 * and carries out the presenter's callbacks through LoginMvpView. On launch it takes one of two
 * paths. If a preferred region extra is present, it hides the form behind the progress bar and
 * asks the presenter to change market. Otherwise it shows the form, prefilled from EXTRA_EMAIL.
 * The login button validates both fields. When both pass, it runs loginRunnable; when either
 * fails, it sends an analytics error event. The presenter then drives the loading state, error
 * dialogs, lock-page or synchronization navigation and server changes.
 */
package com.syrira.realgreen.screen.auth.login.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.brisavio.remote.RemoteException
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Strings
import com.syrira.realgreen.App
import com.syrira.realgreen.R
import com.syrira.realgreen.core.listener.ClearErrorListener
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.repository.LoginDataRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.KeyboardEventListener
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.ActivityLoginBinding
import com.syrira.realgreen.screen.auth.login.presenter.LoginPresenter
import com.syrira.realgreen.screen.auth.password.lock.ui.PasswordLockActivity
import com.syrira.realgreen.screen.auth.register.market.assumption.CountryActivity
import com.syrira.realgreen.screen.auth.reset.ResetPasswordActivity
import com.syrira.realgreen.service.CallAnalyzingService
import com.syrira.realgreen.util.Navigator
import java.util.regex.Pattern

class LoginActivity : BaseMvpActivity<LoginPresenter, LoginMvpView>(),
        LoginMvpView,
        View.OnFocusChangeListener {

    private lateinit var emailLayout: TextInputLayout
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var emailEditText: TextInputEditText
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var binding: ActivityLoginBinding
    /**
     * The login button and the retry action in the error dialog share this runnable, so a retry
     * reads the fields' current text again.
     */
    private val loginRunnable = Runnable { this.login() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        AnalyticsCore.pageView("Log In").siteSectionAndContentType("Registration", "Log In")
        onViewCreated()

        // In this branch the presenter reports the outcome later through setMarketResult, and the
        // form stays hidden until then.
        val region = intent.getStringExtra("extra_preferred_region")
        if (region != null) {
            showLoginLayout(false)
            presenter.changeMarket(region)
        } else {
            showLoginLayout(true)

            val email = intent.getStringExtra(EXTRA_EMAIL)
            if (email != null) {
                // Only the email is prefilled; the password always starts empty.
                setAccountInfo(email, "")
            } else {
                setAccountInfo("", "")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        KeyboardEventListener(this) { open ->
            handleKeyboardAnimation(open) }
    }

    private fun handleKeyboardAnimation(open: Boolean) {
        if (open) {
            // The offset is the image's full height, so the image slides out of view while fading.
            // For example, a 300 px image moves to -300 and the login layout to -230, which leaves
            // a 70 px margin.
            val translate: Float = - binding.backgroundImage.height.toFloat()

            binding.backgroundImage
                    .animate()
                    .translationY(translate)
                    .alpha(0f)

            binding.loginLayout
                    .animate()
                    .translationY(translate + 70f)

            binding.layoutSignUp
                    .animate()
                    .alpha(0f)
        } else {
            // Closing the keyboard reverses every animation back to zero translation and full
            // alpha.
            binding.backgroundImage
                    .animate()
                    .translationY(0f)
                    .alpha(1f)

            binding.loginLayout
                    .animate()
                    .translationY(0f)

            binding.layoutSignUp
                    .animate()
                    .alpha(1f)
        }
    }

    /**
     * The progress bar and the form are shown as opposites. showLoading passes false, and error
     * handling passes true to bring the form back.
     */
    override fun showLoginLayout(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.GONE
            binding.loginArea.visibility = View.VISIBLE
            binding.buttonLogin.visibility = View.VISIBLE
            binding.layoutSignUp.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.loginArea.visibility = View.GONE
            binding.buttonLogin.visibility = View.GONE
            binding.layoutSignUp.visibility = View.GONE
        }
    }

    /**
     * The result is always recorded, but only RESULT_CANCELED closes the screen; any other result
     * leaves it open.
     */
    override fun setMarketResult(result: Int) {
        setResult(result)

        if (result == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(LoginDataRepository())
    }

    override fun onBackPressed() {
        // Back goes to the login/registration screen instead of simply popping this activity.
        Navigator.toLoginRegistration(this)
        finish()
    }

    override fun showNetworkError() {
        ViewCoreUtilJava.showAlert(
                this,
                getString(R.string.connection_unavailable_title),
                getString(R.string.connection_unavailable_description),
                getString(R.string.close)
        )
    }

    override fun showLoginError(e: Throwable) {
        L.e(e.message, e)

        // Only a cause that is a RemoteException with the AUTHORIZATION code counts as a
        // credentials failure. That case gets no retry button. Every other error gets a retry that
        // reruns loginRunnable.
        val authorization = e.cause is RemoteException && (e.cause as RemoteException).code == RemoteException.ErrorCode.AUTHORIZATION
        @StringRes val titleId = if (authorization) R.string.error_login else R.string.server_error
        @StringRes val msgId = if (authorization) R.string.error else R.string.error_occurred
        val retryButton = if (authorization) null else getString(R.string.btn_retry)
        val runnable = if (authorization) null else loginRunnable

        ViewCoreUtilJava.showAlert(
                this,
                getString(msgId),
                getString(titleId),
                getString(R.string.close),
                null,
                retryButton, runnable
        )

        // This is needed because showLoading hid the form before the request.
        showLoginLayout(true)
    }

    override fun cleanPasswordField() {
        passwordEditText.setText("")
    }

    override fun navigateToLockPage() {
        // The current email text is passed on and may be null.
        PasswordLockActivity.startAsLock(this, binding.textInputEditTextEmail.text?.toString())
    }

    override fun showLoading() {
        showLoginLayout(false)
    }

    override fun hideLoading() {
        // This hides only the default loader; the form's visibility stays as showLoginLayout last
        // set it.
        ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun onLoginSuccessNavigation() {
        Navigator.toSynchronization(this)
        // Zero animation resources suppress the transition into synchronization.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onServerUrlChanged() {
        // Services are reinitialised for the new server, and the call analyzing service is stopped
        // only if an instance exists.
        App.initServiceFactory()

        if (CallAnalyzingService.getInstance() != null) {
            stopService(Intent(this, CallAnalyzingService::class.java))
        }
    }

    override fun reportSuccessLoginEvent() {
        AnalyticsCore.action("rg.loginsuccess")
    }

    override fun isLoginDataValid(): Boolean {
        // The check is read-only, unlike validateEmail and validatePassword, which also set error
        // text and focus.
        return isEmailValid and isPasswordValid
    }

    private fun onViewCreated() {
        initEditTexts()
        initButtons()
        // This also hides the email end icon, which appears only alongside an email error.
        clearAllErrors()
    }

    private fun initButtons() {
        binding.buttonLogin.setOnClickListener {
            // Both validators run before the test, so both fields can show errors at once.
            val isEntryValid = validateEmail()
            val isPasswordValid = validatePassword()
            if (isEntryValid && isPasswordValid) {
                loginRunnable.run()
            } else {
                // The reason joins failures with commas. With both fields invalid it becomes
                // "Email|Please enter a valid email,Password|Please enter a password".
                var reason = ""

                if (!isEntryValid) {
                    reason = "Email|Please enter a valid email"
                }

                if (!isPasswordValid) {
                    reason = if (reason.isEmpty()) "Password|Please enter a password" else reason + ",Password|Please enter a password"
                }

                sendErrorEvent(reason)
            }
        }
        binding.forgotTextView.setOnClickListener {
            ResetPasswordActivity.startForForgot(this, binding.textInputEditTextEmail.text?.toString())
        }

        binding.textViewSignUp.paintFlags = binding.textViewSignUp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textViewSignUp.setOnClickListener { CountryActivity.start(this) }
    }

    private fun initEditTexts() {
        emailLayout = binding.textInputLayoutEmail
        passwordLayout = binding.textInputLayoutPassword
        emailEditText = binding.textInputEditTextEmail
        // The email field uses ClearErrorListener. The password field uses an inline watcher that
        // clears its error only once the text is non-empty.
        emailEditText.addTextChangedListener(ClearErrorListener(emailLayout))
        // Focus changes feed onFocusChange, which reports field_complete events.
        emailEditText.onFocusChangeListener = this
        passwordEditText = binding.textInputEditTextPassword
        passwordEditText.onFocusChangeListener = this

        passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    passwordLayout.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun clearAllErrors() {
        clearEmailError()
        clearPasswordError()
    }

    private fun clearEmailError() {
        emailLayout.error = null
        emailLayout.isEndIconVisible = false
    }

    private fun clearPasswordError() {
        passwordLayout.error = null
    }

    private fun sendFieldCompleteEvent(field: String) {
        AnalyticsCore.action("field_complete")
            .customParam("rg.formfield", field)
            .customParam("rg.sitesection", "Registration")
    }

    private fun sendErrorEvent(error: String) {
        AnalyticsCore.action("loginerror")
            .customParam("rg.error", error)
            .customParam("rg.sitesection", "Registration")
    }

    private fun validateEmail(): Boolean {
        val result: Boolean

        if (!isEmailValid) {
            emailLayout.error = getString(R.string.validation_email)
            emailLayout.isEndIconVisible = true
            // Email takes focus first when it is invalid.
            emailEditText.requestFocus()
            result = false
        } else {
            clearEmailError()
            result = true
        }

        return result
    }

    private fun validatePassword(): Boolean {
        val result: Boolean

        if (!isPasswordValid) {
            passwordLayout.error = getString(R.string.validation_password_login)
            // Focus moves to the password only when the email is valid, so an invalid email keeps
            // focus.
            if (isEmailValid) passwordEditText.requestFocus()
            result = false
        } else {
            clearPasswordError()
            result = true
        }

        return result
    }

    private val isEmailValid: Boolean
        get() = if (!Strings.isNullOrEmpty(emailEditText.text!!.toString())) {
            Pattern.matches(
                    "^[a-zA-Z0-9\\.!#\$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*\$",
                    emailEditText.text!!)
        } else {
            false
        }

    private val isPasswordValid: Boolean
        get() = !Strings.isNullOrEmpty(passwordEditText.text!!.toString())

    private fun login() {
        val email = emailEditText.text!!.toString()
        val password = passwordEditText.text!!.toString()
        presenter.login(email, password)
        // The analytics action fires right after the presenter call, before any result arrives.
        AnalyticsCore.action("rg.login")
    }

    private fun setAccountInfo(email: String, pass: String) {
        emailEditText.setText(email)
        passwordEditText.setText(pass)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Events fire only when a field loses focus; views with other ids are ignored.
        if (!hasFocus) {
            when (v.id) {
                R.id.text_input_edit_text_email -> sendFieldCompleteEvent("Email")
                R.id.text_input_edit_text_password -> sendFieldCompleteEvent("Password")
            }
        }
    }

    companion object {
        /**
         * Intent key for the email that prefills the field when no region extra is given.
         */
        const val EXTRA_EMAIL: String = "extra_email"
    }

}

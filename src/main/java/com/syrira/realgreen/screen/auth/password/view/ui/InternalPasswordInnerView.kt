/*
 * A compound password-entry view that inflates a layout holding a password field, a confirmation
 * field and a list of rules, and feeds every edit to the rules adapter and to the presenter. The
 * host learns of results through OnPasswordListener: lost focus, the rule status, whether both
 * fields are filled, and network errors. The presenter is attached and asked for rules while the
 * view is being built, and it answers through showRules and reportRulesStatus. The listener and
 * supportFragmentManager are assigned after construction, so events raised before they are set are
 * dropped by the safe calls.
 */
package com.syrira.realgreen.screen.auth.password.view.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ViewInnerPasswordBinding
import com.syrira.realgreen.repository.auth.account.AccountDataRepository
import com.syrira.realgreen.repository.translaton.TranslationDataRepository
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.tips.ui.PasswordTipsDialogFragment
import com.syrira.realgreen.screen.auth.password.view.model.PasswordRuleItem
import com.syrira.realgreen.screen.auth.password.view.presenter.PasswordInnerPresenter

internal class InternalPasswordInnerView : LinearLayout, InternalPasswordInnerMvpView, PasswordInnerMvpView {

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate()
    }

    private lateinit var binding: ViewInnerPasswordBinding
    private var adapter: PasswordRulesAdapter? = null
    /**
     * Kotlin runs property initializers before the body of every secondary constructor, so the
     * presenter already exists when inflate() uses it.
     */
    private val presenter = PasswordInnerPresenter(AccountDataRepository(), TranslationDataRepository())
    private var onPasswordListener: OnPasswordListener? = null

    var supportFragmentManager: FragmentManager? = null

    private fun inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_inner_password, this, true)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rulesList.layoutManager = layoutManager
        // Keeps the rules list from taking focus away from the two text fields.
        binding.rulesList.isFocusable = false

        // Only losing focus is reported, and the view id tells the host which of the two fields
        // lost it.
        binding.editTextPassword.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                onPasswordListener?.onFocusChange(v.id)
            }
        }
        binding.editTextConfirmPassword.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                onPasswordListener?.onFocusChange(v.id)
            }
        }

        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // This also fires for programmatic setText calls, such as those in clearPassword and
            // setDevConfigurationPassword.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onPasswordChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.editTextConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onConfirmPasswordChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.passwordTips.setOnClickListener {
            supportFragmentManager?.let {
                // The tooltip text is read from the presenter on each click rather than cached.
                val passwordTipsDialog = PasswordTipsDialogFragment.makeInstance(tooltipText = presenter.provideTooltipText())
                passwordTipsDialog.show(it, InternalPasswordInnerView::class.java.name)
            }
        }

        // The view must be attached before provideRules, so that the presenter has a view to call
        // showRules on.
        presenter.attachView(this)
        presenter.provideRules()
    }

    private fun onPasswordChanged(password: String) {
        // Any earlier password error is cleared as soon as the user edits the field.
        binding.passwordContainer.error = null
        adapter?.updateRulesView(password)
        presenter.checkIfAllRulesPassed(password)
        // Moving forward is allowed only when both fields are non-empty: a password "a" with an
        // empty confirmation gives false.
        onPasswordListener?.onValuesAllowTryMoveForward(
            !binding.editTextConfirmPassword.text.isNullOrEmpty() && password.isNotEmpty()
        )
    }

    private fun onConfirmPasswordChanged(confirmPassword: String) {
        binding.confirmPasswordContainer.error = null
        // Hides the end icon that setConfirmPasswordError turns on.
        binding.confirmPasswordContainer.isEndIconVisible = false
        onPasswordListener?.onValuesAllowTryMoveForward(
            confirmPassword.isNotEmpty() && !binding.editTextPassword.text.isNullOrEmpty()
        )
    }

    fun setOnPasswordListener(listener: OnPasswordListener) {
        onPasswordListener = listener
    }

    // region MVP View
    override fun showRules(rules: List<PasswordRuleItem>) {
        // Each call builds a fresh adapter, so reloadRules replaces the whole list.
        adapter = PasswordRulesAdapter(rules)
        binding.rulesList.adapter = adapter
        // Reapplies whatever the user has already typed, so the new rows show the correct pass or
        // fail icons at once.
        adapter?.updateRulesView(providePassword())
    }

    override fun reportRulesStatus(areAllRulesPassed: Boolean) {
        // The confirmation field is enabled once every rule passes, and it stays enabled while it
        // holds text. Example: rules failing with an empty confirmation disables it; rules failing
        // with the confirmation "x" keeps it enabled.
        binding.confirmPasswordContainer.isEnabled = areAllRulesPassed ||
                !binding.editTextConfirmPassword.text.isNullOrEmpty()
        onPasswordListener?.onRulesStatus(areAllRulesPassed)
    }

    override fun clearPassword() {
        binding.editTextPassword.setText("")
        binding.editTextConfirmPassword.setText("")

        // Setting the password text runs the watcher while the confirmation still holds its old
        // text. This explicit call runs after both fields are set, so the forward flag sees the
        // final state.
        onPasswordChanged("")
    }
    // endregion

    // region DEV settings
    override fun setDevConfigurationPassword(password: String) {
        binding.editTextPassword.setText(password)
        binding.editTextConfirmPassword.setText(password)

        // Runs after both fields are filled, for the same reason as in clearPassword.
        onPasswordChanged(password)
    }
    // endregion

    override fun onNetworkError() {
        onPasswordListener?.onNetworkError()
    }

    // region Password Inner MVP View
    override fun providePassword(): String {
        // A null Editable is reported as an empty string.
        return binding.editTextPassword.text?.toString() ?: ""
    }

    override fun providePasswordConfirmation(): String {
        return binding.editTextConfirmPassword.text?.toString() ?: ""
    }

    override fun setConfirmPasswordError() {
        binding.confirmPasswordContainer.error = context.getString(R.string.validation_confirm_password)
        binding.confirmPasswordContainer.isEndIconVisible = true
        // Moving focus here can make the other field lose focus, which fires onFocusChange.
        binding.editTextConfirmPassword.requestFocus()
    }

    override fun setPreviousPasswordError() {
        binding.passwordContainer.error = context.getString(R.string.validation_previous_password)
        binding.editTextPassword.requestFocus()
    }

    override fun arePasswordsMatch(): Boolean {
        val password = providePassword()
        val confirmation = providePasswordConfirmation()
        // Two empty fields do not count as a match: "" and "" return false.
        return password.isNotEmpty() && password == confirmation
    }
    // endregion

    override fun reloadRules() {
        presenter.provideRules()
    }

    override fun setFlowMode(flowMode: FlowMode) {
        presenter.setFlowMode(flowMode)
    }

    interface OnPasswordListener {
        fun onNetworkError()
        fun onFocusChange(viewId: Int)
        fun onRulesStatus(areAllRulesPassed: Boolean)
        fun onValuesAllowTryMoveForward(areValuesInitialized: Boolean)
    }
}

/*
 * Runs the account registration screen: it collects name, email, birth date, gender, zip code,
 * password and consent, packs them into a RegistrationModel and passes that to RegisterPresenter.
 * The presenter answers through the RegisterMvpView overrides, which show field errors, dialogs
 * and the progress overlay, or move on to synchronization or the sponsor screen. The birth-date
 * picker and the gender dropdown store their results in fields that are read only when a model is
 * built. The country comes from the intent extra that start() puts there. Most user actions also
 * send analytics events tagged with the Registration site section.
 */
package com.syrira.realgreen.screen.auth.register.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.brisavio.utils.DateUtil
import com.google.common.base.Function
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.LegalFootersConfiguration
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.listener.ClearErrorListener
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.TextViewLinksImprover
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.ViewCoreUtils
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.databinding.ActivityRegisterBinding
import com.syrira.realgreen.messaging.util.SimpleTextWatcher
import com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerView
import com.syrira.realgreen.screen.auth.register.account.model.RegistrationModel
import com.syrira.realgreen.screen.auth.register.account.presenter.RegisterPresenter
import com.syrira.realgreen.screen.auth.sponsor.ui.SponsorDetectedActivity
import com.syrira.realgreen.screen.realage.prompt.RatPromptActivity
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.repository.auth.registration.RegisterDataRepository
import com.syrira.sso.models.Gender
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.TimeZone

/**
 * The activity is also the focus listener for several text fields (see setOnFocusChangeListeners),
 * and it uses that to send field-complete analytics.
 */
class RegisterActivity : BaseMvpActivity<RegisterPresenter, RegisterMvpView>(), RegisterMvpView,
    View.OnFocusChangeListener {

    /*
    * Fields
    * */
    private lateinit var binding: ActivityRegisterBinding

    /**
     * Stays null until a date is picked. It also seeds the picker, so reopening the picker starts
     * from the last choice. It goes into the model as it is, null included.
     */
    private var birthday: DateTime? = null
    /**
     * Stays null until a dropdown row is tapped. The row position is read as an index into
     * Gender.values().
     */
    private var selectedGender: Gender? = null
    /**
     * Shared by the password focus callback and the terms checkbox so the ConfirmPassword event
     * goes out at most once. Nothing sets it back to false.
     */
    private var isFieldCompleted = false

    override fun createPresenter(): RegisterPresenter {
        return RegisterPresenter(RegisterDataRepository())
    }


    /**
     * The binding must exist before initialize(), because every helper reads it.
     * setDevConfigurationAccount runs after the listeners are attached, so its text changes pass
     * through them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        AnalyticsCore.pageView("Registration").siteSectionAndContentType("Registration")

        initialize()

        setDevConfigurationAccount()
    }

    /**
     * Takes a View so it can act as a click handler; the parameter is not read. Errors are cleared
     * first so that only errors from this attempt stay visible.
     */
    @Suppress("unused", "UNUSED_PARAMETER")
    fun onClickDone(view: View) {

        // clear all errors
        disableAllErrors()

        if (binding.passwordView.arePasswordsMatch()) {
            val model = makeRegistrationModel()
            presenter.register(model)
        } else {
            // setErrorMessage only sends an analytics event here. The visible mark on the confirm
            // field comes from the next line, and the presenter is not called.
            setErrorMessage("Confirm New Password|Passwords must match")
            binding.passwordView.setConfirmPasswordError()
        }
    }

    /**
     * Set-up order: toolbar, gender list, input listeners, a disabled action button, legal footer,
     * cleared errors, error-clearing watchers, retry view, and finally focus listeners.
     */
    private fun initialize() {
        setupToolbar()

        setGenderView()

        val gmt = TimeZone.getTimeZone("GMT")

        val dateForEmail = DateUtil.getTodayDateForEmail()

        binding.editTextFirstName.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {

            }
        })

        // A tap opens the birthday picker. A null result leaves both birthday and the field text
        // unchanged. A chosen date is shown in MEDIUM style in GMT and clears the field's error
        // right away.
        binding.editTextBirthDate.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                ViewUtil.displayBirthdayPickerDialog(
                    this@RegisterActivity, birthday,
                    object : Function<DateTime?, Void?> {
                        override fun apply(time: DateTime?): Void? {
                            if (time != null) {
                                birthday = time
                                binding.editTextBirthDate.setText(
                                    DateLocalizer.formatDate(
                                        time,
                                        DateStyle.MEDIUM, gmt
                                    )
                                )

                                sendFieldCompleteEvent("DOB")

                                binding.editTextBirthDate.error = null
                            }

                            return null
                        }
                    })
            }
        })

        // Returning true consumes every touch, so the field's own touch handling never runs. Only
        // ACTION_UP turns into a click, so one gesture opens the picker once.
        binding.editTextBirthDate.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.editTextBirthDate.performClick()
                }
                return true
            }
        })

        // Enter in the email field jumps straight to the birthday picker. Returning false lets the
        // key event still reach the default handling.
        binding.editTextEmailAddress.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        binding.editTextBirthDate.performClick()
                    }
                }
                return false
            }
        })

        // The password view receives the fragment manager before its listener is set. Rule status
        // and readiness go to the presenter, which decides whether to call setActionButtonEnabled.
        binding.passwordView.supportFragmentManager = supportFragmentManager
        binding.passwordView.setOnPasswordListener(object : InternalPasswordInnerView.OnPasswordListener{
            override fun onRulesStatus(areAllRulesPassed: Boolean) {
                presenter.setAreAllPasswordRulesPassed(areAllRulesPassed)
            }

            override fun onValuesAllowTryMoveForward(areValuesInitialized: Boolean) {
                presenter.enableActionButton(areValuesInitialized)
            }

            // Leaving the password field sends an event every time. The confirm container sends
            // one only if neither this branch nor the terms checkbox has sent it yet.
            override fun onFocusChange(id: Int) {
                if (id == R.id.edit_text_password) {
                    sendFieldCompleteEvent("Password")
                } else if (id == R.id.confirm_password_container) {
                    if (!isFieldCompleted) {
                        sendFieldCompleteEvent("ConfirmPassword")
                        isFieldCompleted = true
                    }
                }
            }

            // Shows the error frame. Its retry button, wired in setupMessageView, hides the frame
            // again and reloads the password rules.
            override fun onNetworkError() {
                binding.errorMessageFrame.visibility = View.VISIBLE
            }
        })

        // Every toggle, unchecking included, updates the presenter and sends Econsent. A
        // ConfirmPassword event that has not gone out yet is sent first.
        binding.acceptTermAndConditions.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                presenter.setAreTermsAndConditionsAccepted(isChecked)

                if (isFieldCompleted.not()) {
                    sendFieldCompleteEvent("ConfirmPassword")
                    isFieldCompleted = true
                }

                sendFieldCompleteEvent("Econsent")
            }
        })

        // The button starts disabled and only setActionButtonEnabled turns it on.
        binding.actionButton.isEnabled = false

        val footerText = makeFooterText()

        // The footer HTML is turned into spans so its links can be tapped.
        TextViewLinksImprover.setTextWithProperSpans(
            binding.termsAndConditionsText,
            HtmlTool.fromHtml(footerText), true
        )

        //clear message error
        disableAllErrors()
        setClearErrorListener()
        setupMessageView()
        setOnFocusChangeListeners()
    }

    /**
     * Both conditions must hold. For example, if the presenter passes true while the confirmation
     * field is empty, the button stays disabled.
     */
    override fun setActionButtonEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled =
            isEnabled && binding.passwordView.providePasswordConfirmation().isNotEmpty()
    }

    /**
     * The adapter rows are built in Gender.values() order, and a tapped position is mapped back
     * through that same order. Example: tapping the row at position 1 selects Gender.values()[1].
     * The two orders must stay in step.
     */
    private fun setGenderView() {

        val genderList = ArrayList<String>()

        for (gender: Gender in Gender.values()) {
            genderList.add(getGenderValue(gender))
        }

        val dropdownBgRid = R.color.surface
        binding.genderDropdown.setDropDownBackgroundResource(dropdownBgRid)

        val adapter = ArrayAdapter<String>(
            baseContext, R.layout.row_spn_left_dropdown, genderList
        )
        binding.genderDropdown.setAdapter(adapter)

        binding.genderDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, id ->
                selectedGender = Gender.values()[position]
                sendFieldCompleteEvent("Gender")
            }
    }

    /**
     * Because this when is an expression, it must cover every Gender constant. A new constant in
     * the enum therefore needs a label here before the code compiles.
     */
    fun getGenderValue(gender: Gender): String {
        return when (gender) {
            Gender.MALE -> getString(R.string.male)
            Gender.FEMALE -> getString(R.string.female)
            Gender.OTHER -> getString(R.string.other)
            Gender.PREFER_NOT_TO_ANSWER -> getString(R.string.prefer)
        }
    }

    /**
     * The birth-date field is registered too, but onFocusChange has no branch for its id, so
     * losing focus there sends nothing.
     */
    private fun setOnFocusChangeListeners() {
        binding.editTextBirthDate.onFocusChangeListener = this
        binding.editTextEmailAddress.onFocusChangeListener = this
        binding.editTextFirstName.onFocusChangeListener = this
        binding.editTextLastName.onFocusChangeListener = this
        binding.editTextZipCode.onFocusChangeListener = this
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.setTitle(R.string.signup_market_header)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
    }

    /**
     * The retry click hides the error frame and reloads the password rules through
     * retryConnection.
     */
    private fun setupMessageView() {
        binding.messageView.setValues(
            R.drawable.ic_tofu_cloud_off,
            R.string.something_went_wrong_three_dots,
            R.string.please_try_again,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    retryConnection()
                }
            }
        )
    }

    private fun retryConnection() {
        binding.errorMessageFrame.visibility = View.GONE
        binding.passwordView.reloadRules()
    }

    /**
     * The toolbar home button opens the login/register screen instead of doing the default up or
     * back navigation.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goToHome()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goToHome() {
        Navigator.toLoginRegisterActivity(this)
    }

    /**
     * Only the password fields are cleared; the other inputs keep what the user typed.
     */
    override fun registrationFailed() {
        binding.passwordView.clearPassword()
    }

    /**
     * There is no de-duplication, so a field that loses focus several times reports several
     * events.
     */
    private fun sendFieldCompleteEvent(field: String) {
        AnalyticsCore.action("field_complete")
            .customParam("rg.formfield", field)
            .customParam("rg.sitesection", "Registration")
    }

    /*
     * Presenter interaction
     * */
    override fun navigateToSynchronization() {
        // Sets the rating-prompt flag, then opens synchronization with no transition animation.
        // The activity then finishes, so back does not return to the form.
        RatPromptActivity.shouldShowPrompt(true)

        Navigator.toSynchronization(this, true)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun showConnectionErrorDialog() {
        ViewCoreUtilJava.showAlert(
            this,
            getString(R.string.connection_unavailable_title),
            getString(R.string.connection_unavailable_description),
            getString(R.string.close)
        )
    }

    /**
     * Retry builds a fresh model from what the fields hold right now, so any edits made while the
     * dialog was open are sent. Close goes to the login/register screen.
     */
    override fun showRegistrationErrorDialog() {
        ViewCoreUtilJava.showAlert(
            this,
            getString(R.string.create_account_error_title),
            getString(R.string.create_account_error_message),
            getString(R.string.close),
            Runnable { goToHome() },
            getString(R.string.btn_retry),
            Runnable {
                val model = makeRegistrationModel()
                presenter.register(model)
            }
        )
    }

    /**
     * The login button opens login with the email typed here filled in. Cancel only closes the
     * dialog.
     */
    override fun showAccountExistDialog() {
        ViewCoreUtilJava.showAlert(
            this,
            getString(R.string.account_exists_title),
            getString(R.string.account_exists_message),
            getString(R.string.btn_cancel),
            Runnable { },
            getString(R.string.button_login),
            Runnable { Navigator.toLoginActivity(this,
                binding.editTextEmailAddress.getText().toString()) }
        )
    }

    /**
     * The model is rebuilt from the current fields and also passed to the presenter to get user
     * data. The activity finishes after the sponsor screen is started.
     */
    override fun showSponsorDetectedScreen(response: SponsorMatchResponse) {
        val model = makeRegistrationModel()

        SponsorDetectedActivity.start(
            this,
            "Create Account",
            model,
            presenter.getUserdata(model),
            response
        )

        AnalyticsCore.action("rg.eligRedirect")
            .customParam("rg.sitesection", "Registration")

        finish()
    }

    /*
     * Validation error
     * */
    override fun setFirstNameError() {
        // Each validation setter shows its message, turns on the end icon and moves focus to the
        // bad field. When several setters run, the last one keeps focus.
        binding.firstNameContainer.error = getString(R.string.validation_first_name)
        binding.firstNameContainer.isEndIconVisible = true
        binding.editTextFirstName.requestFocus()
    }

    override fun setLastNameError() {
        binding.lastNameContainer.error = getString(R.string.validation_last_name)
        binding.lastNameContainer.isEndIconVisible = true
        binding.editTextLastName.requestFocus()
    }

    override fun setEmailError() {
        binding.emailContainer.error = getString(R.string.validation_email)
        binding.emailContainer.isEndIconVisible = true
        binding.editTextEmailAddress.requestFocus()
    }

    override fun setGenderError() {
        // The gender container shows its error by setting visibility, not the end icon.
        // disableAllErrors likewise resets only the gender error text.
        binding.genderContainer.error = getString(R.string.validation_gender)
        binding.genderContainer.visibility = View.VISIBLE
        binding.genderContainer.requestFocus()
    }

    override fun setMinAgeError(minAge: Int) {
        binding.birthDateContainer.error = getString(R.string.validation_min_birth_year, minAge)
        binding.birthDateContainer.isEndIconVisible = true
        binding.editTextBirthDate.requestFocus()
    }

    override fun setBirthDateError() {
        binding.birthDateContainer.error = getString(R.string.validation_birth_year)
        binding.birthDateContainer.isEndIconVisible = true
        binding.editTextBirthDate.requestFocus()
    }

    override fun setZipCodeError() {
        binding.zipCodeContainer.error = getString(R.string.validation_zip_code)
        binding.zipCodeContainer.isEndIconVisible = true
        binding.editTextZipCode.requestFocus()
    }

    /**
     * Despite the name, nothing is shown on screen; the message goes only to analytics as
     * rg.error.
     */
    override fun setErrorMessage(errorMessage: String?) {
        AnalyticsCore.action("reg_error").customParam("rg.error", errorMessage)
            .customParam("rg.sitesection", "Registration")
    }

    /**
     * The birth-date field is the view passed to the keyboard helper.
     */
    override fun hideKeyboard() {
        ViewCoreUtils.hideSoftKeyboard(this, binding.editTextBirthDate)
    }

    override fun setGlobalProgressVisible(visible: Boolean) {
        if (visible) {
            ViewCoreUtilJava.displaySynchronizationView(this)
        } else {
            ViewCoreUtilJava.hideSynchronizationView()
        }
    }

    /*
     * Analytics
     * */
    override fun sendRegisterEvent() {
        AnalyticsCore.action("rg.register").customParam("rg.sitesection", "Registration")
    }

    override fun sendRegisterSuccessEvent() {
        AnalyticsCore.action("rg.registersuccess").customParam("rg.sitesection", "Registration")
    }

    /*
     * Error element
     * */
    private fun disableAllErrors() {
        // Resets the error text and end icon of every validated container except gender, which has
        // no end-icon reset. Gender errors are cleared only here, because gender has no
        // ClearErrorListener.
        binding.firstNameContainer.error = null
        binding.firstNameContainer.isEndIconVisible = false

        binding.lastNameContainer.error = null
        binding.lastNameContainer.isEndIconVisible = false

        binding.emailContainer.error = null
        binding.emailContainer.isEndIconVisible = false

        binding.birthDateContainer.error = null
        binding.birthDateContainer.isEndIconVisible = false

        binding.genderContainer.error = null
        binding.zipCodeContainer.error = null
        binding.zipCodeContainer.isEndIconVisible = false
    }

    /*
     * Input listener
     * */
    private fun setClearErrorListener() {
        // Each text field clears its own container's error once its text changes. Gender and the
        // password fields are not covered here.
        binding.editTextFirstName.addTextChangedListener(ClearErrorListener(binding.firstNameContainer))
        binding.editTextLastName.addTextChangedListener(ClearErrorListener(binding.lastNameContainer))
        binding.editTextEmailAddress.addTextChangedListener(ClearErrorListener(binding.emailContainer))
        binding.editTextBirthDate.addTextChangedListener(ClearErrorListener(binding.birthDateContainer))
        binding.editTextZipCode.addTextChangedListener(ClearErrorListener(binding.zipCodeContainer))
    }

    private fun setDevConfigurationAccount() {
        // Writes fixed values into the name, email, zip and password inputs. Because it runs after
        // set-up, each change goes through the attached watchers.
        binding.editTextFirstName.setText("")
        binding.editTextLastName.setText("")
        binding.editTextEmailAddress.setText("")
        binding.editTextZipCode.setText("")
        binding.passwordView.setDevConfigurationPassword("")
    }


    /**
     * Takes a snapshot of the form at call time. It is called on submit, on retry and before the
     * sponsor screen, so each copy holds the latest edits. Gender and birthday may be null.
     */
    private fun makeRegistrationModel(): RegistrationModel {
        val email: String = binding.editTextEmailAddress.text.toString()
        val country: String = getSelectedCountry()
        val password: String = binding.passwordView.providePassword()
        val repeatedPassword: String = binding.passwordView.providePasswordConfirmation()
        val firstName: String = binding.editTextFirstName.text.toString()
        val lastName: String = binding.editTextLastName.text.toString()
        val zipCode: String = binding.editTextZipCode.text.toString()

        return RegistrationModel(
            email,
            country,
            password,
            repeatedPassword,
            firstName,
            lastName,
            selectedGender,
            birthday,
            zipCode
        )
    }

    private fun getSelectedCountry(): String {
        // The !! throws if the activity was started without KEY_COUNTRY. start() always puts it
        // in.
        return intent.getStringExtra(KEY_COUNTRY)!!
    }

    /**
     * Builds the legal footer HTML from the LEGAL_FOOTER feature configuration. The cast throws if
     * the configuration is of another type.
     */
    private fun makeFooterText(): String {
        val configurationManager = ConfigurationManager()
        val featureConfiguration =
            configurationManager.configuration.getFeatureConfiguration(FeatureConfigurationType.LEGAL_FOOTER)

        val footers = (featureConfiguration as LegalFootersConfiguration).getLegalFooters(
            this,
            false,
            false
        )

        var legalItems = ""
        // Each footer's link and label are formatted with legal_footer_item and appended in list
        // order. With two footers, the result is item one followed directly by item two, with no
        // separator added here. The whole text is then wrapped in registration_agree.
        footers.forEach { (type, link) ->
            legalItems = legalItems.plus(getString(R.string.legal_footer_item, link, getString(type.resId)))
        }

        return getString(R.string.registration_agree, legalItems)
    }

    companion object {
        private const val KEY_COUNTRY = "key_country"

        /**
         * The only entry point shown. It puts the country extra that getSelectedCountry requires.
         */
        fun start(activity: Activity, country: String) {
            val intent = Intent(activity, RegisterActivity::class.java).putExtra(
                KEY_COUNTRY, country
            )

            activity.startActivity(intent)
        }

        private const val DEBUG = "debug"
        private const val DEBUG_LAST_NAME = "QA"
        private const val DEBUG_YEAR = 1990
        private const val DEBUG_MONTH = 9
        private const val DEBUG_DAY = 20
        private const val DEBUG_ZIP_CODE = "10178"
        private const val DEBUG_PASSWORD = "Qweasdzxc1!"
    }

    /**
     * Runs only when a field loses focus. Only email, first name, last name and zip code send
     * events; any other id, the birth date included, falls into the empty branch.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus.not()) {
            when (v.id) {
                binding.editTextEmailAddress.id -> {
                    sendFieldCompleteEvent("Email")
                }
                binding.editTextFirstName.id -> {
                    sendFieldCompleteEvent("FirstName")
                }
                binding.editTextLastName.id -> {
                    sendFieldCompleteEvent("LastName")
                }
                binding.editTextZipCode.id -> {
                    sendFieldCompleteEvent("Zipcode")
                }
                else -> { }
            }
        }
    }
}

/*
 * Shows the signed-in user's account as an editable form and hands the edited account back to the
 * caller when the user leaves. The presenter loads the user info, setData fills the views, and
 * configuration feature toggles decide which fields stay enabled. Edits collect in the text views
 * and in selectedGender, countryCode and birthDate, and country selection and the change-password
 * flow return through onActivityResult. On back press the input is validated through the
 * presenter, and on success the updated account is put into the result intent as JSON. Network or
 * server failures hide the form and offer a retry that requests the user info again.
 */
package com.syrira.realgreen.screen.auth.account

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.brisavio.models.CountryItem
import com.brisavio.models.MarketItem
import com.google.common.base.Function
import com.google.gson.Gson
import com.syrira.realgreen.R
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.listener.ClearErrorListener
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.databinding.ActivityAccountBinding
import com.syrira.realgreen.presenter.account.AccountPresenter
import com.syrira.realgreen.repository.auth.account.AccountDataRepository
import com.syrira.realgreen.repository.auth.registration.RegisterDataRepository
import com.syrira.realgreen.repository.auth.registration.RegisterRepository
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.flow.ui.ChangePasswordActivity
import com.syrira.realgreen.screen.auth.password.lock.ui.PasswordLockActivity
import com.syrira.realgreen.screen.auth.register.country.ui.CountrySelectionActivity
import com.syrira.realgreen.screen.avatar.AvatarFragment
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.util.CountryUtil
import com.syrira.sso.models.Account
import com.syrira.sso.models.Gender
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Also receives avatar updates from the embedded AvatarFragment and focus changes from the text
 * fields, which it turns into analytics events.
 */
class AccountActivity : AuthenticatedActivity<AccountPresenter?, AccountMvpView>(), AccountMvpView,
        AvatarFragment.AccountUpdateListener,
        View.OnFocusChangeListener {
    /**
     * Used here only to read the minimum age passed to the birth date check in validateInput.
     */
    private val registerRepository: RegisterRepository = RegisterDataRepository()
    /**
     * Starts as the account's gender in setGenderView and is replaced by dropdown picks; it is
     * null until setData has run.
     */
    private var selectedGender: Gender? = null
    /**
     * Assigned in setData before showUserMarket and setCountryName read it, so those two must
     * never run earlier.
     */
    private lateinit var countries: List<AlphabeticalAdapterItem<*>>
    /**
     * Holds the account's country code, or the code of a newly selected country; it is used for
     * the change check and for the updated account.
     */
    private var countryCode: String? = null
    private lateinit var binding: ActivityAccountBinding
    /**
     * Birth date in GMT, set from the account or from the picker and passed to both validation and
     * the account update.
     */
    var birthDate: DateTime? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account)
        // The presenter is assigned before super.onCreate, so it already exists when the base
        // class's onCreate runs.
        val presenter =
                AccountPresenter(AccountDataRepository(), PreferenceStore.getUserEmailSetting())
        this.presenter = presenter
        super.onCreate(savedInstanceState)

        // The fragment manager restores the avatar fragment on recreation, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.avatarContainer, AvatarFragment(this))
                    .commit()
        }

        AnalyticsCore.pageView("Account Edit")
                .siteSectionAndContentType("Profile", "Account")

        removeErrors()
        setClearErrorListener()
        setOnFocusChangeListeners()
        setActionBarView()
        // The Retry buttons in both failure alerts call this same request again.
        this.presenter?.getUserInfo()

    }

    override fun setData(account: Account, markets: List<MarketItem>, countryList: List<CountryItem>) {
        countries = CountryUtil.getAlphabeticalCountryList(countryList)
        // Undoes the INVISIBLE set by the failure alerts once data has arrived.
        binding.root.visibility = View.VISIBLE

        binding.editTextEmailAddress.setText(account.getEmail())
        // Only the email container is disabled here; checkAndDisableFields later sets the email
        // text field itself from its toggle.
        binding.emailContainer.isEnabled = false

        binding.editTextFirstName.setText(account.getFirstName())
        binding.editTextLastName.setText(account.getLastName())

        binding.version.text = getString(R.string.version) + " 4.21.0.13718"

        // The current display name goes along so the selection screen knows the existing choice;
        // the pick comes back as request code 123.
        binding.countryLayout.setOnClickListener {
            CountrySelectionActivity.start(this, countries, binding.countryName.text
                    .toString())
        }

        showUserMarket(markets)
        setChangePasswordView()
        setGenderView(account.getGender())
        setBirthdayAndZipCodeView(account.getBirthDate(), account.getZipCode())
        setCountryName(account.getCountry())
        // These run after the views are filled, so the toggles act on populated fields.
        checkAndShowDeleteAccount()
        checkAndDisableFields()
        disableCountry()
    }

    /**
     * Only greys the country label and value; the row's click is disabled separately in
     * checkAndDisableFields under the same toggle.
     */
    private fun disableCountry() {
        if (!ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.ACCOUNT_COUNTRY_EDITING)) {
            binding.countryText.setTextColor(resources.getColor(R.color.type_medium))
            binding.countryName.setTextColor(resources.getColor(R.color.type_low))
        }
    }

    /**
     * Each view ends up enabled exactly when its toggle is on, so an enabled toggle also
     * re-enables a view.
     */
    private fun checkAndDisableFields() {
        checkFeatureAndDisable(FeatureToggleType.ACCOUNT_COUNTRY_EDITING, binding.countryLayout)
        checkFeatureAndDisable(FeatureToggleType.ACCOUNT_DOB_EDITING, binding.editTextBirthDate)
        checkFeatureAndDisable(FeatureToggleType.ACCOUNT_EMAIL_EDITING, binding.editTextEmailAddress)
        checkFeatureAndDisable(FeatureToggleType.ACCOUNT_FIRST_NAME_EDITING, binding.editTextFirstName)
        checkFeatureAndDisable(FeatureToggleType.ACCOUNT_LAST_NAME_EDITING, binding.editTextLastName)
        checkFeatureAndDisable(FeatureToggleType.ACCOUNT_GENDER_EDITING, binding.genderDropdown)
        checkFeatureAndDisable(FeatureToggleType.ACCOUNT_POSTAL_CODE_EDITING, binding.editTextZipCode)
    }

    private fun setOnFocusChangeListeners() {
        binding.editTextEmailAddress.onFocusChangeListener = this
        binding.editTextFirstName.onFocusChangeListener = this
        binding.editTextLastName.onFocusChangeListener = this
        binding.editTextZipCode.onFocusChangeListener = this
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Events fire only when a field loses focus; views with any other id are ignored.
        if (!hasFocus) {
            when (v.id) {
                R.id.edit_text_email_address -> sendFieldCompleteEvent("Email")
                R.id.edit_text_first_name -> sendFieldCompleteEvent("FirstName")
                R.id.edit_text_last_name -> sendFieldCompleteEvent("LastName")
                R.id.edit_text_zip_code -> sendFieldCompleteEvent("Zipcode")
            }
        }
    }

    internal fun sendFieldCompleteEvent(field: String?) {
        AnalyticsCore.action("field_complete")
                .customParam("rg.formfield", field)
    }

    private fun checkFeatureAndDisable(type: FeatureToggleType, field: View) {
        // A new ConfigurationManager is created for each check.
        field.isEnabled = ConfigurationManager().configuration.isFeatureEnabled(type)
    }

    private fun checkAndShowDeleteAccount() {
        if (ConfigurationManager().configuration
                        .isFeatureEnabled(FeatureToggleType.DELETE_ACCOUNT)) {
            binding.deleteAccount.visibility = View.VISIBLE
            binding.deleteAccount.setOnClickListener {
                NavigatorCoreUtil.toWebPage(this, deleteUrl)
            }
        }
    }

    /**
     * Built on each read from the WEBAPP host plus "/account/delete".
     */
    private val deleteUrl: String
        get() = ConfigurationManager().configuration.networkConfiguration
                .getHostForFeature(NetworkConfigurationType.WEBAPP) + "/account/delete"

    private fun showUserMarket(markets: List<MarketItem>) {
        // The market row appears only when there is more than one market to choose from.
        if (markets.size > 1) {
            binding.marketLayout.visibility = View.VISIBLE

            val market = ConfigurationManager().configuration.market
            // The label is the country whose code matches the configured market value, ignoring
            // case, so "us" matches "US"; with no match the market's own string resource is shown.
            val selectedCountry = countries.find {
                (it.item as CountryItem).code.equals(market.paramValue,
                        ignoreCase = true)
            }
            binding.marketText.text = selectedCountry?.name ?: getString(market.resId)
            binding.marketLayout.setOnClickListener {
                TerritoryActivity.start(this, markets, countries)
            }
        }
    }

    private fun setCountryName(accountCountry: String?) {
        // With a null country, countryCode stays null and the country name view keeps its layout
        // text.
        if (accountCountry != null) {
            countryCode = accountCountry
            val country = countries.firstOrNull {
                (it.item as CountryItem).code.equals(countryCode, ignoreCase = true)
            }
            setCountryData(country!!)
        }
    }

    private fun setActionBarView() {
        binding.actionBar.toolbar.setTitle(R.string.account)
        ToolbarUtil.setUpBackNavigationButton(binding.actionBar.toolbar, this)
    }

    override fun showNetworkFailureAlert() {
        // Hides the form so stale or empty fields are not shown behind the alert; Close finishes
        // the screen and Retry reloads.
        binding.root.visibility = View.INVISIBLE
        ViewCoreUtilJava.showAlert(this,
                getString(R.string.connection_unavailable_title),
                getString(R.string.connection_unavailable_description),
                getString(R.string.close), { finish() },
                getString(R.string.btn_retry), { presenter?.getUserInfo() })
    }

    override fun showServerFailureAlert() {
        // Unlike the network case, the synchronization view is dismissed first.
        ViewCoreUtilJava.hideSynchronizationView()
        binding.root.visibility = View.INVISIBLE
        ViewCoreUtilJava.showAlert(this, getString(R.string.error_occurred),
                getString(R.string.server_error), getString(R.string.close), { finish() },
                getString(R.string.btn_retry), { presenter?.getUserInfo() })
    }

    /**
     * Returns null when there is no presenter; otherwise it passes the current text of each field
     * and the held gender, country code and birth date.
     */
    private fun checkAndUpdateAccount(): Account? {
        return presenter?.getUpdatedAccount(binding.editTextFirstName.text.toString(),
                binding.editTextLastName.text.toString(),
                selectedGender,
                binding.editTextZipCode.text.toString(),
                countryCode,
                birthDate,
                binding.editTextEmailAddress.text.toString())
    }

    private val isCountryChanged: Boolean
        get() {
            // The presenter compares the given code against the country it holds; it throws if the
            // presenter is null.
            return presenter!!.isCountryChanged(countryCode)
        }

    private fun setChangePasswordView() {
        binding.linkResetPassword.setOnClickListener {
            ChangePasswordActivity.startForResult(this, FlowMode.USER_CHANGE_PASSWORD)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int,
                                         data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the change password flow
        if (requestCode == 3516) {
            // A successful change shows a message, and a failure that carries data sends the user
            // to the lock screen; a result without data does nothing.
            if (resultCode == RESULT_OK) {
                showMessage(getString(R.string.password_update_message))
            } else if (data != null) {
                navigateToLockActivity()
            }
        }
        // Any OK result for request 500 closes this screen as well.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            finish()
        }
        // Result of the country selection
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            // The chosen item arrives inside a nested bundle, with both the bundle and the item
            // stored under "country".
            val extra = data.getBundleExtra("country")?.getSerializable("country") as? AlphabeticalAdapterItem<*>
            sendFieldCompleteEvent("Country")
            setCountryData(extra)
        }
    }

    /**
     * Updates the shown name and the code used for saving together, so they cannot disagree.
     */
    private fun setCountryData(country: AlphabeticalAdapterItem<*>?) {
        val countryItem = country?.item as CountryItem
        binding.countryName.text = countryItem.name
        countryCode = countryItem.code
    }

    private fun navigateToLockActivity() {
        val userEmail = binding.editTextEmailAddress.text?.toString()
        PasswordLockActivity.startAsNeedHelp(this, userEmail)
    }

    private fun setBirthdayAndZipCodeView(birthdayInMills: Long?, zipCode: String?) {
        // Birth dates are read and formatted in GMT, so the stored instant shows the same calendar
        // day whatever the device's zone. For example, midnight GMT would show as the previous day
        // in a zone behind GMT.
        val timeZone = TimeZone.getTimeZone("GMT")
        if (birthdayInMills != null) {
            birthDate = DateTime(birthdayInMills, DateTimeZone.forTimeZone(timeZone))
        }
        binding.editTextBirthDate.setOnClickListener {
            ViewUtil.displayBirthdayPickerDialog(this, birthDate,
                    object : Function<DateTime?, Void?> {
                        // A null pick leaves the date unchanged; the Guava Function needs a Void
                        // result, hence the null return.
                        override fun apply(time: DateTime?): Void? {
                            if (time != null) {
                                birthDate = time
                                sendFieldCompleteEvent("DOB")
                                binding.editTextBirthDate.setText(
                                        DateLocalizer.formatDate(time, DateStyle.MEDIUM, timeZone))
                            }
                            return null
                        }
                    })
        }
        // Returning true consumes every touch, so the field never takes focus or opens the
        // keyboard; only ACTION_UP triggers the click handler that opens the picker.
        binding.editTextBirthDate.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> binding.editTextBirthDate.performClick()
            }
            true
        }
        birthDate?.let {
            binding.editTextBirthDate.setText(
                    DateLocalizer.formatDate(it, DateStyle.MEDIUM, timeZone))
        }
        if (zipCode != null) {
            binding.editTextZipCode.setText(zipCode)
        }
    }

    private fun setGenderView(gender: Gender?) {
        // Labels are added in enum order, so a dropdown position maps straight back through
        // Gender.values(); position 1, for example, is the second declared constant.
        val genderList = ArrayList<String>()
        for (genderValue in Gender.values()) {
            genderList.add(getGenderValue(genderValue))
        }
        // Looking up by ordinal gives back the same constant as the account's gender.
        selectedGender = Gender.values()[gender!!.ordinal]
        binding.genderDropdown.setDropDownBackgroundResource(R.color.surface)
        binding.genderDropdown.setText(getGenderValue(gender))
        val keyAdapter =
                ArrayAdapter(baseContext, R.layout.row_spn_left_dropdown, genderList)
        binding.genderDropdown.setAdapter(keyAdapter)
        // With editing off, no item listener is installed and the end icon's click handler is
        // cleared, so the selection cannot change.
        if (ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.ACCOUNT_GENDER_EDITING)) {
            binding.genderDropdown.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        selectedGender = Gender.values()[position]
                        sendFieldCompleteEvent("Gender")
                    }
        } else {
            binding.dropdownLayout.setEndIconOnClickListener(null)
        }
    }

    /**
     * The when covers every Gender constant, so it needs no else branch.
     */
    fun getGenderValue(gender: Gender): String {
        return when (gender) {
            Gender.MALE -> getString(R.string.male)
            Gender.FEMALE -> getString(R.string.female)
            Gender.OTHER -> getString(R.string.other)
            Gender.PREFER_NOT_TO_ANSWER -> getString(R.string.prefer)
        }
    }

    public override fun onBackPressed() {
        // Back navigation goes ahead only when validation passes; otherwise the screen stays open
        // with the errors shown.
        if (isAccountProperlyUpdated) {
            super.onBackPressed()
        }
    }

    private val isAccountProperlyUpdated: Boolean
        private get() {
            if (validateInput()) {
                // The country change is checked before the updated account is built.
                val isCountryChanged: Boolean = isCountryChanged
                val account = checkAndUpdateAccount()
                // The "country" extra is added only when the country changed, and the full account
                // goes out as Gson JSON under "extra_account_info". With a null account no result
                // is set, but true is still returned.
                if (account != null) {
                    val intent = Intent()
                    if (isCountryChanged) {
                        intent.putExtra("country", account.getCountry())
                    }
                    intent.putExtra("extra_account_info", Gson().toJson(account))
                    setResult(RESULT_OK, intent)
                }
                return true
            }
            return false
        }

    /**
     * Typing in a field clears the error on its container.
     */
    private fun setClearErrorListener() {
        binding.editTextFirstName.addTextChangedListener(
                ClearErrorListener(binding.firstNameContainer))
        binding.editTextLastName.addTextChangedListener(
                ClearErrorListener(binding.lastNameContainer))
        binding.editTextZipCode.addTextChangedListener(
                ClearErrorListener(binding.zipCodeContainer))
        binding.editTextBirthDate.addTextChangedListener(
                ClearErrorListener(binding.birthDateContainer))
    }

    /**
     * Clears every error and hides the end icons before a new validation pass; the gender dropdown
     * only has its error reset.
     */
    private fun removeErrors() {
        binding.firstNameContainer.error = null
        binding.firstNameContainer.isEndIconVisible = false
        binding.lastNameContainer.error = null
        binding.lastNameContainer.isEndIconVisible = false
        binding.dropdownLayout.error = null
        binding.zipCodeContainer.error = null
        binding.zipCodeContainer.isEndIconVisible = false
        binding.birthDateContainer.error = null
        binding.birthDateContainer.isEndIconVisible = false
    }

    override fun validateInput(): Boolean {
        removeErrors()
        // The non-short-circuit `and` runs every check even after one fails, so all invalid fields
        // are evaluated in one pass.
        return presenter!!.isFirstNameValid(binding.editTextFirstName.text.toString()) and
                presenter!!.isLastNameValid(binding.editTextLastName.text.toString()) and
                presenter!!.isBirthDateValid(birthDate, registerRepository.minAge) and
                presenter!!.isZipCodeValid(binding.editTextZipCode.text.toString()) and
                presenter!!.isGenderValid(selectedGender)
    }

    override fun setFirstNameError() {
        // Each error setter shows its message, reveals the end icon and moves focus to that
        // container.
        binding.firstNameContainer.error = getString(R.string.validation_first_name)
        binding.firstNameContainer.isEndIconVisible = true
        binding.firstNameContainer.requestFocus()
    }

    override fun setLastNameError() {
        binding.lastNameContainer.error = getString(R.string.validation_last_name)
        binding.lastNameContainer.isEndIconVisible = true
        binding.lastNameContainer.requestFocus()
    }

    override fun setGenderError() {
        binding.dropdownLayout.error = getString(R.string.validation_gender)
        binding.dropdownLayout.requestFocus()
    }

    override fun setZipCodeError() {
        binding.zipCodeContainer.error =
                getString(R.string.validation_zip_code)
        binding.zipCodeContainer.isEndIconVisible = true
        binding.zipCodeContainer.requestFocus()
    }

    override fun setBirthDateError() {
        // Used for an invalid birth date, while setMinAgeError shares the same container with a
        // message that includes the age.
        binding.birthDateContainer.error =
                getString(R.string.validation_birth_year)
        binding.birthDateContainer.isEndIconVisible = true
        binding.birthDateContainer.requestFocus()
    }

    override fun setMinAgeError(minAge: Int) {
        binding.birthDateContainer.error =
                getString(R.string.validation_min_birth_year, minAge)
        binding.birthDateContainer.isEndIconVisible = true
        binding.birthDateContainer.requestFocus()
    }

    override fun onAccountUpdate(account: Account) {
        // Avatar changes from the fragment go straight to the presenter, separate from the form's
        // back-press update.
        presenter?.updateAvatarInfo(account)
    }
}

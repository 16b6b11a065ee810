package com.syrira.realgreen.screen.auth.register.account.presenter

import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.analytics.DebugAnalytics
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.repository.auth.registration.RegisterRepository
import com.syrira.realgreen.screen.auth.register.account.model.RegistrationModel
import com.syrira.realgreen.screen.auth.register.account.ui.RegisterMvpView
import com.syrira.realgreen.util.RegisterValidationUtil
import com.syrira.sso.models.Account
import com.syrira.sso.models.Gender
import io.reactivex.functions.Consumer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Presenter for checking every field and allowing user to register
 */
class RegisterPresenter(private val repository: RegisterRepository) : MvpPresenter<RegisterMvpView>() {

    /**
     * Holds entries shaped "Field|message", joined by commas, e.g. "DOB|Please select a date of
     * birth". It is empty between attempts.
     */
    private var errorMessage: String = ""
    private var areTermsAndConditionsAccepted: Boolean = false
    private var areAllPasswordRulesPassed: Boolean = false
    private var valuesAsExpected: Boolean = true

    /**
     * Checks every field and tries to register user
     *
     * @param model Current data that user entered on Register Screen
     * @param shouldRegister If true, the account is registered directly without checking for an existing account or a sponsor match.
     */
    fun register(model: RegistrationModel, shouldRegister: Boolean = false) {
        // areFieldsValid has side effects: each failing check flags its field on the view and
        // appends to errorMessage. The && chain stops at the first failure, so only that one field
        // is flagged and reported per attempt.
        if (areFieldsValid(model)) {
            withView {
                if (isNetworkAvailable()) {
                    hideKeyboard()
                    setGlobalProgressVisible(true)

                    // Progress is already visible at this point, so this failure branch must hide
                    // it before showing the dialog.
                    if (isUserOldEnough(model.birthDay, repository.getMinAge())) {

                        // Sent once validation passes and before any network call, so it counts
                        // attempts, not successful registrations.
                        view.sendRegisterEvent()
                        if (shouldRegister) {
                            confirmRegistration(model)
                        } else {
                            checkAccountIfExists(model)
                        }
                    } else {
                        setGlobalProgressVisible(false)
                        showRegistrationErrorDialog()
                    }
                } else {
                    // Progress was never shown on this path, so there is nothing to hide.
                    showConnectionErrorDialog()
                }
            }
        } else if (errorMessage.isNotEmpty()) {
            withView {
                setErrorMessage(errorMessage)
            }
            // Reset after it is sent so the next attempt does not repeat errors that have since
            // been corrected.
            errorMessage = ""
        }

    }

    /**
     * Check if the Account Exists before starting the registration process.
     *
     * @param registrationModel Current data that user entered on Register Screen
     */
    private fun checkAccountIfExists(registrationModel: RegistrationModel) {
        addDisposable(repository.doesAccountExist(registrationModel.email)
                .withDefaultSchedulers()
                .subscribe(Consumer { accountExists ->
                    if (accountExists) {
                        withView {
                            setGlobalProgressVisible(false)
                            showAccountExistDialog()
                        }
                    } else {
                        checkSponsorMatch(registrationModel)
                    }
                }, Consumer {
                    withView {
                        setGlobalProgressVisible(false)
                        showRegistrationErrorDialog()
                    }
                }))
    }

    /**
     * Helper method that check if there is sponsor/client duplicate account
     *
     * @param registrationModel Current data that user entered on Register Screen
     */
    private fun checkSponsorMatch(registrationModel: RegistrationModel) {
        // getUserdata puts the birth date in "MM/dd/yyyy" form. The next line overwrites it, e.g.
        // "05/14/1990" becomes "1990-05-14". birthDay is non-null here because areFieldsValid
        // rejects null.
        val data = getUserdata(registrationModel)
        // the eligibility check expects the date of birth in ISO format
        data.dateOfBirth = registrationModel.birthDay?.toString("yyyy-MM-dd").toString()
        addDisposable(repository.checkEligibility(data)
                .withDefaultSchedulers()
                .subscribe(Consumer { sponsorMatchResponse ->
                    //a non-null response means a sponsor match was found
                    if (sponsorMatchResponse != null) {
                        withView {
                            setGlobalProgressVisible(false)
                            showSponsorDetectedScreen(sponsorMatchResponse)
                        }
                    } else {
                        //there is not sponsor acc we will continue with registration process
                        confirmRegistration(registrationModel)
                    }

                }, Consumer {
                    confirmRegistration(registrationModel)
                })
        )
    }

    /**
     * Registers the account created from the current register model data
     *
     * @param registrationModel Current data that user entered on Register Screen
     */
    private fun confirmRegistration(registrationModel: RegistrationModel) {
        val account = createAccountObject(registrationModel)
        addDisposable(repository.register(account)
                .withDefaultSchedulers()
                .subscribe(Consumer {
                    // Both preferences are stored before navigation so the synchronization screen
                    // sees the new user.
                    repository.setUserNameSetting(account.getEmail())
                    repository.setExistingUserPreference(false)
                    withView {
                        navigateToSynchronization()
                        view.sendRegisterSuccessEvent()
                    }
                }, Consumer { throwable ->
                    withView {
                        DebugAnalytics.action("registerFailure")
                                .customParam("stackTrace", throwable.toString())
                        setGlobalProgressVisible(false)
                        showRegistrationErrorDialog()
                        registrationFailed()
                    }
                }))
    }

    /**
     * Creates account object from current register model data
     *
     * @param model Current data that user entered on Register Screen
     */
    private fun createAccountObject(model: RegistrationModel) = Account()
            .setEmail(model.email)
            .setCountry(model.countryCode)
            .setPassword(model.password)
            .setGender(model.gender)
            .setBirthDate(model.birthDay!!.toDateTime(DateTimeZone.UTC).millis)
            .setFirstName(model.firstName)
            .setLastName(model.lastName)
            .setZipCode(model.zipCode)

    /**
     * Method which checks if first name field is valid
     *
     * @param firstName User first name
     * @param maxLength maximum length of first name field
     */
    private fun isFirstNameValid(firstName: String, maxLength: Int): Boolean =
            if (isFieldValid(firstName, maxLength)) {
                true
            } else {
                addErrorMessage("FirstName|Please enter a first name")
                withView {
                    setFirstNameError()
                }
                false
            }

    /**
     * Method which checks if last name field is valid
     *
     * @param lastName User last name
     * @param maxLength maximum length of last name field
     */
    private fun isLastNameValid(lastName: String, maxLength: Int): Boolean =
            if (isFieldValid(lastName, maxLength)) {
                true
            } else {
                addErrorMessage("LastName|Please enter a last name")
                withView {
                    setLastNameError()
                }
                false
            }

    /**
     * Method which checks if zipCode field is valid
     *
     * @param zipCode zipCode that user entered
     * @param maxLength maximum length of zip code field
     */
    private fun isZipCodeValid(zipCode: String, maxLength: Int): Boolean =
            if (isFieldValid(zipCode, maxLength)) {
                true
            } else {
                addErrorMessage("Zipcode|Please enter a Zip Code")
                withView {
                    setZipCodeError()
                }
                false
            }

    /**
     * Method which checks if email field is valid
     *
     * @param email E-mail that user entered
     */
    private fun isEmailValid(email: String): Boolean =
            if (RegisterValidationUtil.getEmailValidator().apply(email) as Boolean) {
                true
            } else {
                addErrorMessage("Email|Please enter a valid email")
                withView {
                    setEmailError()
                }
                false
            }

    /**
     * Method which checks if birthDate field is valid
     *
     * @param birthDate User birthDate
     */
    private fun isBirthDateValid(birthDate: DateTime?): Boolean {
        if (birthDate == null) {
            addErrorMessage("DOB|Please select a date of birth")
            withView {
                setBirthDateError()
            }
            return false
        }

        // The validator works on the localized medium-style text that the user sees, not on the
        // DateTime itself.
        val birthdayText = DateLocalizer.formatDate(birthDate, DateStyle.MEDIUM)
        return if (RegisterValidationUtil.getBirthDateValidator().apply(birthdayText) as Boolean) {
            true
        } else {
            addErrorMessage("DOB|Please select a date of birth")
            withView {
                setBirthDateError()
            }
            false
        }
    }

    /**
     * Method which checks if birthDate is valid and if user is older then minimal defined age
     *
     * @param birthDate User birthDate
     * @param minAge Minimum age required for user to be able to register
     */
    private fun isUserOldEnough(birthDate: DateTime?, minAge: Int): Boolean {
        if (birthDate == null) {
            return false
        }
        val birthdayText = DateLocalizer.formatDate(birthDate, DateStyle.MEDIUM)
        return if (RegisterValidationUtil.getBirthDateValidator(minAge).apply(birthdayText) as Boolean) {
            true
        } else {
            withView {
                setMinAgeError(minAge)
            }
            false
        }
    }

    /**
     * Method which checks if gender field is valid
     *
     * @param gender Gender selected by user
     */
    private fun isGenderValid(gender: Gender?) =
            if (gender == null) {
                addErrorMessage("Gender|Please select your gender")
                withView {
                    setGenderError()
                }
                false
            } else {
                true
            }

    /**
     * Helper method which checks all relevant fields from RegistrationModel
     *
     * @param registrationModel Current data that user entered on Register Screen
     */
    private fun areFieldsValid(registrationModel: RegistrationModel) =
            isZipCodeValid(registrationModel.zipCode, 32)
                    && isGenderValid(registrationModel.gender)
                    && isBirthDateValid(registrationModel.birthDay)
                    && isUserOldEnough(registrationModel.birthDay, repository.getMinAge())
                    && isEmailValid(registrationModel.email)
                    && isLastNameValid(registrationModel.lastName, 64)
                    && isFirstNameValid(registrationModel.firstName, 64)

    /**
     * Helper method used to add separate errors in one error message
     *
     * @param error String representing error message
     */
    private fun addErrorMessage(error: String) {
        // Adds a comma only between entries, e.g. "Email|...,Gender|...".
        errorMessage += if (errorMessage.isNotEmpty()) ",$error" else error
    }

    /**
     * Checks if particular field is valid for the given maximum length
     *
     * @param text Text user entered as a field value
     * @param maxLength Maximum length of a field
     */
    private fun isFieldValid(text: String, maxLength: Int): Boolean {
        return RegisterValidationUtil.getMaxLengthValidator(maxLength).apply(text) as Boolean
    }


    fun setAreAllPasswordRulesPassed(areAllPasswordRulesPassed: Boolean) {
        this.areAllPasswordRulesPassed = areAllPasswordRulesPassed
    }

    /**
     * This needs the password rules, terms acceptance and the caller's own check all to pass.
     */
    fun enableActionButton(valuesAsExpected: Boolean) {
        this.valuesAsExpected = valuesAsExpected
        withView {
            setActionButtonEnabled(shouldEnableActionButton() && valuesAsExpected)
        }
    }

    /**
     * Changes enabled state of action button based on user acceptance of Terms and Conditions.
     *
     * @param areTermsAndConditionsAccepted True if user accepted Terms and Conditions, false otherwise
     */
    fun setAreTermsAndConditionsAccepted(areTermsAndConditionsAccepted: Boolean) {
        // The last result of the caller's check is taken into account here as well.
        this.areTermsAndConditionsAccepted = areTermsAndConditionsAccepted
        withView {
            setActionButtonEnabled(shouldEnableActionButton() && valuesAsExpected)
        }
    }

    /**
     * Used to determine if action button should be enabled.
     *
     * @return True if all password rules passed and terms and conditions are accepted, false otherwise
     */
    private fun shouldEnableActionButton(): Boolean {
        return areAllPasswordRulesPassed
                && areTermsAndConditionsAccepted
    }

    override fun onViewAttached() {
    }

    /**
     * Runs the block on the attached view, as its receiver; nothing happens while no view is attached.
     */
    private fun withView(block: RegisterMvpView.() -> Unit) = applyToView { it.block() }

    /**
     * gender and birthDay are already validated as non-null when this is reached from
     * checkSponsorMatch. Otherwise toString() yields "null" instead of failing.
     */
    fun getUserdata(model: RegistrationModel): UserAccountData {

        return UserAccountData(model.firstName, model.lastName, model.password,
                model.gender.toString(), model.email, model.countryCode,
                model.birthDay?.toString("MM/dd/yyyy").toString(), "true", model.zipCode, "", "", "")
    }

}

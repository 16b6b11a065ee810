/*
 * Declares what a registration presenter can ask its screen to do: send analytics events, flag
 * invalid fields, toggle progress and the action button, show error dialogs, and move on to
 * synchronization or a sponsor screen.
 */
package com.syrira.realgreen.screen.auth.register.account.ui

import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.mvp2.MvpView

interface RegisterMvpView : MvpView {

  fun sendRegisterEvent()

  fun sendRegisterSuccessEvent()

  /**
   * Takes the age threshold so the error can state the required minimum.
   */
  fun setMinAgeError(minAge: Int)

  fun setFirstNameError()

  fun setLastNameError()

  fun setBirthDateError()

  fun setEmailError()

  fun setGenderError()

  fun setZipCodeError()

  fun registrationFailed()

  fun navigateToSynchronization()

  fun setActionButtonEnabled(isEnabled: Boolean)

  /**
   * Nullable, so a caller can pass null as well as a message.
   */
  fun setErrorMessage(errorMessage: String?)

  fun setGlobalProgressVisible(visible: Boolean)

  fun showConnectionErrorDialog()

  /**
   * The only member that returns a value; the presenter queries the screen for connectivity rather
   * than commanding it.
   */
  fun isNetworkAvailable(): Boolean

  fun showAccountExistDialog()

  fun hideKeyboard()

  fun showRegistrationErrorDialog()

  fun showSponsorDetectedScreen(response: SponsorMatchResponse)

}

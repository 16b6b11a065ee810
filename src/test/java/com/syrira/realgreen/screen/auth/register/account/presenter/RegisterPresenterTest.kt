package com.syrira.realgreen.screen.auth.register.account.presenter

import com.brisavio.remote.SessionTestApp
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.repository.auth.registration.RegisterDataRepository
import com.syrira.realgreen.screen.auth.LocalSignIn
import com.syrira.realgreen.screen.auth.register.account.model.RegistrationModel
import com.syrira.realgreen.screen.auth.register.account.ui.RegisterMvpView
import com.syrira.sso.models.Gender
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sign-up rules through the presenter and the program's repository, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class RegisterPresenterTest {
    private val view = RecordingRegisterView()
    private lateinit var presenter: RegisterPresenter
    private var requestsBefore = 0
    private val backend by lazy { LocalSignIn.connect(RuntimeEnvironment.getApplication() as SessionTestApp) }

    @Before
    fun setUp() {
        backend
        presenter = RegisterPresenter(RegisterDataRepository())
        presenter.tryAttachView(view)
    }

    @After
    fun tearDown() = LocalSignIn.disconnect()

    private fun model(email: String, birthDay: DateTime) = RegistrationModel(email, "US", LocalSignIn.PASSWORD,
        LocalSignIn.PASSWORD, "Ann", "Lee", Gender.FEMALE, birthDay, "10001")

    @Test
    fun anApplicantUnderTheMarketsMinimumAgeIsRefusedBeforeAnythingIsSent() {
        requestsBefore = backend.requests().size
        presenter.register(model("young.${System.nanoTime()}@example.com", DateTime.now().minusYears(17)))

        assertEquals(listOf("setMinAgeError 18"), view.calls)
        assertEquals(requestsBefore, backend.requests().size)
    }

    @Test
    fun anEmailThatAlreadyHasAnAccountIsNotRegisteredAgain() {
        val email = LocalSignIn.registerAccount()
        presenter.register(model(email, DateTime.now().minusYears(30)))

        assertTrue(view.calls.contains("showAccountExistDialog"))
        assertFalse(view.calls.contains("navigateToSynchronization"))
        assertEquals("setGlobalProgressVisible false", view.calls[view.calls.indexOf("showAccountExistDialog") - 1])
    }

    class RecordingRegisterView : RegisterMvpView {
        val calls = mutableListOf<String>()
        override fun sendRegisterEvent() = Unit
        override fun sendRegisterSuccessEvent() = Unit
        override fun setMinAgeError(minAge: Int) { calls += "setMinAgeError $minAge" }
        override fun setFirstNameError() { calls += "setFirstNameError" }
        override fun setLastNameError() { calls += "setLastNameError" }
        override fun setBirthDateError() { calls += "setBirthDateError" }
        override fun setEmailError() { calls += "setEmailError" }
        override fun setGenderError() { calls += "setGenderError" }
        override fun setZipCodeError() { calls += "setZipCodeError" }
        override fun registrationFailed() { calls += "registrationFailed" }
        override fun navigateToSynchronization() { calls += "navigateToSynchronization" }
        override fun setActionButtonEnabled(isEnabled: Boolean) { calls += "setActionButtonEnabled $isEnabled" }
        override fun setErrorMessage(errorMessage: String?) { calls += "setErrorMessage $errorMessage" }
        override fun setGlobalProgressVisible(visible: Boolean) { calls += "setGlobalProgressVisible $visible" }
        override fun showConnectionErrorDialog() { calls += "showConnectionErrorDialog" }
        override fun isNetworkAvailable() = true
        override fun showAccountExistDialog() { calls += "showAccountExistDialog" }
        override fun hideKeyboard() { calls += "hideKeyboard" }
        override fun showRegistrationErrorDialog() { calls += "showRegistrationErrorDialog" }
        override fun showSponsorDetectedScreen(response: SponsorMatchResponse) { calls += "showSponsorDetectedScreen" }
    }
}

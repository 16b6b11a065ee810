package com.syrira.realgreen.screen.auth.login.presenter

import com.brisavio.remote.SessionTestApp
import com.syrira.realgreen.core.repository.LoginDataRepository
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.screen.auth.LocalSignIn
import com.syrira.realgreen.screen.auth.login.ui.LoginMvpView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The log-in rules through the presenter and the program's repository, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionTestApp::class)
class LoginPresenterTest {
    private val view = RecordingLoginView()
    private lateinit var email: String

    @Before
    fun setUp() {
        LocalSignIn.connect(RuntimeEnvironment.getApplication() as SessionTestApp)
        email = LocalSignIn.registerAccount()
    }

    @After
    fun tearDown() = LocalSignIn.disconnect()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        val presenter = LoginPresenter(LoginDataRepository())
        presenter.tryAttachView(view)

        presenter.login(email, "wrong")
        assertTrue(view.calls.contains("showLoginError"))
        assertTrue(view.calls.contains("cleanPasswordField"))
        assertFalse(view.calls.contains("onLoginSuccessNavigation"))
        assertNull(PreferenceStore.getTicketSetting())

        view.calls.clear()
        presenter.login(email, LocalSignIn.PASSWORD)
        assertTrue(view.calls.contains("onLoginSuccessNavigation"))
        assertFalse(view.calls.contains("showLoginError"))
        assertEquals(email, PreferenceStore.getUserEmailSetting())
        assertTrue(PreferenceStore.getTicketSetting()?.accessToken != null)
    }

    @Test
    fun nothingIsSentWhileOffline() {
        val presenter = LoginPresenter(LoginDataRepository())
        view.online = false
        presenter.tryAttachView(view)

        presenter.login(email, LocalSignIn.PASSWORD)
        assertEquals(listOf("showNetworkError"), view.calls)
        assertNull(PreferenceStore.getTicketSetting())
    }

    class RecordingLoginView : LoginMvpView {
        val calls = mutableListOf<String>()
        var online = true
        override fun showLoginLayout(show: Boolean) { calls += "showLoginLayout" }
        override fun setMarketResult(result: Int) { calls += "setMarketResult" }
        override fun showNetworkError() { calls += "showNetworkError" }
        override fun showLoginError(e: Throwable) { calls += "showLoginError" }
        override fun cleanPasswordField() { calls += "cleanPasswordField" }
        override fun navigateToLockPage() { calls += "navigateToLockPage" }
        override fun showLoading() { calls += "showLoading" }
        override fun hideLoading() { calls += "hideLoading" }
        override fun onLoginSuccessNavigation() { calls += "onLoginSuccessNavigation" }
        override fun onServerUrlChanged() { calls += "onServerUrlChanged" }
        override fun reportSuccessLoginEvent() { calls += "reportSuccessLoginEvent" }
        override fun isLoginDataValid() = true
        override fun isNetworkAvailable() = online
    }
}

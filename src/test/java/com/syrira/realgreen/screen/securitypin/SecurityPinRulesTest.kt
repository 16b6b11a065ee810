package com.syrira.realgreen.screen.securitypin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.core.util.securitypin.LockManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The security PIN rules: wrong entries count down to the sign-out, the right one unlocks; timeouts show their own label. */
@RunWith(RobolectricTestRunner::class)
class SecurityPinRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PreferenceStore.init(app)
        ConfigurationManager.init(app)
        LocaleCoreUtil.localeProvider = object : LocaleCoreUtil.LocaleProvider {
            override fun getLocale(): Locale = Locale.US
            override fun resetToDeviceLocale(context: Context) = Unit
        }
        @Suppress("UNCHECKED_CAST")
        val lockManager = LockManager.getInstance() as LockManager<SecurityPinActivity>
        lockManager.enableAppLock(app, SecurityPinActivity::class.java)
        lockManager.appLock.setPasscode("1234")
    }

    private fun SecurityPinActivity.enter(pin: String) {
        pin.forEach { digit -> findViewById<TextView>(KEYS[digit - '0']).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wrongPinsCountDownAndTheRightPinUnlocks() {
        val controller = Robolectric.buildActivity(SecurityPinActivity::class.java,
            Intent(app, SecurityPinActivity::class.java).putExtra("type", 4))
        val activity = controller.setup().get()
        val error = activity.findViewById<TextView>(R.id.pin_error)

        activity.enter("9999")
        assertEquals("Incorrect PIN. 3 attempts left.", error.text.toString())
        activity.enter("1111")
        assertEquals("Incorrect PIN. 2 attempts left.", error.text.toString())
        assertFalse(activity.isFinishing)

        activity.enter("1234")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, PreferenceStore.getSecurityPinAttempts())
        assertTrue(PreferenceStore.isSecurityPinEnabledSetting())
    }

    @Test
    fun eachAutoLockTimeoutShowsItsOwnLabel() {
        val labels = listOf(15, 30, 60, 5 * 60, 10 * 60).map { seconds ->
            SecurityPinSettingsUtil.getTimeoutString(seconds * 1000L, app)
        }
        assertEquals(listOf("15 seconds", "30 seconds", "1 minute", "5 minutes", "10 minutes"), labels)
    }

    private companion object {
        val KEYS = intArrayOf(R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2,
            R.id.pin_code_button_3, R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6,
            R.id.pin_code_button_7, R.id.pin_code_button_8, R.id.pin_code_button_9)
    }
}

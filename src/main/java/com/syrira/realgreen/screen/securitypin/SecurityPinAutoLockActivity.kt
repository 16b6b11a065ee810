/*
 * Lets the user choose the PIN lock timeout and reports the choice to the caller. onCreate reads
 * the current timeout from the shared LockManager singleton and checks the matching radio button.
 * It then listens for picks, each of which writes a new millisecond timeout straight into that
 * appLock and records the label's string resource. On back press the recorded resource decides the
 * result: cancelled if nothing was picked, otherwise OK with the resource id. The locale is
 * applied in attachBaseContext and kept through applyOverrideConfiguration.
 */
package com.syrira.realgreen.screen.securitypin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.localization.LocaleCoreManager
import com.syrira.realgreen.core.util.securitypin.LockManager
import com.syrira.realgreen.databinding.ActivitySecurityPinAutoLockBinding
import java.io.Serializable

class SecurityPinAutoLockActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {
    private lateinit var binding: ActivitySecurityPinAutoLockBinding

    private var lockManager: LockManager<SecurityPinActivity>? = null
    /**
     * String resource id of the label for the last timeout picked on this screen; -1 means no pick
     * happened, which onBackPressed turns into RESULT_CANCELED.
     */
    private var timoutResult : Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivitySecurityPinAutoLockBinding>(this, R.layout.activity_security_pin_auto_lock)

        setupToolbar()

        // The singleton is fetched once, and every listener branch reuses this field, asserting it
        // is non-null.
        lockManager = LockManager.getInstance() as LockManager<SecurityPinActivity>?
        val appLock = lockManager!!.appLock

        // This runs before the listener is attached, so checking the saved option does not fire
        // the listener and timoutResult stays -1. For example, a stored 60000 checks the
        // one-minute button, while a value outside the five options leaves every button unchecked.
        setDefaultRadioButton(appLock.timeout.toInt())

        // Each pick takes effect at once on the shared appLock, before the user leaves. For
        // example, choosing the 30-second button stores 30000 ms and records the 30-second label
        // id.
        binding.itemGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedButton: MaterialRadioButton = findViewById(checkedId)
            when {
                selectedButton===binding.fifteenSecondsrb -> {
                    lockManager!!.appLock.timeout = 15000
                    timoutResult = R.string.pin_lock_timeout_15_seconds
                }
                selectedButton===binding.thirySecondsrb -> {
                    lockManager!!.appLock.timeout = 30000
                    timoutResult = R.string.pin_lock_timeout_30_seconds
                }
                selectedButton===binding.oneMinuterb -> {
                    lockManager!!.appLock.timeout = 60000
                    timoutResult = R.string.pin_lock_timeout_1_minute
                }
                selectedButton===binding.fiveMinuterb -> {
                    lockManager!!.appLock.timeout = 300000
                    timoutResult = R.string.pin_lock_timeout_5_minutes
                }
                selectedButton===binding.tenMinuterb -> {
                    lockManager!!.appLock.timeout = 600000
                    timoutResult = R.string.pin_lock_timeout_10_minutes
                }
            }
        }
    }

    override fun onBackPressed() {
        // Without a pick the caller gets RESULT_CANCELED and no data Intent.
        if(timoutResult !=null && timoutResult == -1){
            this.setResult(Activity.RESULT_CANCELED);
        }else{
            val data= Intent()
            // Only the label's resource id goes back, under the key timeout_result; the
            // millisecond value is already stored in appLock.
            data.putExtra("timeout_result", timoutResult as Serializable?)
            this.setResult(Activity.RESULT_OK,data)
        }
        super.onBackPressed()
    }

    /**
     * Copies the base context's locale into any override configuration, so an override does not
     * replace the language set in attachBaseContext.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            // The test uses >, so API 24 itself takes the single-locale branch; newer versions
            // copy the whole locale list.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                val config = baseContext.resources.configuration
                it.setLocales(config.locales)
            } else {
                it.setLocale(baseContext.resources.configuration.locale)
            }
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the context with the app's locale before any resources are read; Android calls
        // this before onCreate.
        super.attachBaseContext(LocaleCoreManager.setLocale(base))
    }

    // SETUP UI

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.pin_lock_timeout)
    }

    private fun setDefaultRadioButton(timeoutValue : Int){
        when (timeoutValue) {
            15000-> binding.fifteenSecondsrb.isChecked = true
            30000-> binding.thirySecondsrb.isChecked = true
            60000-> binding.oneMinuterb.isChecked = true
            300000-> binding.fiveMinuterb.isChecked = true
            600000-> binding.tenMinuterb.isChecked = true
        }
    }


}

/*
 * Base activity that ties each screen into app-wide session, PIN-lock, analytics and locale
 * handling. onCreate registers an in-process receiver that finishes the screen on a PIN-cancel
 * action, records timestamps and builds the coordinator that gets first say on back presses.
 * onPause and onResume forward to one static PIN lifecycle listener, pair idle-time counting with
 * an idle reload, and flip a static visibility flag. The error, loader, no-internet and custom
 * views all funnel into one private updateErrorLayout that replaces the children of the
 * R.id.errorContainer frame; each entry point does nothing when the current layout lacks that
 * frame.
 */
package com.syrira.realgreen.core.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.adobe.mobile.Config
import com.github.orangegangsters.lollipin.lib.interfaces.LifeCycleInterface
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.core.AppSessionTrack
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.base.coordinator.ActivityCoordinator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.MessagePusher
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.localization.LocaleCoreManager
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils
import com.syrira.realgreen.core.util.securitypin.AppLockActivity

abstract class EssentialActivity : AppCompatActivity() {
    /**
     * Created once per instance, because LocalBroadcastManager can only unregister the same object
     * that onCreate registered.
     */
    private val pinCancelledReceiver = SimpleFinishReceiver()
    /**
     * Assigned last in onCreate, so onBackPressed before onCreate finishes would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var coordinator: ActivityCoordinator

    /**
     * Returns  whether there's an active network present or not.
     * @return a boolean value specifying if there's a present network or not
     */
    fun isNetworkAvailable(): Boolean =
        NetworkUtil.isNetworkAvailable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pinCancelFilter = IntentFilter(AppLockActivity.ACTION_CANCEL)
        // Every live EssentialActivity registers its own receiver, so a single ACTION_CANCEL
        // broadcast finishes all of them.
        LocalBroadcastManager.getInstance(this).registerReceiver(pinCancelledReceiver, pinCancelFilter)

        if (AnalyticsCore.debugMode) {
            showMessage("ANALYTICS DEBUG MODE")
        }

        // One timestamp is reused so that on a first launch the reminder date and the last-enter
        // date hold the same value.
        val currentTimestamp = System.currentTimeMillis()

        // Only seeds the reminder date when none is stored; later creations keep it, while the
        // last-enter date below is overwritten on every onCreate.
        if(PreferenceStore.getLastRATReminderDateSetting() == null)
            PreferenceStore.setLastRATReminderDateSetting(currentTimestamp)

        PreferenceStore.setLastAppEnterDateSetting(currentTimestamp)
        coordinator = ActivityCoordinator(this)
    }

    override fun onPause() {
        // The listener is static, so whichever instance pauses notifies the same object before the
        // framework's own pause work.
        pinLifeCycleListener?.onActivityPaused(this)
        super.onPause()

        // Starts the idle clock that reloadHomeIfIdleAndReset in onResume checks and resets.
        AppSessionTrack.startCountingIdleTime()
        Config.pauseCollectingLifecycleData()

        // Static flag: when screen A opens screen B, A's pause sets false and B's resume sets
        // true, so it tracks the last resumed instance.
        _isVisible = false
    }

    override fun onResume() {
        pinLifeCycleListener?.onActivityResumed(this)
        super.onResume()

        // Runs before the Play Services check, so the idle reload happens even when that check
        // then fails.
        AppSessionTrack.reloadHomeIfIdleAndReset(this)

        // On failure the rest of resume is skipped: no message, no lifecycle collection, no badge
        // update, and the visibility flag stays false.
        if (!checkPlayServices()) {
            return
        }

        MessagePusher.showMessageIfNeeded(this, intent)

        Config.collectLifecycleData(this)
        // Empties the stored new-item server ids on each successful resume.
        PreferenceStore.setNewItemsServerIdsSetting(ArrayList())
        NotificationCoreUtils.updateIconBadge(this)

        _isVisible = true
    }


    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes the new intent directly, because getIntent() still returns the launching intent
        // unless setIntent is called.
        MessagePusher.showMessageIfNeeded(this, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pinCancelledReceiver)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            // SDK_INT > N sends API 24 itself to the else branch, which copies only the single
            // primary locale.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                // Copies the locale that attachBaseContext set up through LocaleCoreManager into
                // the override, so the override keeps the same language.
                it.setLocales(baseContext.resources.configuration.locales);
            } else {
                it.setLocale(baseContext.resources.configuration.locale);
            }
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleCoreManager.setLocale(base))
    }

    override fun onBackPressed() {
        // The coordinator returns true when it consumed the press; otherwise the default back
        // handling runs.
        if(!coordinator.onBackPressed()) {
            onBackPressedNoCoordinator()
        }
    }

    /**
     * Lets callers get the framework back behaviour directly, skipping the coordinator.
     */
    fun onBackPressedNoCoordinator() {
        super.onBackPressed()
    }

    open fun finishScreen() {
        finish()
    }

    open fun showDefaultLoader() {
        ViewCoreUtilJava.displayDefaultLoader(this)
    }

    open fun hideDefaultLoader() {
        ViewCoreUtilJava.hideDefaultLoader()
    }

    /**
     * Shows the synchronization view.
     */
    fun showSynchronizationView() {
        ViewCoreUtilJava.displaySynchronizationView(this)
    }

    /**
     * Hides the synchronization view.
     */
    fun hideSynchronizationView() {
        ViewCoreUtilJava.hideSynchronizationView()
    }

    /**
     * Displays an error view.
     *
     * @param drawableIconId the drawable id to display.
     * @param titleId the string id for the title.
     * @param messageId the string id for the message.
     */
    fun showError(@DrawableRes drawableIconId: Int,
                  @StringRes titleId: Int,
                  @StringRes messageId: Int) {
        // Same view with no action button: 0 and null leave the button in its XML state.
        showError(drawableIconId, titleId, messageId, 0, null)
    }

    /**
     * Displays an error view.
     *
     * @param drawableIconId the drawable id to display.
     * @param titleId the string id for the title.
     * @param messageId the string id for the message.
     * @param actionTitleId the string id for the action title.
     * @param actionListener the listener for the action button.
     */
    fun showError(@DrawableRes drawableIconId: Int = 0,
                  @StringRes titleId: Int,
                  @StringRes messageId: Int = 0,
                  @StringRes actionTitleId: Int = 0,
                  actionListener: View.OnClickListener? = null) {
        // Message and action ids of 0 become null, so those views keep their XML defaults. titleId
        // is resolved without that check, so it must be a valid string resource.
        val errorContainer = findViewById<FrameLayout>(R.id.errorContainer)
        if(errorContainer != null) {
            updateErrorLayout(errorContainer, R.layout.view_error, drawableIconId, getString(titleId),
                    if(messageId > 0) getString(messageId) else null,
                    if(actionTitleId > 0) getString(actionTitleId) else null, actionListener)
        }
    }

    fun showNoResultError() {
        showNoResultError(null, null)
    }

    open fun showNoResultError(title: String?, message: String?) {
        val errorContainer = findViewById<FrameLayout>(R.id.errorContainer)
        if(errorContainer != null) {
            // In this overload, null fills the actionListener slot; title and message follow it.
            updateErrorLayout(errorContainer, R.layout.view_error, null, title, message)
        }
    }

    /**
     * Displays a no internet connection view.
     */
    open fun showNoInternetError() {
        val errorContainer = findViewById<FrameLayout>(R.id.errorContainer)
        if(errorContainer != null) {
            // The no-internet layout's action button opens Wi-Fi settings; its label comes from
            // the layout.
            updateErrorLayout(errorContainer, R.layout.view_no_internet_connection,
                    View.OnClickListener { NavigatorCoreUtil.toWifiSettings(this@EssentialActivity) })
        }
    }

    /**
     * Displays a loader view.
     */
    fun showLoaderView() {
        val errorContainer = findViewById<FrameLayout>(R.id.errorContainer)
        if(errorContainer != null) {
            updateErrorLayout(errorContainer, R.layout.view_loading_indicator)
        }
    }

    /**
     * Displays a custom view.
     *
     * @param layoutId the id of the custom view's layout.
     * @param actionListener the listener for the action button.
     */
    fun showCustomErrorView(@LayoutRes layoutId: Int, actionListener: View.OnClickListener?) {
        val errorContainer = findViewById<FrameLayout>(R.id.errorContainer)
        if(errorContainer != null) {
            updateErrorLayout(errorContainer, layoutId, actionListener)
        }
    }

    /**
     * Displays a server error view.
     */
    open fun showServerError() {
        val errorContainer = findViewById<FrameLayout>(R.id.errorContainer)
        if (errorContainer != null) {
            // No listener is passed, so the server-error layout's action button stays in its XML
            // state.
            updateErrorLayout(errorContainer, R.layout.view_connection_error);
        }
    }

    fun hideErrorContainer() {
        // Only hides the container; its children stay until the next updateErrorLayout replaces
        // them.
        findViewById<FrameLayout>(R.id.errorContainer)?.let{
            it.visibility = View.GONE
        }
    }

    /**
     * Checks if the device supports Google Play Services and it's updated.
     *
     * @return a flag to indicate if the device supports Google Play Services.
     */
    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // Any result other than SUCCESS makes this return false, which stops onResume.
        if(resultCode != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(resultCode)) {
                // A resolvable error shows the system dialog; cancelling it finishes the activity.
                // The request code only tags the dialog's result.
                googleApiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST,
                        { finish() } ).show()
            } else {
                // An unresolvable error shows a toast and closes the screen at once.
                Toast.makeText(this, R.string.core_play_services_unsupported_device, Toast.LENGTH_SHORT).show()
                finish()
            }
            return false
        }
        return true
    }

    /**
     * Public entry for layouts that need no text, icon or action, such as the loading indicator.
     */
    fun updateErrorLayout(errorContainer: FrameLayout, @LayoutRes layoutId: Int) {
        updateErrorLayout(errorContainer, layoutId, null)
    }

    private fun updateErrorLayout(errorContainer: FrameLayout, @LayoutRes layoutId: Int,
                          actionListener: View.OnClickListener?) {
        updateErrorLayout(errorContainer, layoutId, 0, null, null, null, actionListener)
    }

    /**
     * Note the argument order: the listener comes before title and message, unlike the full
     * overload.
     */
    private fun updateErrorLayout(errorContainer: FrameLayout, @LayoutRes layoutId: Int,
                         actionListener: View.OnClickListener?, title: String?, message: String?) {
        updateErrorLayout(errorContainer, layoutId, 0, title, message, null,
                actionListener)
    }

    /**
     *
     * Updates the layout of the view configured as passed parameter.
     */

    private fun updateErrorLayout(
            errorContainer: FrameLayout,
            @LayoutRes layoutId: Int,
            @DrawableRes drawableIconId: Int,
            title: String?, message: String?,
            actionTitle: String?,
            actionListener: View.OnClickListener?) {

        // Inflated with a null root, so the XML root's layout params are dropped and addView
        // applies FrameLayout defaults.
        val layout = layoutInflater.inflate(layoutId, null)
        val titleView = layout.findViewById<TextView>(R.id.title)
        val messageView = layout.findViewById<TextView>(R.id.message)
        val iconView = layout.findViewById<ImageView>(R.id.icon)
        val actionButton = layout.findViewById<MaterialButton>(R.id.actionBtn)

        // Reset to initial status
        errorContainer.removeAllViews()

        // Each optional view is touched only when the layout contains it and a value was given;
        // otherwise its XML content stays.
        if(drawableIconId > 0 && iconView != null) {
            iconView.setImageResource(drawableIconId)
        }

        if(!Strings.isNullOrEmpty(title) && titleView != null) {
            titleView.text = title
        }

        if(!Strings.isNullOrEmpty(message) && messageView != null) {
            messageView.text = message

            // The message view is made visible only when there is text, so an empty message leaves
            // its XML visibility.
            with(messageView) { visibility = View.VISIBLE }
        }

        // The button is shown only with a listener; its label changes only for a non-empty
        // actionTitle, else the XML label stays.
        if(actionListener != null && actionButton != null) {
            actionButton.setOnClickListener(actionListener)
            actionButton.visibility = View.VISIBLE

            if(!Strings.isNullOrEmpty(actionTitle)) {
                actionButton.text = actionTitle
            }
        }

        // Add the view to the container and show it
        errorContainer.addView(layout)
        errorContainer.visibility = View.VISIBLE
    }

    /**
     * Internal receiver to be registered as broadcast receiver and to react the finish broadcast action
     */
    private inner class SimpleFinishReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reacts to any delivered intent; the ACTION_CANCEL filter in onCreate limits what
            // arrives here.
            finish()
        }
    }

    companion object {
        /**
         * One process-wide listener shared by all instances; it stays set across activities until
         * cleared or replaced.
         */
        private var pinLifeCycleListener: LifeCycleInterface? = null

        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        private var _isVisible: Boolean = false

        @JvmStatic
        fun isVisible(): Boolean {
            return _isVisible
        }

        @JvmStatic
        fun setPinLifecycleListener(listener: LifeCycleInterface) {
            if (EssentialActivity.pinLifeCycleListener != null) {
                EssentialActivity.pinLifeCycleListener = null
            }
            EssentialActivity.pinLifeCycleListener = listener
        }

        @JvmStatic
        fun clearPinListeners() {
            // After this, onPause and onResume skip the PIN notifications, because of their
            // null-safe calls.
            pinLifeCycleListener = null
        }

        @JvmStatic
        fun hasListeners(): Boolean {
            return pinLifeCycleListener != null
        }
    }
}

/*
 * Extends the general tracker settings presenter with a data source picker dialog and a delayed
 * re-check of the steps and sleep switches. When the user picks any dialog row, the setting type
 * is recorded in one of two flags. A later checkTrackers call asks the view to check each flagged
 * switch if some data source is connected, then clears both flags. The dialog lists a settings row
 * first, then one connect row for each source that isTrackerSourceSupported accepts.
 */
package com.syrira.realgreen.tracker.presentation.settings.presenter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.link.DeepLinkStore
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.presentation.info.model.AutomaticTrackingSwitchMvpView
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

open class TrackerSettingsGeneralExtendedPresenter<T : AutomaticTrackingSwitchMvpView>(
    trackerUserSettingsRepository: TrackerUserSettingsRepository
) : TrackerSettingsGeneralPresenter<T>(
    trackerUserSettingsRepository
) {

    companion object {
        private const val CODE_PARAMETER_NAME = "code"
    }

    /**
     * Pending requests to check the steps and sleep switches; only setTrackerCheckFlag sets them,
     * and they are always reset together.
     */
    private var shouldCheckSwitchSteps = false
    private var shouldCheckSwitchSleep = false

    fun checkTrackers(context: Context) {
        // noDataSourceConnected is evaluated once per set flag, so with both flags set it runs
        // twice. A switch is left unchecked whenever it returns true.
        if (shouldCheckSwitchSteps && !noDataSourceConnected(context)) {
            mvpView?.checkStepsTracker()
        }

        if (shouldCheckSwitchSleep && !noDataSourceConnected(context)) {
            mvpView?.checkSleepTracker()
        }

        // Both flags are cleared even when no switch was checked, so each dialog click leads to at
        // most one re-check.
        clearTrackerCheckFlag()
    }

    fun clearTrackerCheckFlag() {
        shouldCheckSwitchSteps = false
        shouldCheckSwitchSleep = false
    }

    /**
     * Only STEPS and SLEEP set a flag; other types are ignored, and setting a flag twice has no
     * extra effect.
     */
    fun setTrackerCheckFlag(settingType: TrackerUserSettingType) {
        when (settingType) {
            TrackerUserSettingType.STEPS -> shouldCheckSwitchSteps = true
            TrackerUserSettingType.SLEEP -> shouldCheckSwitchSleep = true
            else -> {
                /* no-op */
            }
        }
    }

    fun passDeeplink(
        activity: Activity,
        deepLinkUrl: String,
        successAction: () -> Unit,
        failAction: (Source.SourceType) -> Unit
    ) {
        DeepLinkStore.setDeferredDeepLink(deepLinkUrl)

        val uri = Uri.parse(deepLinkUrl)
        val host = uri.host
        val token = uri.getQueryParameter(CODE_PARAMETER_NAME)
    }

    fun prepareAndShowDataSourceDialog(context: Context, settingType: TrackerUserSettingType) {
        // Joins the connect label and the source name with a single space; for example, labels C
        // and S give "C S".
        fun getTrackerSourceDialogItemText(sourceResId: Int): String {
            val connect = context.getString(R.string.automatic_tracking_data_source_dialog_connect)
            val source = context.getString(sourceResId)
            return String.format("%s %s", connect, source)
        }

        val settingsText = context.getString(R.string.automatic_tracking_data_source_dialog_settings)
        val googleFitText = getTrackerSourceDialogItemText(R.string.google_fit_source)
        val fitbitText = getTrackerSourceDialogItemText(R.string.fitbit_source)
        val samsungHealthText = getTrackerSourceDialogItemText(R.string.samsung_health)

        val adapter = ArrayAdapter<String>(context, R.layout.dialog_right_text_item)
        val title = context.getString(R.string.automatic_tracking_data_source_dialog_title)
        val messageBuilder = StringBuilder(context.getString(R.string.automatic_tracking_data_source_dialog_message))

        // Prepare dialog message.
        val messageExtraPartResId = when (settingType) {
            TrackerUserSettingType.SLEEP -> R.string.automatic_tracking_data_source_dialog_message_sleep_permissions
            TrackerUserSettingType.STEPS -> R.string.automatic_tracking_data_source_dialog_message_steps_permissions
            else -> 0
        }

        // Zero marks types with no extra permissions text. For STEPS the message becomes the base
        // message, a space, the steps permissions text and a closing period. Other types get only
        // the base message plus the period.
        if (messageExtraPartResId > 0) {
            messageBuilder.append(" ").append(context.getString(messageExtraPartResId))
        }
        messageBuilder.append(".")

        val message = messageBuilder.toString()

        // Fill the adapter.
        adapter.add(settingsText)

        // Source rows follow the settings row in the fixed order Google Fit, Fitbit, Samsung
        // Health, each added only if supported. Because positions shift with support, clicked
        // items are matched by text rather than by index.
        if (isTrackerSourceSupported(Source.SourceType.GOOGLE_FIT)) {
            adapter.add(googleFitText)
        }

        if (isTrackerSourceSupported(Source.SourceType.FITBIT)) {
            adapter.add(fitbitText)
        }

        if (isTrackerSourceSupported(Source.SourceType.SAMSUNG)) {
            adapter.add(samsungHealthText)
        }

        // Every click records the flag first, including a click on the settings row, so the next
        // checkTrackers call acts on the switch whichever row was chosen.
        val listener: AdapterView.OnItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            setTrackerCheckFlag(settingType)

            // Matching is by string equality with the texts built above. If two of those texts
            // were equal, the first matching branch wins.
            when (adapter.getItem(position)) {
                googleFitText -> mvpView?.onGoogleFitClicked()
                fitbitText -> mvpView?.onFitbitClicked()
                samsungHealthText -> mvpView?.onSamsungHealthClicked()
                settingsText -> PermissionsUtil.openPermissionsSettingsPage(context)
            }
        }

        mvpView?.showDataSourceDialog(title, message, adapter, listener)
    }

    private fun optInFitBitTrackerSource(
        token: String,
        activity: Activity,
        successAction: () -> Unit,
        failAction: (Source.SourceType) -> Unit
    ) {
    }

    private fun optInSamsungHealthTrackerSource(
        token: String,
        activity: Activity,
        successAction: () -> Unit,
        failAction: (Source.SourceType) -> Unit
    ) {
    }
}

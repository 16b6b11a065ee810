/*
 * Shows the detail screen for one data source (Google Fit, Fitbit or Samsung Health), chosen by
 * the TrackerUserSettingType extra that getIntent puts in the launch intent. onCreate reads that
 * extra once, derives the toolbar title and description from the same display name, and wires the
 * support link and the disconnect row. Tapping disconnect asks the presenter whether this is the
 * only connected source with no permission granted, picks the dialog message from that answer and
 * shows a confirmation dialog. handleError picks between an offline toast and a generic one by
 * checking the network when it is called.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSettingsDataSourcesDetailBinding
import com.syrira.realgreen.tracker.presentation.settings.presenter.TrackerSettingsDataSourceDetailPresenter
import com.syrira.realgreen.tracker.repository.greenday.TrackerUserSettingsDataRepository

class TrackerSettingsDataSourceDetailActivity : AuthenticatedActivity<TrackerSettingsDataSourceDetailPresenter, TrackerSettingsDataSourceDetailMvpView>(), TrackerSettingsDataSourceDetailMvpView {

    /**
     * Assigned in onCreate by DataBindingUtil; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTrackerSettingsDataSourcesDetailBinding
    /**
     * Kept from the launch extra so finishDetailActivity can put the same type back into the
     * result Intent.
     */
    private lateinit var trackerUserSettingType: TrackerUserSettingType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker_settings_data_sources_detail)
        // The presenter is assigned here, before any click listener exists, so the
        // presenter!! calls in the handlers find it set.
        presenter = TrackerSettingsDataSourceDetailPresenter(TrackerUserSettingsDataRepository())
        // The !! and the cast make launch fail if the extra is missing or is not a
        // TrackerUserSettingType.
        val trackerUserSettingType: TrackerUserSettingType =
                intent.extras?.get("EXTRA_TRACKER_USER_SETTING_TYPE")!! as TrackerUserSettingType
        this.trackerUserSettingType = trackerUserSettingType
        setupToolbar(trackerUserSettingType)
        // The description is formatted with the source name and then followed by one space; an
        // unrecognised type gives an empty name.
        binding.description.text = String.format(
                "%s ",
                getString(R.string.tracker_settings_data_source_description_learn_more, getDataSourceName(trackerUserSettingType))
        )
        // OR-ing in UNDERLINE_TEXT_FLAG underlines the support link and keeps the paint flags it
        // already has.
        binding.supportPage.paintFlags = binding.supportPage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.supportPage.setOnClickListener {
            onSupportClicked()
        }

        binding.containerDisconnect.setOnClickListener {
            // Only the three known source types lead to a dialog; any other type makes the tap do
            // nothing.
            when (trackerUserSettingType) {
                TrackerUserSettingType.GOOGLE_FIT -> disconnectGoogleFit()
                TrackerUserSettingType.FIT_BIT -> disconnectFitbit()
                TrackerUserSettingType.SAMSUNG_HEALTH -> disconnectSamsungHealth()
                else -> Unit
            }
        }
    }

    private fun setupToolbar(trackerUserSettingType: TrackerUserSettingType) {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)

        binding.toolbar.toolbar.title = getDataSourceName(trackerUserSettingType)
    }

    /**
     * The toolbar title and the description both use this name, so they always match. Any other
     * type gives "".
     */
    private fun getDataSourceName(trackerUserSettingType: TrackerUserSettingType): String {
        return when (trackerUserSettingType) {
            TrackerUserSettingType.GOOGLE_FIT -> {
                getString(R.string.google_fit_source)
            }
            TrackerUserSettingType.FIT_BIT -> {
                getString(R.string.fitbit_source)
            }
            TrackerUserSettingType.SAMSUNG_HEALTH -> {
                getString(R.string.samsung_health)
            }
            else -> ""
        }
    }

    private fun onSupportClicked() {
        presenter!!.handleSupportButtonClicked()
    }

    /**
     * true selects the connected-data-sources variant of the unsubscribe text. Callers use either
     * string as a format with the source name as its argument.
     */
    private fun getDisconnectMessage(disableTrackers: Boolean): String {
        return if (disableTrackers) {
            getString(R.string.unsubscribe_message_connected_data_sources)
        } else {
            getString(R.string.unsubscribe_message)
        }
    }

    private fun disconnectGoogleFit() {
        // The presenter's answer only changes the message text. The title and message are each
        // formatted with the Google Fit string, not with the data source name used in the toolbar.
        val disableTrackers = presenter!!.isOnlyConnectedDataSourceWithNoPermissionGranted(this, TrackerUserSettingType.GOOGLE_FIT)
        val unsubscribeTitle = String.format(getString(R.string.unsubscribe_title), getString(R.string.google_fit))
        val message = String.format(getDisconnectMessage(disableTrackers), getString(R.string.google_fit))

        DialogTool.showConfirmationDialog(
                this,
                unsubscribeTitle,
                message,
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel)
        ) { _, _ ->

            if (!isNetworkAvailable()) {
                // On confirm, the network is checked at that moment. When offline, handleError
                // takes its offline branch and shows the offline toast.
                handleError()
            }
        }
    }

    private fun disconnectFitbit() {
        // Builds the title and message the same way as disconnectGoogleFit, but with the Fitbit
        // string.
        val disableTrackers = presenter!!.isOnlyConnectedDataSourceWithNoPermissionGranted(this, TrackerUserSettingType.FIT_BIT)
        val unsubscribeTitle = String.format(getString(R.string.unsubscribe_title), getString(R.string.fitbit))
        val message = String.format(getDisconnectMessage(disableTrackers), getString(R.string.fitbit))

        DialogTool.showConfirmationDialog(
                this,
                unsubscribeTitle,
                message,
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel)
        ) { _, _ ->
        }
    }

    private fun disconnectSamsungHealth() {
        // Builds the title and message the same way as disconnectGoogleFit, but with the Samsung
        // Health string.
        val disableTrackers = presenter!!.isOnlyConnectedDataSourceWithNoPermissionGranted(this, TrackerUserSettingType.SAMSUNG_HEALTH)
        val unsubscribeTitle = String.format(getString(R.string.unsubscribe_title), getString(R.string.samsung_health))
        val message = String.format(getDisconnectMessage(disableTrackers), getString(R.string.samsung_health))

        DialogTool.showConfirmationDialog(
                this,
                unsubscribeTitle,
                message,
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel)
        ) { _, _ ->
        }
    }

    /**
     * Puts the stored setting type and the disableTrackers flag into the result Intent, sets
     * resultCode and closes the screen.
     */
    private fun finishDetailActivity(resultCode: Int, disableTrackers: Boolean) {
        val data = Intent()
        data.putExtra("EXTRA_TRACKER_USER_SETTING_TYPE", trackerUserSettingType)
        data.putExtra("EXTRA_MANUALLY_DISABLE_TRACKERS", disableTrackers)
        setResult(resultCode, data)
        finish()
    }

    /**
     * Implements the view contract by opening the given URL through NavigatorCoreUtil.
     */
    override fun navigateToWebPage(url: String) {
        NavigatorCoreUtil.toWebPage(this, url)
    }

    private fun showNetworkError() {
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    private fun showOfflineError() {
        Toast.makeText(this, getString(R.string.offline_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Connectivity is checked when this is called. Online, a failure shows the generic error
     * toast; offline, it shows the offline toast.
     */
    override fun handleError() {
        if (isNetworkAvailable()) {
            showNetworkError()
        } else {
            showOfflineError()
        }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, settingType: TrackerUserSettingType): Intent {
            return Intent(context, TrackerSettingsDataSourceDetailActivity::class.java).apply {
                putExtra("EXTRA_TRACKER_USER_SETTING_TYPE", settingType)
            }
        }
    }
}

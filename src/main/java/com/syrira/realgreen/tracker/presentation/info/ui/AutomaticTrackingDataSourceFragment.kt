/*
 * Shows whether the Fitbit and Samsung Health tracker data sources are connected, lets the user
 * disconnect them, and moves on to AutomaticTrackingSwitchFragment. onCreateView inflates the
 * binding and creates the presenter. onActivityCreated then wires the buttons, reads connection
 * flags from TrackerPreferenceStore and hides the sources the GDT feature configuration does not
 * support. Tapping a connected source asks the presenter which message applies and shows a
 * confirmation dialog. onStart takes any intent data string once as a deep link. Steps and sleep
 * changes go to TrackerSettingsChangeListener, and errors show a toast chosen by network state.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.brisavio.models.trackerdata.Source
import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.link.DeepLinkStore
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticTrackingDataSourceBinding
import com.syrira.realgreen.tracker.presentation.info.presenter.AutomaticTrackingDataSourcePresenter
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsChangeListener
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsGeneralMvpView
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSourceErrorActivity
import com.syrira.realgreen.tracker.repository.greenday.TrackerUserSettingsDataRepository

/**
 * The fragment is both the BaseFragment host and its own TrackerSettingsGeneralMvpView, so view
 * callbacks arrive on this same instance.
 */
class AutomaticTrackingDataSourceFragment :
    BaseFragment<AutomaticTrackingDataSourcePresenter, TrackerSettingsGeneralMvpView>(),
    TrackerSettingsGeneralMvpView {
    companion object {
        /**
         * Query parameter name that passTheDeeplink reads from the incoming deep link URI.
         */
        private const val CODE_PARAMETER_NAME = "code"
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every setup method must run after inflation.
     */
    private lateinit var binding: FragmentAutomaticTrackingDataSourceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_automatic_tracking_data_source,
            container,
            false
        )
        // A new presenter and repository are built each time the view is created, and later code
        // casts presenter to this type.
        presenter = AutomaticTrackingDataSourcePresenter(TrackerUserSettingsDataRepository())
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding and presenter used by these setup steps already
        // exist.
        setupToolbar()
        setupDataSource()
        updateSourcesStatus()
        setupButtons()
        setupTrackersAndSourcesByConfiguration()
    }

    override fun onStart() {
        super.onStart()
        // activity!! throws if the fragment is detached when onStart runs.
        val dataString = activity!!.intent.dataString
        if (dataString != null) {
            // Clearing the intent data means a later onStart, such as after returning from another
            // screen, does not handle the same link again.
            activity!!.intent.data = null
            passTheDeeplink(dataString)
        }
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, activity)
    }

    private fun setupDataSource() {
        // Each source's connect and disconnect buttons share one handler, and that handler decides
        // from the stored connection state rather than from which button was tapped.
        binding.containerDataSource.apply {
            googleFitConnect.setOnClickListener {
                onGoogleFitClicked()
            }
            googleFitDisconnect.setOnClickListener {
                onGoogleFitClicked()
            }
            fitbitConnect.setOnClickListener {
                onFitbitClicked()
            }
            fitbitDisconnect.setOnClickListener {
                onFitbitClicked()
            }
            samsungHealthConnect.setOnClickListener {
                onSamsungHealthClicked()
            }
            samsungHealthDisconnect.setOnClickListener {
                onSamsungHealthClicked()
            }
        }
    }

    private fun updateSourcesStatus() {
        binding.containerDataSource.apply {
            setSourceStatus(
                fitbitConnect,
                fitbitDisconnect,
                textViewFitbit,
                TrackerPreferenceStore.getRepo().isFitBitConnected()
            )
            setSourceStatus(
                samsungHealthConnect,
                samsungHealthDisconnect,
                samsungHealthStatus,
                TrackerPreferenceStore.getRepo().isSamsungHealthConnected()
            )
        }
    }

    /**
     * Exactly one of the two buttons is visible. For example, isEnabled true hides connect, shows
     * disconnect and sets the text to source_positive, and false does the reverse.
     */
    private fun setSourceStatus(
        materialButtonConnect: MaterialButton,
        materialButtonDisconnect: MaterialButton,
        textView: TextView,
        isEnabled: Boolean
    ) {
        materialButtonConnect.visibility = if (isEnabled) View.GONE else View.VISIBLE
        materialButtonDisconnect.visibility = if (isEnabled) View.VISIBLE else View.GONE
        textView.setText(if (isEnabled) R.string.source_positive else R.string.source_negative)
    }

    private fun setupButtons() {
        binding.buttonNext.setSingleClickListener {
            moveToNextPage()
        }
    }

    private fun moveToNextPage() {
        // Replaces the content of R.id.container and adds the change to the back stack, so Back
        // returns here; fragmentManager!! throws if the fragment is detached.
        fragmentManager!!.beginTransaction()
            .replace(R.id.container, AutomaticTrackingSwitchFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Only delegates to the base class; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onGoogleFitClicked() {

    }

    private fun onFitbitClicked() {
        // The state is read at click time; when the flag is false, nothing is done.
        val isDataSourceConnected =
            TrackerPreferenceStore.getRepo().isFitBitConnected()
        if (isDataSourceConnected) {
            disconnectFitbit()
        }
    }

    private fun onSamsungHealthClicked() {
        val isDataSourceConnected =
            TrackerPreferenceStore.getRepo().isSamsungHealthConnected()
        if (isDataSourceConnected) {
            disconnectSamsungHealth()
        }
    }

    /**
     * Returns a format string whose placeholder the caller fills with the source name.
     * disableTrackers true selects the message about connected data sources.
     */
    private fun getDisconnectMessage(disableTrackers: Boolean): String {
        return getString(
            if (disableTrackers)
                R.string.unsubscribe_message_connected_data_sources
            else
                R.string.unsubscribe_message
        )
    }

    private fun disconnectGoogleFit() {
        // The cast is needed because the base class types the presenter generically; the
        // presenter's answer for GOOGLE_FIT picks the dialog message.
        val disableTrackers =
            (presenter as AutomaticTrackingDataSourcePresenter).isOnlyConnectedDataSourceWithNoPermissionGranted(
                context!!,
                TrackerUserSettingType.GOOGLE_FIT
            )
        // The title and message are both format strings with the localized source name inserted.
        DialogTool.showConfirmationDialog(context!!,
            String.format(
                getString(R.string.unsubscribe_title),
                getString(R.string.google_fit)
            ),
            String.format(
                getDisconnectMessage(disableTrackers),
                getString(R.string.google_fit)
            ),
            getString(R.string.btn_ok),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { _, _ ->
                if (!isNetworkAvailable()) {
                    // The network is unavailable at this point, so handleError takes its offline
                    // branch and shows the offline_error toast.
                    handleError()
                }
            })
    }

    private fun disconnectFitbit() {
        // Same presenter check as for Google Fit, but for FIT_BIT; the result only changes the
        // message text.
        val disableTrackers =
            (presenter as AutomaticTrackingDataSourcePresenter).isOnlyConnectedDataSourceWithNoPermissionGranted(
                context!!,
                TrackerUserSettingType.FIT_BIT
            )
        DialogTool.showConfirmationDialog(context!!,
            String.format(
                getString(R.string.unsubscribe_title),
                getString(R.string.fitbit)
            ),
            String.format(
                getDisconnectMessage(disableTrackers),
                getString(R.string.fitbit)
            ),
            getString(R.string.btn_ok),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { _, _ ->
            })
    }

    private fun disconnectSamsungHealth() {
        // Same check for SAMSUNG_HEALTH, feeding the dialog message.
        val disableTrackers =
            (presenter as AutomaticTrackingDataSourcePresenter).isOnlyConnectedDataSourceWithNoPermissionGranted(
                context!!,
                TrackerUserSettingType.SAMSUNG_HEALTH
            )
        DialogTool.showConfirmationDialog(context!!,
            String.format(
                getString(R.string.unsubscribe_title),
                getString(R.string.samsung_health)
            ),
            String.format(
                getDisconnectMessage(disableTrackers),
                getString(R.string.samsung_health)
            ),
            getString(R.string.btn_ok),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { _, _ ->
            })
    }

    private fun showTrackerSourceError(sourceType: Source.SourceType) {
        // Starts the error screen for a result under TRACKER_ERROR_ACTIVITY_RESULT_CODE; that
        // result returns through onActivityResult.
        TrackerSourceErrorActivity.startActivityForResult(
            activity!!,
            RequestCode.TRACKER_ERROR_ACTIVITY_RESULT_CODE,
            sourceType
        )
    }

    private fun optInFitBitTrackerSource(token: String) {
    }

    private fun optInSamsungHealthTrackerSource(token: String) {
    }

    private fun passTheDeeplink(deepLinkUrl: String) {
        // The full URL is stored as the deferred deep link before it is parsed.
        DeepLinkStore.setDeferredDeepLink(deepLinkUrl)
        val uri = Uri.parse(deepLinkUrl)
        uri.host
        uri.getQueryParameter(CODE_PARAMETER_NAME)
    }

    override fun onStepsChanged(newValue: Boolean) {
        // Forwards the new steps value with a context; context!! throws if the fragment is
        // detached.
        TrackerSettingsChangeListener.onSettingsChanged(
            SettingType.STEPS,
            newValue,
            context!!
        )
    }

    override fun onSleepChanged(newValue: Boolean) {
        // Same forwarding as for steps, with SettingType.SLEEP.
        TrackerSettingsChangeListener.onSettingsChanged(
            SettingType.SLEEP,
            newValue,
            context!!
        )
    }

    private fun setupTrackersAndSourcesByConfiguration() {
        // The cast throws ClassCastException if the GDT entry is not a GDTConfiguration.
        val gdtConfiguration =
            ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration
        binding.containerDataSource.apply {
            // A whole source row is shown or hidden by configuration support alone, whatever its
            // connection state.
            layoutContainerFitbit.visibility = if (gdtConfiguration.isTrackerSourceSupported(
                    Source.SourceType.FITBIT
                )) View.VISIBLE else View.GONE
            layoutContainerSamsungHealth.visibility =
                if (gdtConfiguration.isTrackerSourceSupported(Source.SourceType.SAMSUNG)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both check errors share handleError, so the user sees the same connectivity-based toast for
     * either.
     */
    override fun onStepsCheckError() {
        handleError()
    }

    override fun onSleepCheckError() {
        handleError()
    }

    private fun showNetworkError() {
        Toast.makeText(
            activity,
            getString(R.string.something_went_wrong),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showOfflineError() {
        Toast.makeText(
            activity,
            getString(R.string.offline_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Connectivity is checked when the error is handled. If the network is available the generic
     * something_went_wrong toast is shown, otherwise the offline_error toast.
     */
    override fun handleError() {
        if (isNetworkAvailable()) {
            showNetworkError()
        } else {
            showOfflineError()
        }
    }
}

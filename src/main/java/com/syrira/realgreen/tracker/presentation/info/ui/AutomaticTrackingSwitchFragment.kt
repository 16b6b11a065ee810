/*
 * Shows a wizard screen where the user turns automatic sleep and steps tracking on or off, and
 * hands each switch change to AutomaticTrackingSwitchPresenter, which calls back through the
 * AutomaticTrackingSwitchMvpView methods here. The two switches are the shared state. Row clicks,
 * stored preferences, presenter callbacks and permission results all change them by setting
 * isChecked, and the switch listeners are where most values reach the presenter. From Android 10
 * (Q) upward, turning steps on first needs the steps permission. It is asked for through a
 * confirmation dialog and checked again after the permission result and on every resume. A deep
 * link on the activity's intent is passed to the presenter once, and the Done button finishes the
 * activity with RESULT_OK.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticallyTrackedTrackersBinding
import com.syrira.realgreen.tracker.presentation.info.model.AutomaticTrackingSwitchMvpView
import com.syrira.realgreen.tracker.presentation.info.presenter.AutomaticTrackingSwitchPresenter
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsChangeListener
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSourceErrorActivity
import com.syrira.realgreen.tracker.repository.greenday.TrackerUserSettingsDataRepository

class AutomaticTrackingSwitchFragment :
    BaseFragment<AutomaticTrackingSwitchPresenter, AutomaticTrackingSwitchMvpView>(),
    AutomaticTrackingSwitchMvpView {
    /**
     * Set in onCreateView, and every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentAutomaticallyTrackedTrackersBinding

    //region LIFECYCLE
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_automatically_tracked_trackers,
                container,
                false
            )
        // A new presenter and repository are built each time the view is created. The listeners
        // and callbacks below use presenter!!, so they depend on this running first.
        presenter = AutomaticTrackingSwitchPresenter(TrackerUserSettingsDataRepository())
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar()
        setupTrackers()
        updateStepsStatusBasedOnPermission()
        // Order matters. The listeners from setupTrackers are already attached, so restoring a
        // stored true value fires them and reaches the presenter. Steps is stored true only while
        // the permission is held, so it opens no permission dialog here.
        setupTrackerStatus()
        setupButtons()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, so a permission revoked while the screen was hidden unchecks
        // steps on return. On first start it follows the same call made in onActivityCreated.
        updateStepsStatusBasedOnPermission()
    }

    override fun onStart() {
        super.onStart()

        // dataString is null when the intent carries no data URI, and then nothing below runs.
        val deepLink = requireActivity().intent.dataString
        deepLink?.run {
            // Clearing the data means later onStart calls, such as after returning from another
            // screen, see null and do not pass the same link again.
            requireActivity().intent.data = null
            presenter?.passDeeplink(
                activity = requireActivity(),
                deepLinkUrl = deepLink,
                successAction = {
                    // Do nothing
                },
                failAction = {
                    sourceType -> showTrackerSourceError(sourceType)
                }
            )
        }
    }

    override fun showDataSourceDialog(title: String, message: String, arrayAdapter: ArrayAdapter<String>, onItemClickListener: AdapterView.OnItemClickListener)
            = DialogTool.showTextListDialog(requireActivity(), title, message, arrayAdapter, onItemClickListener)

    //endregion LIFECYCLE

    //region SETUP
    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, activity)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
    }

    private fun setupTrackers() {
        with(binding.containerTrackers) {
            with(switchSleep) {
                // Any change to the sleep switch goes straight to the presenter, whether it comes
                // from a tap, a row click, a stored value or checkSleepTracker. CompoundButton
                // fires this only when the state really changes, so setting the same value twice
                // reports it once.
                this.setOnCheckedChangeListener { _, isChecked ->
                    presenter!!.onTrackerValueChanged(TrackerUserSettingType.SLEEP, isChecked)
                }
            }
            // Tapping the whole row toggles the switch, which runs the switch's listener just as a
            // direct tap would.
            sleepLayout.setOnClickListener {
                binding.containerTrackers.switchSleep.isChecked =
                    !binding.containerTrackers.switchSleep.isChecked
            }
            with(switchSteps){
                this.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsUtil.arePermissionsGranted(baseActivity.baseContext, PermissionsUtil.PermissionValue.STEPS)) {
                        // While this dialog is open the switch stays checked but the presenter has
                        // not been told. One of the two listeners below settles that.
                        DialogTool.showConfirmationDialog(
                            requireContext(),
                            getString(R.string.tracker_permission_dialog_title),
                            getString(R.string.tracker_permission_dialog_message),
                            requireContext().resources.getString(R.string.btn_not_now),
                            getString(R.string.btn_allow_access),
                            {
                                    // Unchecking fires the listener again with false, which takes
                                    // the else branch and reports steps off to the presenter.
                                    _, _ -> binding.containerTrackers.switchSteps.isChecked = false
                            },
                            {
                                // The answer is handled in onRequestPermissionsResult under
                                // PERMISSIONS_MAIN_REQUEST_CODE, and the switch stays checked
                                // until then.
                                _, _ ->
                                ActivityCompat.requestPermissions(requireActivity(),
                                    PermissionsUtil.PermissionValue.STEPS.permissionNames,
                                    RequestCode.PERMISSIONS_MAIN_REQUEST_CODE
                                )
                            }
                        )
                    } else {
                        presenter!!.onTrackerValueChanged(TrackerUserSettingType.STEPS, isChecked)
                    }
                }
            }
            stepsLayout.setOnClickListener {
                binding.containerTrackers.switchSteps.isChecked =
                    !binding.containerTrackers.switchSteps.isChecked
            }
        }
    }

    override fun onFitbitClicked() {
        // The unsubscribe dialog is shown only when Fitbit is stored as connected; otherwise the
        // click does nothing.
        if (TrackerPreferenceStore.getRepo().isFitBitConnected()){
            disconnectFitbit()
        }
    }

    override fun onGoogleFitClicked() {
    }

    override fun onSamsungHealthClicked() {
        if (TrackerPreferenceStore.getRepo().isSamsungHealthConnected()){
            disconnectSamsungHealth()
        }
    }

    private fun disconnectFitbit(){
        // The provider name is formatted into the shared unsubscribe title and message strings,
        // and the Samsung Health dialog below uses the same strings.
        DialogTool.showConfirmationDialog(
            requireContext(),
            String.format(getString(R.string.unsubscribe_title), getString(R.string.fitbit)),
            String.format(getString(R.string.unsubscribe_message), getString(R.string.fitbit)),
            getString(R.string.btn_ok),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener {_,_ ->}
        )
    }

    private fun disconnectSamsungHealth(){
        DialogTool.showConfirmationDialog(
            requireContext(),
            String.format(getString(R.string.unsubscribe_title), getString(R.string.samsung_health)),
            String.format(getString(R.string.unsubscribe_message), getString(R.string.samsung_health)),
            getString(R.string.btn_ok),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener {_,_->}
        )
    }

    //endregion SETUP

    //region UI

    private fun showTrackerSourceError(sourceType: Source.SourceType) {
        // Opens the error screen for the failing source type, using
        // TRACKER_ERROR_ACTIVITY_RESULT_CODE as the request code.
        TrackerSourceErrorActivity.startActivityForResult(requireActivity(), RequestCode.TRACKER_ERROR_ACTIVITY_RESULT_CODE,
            sourceType)
    }

    private fun updateSourcesStatus(trackerUserSettingType: TrackerUserSettingType){
        presenter!!.uncheckTrackers(trackerUserSettingType)
    }

    private fun setupTrackerStatus(){
        // A stored false leaves an unchecked switch as it is and fires nothing, because
        // CompoundButton reports only real state changes.
        binding.containerTrackers.switchSleep.isChecked = TrackerPreferenceStore.getRepo().isSleepAutoTracked()
        binding.containerTrackers.switchSteps.isChecked = TrackerPreferenceStore.getRepo().isStepsAutoTracked()
    }

    private fun setSleepForDataSource(){
        if (!binding.containerTrackers.switchSleep.isChecked) {
            if (presenter!!.noDataSourceConnected(requireContext())) {
                presenter?.run {
                    prepareAndShowDataSourceDialog(requireContext(), TrackerUserSettingType.SLEEP)
                }
            }
            else{
                binding.containerTrackers.switchSleep.isChecked = true
            }
        }
        else {
            binding.containerTrackers.switchSleep.isChecked = false
        }
    }

    private fun setStepsForDataSource(){
        if (!binding.containerTrackers.switchSteps.isChecked) {
            if (presenter!!.noDataSourceConnected(requireContext())) {
                presenter?.run {
                    prepareAndShowDataSourceDialog(requireContext(), TrackerUserSettingType.STEPS)
                }
            }
            else{
                binding.containerTrackers.switchSteps.isChecked = true
            }
        }
        else {
            binding.containerTrackers.switchSteps.isChecked = false
        }
    }

    private fun setupButtons() {
        binding.buttonDone.setSingleClickListener {
            // The presenter and the stored dashboard flag are both updated before the activity
            // closes.
            presenter!!.wizardWasCompleted()
            // Stop showing the tracker wizard on the dashboard
            TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(false)
            finishWizard()
        }
    }

    private fun finishWizard(){
        // The result is set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    //endregion UI

    //region MVP View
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

    override fun checkSleepTracker() {
        // Setting true on an unchecked switch fires its listener, so the presenter hears SLEEP on.
        // If the switch is already checked, nothing is reported.
        binding.containerTrackers.switchSleep.isChecked = true
    }

    override fun checkStepsTracker() {
        // This goes through the steps listener, so from Android 10 without the permission it opens
        // the permission dialog instead of reporting steps on.
        binding.containerTrackers.switchSteps.isChecked = true
    }

    override fun handleError() {
        // The network state picks the message: with a connection the failure shows as a generic
        // error, without one as the offline message.
        if (isNetworkAvailable()) {
            showNetworkError()
        } else {
            showOfflineError()
        }
    }

    override fun onStepsChanged(newValue: Boolean) {
        // The new value is passed on under SettingType.STEPS together with a context.
        // onSleepChanged below does the same with SettingType.SLEEP.
        TrackerSettingsChangeListener.onSettingsChanged(SettingType.STEPS, newValue, requireContext())
    }

    override fun onSleepChanged(newValue: Boolean) {
        TrackerSettingsChangeListener.onSettingsChanged(SettingType.SLEEP, newValue, requireContext())
    }

    override fun onStepsCheckError() {
        // Both check errors share handleError, so sleep and steps failures show the same toast.
        handleError()
    }

    override fun onSleepCheckError() {
        handleError()
    }
    //endregion MVP View

    //region Permissions handling

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // For any other request code only the super call runs.
        if (RequestCode.PERMISSIONS_MAIN_REQUEST_CODE == requestCode) {
            // The permission state is read again instead of taken from grantResults, so the
            // outcome matches what the system now holds. Below Android 10 this always takes the
            // else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsUtil.arePermissionsGranted(baseActivity.baseContext, PermissionsUtil.PermissionValue.STEPS)) {
                DialogTool.showMessage(
                    requireContext(),
                    R.string.tracker_permission_misconfigured_dialog_title,
                    R.string.tracker_permission_misconfigured_dialog_message)
                // Unchecking fires the steps listener with false, which reports steps off to the
                // presenter.
                binding.containerTrackers.switchSteps.isChecked = false
            } else {
                // The switch is still checked from the user's toggle, so setting it again would
                // not fire the listener, and the presenter is told directly instead.
                presenter?.onTrackerValueChanged(TrackerUserSettingType.STEPS, true)
            }
        }
    }

    private fun updateStepsStatusBasedOnPermission() {
        // The permission can be revoked in system settings while this screen is in the background.
        // The stored flag is cleared here and the switch is reset to match. The flag is cleared
        // first, so the switch's listener finds steps already off and sends nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsUtil.arePermissionsGranted(baseActivity.baseContext, PermissionsUtil.PermissionValue.STEPS)) {
            // Keep the stored steps setting in line with the missing permission
            TrackerPreferenceStore.getRepo().setStepsAutoTracked(false)
            binding.containerTrackers.switchSteps.isChecked = false
        }
    }
    //endregion Permissions handling
}

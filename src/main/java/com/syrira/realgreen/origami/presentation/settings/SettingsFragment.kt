/*
 * Shows the tracker settings screen and connects its switches, rows and buttons to five view
 * models: auto tracking, conditional trackers, navigation, reminders and external data sources.
 * Clicks never navigate on their own. They call requestNavigation on an event held by a view
 * model, and the observers registered in initObservers then run the navigation, dialog or activity
 * launch, so a new action needs both a trigger in initView and an observer. Results from the
 * Google Fit prompt and from the source error activity come back through onActivityResult. Tokens
 * from Fitbit or Samsung authorization arrive as fragment arguments and are handled in onResume.
 * Each source's connection state is shown on a connect button, a disconnect button and a status
 * label through setSourceStatus.
 */
package com.syrira.realgreen.origami.presentation.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import com.brisavio.models.trackerdata.Source
import com.brisavio.utils.DateUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.tool.TofuTimePickerDialog
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentSettingsBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.conditional.fragment.BinaryConditionalFragment
import com.syrira.realgreen.origami.presentation.conditional.fragment.NumericConditionalFragment
import com.syrira.realgreen.origami.presentation.externaltrackers.SourceConfirmationFragment
import com.syrira.realgreen.origami.presentation.externaltrackers.SourceDetailFragment
import com.syrira.realgreen.origami.presentation.info.general.GeneralInfoFragment
import com.syrira.realgreen.origami.presentation.medication.cabinet.MedicationCabinetFragment
import com.syrira.realgreen.origami.presentation.settings.autotracking.AutoTrackingViewModel
import com.syrira.realgreen.origami.presentation.settings.autotracking.AutoTrackingViewModelImpl
import com.syrira.realgreen.origami.presentation.settings.conditional.ConditionalViewModel
import com.syrira.realgreen.origami.presentation.settings.conditional.ConditionalViewModelImpl
import com.syrira.realgreen.origami.presentation.settings.navigation.NavigationViewModel
import com.syrira.realgreen.origami.presentation.settings.navigation.NavigationViewModelImpl
import com.syrira.realgreen.origami.presentation.settings.reminders.RemindersViewModel
import com.syrira.realgreen.origami.presentation.settings.reminders.RemindersViewModelImpl
import com.syrira.realgreen.origami.presentation.settings.sources.SourcesViewModel
import com.syrira.realgreen.origami.presentation.settings.sources.SourcesViewModelImpl
import com.syrira.realgreen.origami.tool.sources.FitbitTool
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool
import com.syrira.realgreen.origami.tool.sources.SamsungHealthTool
import com.syrira.realgreen.tracker.presentation.info.model.WizardType
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticTrackingWizardActivity
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSourceErrorActivity
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import com.syrira.realgreen.tracker.R as HRes

class SettingsFragment : ViewBindingFragment<FragmentSettingsBinding>() {

    /**
     * Each view model is scoped to this fragment through viewModels and built by its own factory
     * provider, while the declared interface type keeps the Impl class out of the rest of this
     * file.
     */
    private val autoTrackingViewModel: AutoTrackingViewModel by viewModels<AutoTrackingViewModelImpl>(factoryProducer = AutoTrackingViewModelFactoryProvider)
    private val conditionalViewModel: ConditionalViewModel by viewModels<ConditionalViewModelImpl>(factoryProducer = ConditionalViewModelFactoryProvider)
    private val navigationViewModel: NavigationViewModel by viewModels<NavigationViewModelImpl>(factoryProducer = NavigationViewModelFactoryProvider)
    /**
     * Reminders and sources are internal rather than private, so other code in the same module can
     * reach them through this fragment.
     */
    internal val remindersViewModel: RemindersViewModel by viewModels<RemindersViewModelImpl>(factoryProducer = RemindersViewModelFactoryProvider)
    internal val sourcesViewModel: SourcesViewModel by viewModels<SourcesViewModelImpl>(factoryProducer = SourcesViewModelFactoryProvider)

    /**
     * attachToRoot is false because the fragment framework attaches the returned root view itself.
     */
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are installed before observers start, so a value an observer pushes into a
        // switch already reaches that switch's change listener.
        initView()
        initObservers()
    }

    /**
     * Two request codes are handled here; any other code only reaches the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (GoogleFitTool.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // On success the confirmation screen is requested first, then the view model
                    // is told the source is connected, and the row is refreshed at once rather
                    // than waiting for the next onResume.
                    sourcesViewModel.shouldNavigateToGoogleFitConfirmation.requestNavigation()
                    sourcesViewModel.onGoogleFitConnected()
                    setSourceStatus(
                        binding.containerDataSource.googleFitConnect,
                        binding.containerDataSource.googleFitDisconnect,
                        binding.containerDataSource.textViewGoogleFit,
                        sourcesViewModel.isGoogleFitConnected()
                    )
                }
                // A cancelled Google Fit prompt leaves state and views unchanged.
                Activity.RESULT_CANCELED -> {
                }
                else -> {
                    // Every other result code counts as failure: the token extra is dropped from
                    // the host activity's intent, and the error activity is opened by its
                    // observer.
                    requireActivity().intent.removeExtra(EXTRA_SOURCE_TOKEN)
                    sourcesViewModel.shouldNavigateToGoogleFitError.requestNavigation()
                }
            }
        } else if (RequestCode.TRACKER_ERROR_ACTIVITY_RESULT_CODE == requestCode) {
            // A retry happens only when the error activity returned RESULT_OK with data whose
            // EXTRA_NEEDS_RETRY flag is true. A missing EXTRA_SOURCE_TYPE, or one that is not a
            // SourceType, ends here silently.
            if (Activity.RESULT_OK == resultCode && data != null && data.getBooleanExtra(TrackerSourceErrorActivity.EXTRA_NEEDS_RETRY, false)) {
                (data.getSerializableExtra(EXTRA_SOURCE_TYPE) as? Source.SourceType)?.let {
                    // Fitbit and Samsung restart their authorization, while Google Fit goes back
                    // through the setup decision in initSourcesObservers; other source types are
                    // ignored.
                    when (it) {
                        Source.SourceType.FITBIT -> sourcesViewModel.shouldNavigateToAuthorizationForFitbit.requestNavigation()
                        Source.SourceType.SAMSUNG -> sourcesViewModel.shouldNavigateToAuthorizationForSamsung.requestNavigation()
                        Source.SourceType.GOOGLE_FIT -> sourcesViewModel.shouldNavigateToGoogleFitSetup.requestNavigation()
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Google Fit state comes from a direct call rather than an observer, so it is re-read on
        // every resume to pick up changes made outside this screen.
        setSourceStatus(
            binding.containerDataSource.googleFitConnect,
            binding.containerDataSource.googleFitDisconnect,
            binding.containerDataSource.textViewGoogleFit,
            sourcesViewModel.isGoogleFitConnected()
        )

        // A token and source type returned by Fitbit or Samsung authorization sit in the fragment
        // arguments. The safe cast gives null when the type is absent or of another class.
        manageComingBackFromExternalSourcesConnection(
            arguments?.getString(EXTRA_SOURCE_TOKEN),
            arguments?.getSerializable(EXTRA_SOURCE_TYPE) as? Source.SourceType
        )
    }

    /* ---------------------------------------------------  initialization  ------------------------------------------------------- */

    private fun initView() {
        setupToolbar()

        // The sleep switch has no isPressed guard, so updateSleep runs whenever the checked state
        // changes, whether from a tap or from the observer setting isChecked.
        binding.containerTrackers.switchSleep.setOnCheckedChangeListener { _, isChecked ->
            autoTrackingViewModel.updateSleep(isChecked, requireContext())
        }

        binding.containerTrackers.switchSteps.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // On Android 10 and later, a missing STEPS permission diverts to the confirmation
            // dialog and skips updateSteps. The dialog's answer or the permission result decides
            // the switch's final state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionsUtil.arePermissionsGranted(requireContext(), PermissionsUtil.PermissionValue.STEPS)) {
                    autoTrackingViewModel.shouldShowConfirmationDialog.requestNavigation()
                    return@setOnCheckedChangeListener
                }
            }
            autoTrackingViewModel.updateSteps(isChecked, requireContext())
        }

        binding.containerTrackers.sleepLayout.setOnClickListener {
            // Tapping the whole sleep row toggles the switch, which in turn fires the switch's
            // listener.
            binding.containerTrackers.switchSleep.toggle()
        }

        binding.containerTrackers.stepsLayout.setOnClickListener {
            // isPressed is set around the toggle so the steps listener treats a row tap as a user
            // action. It is cleared afterwards so later programmatic changes are still ignored.
            binding.containerTrackers.switchSteps.isPressed = true
            binding.containerTrackers.switchSteps.toggle()
            binding.containerTrackers.switchSteps.isPressed = false
        }

        // Connect and disconnect for Google Fit raise the same setup event; its observer chooses
        // between the snackbar, the details screen and authorization.
        binding.containerDataSource.googleFitConnect.setOnClickListener {
            sourcesViewModel.shouldNavigateToGoogleFitSetup.requestNavigation()
        }

        binding.containerDataSource.googleFitDisconnect.setOnClickListener {
            sourcesViewModel.shouldNavigateToGoogleFitSetup.requestNavigation()
        }

        // For Fitbit and Samsung, the connect buttons start authorization and the disconnect
        // buttons open the source detail screen.
        binding.containerDataSource.fitbitConnect.setOnClickListener {
            sourcesViewModel.shouldNavigateToAuthorizationForFitbit.requestNavigation()
        }

        binding.containerDataSource.fitbitDisconnect.setOnClickListener {
            sourcesViewModel.shouldNavigateToDataSourceDetailsForFitbit.requestNavigation()
        }

        binding.containerDataSource.samsungHealthConnect.setOnClickListener {
            sourcesViewModel.shouldNavigateToAuthorizationForSamsung.requestNavigation()
        }

        binding.containerDataSource.samsungHealthDisconnect.setOnClickListener {
            sourcesViewModel.shouldNavigateToDataSourceDetailsForSamsung.requestNavigation()
        }

        // Each reminder switch forwards its state with a Context. Like the sleep switch, it also
        // fires when the reminder observers set isChecked and the state actually changes.
        binding.switchDailyTrackingReminder.setOnCheckedChangeListener { _, isChecked ->
            remindersViewModel.switchDailyTrackingReminder(isChecked, requireContext())
        }

        // Tapping a reminder row opens its time picker through the matching event rather than
        // calling the picker directly.
        binding.dailyTrackingReminderArea.setOnClickListener {
            remindersViewModel.shouldOpenDailyTrackingReminder.requestNavigation()
        }

        binding.switchMedicationReminder.setOnCheckedChangeListener { _, isChecked ->
            remindersViewModel.switchMedicationReminder(isChecked, requireContext())
        }

        binding.medicationReminderArea.setOnClickListener {
            remindersViewModel.shouldOpenMedicationReminder.requestNavigation()
        }

        binding.switchSleepReminder.setOnCheckedChangeListener { _, isChecked ->
            remindersViewModel.switchSleepReminder(isChecked, requireContext())
        }

        binding.sleepReminderArea.setOnClickListener {
            remindersViewModel.shouldOpenSleepReminder.requestNavigation()
        }

        // Each conditional tracker row only raises its view model event; the navigation itself
        // happens in initConditionalObservers.
        binding.layoutContainerWeight.setOnClickListener {
            conditionalViewModel.shouldNavigateToWeightConfiguration.requestNavigation()
        }

        binding.layoutContainerSmoke.setOnClickListener {
            conditionalViewModel.shouldNavigateToSmokeConfiguration.requestNavigation()
        }

        binding.layoutContainerAlcohol.setOnClickListener {
            conditionalViewModel.shouldNavigateToAlcoholConfiguration.requestNavigation()
        }

        binding.layoutContainerBloodGlucose.setOnClickListener {
            conditionalViewModel.shouldNavigateToBloodGlucoseConfiguration.requestNavigation()
        }

        binding.layoutContainerMedicationTracker.setOnClickListener {
            conditionalViewModel.shouldNavigateToMedicationConfiguration.requestNavigation()
        }
        // GONE is used rather than INVISIBLE, so an unsupported medication tracker takes no space.
        // Its click listener stays attached but cannot be tapped.
        binding.layoutContainerMedicationTracker.visibility = when {
            conditionalViewModel.isMedicationTrackerSupported() -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun initObservers() {
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is registered afresh each time onViewCreated runs.
        initNavigationObservers()
        initConditionalObservers()
        initSourcesObservers()
        initAutoTrackingObservers()
        initReminderObservers()
    }

    private fun initNavigationObservers() {
        // The info menu item reaches the general info screen through this event, not by a direct
        // call from the toolbar listener.
        navigationViewModel.shouldNavigateToInfoScreen.observe(viewLifecycleOwner) {
            navigateToTrackerInfo()
        }
    }

    private fun initConditionalObservers() {
        conditionalViewModel.shouldNavigateToAlcoholConfiguration.observe(viewLifecycleOwner) {
            navigateToAlcoholConfiguration()
        }

        conditionalViewModel.shouldNavigateToBloodGlucoseConfiguration.observe(viewLifecycleOwner) {
            navigateToBloodGlucoseConfiguration()
        }

        conditionalViewModel.shouldNavigateToMedicationConfiguration.observe(viewLifecycleOwner) {
            navigateToMedicationConfiguration()
        }

        conditionalViewModel.shouldNavigateToSmokeConfiguration.observe(viewLifecycleOwner) {
            navigateToSmokeConfiguration()
        }

        conditionalViewModel.shouldNavigateToWeightConfiguration.observe(viewLifecycleOwner) {
            navigateToWeightConfiguration()
        }

        // Label observers receive string resource ids and resolve them with this fragment's
        // resources.
        conditionalViewModel.alcoholLabelResource.observe(viewLifecycleOwner) {
            binding.textViewAlcohol.text = resources.getString(it)
        }

        conditionalViewModel.bloodGlucoseLabelResource.observe(viewLifecycleOwner) {
            binding.textViewBloodGlucose.text = resources.getString(it)
        }

        conditionalViewModel.smokeLabelResource.observe(viewLifecycleOwner) {
            binding.textViewSmoke.text = resources.getString(it)
        }

        // The weight label is a format string: first is the resource id and second is the height
        // value filled into it.
        conditionalViewModel.weightLabelResourceWithHeightValue.observe(viewLifecycleOwner) {
            binding.textViewWeight.text = resources.getString(it.first, it.second)
        }

        conditionalViewModel.medicationLabelResourceWithMedicationAmount.observe(viewLifecycleOwner) {
            // When the medication amount is null the plain string is used. Otherwise the amount is
            // formatted into it: a pair of an id and 3 gives that string with 3 substituted.
            binding.textViewMedicationTracker.text = if (null == it.second) {
                resources.getString(it.first)
            } else {
                resources.getString(it.first, it.second)
            }
        }
    }

    private fun initSourcesObservers() {
        sourcesViewModel.shouldNavigateToGoogleFitSetup.observe(viewLifecycleOwner) {
            // The checks run in order and the first true one wins. The not-installed snackbar
            // beats the details screen, which beats authorization, and when none holds nothing
            // happens.
            when {
                sourcesViewModel.needToShowSnackBar() -> {
                    sourcesViewModel.shouldShowSnackBar.requestNavigation()
                }
                sourcesViewModel.needToShowSourceDetailsForGoogleFit() -> {
                    sourcesViewModel.shouldNavigateToSourceDetailsForGoogleFit.requestNavigation()
                }
                sourcesViewModel.needToShowAuthorizationPage() -> {
                    sourcesViewModel.shouldNavigateToAuthorizationForGoogleFit.requestNavigation()
                }
            }
        }

        sourcesViewModel.shouldShowSnackBar.observe(viewLifecycleOwner) {
            // The snackbar's install action does not open the store itself but raises a further
            // event, handled by the observer below.
            Snackbar.make(binding.root, R.string.google_fit_not_installed_message, Snackbar.LENGTH_LONG)
                .setAction(R.string.btn_install) {
                    sourcesViewModel.shouldNavigateToPlayStoreForGoogleFit.requestNavigation()
                }
                .show()
        }

        sourcesViewModel.shouldNavigateToPlayStoreForGoogleFit.observe(viewLifecycleOwner) {
            GoogleFitTool.openGoogleFitOnPlayStore(requireContext())
        }

        sourcesViewModel.shouldNavigateToSourceDetailsForGoogleFit.observe(viewLifecycleOwner) {
            SourceDetailFragment.start(navigationController, TrackerUserSettingType.GOOGLE_FIT)
        }

        sourcesViewModel.shouldNavigateToAuthorizationForGoogleFit.observe(viewLifecycleOwner) {
            // Authorization is started with this fragment as host; onActivityResult handles the
            // Google Fit request code.
            GoogleFitTool.subscribeForGoogleFit(this)
        }

        sourcesViewModel.shouldNavigateToGoogleFitConfirmation.observe(viewLifecycleOwner) {
            SourceConfirmationFragment.start(navigationController, Source.SourceType.GOOGLE_FIT)
        }

        sourcesViewModel.shouldNavigateToGoogleFitError.observe(viewLifecycleOwner) {
            // All three source error screens share one request code. onActivityResult tells them
            // apart by the EXTRA_SOURCE_TYPE in the returned data.
            TrackerSourceErrorActivity.startActivityForResult(
                this,
                RequestCode.TRACKER_ERROR_ACTIVITY_RESULT_CODE,
                Source.SourceType.GOOGLE_FIT
            )
        }

        // A null value counts as disconnected, because only true switches to the connected layout.
        sourcesViewModel.isFitbitConnected.observe(viewLifecycleOwner) {
            setSourceStatus(
                binding.containerDataSource.fitbitConnect,
                binding.containerDataSource.fitbitDisconnect,
                binding.containerDataSource.textViewFitbit,
                it == true
            )
        }

        sourcesViewModel.shouldNavigateToFitbitConfirmation.observe(viewLifecycleOwner) {
            SourceConfirmationFragment.start(navigationController, Source.SourceType.FITBIT)
        }

        sourcesViewModel.shouldNavigateToFitbitError.observe(viewLifecycleOwner) {
            TrackerSourceErrorActivity.startActivityForResult(
                this,
                RequestCode.TRACKER_ERROR_ACTIVITY_RESULT_CODE,
                Source.SourceType.FITBIT
            )
        }

        sourcesViewModel.shouldNavigateToAuthorizationForFitbit.observe(viewLifecycleOwner) {
            // Fitbit authorization is given the fragment while Samsung's is given only a Context;
            // both receive the same string argument.
            FitbitTool.toAuthorizePage(this, "trackersettings")
        }

        sourcesViewModel.shouldNavigateToDataSourceDetailsForFitbit.observe(viewLifecycleOwner) {
            SourceDetailFragment.start(navigationController, TrackerUserSettingType.FIT_BIT)
        }

        // Samsung's status label is samsungHealthStatus, whereas the other two sources use a
        // textView field.
        sourcesViewModel.isSamsungConnected.observe(viewLifecycleOwner) {
            setSourceStatus(
                binding.containerDataSource.samsungHealthConnect,
                binding.containerDataSource.samsungHealthDisconnect,
                binding.containerDataSource.samsungHealthStatus,
                it == true
            )
        }

        sourcesViewModel.shouldNavigateToSamsungConfirmation.observe(viewLifecycleOwner) {
            SourceConfirmationFragment.start(navigationController, Source.SourceType.SAMSUNG)
        }

        sourcesViewModel.shouldNavigateToSamsungError.observe(viewLifecycleOwner) {
            TrackerSourceErrorActivity.startActivityForResult(
                this,
                RequestCode.TRACKER_ERROR_ACTIVITY_RESULT_CODE,
                Source.SourceType.SAMSUNG
            )
        }

        sourcesViewModel.shouldNavigateToAuthorizationForSamsung.observe(viewLifecycleOwner) {
            SamsungHealthTool.toAuthorizePage(requireContext(), "trackersettings")
        }

        sourcesViewModel.shouldNavigateToDataSourceDetailsForSamsung.observe(viewLifecycleOwner) {
            SourceDetailFragment.start(navigationController, TrackerUserSettingType.SAMSUNG_HEALTH)
        }
    }

    private fun initAutoTrackingObservers() {
        autoTrackingViewModel.isSleepAutoTracked().observe(viewLifecycleOwner) {
            // Null counts as not tracked, and the automatic icon shows only while tracking is on.
            // Setting isChecked here also reaches the sleep switch's listener and updateSleep.
            binding.containerTrackers.switchSleep.isChecked = it ?: false
            binding.containerTrackers.sleepAutomaticIcon.visibility = if (it ?: false) View.VISIBLE else View.GONE
        }

        autoTrackingViewModel.isStepsAutoTracked().observe(viewLifecycleOwner) {
            binding.containerTrackers.switchSteps.isChecked = it ?: false
            binding.containerTrackers.stepsAutomaticIcon.visibility = if (it ?: false) View.VISIBLE else View.GONE
        }

        // The SDK check is repeated so the dialog never appears below Android 10, even if the
        // event is raised there.
        autoTrackingViewModel.shouldShowConfirmationDialog.observe(viewLifecycleOwner) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) showConfirmationDialog()
        }

        autoTrackingViewModel.shouldShowPermissionDialog.observe(viewLifecycleOwner) {
            showPermissionDialog()
        }
    }

    private fun initReminderObservers() {
        remindersViewModel.isDailyTrackingReminderOn.observe(viewLifecycleOwner) {
            // Null counts as off for each reminder switch.
            binding.switchDailyTrackingReminder.isChecked = it ?: false
        }

        remindersViewModel.dailyTrackingReminderTime.observe(viewLifecycleOwner) {
            binding.dailyTrackingReminderTime.text = setReminderText(it)
        }

        remindersViewModel.shouldOpenDailyTrackingReminder.observe(viewLifecycleOwner) {
            // A new picker helper is built with this fragment each time the event fires and is
            // invoked straight away.
            DailyTrackingReminderTimePicker(this)()
        }

        remindersViewModel.isMedicationReminderOn.observe(viewLifecycleOwner) {
            binding.switchMedicationReminder.isChecked = it ?: false
        }

        remindersViewModel.medicationReminderTime.observe(viewLifecycleOwner) {
            binding.medicationReminderTime.text = setReminderText(it)
        }

        remindersViewModel.shouldOpenMedicationReminder.observe(viewLifecycleOwner) {
            MedicationReminderTimePicker(this)()
        }

        remindersViewModel.isSleepReminderOn.observe(viewLifecycleOwner) {
            binding.switchSleepReminder.isChecked = it ?: false
        }

        remindersViewModel.sleepReminderTime.observe(viewLifecycleOwner) {
            binding.sleepReminderTime.text = setReminderText(it)
        }

        remindersViewModel.shouldOpenSleepReminder.observe(viewLifecycleOwner) {
            SleepReminderTimePicker(this)()
        }
    }

    /* ---------------------------------------------------  toolbar setup  -------------------------------------------------------- */

    private fun setupToolbar() {
        // The menu is inflated before the up button and title are set. Only the info item is
        // consumed; other items return false.
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_settings_info)
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.title = getString(R.string.origami_tracker_settings_title)
        binding.toolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            var isConsumed = false

            if (menuItem.itemId == R.id.menu_item_info) {
                navigationViewModel.shouldNavigateToInfoScreen.requestNavigation()
                isConsumed = true
            }

            isConsumed
        }
    }

    /* ---------------------------------------------------  navigation  ----------------------------------------------------------- */

    private fun navigateToTrackerInfo() = GeneralInfoFragment.start(navigationController)

    private fun navigateToTrackerWizard() = AutomaticTrackingWizardActivity.startActivityForResult(
        this,
        RequestCode.TRACKER_SETTING_TRACKER_WIZARD_REQUEST_CODE,
        WizardType.SETTINGS
    )

    /**
     * Weight uses the numeric screen, while smoke, alcohol and blood glucose share the binary one.
     * Medication opens the cabinet with this fragment as host.
     */
    private fun navigateToWeightConfiguration() = NumericConditionalFragment.startForWeightFromSettings(navigationController)

    private fun navigateToSmokeConfiguration() = BinaryConditionalFragment.startForSmokeFromSettings(navigationController)

    private fun navigateToAlcoholConfiguration() = BinaryConditionalFragment.startForAlcoholFromSettings(navigationController)

    private fun navigateToBloodGlucoseConfiguration() = BinaryConditionalFragment.startForBloodGlucoseFromSettings(navigationController)

    private fun navigateToMedicationConfiguration() = MedicationCabinetFragment.start(this)

    /**
     * Exactly one of the two buttons is visible at a time. Connected shows the disconnect button
     * and the positive label; disconnected shows the connect button and the negative label.
     */
    private fun setSourceStatus(
        materialButtonConnect: MaterialButton,
        imageButtonDisconnect: AppCompatImageButton,
        textView: TextView,
        isEnabled: Boolean
    ) {
        if (isEnabled) {
            materialButtonConnect.visibility = View.GONE
            imageButtonDisconnect.visibility = View.VISIBLE
            textView.setText(R.string.source_positive)
        } else {
            materialButtonConnect.visibility = View.VISIBLE
            imageButtonDisconnect.visibility = View.GONE
            textView.setText(R.string.source_negative)
        }
    }

    /**
     * The 12 or 24 hour style follows the device setting, read again each time a reminder time is
     * shown.
     */
    private fun setReminderText(dateTime: DateTime?): String = DateUtil.getLocalizedTime(dateTime, DateFormat.is24HourFormat(requireContext()))

    /**
     * Opens a picker preset to the given time, or to 00:00 when time is null, and reports the
     * choice as minutes since midnight. For example, picking 7:30 passes 7 * 60 + 30 = 450 to
     * timeSetAction, and the picker's seconds are dropped.
     */
    internal fun showReminderTimePicker(titleRes: Int, time: DateTime?, timeSetAction: (Long) -> Unit) {
        val timepickerDialog = TofuTimePickerDialog.newInstance(
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ -> timeSetAction(hourOfDay * 60L + minute) },
            time?.hourOfDay ?: 0,
            time?.minuteOfHour ?: 0,
            DateFormat.is24HourFormat(requireContext())
        )
        // Intervals of one hour and one minute let every time of day be chosen.
        timepickerDialog.setTimeInterval(1, 1)
        timepickerDialog.title = getString(titleRes)
        timepickerDialog.show(parentFragmentManager, "")
    }

    /**
     * Nothing reaches the view model without a token. With a token, only Fitbit and Samsung are
     * handled, and any other or null type drops it.
     */
    private fun manageComingBackFromExternalSourcesConnection(token: String?, sourceType: Source.SourceType?) {
        token?.let {
            when (sourceType) {
                Source.SourceType.FITBIT -> sourcesViewModel.onFitbitConnected(token)
                Source.SourceType.SAMSUNG -> sourcesViewModel.onSamsungConnected(token)
                else -> {
                }
            }
        }

        // Both keys are removed whether or not a token was present, so the next onResume does not
        // report the same connection again.
        arguments?.remove(EXTRA_SOURCE_TOKEN)
        arguments?.remove(EXTRA_SOURCE_TYPE)
    }

    /**
     * Not now unchecks the steps switch. Allow access requests the STEPS permissions, whose answer
     * arrives in onRequestPermissionsResult under the main request code.
     */
    private fun showConfirmationDialog() {
        DialogTool.showConfirmationDialog(
            requireContext(),
            getString(R.string.tracker_permission_dialog_title),
            getString(R.string.tracker_permission_dialog_message),
            getString(R.string.btn_not_now),
            getString(R.string.btn_allow_access),
            DialogInterface.OnClickListener { _, _ -> binding.containerTrackers.switchSteps.isChecked = false },
            DialogInterface.OnClickListener { _, _ ->
                requestPermissions(
                    PermissionsUtil.PermissionValue.STEPS.getPermissionNames(),
                    RequestCode.PERMISSIONS_MAIN_REQUEST_CODE
                )
            }
        )
    }

    /**
     * Shown when the permission request ends without STEPS granted, using strings from the tracker
     * module's resources.
     */
    private fun showPermissionDialog() {
        navigationController
        DialogTool.showMessage(
            requireContext(),
            HRes.string.tracker_permission_misconfigured_dialog_title,
            HRes.string.tracker_permission_misconfigured_dialog_message
        )
    }

    /**
     * Only the main permission request code is handled. On Android 10 and later a refusal shows
     * the misconfiguration dialog and unchecks the switch. Otherwise, including on older versions,
     * steps tracking is turned on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (RequestCode.PERMISSIONS_MAIN_REQUEST_CODE == requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionsUtil.arePermissionsGranted(requireContext(), PermissionsUtil.PermissionValue.STEPS)) {
                    autoTrackingViewModel.shouldShowPermissionDialog.requestNavigation()
                    // This change is not a press, so the steps listener ignores it and updateSteps
                    // is not called with false.
                    binding.containerTrackers.switchSteps.isChecked = false
                    return
                }
            }
            autoTrackingViewModel.updateSteps(true, requireContext())
        }
    }

    companion object {

        /**
         * These keys are shared by the fragment arguments, the host activity's intent and the
         * error activity's result data. They carry a source token and its Source.SourceType.
         */
        const val EXTRA_SOURCE_TOKEN = "EXTRA_SOURCE_TOKEN"
        const val EXTRA_SOURCE_TYPE = "EXTRA_SOURCE_TYPE"

        /**
         * Pushes a new instance with no arguments, so no token is pending on its first resume.
         */
        @JvmStatic
        fun start(navigationController: NavigationController) {
            navigationController.goToNextFragment(SettingsFragment())
        }
    }
}

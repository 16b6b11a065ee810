/*
 * Shows a form for entering or editing one health tracker value, with the input view chosen by the
 * tracker type stored in the fragment's arguments. The two companion start methods pack the type,
 * the date and, for edits, record identifiers and values into a Bundle, then push the fragment
 * through the NavigationController. onViewCreated reads the same keys back and passes them to the
 * CommonViewModel that SubmissionViewModelInjector holds, then builds the toolbar, the header and
 * the type-specific SubmissionContainer before registering observers. A save starts from the
 * action button or the sleep view's confirm action as the shouldSaveTracker event, which calls
 * saveTrackerWithConfirmationIfAny; a shouldShowConfirmation event opens a dialog whose OK button
 * calls saveTracker. The bottom menu is hidden from view creation until view destruction.
 */
package com.syrira.realgreen.origami.presentation.submission.view.standalone

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.date.isToday
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentSubmissionBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.info.submission.SubmissionInfoFragment
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModel
import com.syrira.realgreen.origami.presentation.submission.common.SubmissionViewModelAccessor
import com.syrira.realgreen.origami.presentation.submission.common.SubmissionViewModelInjector
import com.syrira.realgreen.origami.presentation.submission.common.tracker.SleepSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.origami.presentation.submission.container.alcohol.AlcoholSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.bloodglucose.BloodGlucoseSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.bloodpressure.BloodPressureSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.cholesterol.CholesterolSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.diet.DietSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.fitness.FitnessSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.medication.MedicationSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.relationship.RelationshipSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.sleep.SleepSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.smoke.SmokeSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.steps.StepsSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.stress.StressSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.weight.WeightSubmissionView
import com.syrira.realgreen.origami.presentation.submission.view.SubmissionViewProvider
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.origami.worker.StepsUploadWorker
import com.syrira.realgreen.origami.worker.TrackerSyncWorker
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import com.syrira.realgreen.tracker.util.TrackerSleepUtil
import org.joda.time.DateTime
import java.util.EnumMap

/**
 * Also acts as the SubmissionViewProvider, whose initFor methods build one input view per tracker
 * type, and as the SubmissionViewModelAccessor that exposes the shared view model to callers.
 */
class SubmissionFragment : ViewBindingFragment<FragmentSubmissionBinding>(), SubmissionViewProvider,
    SubmissionViewModelAccessor {

    companion object {

        /**
         * Bundle keys. The start methods write them and the lazy properties and onViewCreated read
         * them back, so a key renamed in one place must be renamed in the other.
         */
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_EXT_ID = "extra_ext_id"
        private const val EXTRA_VALUES_MAP = "extra_values_map"
        private const val EXTRA_SELECTED_DATE = "extra_selected_date"
        private const val IS_LEGACY = "extra_is_legacy"
        private const val EXTRA_TRACKER_TYPE = "extra_tracker_type"

        /**
         * Sets only the date and the type. onViewCreated therefore passes null for both IDs, an
         * empty values map and false for the legacy flag to initWithArgs.
         */
        @JvmStatic
        fun startToCreateTracker(
            navigationController: NavigationController,
            origamiTrackerType: OrigamiTrackerType,
            time: DateTime
        ) {
            // The date travels as epoch millis. selectedDate turns a value of zero or less into
            // the start of today, so a time at or before the epoch does not survive the trip.
            val extras = Bundle().apply {
                putLong(EXTRA_SELECTED_DATE, time.millis)
                putSerializable(EXTRA_TRACKER_TYPE, origamiTrackerType)
            }

            val submissionFragment = SubmissionFragment().apply {
                arguments = extras
            }
            navigationController.goToNextFragment(submissionFragment)
        }

        /**
         * Needs at least one of id or extId. valuesMap may be null, and onViewCreated then
         * replaces it with an empty map.
         */
        @JvmStatic
        fun startToEditTracker(
            navigationController: NavigationController,
            origamiTrackerType: OrigamiTrackerType,
            id: String?,
            extId: String?,
            valuesMap: EnumMap<TrackerMeasurement.SubmissionMeasurementType, out Any?>?,
            time: DateTime,
            isLegacy: Boolean
        ) {
            // With neither identifier, the call only logs an error and does not navigate. No
            // fragment is created.
            if (id == null && extId == null) {
                L.e(
                    SubmissionFragment::class.java.name,
                    "Either ID or ExtID should be passed to edit the tracker."
                )
                return
            }
            // Each identifier is stored only when it is non-null, so getString returns null for a
            // missing one when the arguments are read back.
            val extras = Bundle().apply {
                id?.let { putString(EXTRA_ID, it) }
                extId?.let { putString(EXTRA_EXT_ID, it) }
                putSerializable(EXTRA_VALUES_MAP, valuesMap)
                putLong(EXTRA_SELECTED_DATE, time.millis)
                putBoolean(IS_LEGACY, isLegacy)
                putSerializable(EXTRA_TRACKER_TYPE, origamiTrackerType)
            }
            val submissionFragment =
                SubmissionFragment().apply {
                    arguments = extras
                }
            navigationController.goToNextFragment(submissionFragment)
        }
    }

    // The tracker type is kept in the arguments, which the system hands again to a fragment it
    // recreates (after a rotation or a process restore); the view model is built from it on first use.
    private val origamiTrackerType by lazy { requireArguments().getSerializable(EXTRA_TRACKER_TYPE) as OrigamiTrackerType }
    /**
     * Built lazily from the tracker type, so arguments must be set before commonViewModel is first
     * read; requireArguments throws if they are absent. Both start methods set them before
     * navigating.
     */
    private val viewModelInjector by lazy { SubmissionViewModelInjector(origamiTrackerType) }
    /**
     * Delegates both reads and writes to the injector, so a view model assigned here replaces the
     * injector's and is the one every observer below uses.
     */
    override var commonViewModel: CommonViewModel
        get() = viewModelInjector.commonViewModel
        set(value) { viewModelInjector.commonViewModel = value }

    /**
     * Decides the fragment's fixed date from the arguments alone. The toolbar title and the
     * medication view use it, while the question text follows the view model's selectedDate
     * LiveData.
     */
    private val selectedDate by lazy {
        arguments?.let {
            // getLong defaults to -1 when the key is missing. Example: 1700000000000 gives that
            // instant, while a missing key, 0 or -5 all give today at midnight.
            if (it.getLong(EXTRA_SELECTED_DATE, -1L) > 0L) {
                DateTime(it.getLong(EXTRA_SELECTED_DATE))
            } else {
                DateTime.now().withTimeAtStartOfDay()
            }
        } ?: DateTime.now().withTimeAtStartOfDay()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSubmissionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped entirely when there are no arguments, in which case initWithArgs is never
        // called. origamiTrackerType would also fail in that case.
        arguments?.let {
            val id = it.getString(EXTRA_ID)
            val extId = it.getString(EXTRA_EXT_ID)

            // The instance check guards the unchecked cast. A null valuesMap from
            // startToEditTracker, or none from startToCreateTracker, yields an empty EnumMap keyed
            // by SubmissionMeasurementType.
            @Suppress("UNCHECKED_CAST")
            val valuesMap = if (it.getSerializable(EXTRA_VALUES_MAP) is EnumMap<*, *>) {
                it.getSerializable(EXTRA_VALUES_MAP) as EnumMap<SubmissionMeasurementType, Any>
            } else {
                EnumMap<SubmissionMeasurementType, Any>(SubmissionMeasurementType::class.java)
            }

            val isLegacy = it.getBoolean(IS_LEGACY, false)

            // Runs before initView and initObservers, so the view model has its arguments before
            // the view reads uiConfiguration and subscribes to its LiveData.
            commonViewModel.initWithArgs(id, extId, valuesMap, selectedDate, isLegacy)
        }

        // initView must run first: initObservers attaches the lifecycle owner to the input views
        // that initView adds and checks the info block visibility that initView sets.
        initView()
        initObservers()
    }

    /**
     * Clears the view model only when the fragment itself is destroyed, not on onDestroyView. Its
     * state therefore outlives a view rebuilt after the user returns through the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        commonViewModel.onClear()
    }

    private fun initView() {
        setupToolbar()

        // With no uiConfiguration, the icon, title and info block keep their layout defaults.
        commonViewModel.uiConfiguration?.let {
            binding.icon.setImageResource(it.trackerImageRes)
            binding.icon.setTint(R.color.type_medium)
            binding.title.setText(it.trackerTitleRes)
            binding.infoBlock.visibility = if (it.infoBlockShow) View.VISIBLE else View.GONE
        }

        // Does not save directly. It fires the shouldSaveTracker event, whose observer runs the
        // confirmation-aware save path.
        binding.actionButton.setOnClickListener {
            commonViewModel.shouldSaveTracker.requestNavigation()
        }

        // The when is used as an expression with no else branch, so a new OrigamiTrackerType
        // constant will not compile until it gets a branch. A container that is not a ViewGroup is
        // never added to the input area.
        val viewFromConfiguration: SubmissionContainer = when (origamiTrackerType) {
            OrigamiTrackerType.ALCOHOL -> initForAlcohol()

            OrigamiTrackerType.BLOOD_GLUCOSE -> initForBloodGlucose()

            OrigamiTrackerType.BLOOD_PRESSURE -> initForBloodPressure()

            OrigamiTrackerType.CHOLESTEROL -> initForCholesterol()

            OrigamiTrackerType.DIET -> initForDiet()

            OrigamiTrackerType.FITNESS -> initForFitness()

            OrigamiTrackerType.MEDICATION_GROUP -> initForMedications()

            OrigamiTrackerType.RELATIONSHIP -> initForRelationship()

            OrigamiTrackerType.SLEEP -> initForSleep()

            OrigamiTrackerType.SMOKE -> initForSmoke()

            OrigamiTrackerType.STEPS -> initForSteps()

            OrigamiTrackerType.STRESS -> initForStress()

            OrigamiTrackerType.WEIGHT -> initForWeight()
        }

        (viewFromConfiguration as? ViewGroup)?.let { binding.trackerInputArea.addView(it) }
        // Runs whether or not the info block is visible. Its lifecycle owner and navigation
        // controller are attached later in initObservers, and only when it is visible.
        binding.infoBlock.initWithType(origamiTrackerType)
    }

    private fun initObservers() {
        commonViewModel.isButtonEnabled().observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = it
        }

        // Every save request, from the button or the sleep view, passes through this single
        // observer.
        commonViewModel.shouldSaveTracker.observe(viewLifecycleOwner) {
            commonViewModel.saveTrackerWithConfirmationIfAny()
        }

        commonViewModel.shouldShowConfirmation.observe(viewLifecycleOwner) {
            // With no confirmation message resource in the configuration, the text is null and the
            // dialog still shows, with an empty message.
            val confirmationText =
                commonViewModel.uiConfiguration?.confirmationDialogMessageRes?.let {
                    val viewModel = commonViewModel as SleepSubmissionViewModelImpl
                    // The text is built only when both the bed time and the rise time are set.
                    // Otherwise it stays null and the dialog shows an empty message.
                    if (viewModel.getBedTime() != null && viewModel.getRiseTime() != null) {
                        TrackerSleepUtil.getConfirmationText(
                            context,
                            viewModel.getBedTime()!!,
                            viewModel.getRiseTime()!!
                        )
                    } else {
                        null
                    }
                }

            // Only the OK button saves. Both buttons dismiss the dialog, so cancelling leaves the
            // form as it was.
            DialogTool.showConfirmationDialog(
                requireContext(),
                null, confirmationText ?: "",
                resources.getString(R.string.btn_ok),
                resources.getString(R.string.btn_cancel),
                { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                    commonViewModel.saveTracker()
                },
                { dialog: DialogInterface, _ -> dialog.dismiss() }
            )
        }

        // Uses the same goUp as the toolbar menu path, so the bottom menu comes back through
        // onDestroyView.
        commonViewModel.shouldGoBack.observe(viewLifecycleOwner) {
            closeFragment()
        }

        commonViewModel.shouldSyncSteps.observe(viewLifecycleOwner) {
            StepsUploadWorker.scheduleOneTimeStepsJob(requireContext())
        }

        // The LiveData itself may be null, in which case no observer is registered. Null values it
        // emits are ignored, and each non-null id schedules one sync job.
        commonViewModel.idForJobScheduler?.observe(viewLifecycleOwner) {
            it?.let { id -> TrackerSyncWorker.scheduleOneTimeTrackerSyncJob(
                requireContext(),
                id
            ) }
        }

        commonViewModel.isTrackerAutoTracked.observe(viewLifecycleOwner) {
            binding.automaticSign.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Only the views added in initView are children here, so this attaches the lifecycle owner
        // to the single input container.
        binding.trackerInputArea.children.filterIsInstance<SubmissionContainer>().forEach {
            it.attachLifecycleOwner(viewLifecycleOwner)
        }

        // A hidden info block never receives a lifecycle owner or a navigation controller.
        if (binding.infoBlock.visibility == View.VISIBLE) {
            binding.infoBlock.attachLifecycleOwnerAndNavigationController(
                this.viewLifecycleOwner,
                getNavigationController()
            )
        }

        // Picks the question by day. For example, a date within today shows
        // trackerQuestionTodayRes, and yesterday shows trackerQuestionRes. No text is set when
        // uiConfiguration is null.
        commonViewModel.selectedDate.observe(this.viewLifecycleOwner) {
            commonViewModel.uiConfiguration?.let { uiConfiguration ->
                binding.question.setText(
                    if (it.isToday()) {
                        uiConfiguration.trackerQuestionTodayRes
                    } else {
                        uiConfiguration.trackerQuestionRes
                    }
                )
            }

            // Also pushes each new date into a sleep input view, so it tracks date changes coming
            // from the view model.
            binding.trackerInputArea.children.filterIsInstance<SleepSubmissionView>().forEach { s ->
                s.initWithDateTime(it)
            }
        }

        // Reached from the toolbar's info item, which fires this event instead of navigating
        // directly.
        commonViewModel.shouldNavigateToInfoScreen.observe(this.viewLifecycleOwner) {
            SubmissionInfoFragment.start(
                getNavigationController(),
                origamiTrackerType
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.menu_submission)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar, activity)

        // Returning true marks the info item as handled. Any other item id returns false and is
        // left to the default handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_item_info) {
                commonViewModel.shouldNavigateToInfoScreen.requestNavigation()
                true
            } else {
                false
            }
        }

        // Set once from the argument date, so it does not follow later changes to the view model's
        // selectedDate.
        binding.toolbar.title =
            TrackerDateUtil.getSubmissionTitleTextForDay(resources, selectedDate)
    }

    private fun closeFragment() {
        getNavigationController().goUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hides the bottom menu before the view is inflated. onDestroyView shows it again, so the
        // two calls stay paired for every view the fragment creates.
        getNavigationController().hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getNavigationController().showBottomMenu()
    }

    override fun initForAlcohol(): SubmissionContainer {
        return AlcoholSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.ALCOHOL)
        }
    }

    override fun initForBloodGlucose(): SubmissionContainer {
        return BloodGlucoseSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.BLOOD_GLUCOSE)
        }
    }

    override fun initForBloodPressure(): SubmissionContainer {
        return BloodPressureSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.BLOOD_PRESSURE)
        }
    }

    override fun initForCholesterol(): SubmissionContainer {
        return CholesterolSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.CHOLESTEROL)
        }
    }

    override fun initForDiet(): SubmissionContainer {
        return DietSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.DIET)
        }
    }

    /**
     * Unlike the other builders, passes the fragment's selectedDate through initWithDate along
     * with the type.
     */
    override fun initForMedications(): SubmissionContainer {
        return MedicationSubmissionView(requireContext(), null).apply {
            initWithDate(OrigamiTrackerType.MEDICATION_GROUP, selectedDate)
        }
    }

    override fun initForFitness(): SubmissionContainer {
        return FitnessSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.FITNESS)
        }
    }

    override fun initForRelationship(): SubmissionContainer {
        return RelationshipSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.RELATIONSHIP)
        }
    }

    /**
     * The only builder that also gets a fragment manager and a callback.
     */
    override fun initForSleep(): SubmissionContainer {
        return SleepSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.SLEEP)
            // Hands over childFragmentManager, so any fragments it shows are scoped to this
            // fragment.
            setFragmentManager(childFragmentManager)
            // The confirm action fires the same save event as the action button, so both go
            // through saveTrackerWithConfirmationIfAny.
            initConfirmAction {
                commonViewModel.shouldSaveTracker.requestNavigation()
            }
        }
    }

    override fun initForSmoke(): SubmissionContainer {
        return SmokeSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.SMOKE)
        }
    }

    override fun initForSteps(): SubmissionContainer {
        return StepsSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.STEPS)
        }
    }

    override fun initForStress(): SubmissionContainer {
        return StressSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.STRESS)
        }
    }

    override fun initForWeight(): SubmissionContainer {
        return WeightSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.WEIGHT)
        }
    }
}

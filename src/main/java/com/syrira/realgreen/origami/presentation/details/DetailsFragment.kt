/*
 * Shows the detail screen for the selected tracker type: a chart web view with week/month/year
 * tabs and arrows to move through time, a grouped history list, an info block and two action
 * buttons. Four view models, each scoped to this fragment, share the work: navigationViewModel
 * holds the selected type, the screen configuration and navigation events; chartViewModel holds
 * the chart interval and insights; historyViewModel holds the list contents, and
 * emptyStateViewModel is declared alongside them. User actions are turned into requests on
 * navigationViewModel, and the observers registered in initObservers react by opening other
 * fragments. initView must run before initObservers, and a socket event, registered only when a
 * network is available, refreshes the charts and the history.
 */
package com.syrira.realgreen.origami.presentation.details

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.models.tracker.MedicationMeasure
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.date.isToday
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentDetailsBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.conditional.fragment.BinaryConditionalFragment
import com.syrira.realgreen.origami.presentation.conditional.fragment.NumericConditionalFragment
import com.syrira.realgreen.origami.presentation.details.chart.ChartViewModel
import com.syrira.realgreen.origami.presentation.details.chart.ChartViewModelFactory
import com.syrira.realgreen.origami.presentation.details.chart.ChartViewModelImpl
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.empty.EmptyStateViewModel
import com.syrira.realgreen.origami.presentation.details.empty.EmptyStateViewModelFactory
import com.syrira.realgreen.origami.presentation.details.empty.EmptyStateViewModelImpl
import com.syrira.realgreen.origami.presentation.details.history.HistoryAdapter
import com.syrira.realgreen.origami.presentation.details.history.HistoryViewModel
import com.syrira.realgreen.origami.presentation.details.history.HistoryViewModelFactory
import com.syrira.realgreen.origami.presentation.details.history.HistoryViewModelImpl
import com.syrira.realgreen.origami.presentation.details.history.arc.MultiLevelable
import com.syrira.realgreen.origami.presentation.details.history.arc.MultilevelState
import com.syrira.realgreen.origami.presentation.details.history.model.DayItem
import com.syrira.realgreen.origami.presentation.details.history.model.HistoryItem
import com.syrira.realgreen.origami.presentation.details.history.model.MonthItem
import com.syrira.realgreen.origami.presentation.details.history.view.OnRecyclerItemClickListener
import com.syrira.realgreen.origami.presentation.details.history.view.RecyclerItemTouchHelper
import com.syrira.realgreen.origami.presentation.details.navigation.NavigationViewModel
import com.syrira.realgreen.origami.presentation.details.navigation.NavigationViewModelFactory
import com.syrira.realgreen.origami.presentation.details.navigation.NavigationViewModelImpl
import com.syrira.realgreen.origami.presentation.details.selector.SelectorFragment
import com.syrira.realgreen.origami.presentation.info.submission.SubmissionInfoFragment
import com.syrira.realgreen.origami.presentation.medication.cabinet.MedicationCabinetFragment
import com.syrira.realgreen.origami.presentation.medication.condition.MedicationConditionalFragment
import com.syrira.realgreen.origami.presentation.settings.SettingsFragment
import com.syrira.realgreen.origami.presentation.submission.view.standalone.SubmissionFragment
import com.syrira.realgreen.origami.tool.MedicationUtil
import com.syrira.realgreen.origami.worker.TrackerSyncWorker
import org.joda.time.DateTime

class DetailsFragment : ViewBindingFragment<FragmentDetailsBinding>() {

    /**
     * Each view model is created lazily on first access through its own factory and lives as long
     * as this fragment, so all listeners and observers below share the same instances.
     */
    private val chartViewModel: ChartViewModel by viewModels<ChartViewModelImpl> { ChartViewModelFactory() }
    private val emptyStateViewModel: EmptyStateViewModel by viewModels<EmptyStateViewModelImpl> { EmptyStateViewModelFactory() }
    private val navigationViewModel: NavigationViewModel by viewModels<NavigationViewModelImpl> { NavigationViewModelFactory() }
    private val historyViewModel: HistoryViewModel by viewModels<HistoryViewModelImpl> { HistoryViewModelFactory() }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDetailsBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentDetailsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before initObservers so that the adapter, tabs and chart view exist when the first
        // LiveData values arrive; the history observer reads the adapter with as? and would drop
        // the items if it were not yet set.
        initView()

        initObservers()
    }

    private fun initView() {
        setupToolbar()

        // Tab positions map to time frames: 1 is MONTHLY, 2 is YEARLY, and 0, a null tab or any
        // other position falls back to WEEKLY.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                navigationViewModel.switchToTimeFrameType(
                    when (tab?.position) {
                        1 -> TimeFrameType.MONTHLY
                        2 -> TimeFrameType.YEARLY
                        else -> TimeFrameType.WEEKLY
                    }
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.arrowLeft.setOnClickListener {
            // The interval is moved first and the charts are redrawn afterwards, so the refresh
            // already uses the new interval.
            chartViewModel.goBackward()
            chartViewModel.refreshCharts()
        }
        binding.arrowRight.setOnClickListener {
            chartViewModel.goForward()
            chartViewModel.refreshCharts()
        }

        binding.primaryButton.setOnClickListener {
            navigationViewModel.openSubmissionOrConditionalScreen(DateTime.now())
        }
        binding.secondaryButton.setOnClickListener {
            navigationViewModel.openMedicationOrConditionalScreen()
        }

        with(binding.historyContainerLayout) {
            // Built-in toggling on click is turned off; the click listener below calls
            // toggleItemsGroup itself and decides which items may expand.
            setToggleItemOnClick(false)
            layoutManager = LinearLayoutManager(context)

            // The adapter starts with an empty list; the historyItems observer fills it later. A
            // row without a date creates an entry for now.
            adapter = HistoryAdapter(context = context, historyItems = listOf(),
                createAction = { dateTime ->
                    navigationViewModel.openSubmissionOrConditionalScreen(dateTime ?: DateTime.now())
                },
                editAction = { trackerItem ->
                    if (trackerItem?.type == OrigamiTrackerType.MEDICATION_GROUP) {
                        // Medication group entries go to the dose picker through this event; all
                        // other entries open the submission screen in edit mode.
                        navigationViewModel.shouldNavigateToMedicationSubmissionScreen.requestNavigationWith(
                            trackerItem
                        )
                    } else {
                        navigationViewModel.shouldNavigateToSubmissionScreenInEditMode.requestNavigationWith(
                            trackerItem
                        )
                    }

                },
                deleteAction = { history ->
                    historyViewModel.deleteItem(history)
                }
            )

            setOnItemClick(object : OnRecyclerItemClickListener {
                override fun onItemClick(
                    view: View?,
                    item: MultiLevelable<*>,
                    groupPosition: Int
                ) {
                    if (item is HistoryItem
                        && item.historyViewType == HistoryAdapter.ItemType.ITEM
                    ) {
                        // Items in SOLID_COLLAPSED state never toggle; any other state toggles its
                        // group and flips the arrow between 0 and -180 degrees, so a first click
                        // turns 0 into -180 and a second click turns it back to 0.
                        if (item.expandedState != MultilevelState.SOLID_COLLAPSED) {
                            binding.historyContainerLayout.toggleItemsGroup(groupPosition)
                            (view?.findViewById<View>(R.id.expand_field) as? LinearLayout)?.let {
                                it.animate().rotation(if (it.rotation == 0f) -180f else 0f).start()
                            }
                            // For a month item in EXPANDED state, that month's history is reloaded
                            // from dateTimeStart; a null start date skips the reload.
                            if (item.expandedState == MultilevelState.EXPANDED && item is MonthItem) {
                                item.dateTimeStart?.let { historyViewModel.refreshHistoryForMonth(it) }
                            }
                        } else {
                            // Add form for medications if today
                            if (item is DayItem
                                && item.dailyTracker.greenDayValue == 0
                                && item.dailyTracker.dateKey.isToday()
                                && item.dailyTracker.type == OrigamiTrackerType.MEDICATION_GROUP) {
                                // Fires only when all four checks pass: a day item with
                                // greenDayValue 0, dated today, of type MEDICATION_GROUP.
                                navigationViewModel.openMedicationOrConditionalScreen()
                            }
                        }
                    }
                }
            })

            (adapter as HistoryAdapter).let {
                // No drag directions (0) and only left swipes are handled; the helper is given the
                // adapter so that swipe events reach it.
                ItemTouchHelper(RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, it)
                ).attachToRecyclerView(this)
            }
        }

        // The chart view receives its size in dp, as computed by provideCorrectDimensToVegaSpec.
        binding.chartWebView.initViewWithParams(provideCorrectDimensToVegaSpec())
    }

    private fun initObservers() {
        // Resets the selector flag each time the view is created, so the toolbar arrow begins in
        // the collapsed state.
        navigationViewModel.setSelectorAsUnshown()
        // A new tracker type updates the title, hides the info menu item for DIET and FITNESS,
        // reloads history and passes the type to the info block and the chart view; a null value
        // is ignored.
        navigationViewModel.selectedTrackerType.observe(viewLifecycleOwner) { type ->
            type?.let {
                binding.toolbar.toolbarTextView.setText(it.trackerTitleResource)
                binding.toolbar.toolbar.menu.findItem(R.id.menu_item_info)?.isVisible =
                    it != OrigamiTrackerType.DIET && it != OrigamiTrackerType.FITNESS

                historyViewModel.refreshHistory()

                binding.infoBlock.initWithType(it)

                binding.chartWebView.updateWithTrackerType(it)
            }
        }

        binding.chartCalendarView.apply {
            // The calendar view and the chart view are bound to the view lifecycle rather than the
            // fragment lifecycle, so that they stop with the view when it is destroyed.
            attachLifecycleOwner(this@DetailsFragment.viewLifecycleOwner)
        }

        binding.chartWebView.apply {
            attachLifecycleOwner(viewLifecycleOwner)
        }

        navigationViewModel.shouldNavigateToTrackerTypeSelectorFragment.observe(
            viewLifecycleOwner,
            {
                showTrackerSelectorFragment()
            }
        )
        // Swaps the spinner arrow between chevron up (selector shown) and chevron down (false or
        // null).
        navigationViewModel.isSelectorShown().observe(
            viewLifecycleOwner,
            {
                if (it == true) {
                    requireView()
                        .findViewById<View>(R.id.toolbar)
                        .findViewById<View>(R.id.toolbar)
                        .findViewById<ImageButton>(R.id.spinner_arrow)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_icon_chevron_up
                            )
                        )
                } else {
                    requireView()
                        .findViewById<View>(R.id.toolbar)
                        .findViewById<View>(R.id.toolbar)
                        .findViewById<ImageButton>(R.id.spinner_arrow)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_icon_chevron_down
                            )
                        )
                }
            }
        )

        binding.infoBlock.apply {
            attachLifecycleOwnerAndNavigationController(
                this@DetailsFragment.viewLifecycleOwner,
                this@DetailsFragment.getNavigationController()
            )
        }

        navigationViewModel.detailsUiConfiguration.observe(viewLifecycleOwner, { configuration ->
            configuration?.let {
                // A button is shown only when its show flag is true and a title resource is
                // present, so a true flag with a null title still hides it. The title is set
                // whenever present, even on a hidden button.
                binding.primaryButton.isVisible =
                    configuration.primaryButtonShow && configuration.primaryButtonTitleRes != null
                configuration.primaryButtonTitleRes?.let {
                    binding.primaryButton.setText(it)
                }

                binding.secondaryButton.isVisible =
                    configuration.secondaryButtonShow && configuration.secondaryButtonTitleRes != null
                configuration.secondaryButtonTitleRes?.let {
                    binding.secondaryButton.setText(it)
                }

                binding.infoBlock.isVisible = configuration.infoBlockShow

                // Tab indices 0, 1 and 2 match the WEEKLY, MONTHLY and YEARLY order used by the
                // tab listener; a tab is hidden when its time frame is not in availableTimeFrames.
                binding.tabs.getTabAt(0)
                    ?.view?.isVisible = configuration.availableTimeFrames.contains(TimeFrameType.WEEKLY)

                binding.tabs.getTabAt(1)
                    ?.view?.isVisible = configuration.availableTimeFrames.contains(TimeFrameType.MONTHLY)

                binding.tabs.getTabAt(2)
                    ?.view?.isVisible = configuration.availableTimeFrames.contains(TimeFrameType.YEARLY)
            }
        })

        navigationViewModel.shouldNavigateToSettingsScreen.observe(viewLifecycleOwner, {
            SettingsFragment.start(getNavigationController())
        })

        // The conditional screens for alcohol, blood glucose, smoking and weight all receive the
        // requested date; a null date opens nothing.
        navigationViewModel.shouldNavigateToAlcoholConditionalScreen.observe(
            viewLifecycleOwner, {
                it?.let { dateTime ->
                    BinaryConditionalFragment.startForAlcoholFromDetails(this@DetailsFragment.getNavigationController(), dateTime)
                }
            }
        )

        navigationViewModel.shouldNavigateToBloodGlucoseConditionalScreen.observe(
            viewLifecycleOwner, {
                it?.let { dateTime ->
                    BinaryConditionalFragment.startForBloodGlucoseFromDetails(this@DetailsFragment.getNavigationController(), dateTime)
                }
            }
        )

        navigationViewModel.shouldNavigateToSmokeConditionalScreen.observe(
            viewLifecycleOwner, {
                it?.let { dateTime ->
                    BinaryConditionalFragment.startForSmokeFromDetails(this@DetailsFragment.getNavigationController(), dateTime)
                }
            }
        )

        navigationViewModel.shouldNavigateToWeightConditionalScreen.observe(
            viewLifecycleOwner, {
                it?.let { dateTime ->
                    NumericConditionalFragment.startForWeightFromDetails(this@DetailsFragment.getNavigationController(), dateTime)
                }
            }
        )

        navigationViewModel.shouldNavigateToMedicationCabinetScreen.observe(viewLifecycleOwner, {
            // Here this refers to the lambda's own receiver scope inside observe, not to the
            // fragment.
            MedicationCabinetFragment.start(this)
        })

        navigationViewModel.shouldNavigateToMedicationConditionalScreen.observe(viewLifecycleOwner, {
            MedicationConditionalFragment.start(this)
        })

        navigationViewModel.shouldNavigateToInfoScreen.observe(viewLifecycleOwner, {
            // The info screen opens only when a tracker type is selected; with none selected the
            // event is dropped.
            navigationViewModel.provideSelectedTrackerType()?.let {
                SubmissionInfoFragment.start(getNavigationController(),
                    it
                )
            }
        })

        chartViewModel.chart.observe(viewLifecycleOwner, { selectedChart ->
            with(binding.chartCalendarView) {
                // The calendar view is shown only when canBeShown is exactly false; a null chart
                // gives null, which is not false, so the view stays hidden.
                visibility = if (selectedChart?.canBeShown == false) View.VISIBLE else View.GONE
            }

            with(binding.insightHeader) {
                text = selectedChart?.insightHeader
                // Insight header and text are hidden when null or empty, so a chart without
                // insights leaves no blank space.
                visibility = if (selectedChart?.insightHeader.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            with(binding.insightText) {
                text = selectedChart?.insightText
                visibility = if (selectedChart?.insightText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        chartViewModel.selectedTimeFrameType.observe(viewLifecycleOwner) {
            // Picks the tab by the enum ordinal, so TimeFrameType's order must match tab positions
            // 0 to 2. Selecting a different tab fires onTabSelected above, which sends the type on
            // to navigationViewModel; reselecting the current tab only reaches onTabReselected,
            // which does nothing.
            binding.tabs.selectTab(binding.tabs.getTabAt(it.ordinal))
        }

        chartViewModel.intervalString.observe(viewLifecycleOwner) {
            binding.intervalText.text = it
        }

        chartViewModel.canGoForward.observe(viewLifecycleOwner) {
            // The arrows are removed, not just disabled, at either end of the browsable range.
            binding.arrowRight.visibility = if (it) View.VISIBLE else View.GONE
        }

        chartViewModel.canGoBackward.observe(viewLifecycleOwner) {
            binding.arrowLeft.visibility = if (it) View.VISIBLE else View.GONE
        }

        // An empty list is ignored, so the adapter keeps its previous items. A non-empty list
        // replaces them, triggers a full redraw, restores the position and then runs the initial
        // expand, in that order.
        historyViewModel.historyItems.observe(viewLifecycleOwner) { historyItems ->
            if (historyItems.isNotEmpty()) {
                with(binding.historyContainerLayout) {
                    (adapter as? HistoryAdapter)?.items = historyItems.toMutableList()
                    adapter?.notifyDataSetChanged()
                    refreshPosition()
                    performInitialExpand()
                }
            }
        }

        historyViewModel.idForJobScheduler.observe(viewLifecycleOwner) {
            // Each emitted id schedules one one-time sync job for that id.
            TrackerSyncWorker.scheduleOneTimeTrackerSyncJob(requireContext(), it)
        }

        navigationViewModel.shouldNavigateToSubmissionScreenInEditMode.observe(
            viewLifecycleOwner, {
                it?.let { trackerItem ->
                    showTrackerSubmissionInEditModeFragment(trackerItem)
                }
            }
        )

        navigationViewModel.shouldNavigateToMedicationSubmissionScreen.observe(
            viewLifecycleOwner, {
                it?.let { trackerItem ->
                    showMedicationIntakeOptions(trackerItem)
                }
            }
        )

        historyViewModel.shouldShowProgressIndicator.observe(viewLifecycleOwner) {
            // Redraws every row as well as switching the progress bar on or off.
            binding.historyContainerLayout.adapter?.notifyDataSetChanged()
            binding.trackerDetailsProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The observer body is empty; observing keeps trackerItemsUpdater active while the view is
        // started, so only the LiveData's own side effects matter.
        historyViewModel.trackerItemsUpdater.observe(viewLifecycleOwner) {}
        navigationViewModel.shouldNavigateToSubmissionScreenInCreateMode.observe(
            viewLifecycleOwner, {
                // A null date creates the entry for the current moment.
                showTrackerSubmissionFragment(it ?: DateTime.now())
            }
        )

        // Network availability is checked only once, when the observers are set up; without a
        // network no socket listener is registered for this view. The registration is bound to the
        // view lifecycle.
        if(NetworkUtil.isNetworkAvailable(requireContext())) {
            SocketConnection.registerForSocketConnection(
                viewLifecycleOwner.lifecycle, EventType.GDT_UPDATED,
                object : ClientWebSocket.MessageListener {
                    override fun onSocketMessage(message: String?, params: JsonElement?) {
                        // Refreshes are posted to the UI thread; when the fragment has no
                        // activity, activity?. skips them.
                        activity?.runOnUiThread {
                            chartViewModel.refreshCharts()
                            historyViewModel.refreshHistory()
                        }
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from the submission and settings screens opened
        // from here.
        historyViewModel.refreshEditableConfigurationsIfNotSetOrNotExist()
    }

    private fun showMedicationIntakeOptions(trackerItem: TrackerItem) {
        // The picker offers each value of MEDICATION_INTAKE_RANGE as a string, and the chosen row
        // index is mapped back to a dose through elementAt on the same range.
        val doses = MedicationUtil.MEDICATION_INTAKE_RANGE
        val title = getString(R.string.medication_detail_intake)
        val doseStrings = doses.map { it.toString() }
        // The item must carry a MedicationMeasure; the routes here send only MEDICATION_GROUP
        // items, and any other measure would throw ClassCastException.
        val medicationMeasure = trackerItem.measure as MedicationMeasure
        val initialDose = medicationMeasure.dosage.toInt()
        // indexOf gives -1 when the stored dosage, converted to Int, is not in the range.
        val currentDoseIndex = doses.indexOf(initialDose)

        DialogTool.showPickerDialog(requireContext(), title, doseStrings, currentDoseIndex,
            DialogInterface.OnClickListener() { dialog, which ->
                val dose = doses.elementAt(which)
                historyViewModel.editMedications(trackerItem, dose)
            })
    }

    private fun showTrackerSelectorFragment() {
        // Acts as a toggle: when the selector is shown, popping the child back stack closes it;
        // otherwise the flag is set before the selector is started, so the arrow observer already
        // shows the open state.
        if (navigationViewModel.isSelectorShown().value == true) {
            childFragmentManager.popBackStackImmediate()
        } else {
            navigationViewModel.setSelectorAsShown()
            SelectorFragment.start(this)
        }
    }

    private fun showTrackerSubmissionFragment(dateKey: DateTime) {
        // Without a selected tracker type the request is dropped and no screen opens.
        val selectedTrackerType = historyViewModel.provideSelectedTrackerTypeOrNull() ?: return

        SubmissionFragment.startToCreateTracker(
            navigationController = getNavigationController(),
            origamiTrackerType = selectedTrackerType,
            time = dateKey
        )
    }

    private fun showTrackerSubmissionInEditModeFragment(trackerItem: TrackerItem) {
        val selectedTrackerType = historyViewModel.provideSelectedTrackerTypeOrNull() ?: return

        // Medication groups are edited by their medicationGroupId; every other type uses the
        // item's own id.
        val groupId = if (trackerItem.type == OrigamiTrackerType.MEDICATION_GROUP) {
            (trackerItem.measure as MedicationMeasure).medicationGroupId
        } else {
            trackerItem.id
        }

        // The edit screen receives the item's values, extId and dateKey; isLegacy is always false
        // from this screen.
        SubmissionFragment.startToEditTracker(
            navigationController = getNavigationController(),
            origamiTrackerType = selectedTrackerType,
            id = groupId,
            extId = trackerItem.extId,
            valuesMap = trackerItem.provideValuesForEdit(),
            time = trackerItem.dateKey,
            isLegacy = false
        )
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_details)
        ToolbarUtil.setUpBackNavigationButton(
            binding.toolbar.toolbar,
            requireActivity()
        )
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)

        // Returns true only for the settings and info items, which it handles by raising
        // navigation events; any other item returns false and is left to other handlers.
        binding.toolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_settings -> {
                    navigationViewModel.shouldNavigateToSettingsScreen.requestNavigation()
                    return@setOnMenuItemClickListener true
                }
                R.id.menu_item_info -> {
                    navigationViewModel.shouldNavigateToInfoScreen.requestNavigation()
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }

        // The title and the arrow both raise the same event, so either one toggles the selector.
        binding.toolbar.toolbarTextView.setOnClickListener {
            navigationViewModel.shouldNavigateToTrackerTypeSelectorFragment.requestNavigation()
        }

        binding.toolbar.spinnerArrow.setOnClickListener {
            navigationViewModel.shouldNavigateToTrackerTypeSelectorFragment.requestNavigation()
        }
    }


    /**
     * Converts the chart area from pixels to dp. For example, a screen 1080 px wide with spacing_m
     * of 48 px gives 1080 - 96 = 984 px; at density 3 that is 328 dp, minus 3, so 325. The height
     * dimension divided by density is truncated to Int.
     */
    private fun provideCorrectDimensToVegaSpec(): kotlin.Pair<Int, Int> {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val offSet = resources.getDimensionPixelSize(R.dimen.spacing_m) * 2
        val chartWidth = screenWidth - offSet
        val chartHeight = resources.getDimension(R.dimen.tofu_origami_chart_details_height)
        return Pair(
            ((chartWidth / displayMetrics.density) - 3).toInt(),
            ((chartHeight / displayMetrics.density)).toInt()
        )
    }

    /**
     * start pushes a new instance through the given controller; the fragment takes no arguments.
     */
    companion object {
        @JvmStatic
        fun start(navigationController: NavigationController) {
            navigationController.goToNextFragment(DetailsFragment())
        }
    }
}

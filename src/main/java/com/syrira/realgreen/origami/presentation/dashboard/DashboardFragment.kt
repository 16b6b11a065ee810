/*
 * Shows the tracker dashboard as a pull-to-refresh Epoxy list with a toolbar, first-run tooltips
 * and navigation to the other tracker screens. Data flows from two view models:
 * DataHandlerViewModel owns refreshing, the selected date and the menu navigation events, and
 * DashboardListViewModel owns the tracker items, the expanded state, the tooltip steps and the
 * per-tracker navigation events. onViewCreated sets up the list view model's chart inputs, then
 * builds the views, then attaches observers, all tied to the view lifecycle. Clicks and menu items
 * only raise events on the view models, and the observers turn those events into screen starts or
 * view updates. A socket event, a restored connection and battery-saver callbacks each trigger a
 * data refresh.
 */
package com.syrira.realgreen.origami.presentation.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.util.InetConnectivityWatchdog
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentDashboardBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.calendar.CalendarFragment
import com.syrira.realgreen.origami.presentation.conditional.fragment.BinaryConditionalFragment
import com.syrira.realgreen.origami.presentation.conditional.fragment.NumericConditionalFragment
import com.syrira.realgreen.origami.presentation.conditionalupdate.ConditionalUpdateFragment
import com.syrira.realgreen.origami.presentation.dashboard.dev.DevViewModel
import com.syrira.realgreen.origami.presentation.dashboard.dev.DevViewModelFactory
import com.syrira.realgreen.origami.presentation.dashboard.dev.DevViewModelImpl
import com.syrira.realgreen.origami.presentation.dashboard.header.DashboardHeaderView
import com.syrira.realgreen.origami.presentation.dashboard.list.DashboardEpoxyController
import com.syrira.realgreen.origami.presentation.dashboard.list.DashboardEpoxyController.DashboardExpandedState
import com.syrira.realgreen.origami.presentation.dashboard.list.DashboardListViewModel
import com.syrira.realgreen.origami.presentation.dashboard.list.DashboardListViewModelFactory
import com.syrira.realgreen.origami.presentation.dashboard.list.DashboardListViewModelImpl
import com.syrira.realgreen.origami.presentation.dashboard.list.ToolTipType
import com.syrira.realgreen.origami.presentation.dashboard.tooltip.DashboardToolTipInteractor
import com.syrira.realgreen.origami.presentation.details.DetailsFragment
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import com.syrira.realgreen.origami.presentation.info.general.GeneralInfoFragment
import com.syrira.realgreen.origami.presentation.medication.condition.MedicationConditionalFragment
import com.syrira.realgreen.origami.presentation.settings.SettingsFragment
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.GdtStackFragment
import com.syrira.realgreen.origami.presentation.submission.view.standalone.SubmissionFragment
import com.syrira.realgreen.origami.tool.BatterySaverModeInteractor
import com.syrira.realgreen.origami.worker.StepsUploadWorker
import com.syrira.realgreen.tracker.util.setTitleColor
import org.joda.time.DateTime

class DashboardFragment : ViewBindingFragment<FragmentDashboardBinding>(), RootFragment {

    /**
     * All three view models are created lazily by their factories and scoped to this fragment, so
     * they keep their state across view recreation and configuration changes.
     */
    private val dataHandlerViewModel: DataHandlerViewModel by viewModels<DataHandlerViewModelImpl> { DataHandlerViewModelFactory() }
    private val listViewModel: DashboardListViewModel by viewModels<DashboardListViewModelImpl> { DashboardListViewModelFactory() }
    private val devViewModel: DevViewModel by viewModels<DevViewModelImpl> { DevViewModelFactory() }

    /**
     * These nullable fields are filled in initView and onActivityCreated, and safe calls keep
     * callbacks that arrive earlier from failing.
     */
    private var dashboardAdapter: DashboardEpoxyController? = null
    private var batterySaverModeInteractor: BatterySaverModeInteractor? = null
    private var offlineSnackBar: Snackbar? = null
    private var dashboardToolTipInteractor: DashboardToolTipInteractor? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDashboardBinding {
        return FragmentDashboardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the list view model the asset manager, a colour map and the chart size in dp
        // before the views are built and any observer is attached.
        listViewModel.initForVega(requireContext().assets, VegaSpecBuilder.makeColorsMap((requireContext())), provideCorrectDimensToVegaSpec())

        initView()
        initObservers()
    }

    private fun initView() {
        // This is a static switch, so it turns off remote debugging for every WebView in the app
        // process, not only the ones on this screen.
        WebView.setWebContentsDebuggingEnabled(false)
        setupToolbar()

        // A pull both reloads the dashboard data and schedules a one-time steps upload job.
        initPullToRefreshComponent(binding.swipeRefreshLayout, {
            dataHandlerViewModel.refreshData()

            StepsUploadWorker.scheduleOneTimeStepsJob(requireContext())
        })

        // The controller gets callbacks for a tracker tap, a details tap, the steps info link,
        // dismissing the steps tooltip and the header's GDT stack button. The cast of the GDT
        // feature configuration throws ClassCastException if another type is returned.
        dashboardAdapter = DashboardEpoxyController(viewLifecycleOwner, resources,
                object : DashboardEpoxyController.OnItemClickListener {
                    override fun onItemClick(trackerType: OrigamiTrackerType) {
                        // The selected tracker is switched first because
                        // showTrackerSubmissionFragment later reads it through
                        // provideSelectedTrackerTypeOrNull and opens nothing when it is null.
                        listViewModel.switchToTrackerType(trackerType)
                        listViewModel.openSubmissionOrConditionalScreen(trackerType)
                    }
                },
                object : DashboardEpoxyController.OnItemClickListener {
                    // Also switches the tracker before the navigation request, so the selection is
                    // set before the details event is handled.
                    override fun onItemClick(trackerType: OrigamiTrackerType) { listViewModel.switchToTrackerType(trackerType); listViewModel.getShouldNavigateToDetails().requestNavigation() }
                },
                { listViewModel.getShouldNavigateToStepsInfo().requestNavigation() }, { listViewModel.dismissStepsTooltip() },
                object : DashboardHeaderView.OnClickListener { override fun onGdtStackClick() { dataHandlerViewModel.shouldNavigateToGdtStack.requestNavigation() } },
                ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration
        )

        binding.apply {
            // The non-null assertion holds because the controller was assigned just above.
            trackersContainerLayout.setItemViewCacheSize(DashboardEpoxyController.CACHED_ITEM_SIZE)
            trackersContainerLayout.setController(dashboardAdapter!!)
        }

        // The lambda attaches the tool-tip params observer again. This restores the normal toolbar
        // menu, which STEP_1 and STEP_2 remove when they show tooltips.
        dashboardToolTipInteractor = DashboardToolTipInteractor(requireActivity(), binding) {
            listViewModel.getToolTipParams().observe(viewLifecycleOwner, Observer { (shouldDrawToday, expandedState) -> setupToolbarMenu(shouldDrawToday, expandedState) })
        }
    }

    private fun initObservers() {
        dataHandlerViewModel.shouldNavigateToGdtStack.observe(viewLifecycleOwner) { navigateToGdtStack() }
        dataHandlerViewModel.shouldNavigateToTrackerSettings.observe(viewLifecycleOwner) { navigateToTrackerSettings() }
        dataHandlerViewModel.shouldNavigateToTrackerInfo.observe(viewLifecycleOwner) { navigateToTrackerInfo() }
        dataHandlerViewModel.shouldNavigateToCalendar.observe(viewLifecycleOwner) { navigateToCalendar() }

        // One flag drives both the swipe spinner and the controller's loading state, so the two
        // always match.
        dataHandlerViewModel.isRefreshing.observe(viewLifecycleOwner,
                Observer { isRefreshing -> binding.swipeRefreshLayout.setRefreshing(isRefreshing); dashboardAdapter?.isLoading = isRefreshing })
        // An observer that does nothing still keeps selectedDate active while the view is started.
        dataHandlerViewModel.selectedDate.observe(viewLifecycleOwner, Observer {})

        // Null or empty lists are ignored, so the controller keeps showing the last non-empty
        // entries.
        listViewModel.getTrackerItems().observe(viewLifecycleOwner, Observer { items -> if (!items.isNullOrEmpty()) dashboardAdapter?.entries = items })
        listViewModel.isExpanded().observe(viewLifecycleOwner, Observer { value -> dashboardAdapter?.expandedState = value })

        // The URL is read from the view model when the event fires, not when the observer is
        // attached.
        listViewModel.getShouldNavigateToStepsInfo().observe(viewLifecycleOwner) { navigateToStepsInfo(listViewModel.getStepsInfoUrl()) }
        listViewModel.getShouldNavigateToDetails().observe(viewLifecycleOwner) { navigateToDetails() }

        // Rebuilds the toolbar menu each time either the today flag or the expanded state changes.
        listViewModel.getToolTipParams().observe(viewLifecycleOwner, Observer { (shouldDrawToday, expandedState) -> setupToolbarMenu(shouldDrawToday, expandedState) })

        // After the first state other than NO_ACTION, null included, this observer removes itself,
        // so each view shows tooltips at most once. NO_ACTION keeps it listening.
        listViewModel.getTooltipsStepToShow().observe(viewLifecycleOwner, Observer { state ->
            if (state != ToolTipType.NO_ACTION) listViewModel.getTooltipsStepToShow().removeObservers(viewLifecycleOwner)
            state?.let {
                when (state) {
                    // STEP_1 detaches the menu observer and shows the tooltip menu, so later param
                    // updates cannot overwrite the menu while tooltips show. The tracker wizard
                    // tooltip is added only if the view model asks for it, then both tooltip flags
                    // are marked dismissed.
                    ToolTipType.STEP_1 -> {
                        listViewModel.getToolTipParams().removeObservers(viewLifecycleOwner)
                        overrideToolBarMenuWithToolTips()

                        dashboardToolTipInteractor?.withTrackerWizardToolTip(listViewModel.getIncludeTrackerWizardTooltip())?.initMainTooltipsAndShow()

                        listViewModel.dismissDashboardMainTooltips()
                        listViewModel.dismissTrackerWizardTooltip()
                    }
                    // STEP_2 does the same menu swap and shows only the reminders tooltips before
                    // marking them dismissed.
                    ToolTipType.STEP_2 -> {
                        listViewModel.getToolTipParams().removeObservers(viewLifecycleOwner)
                        overrideToolBarMenuWithToolTips()

                        dashboardToolTipInteractor?.initRemindersTooltipsAndShow()

                        listViewModel.dismissDashboardRemindersTooltips()
                    }
                    else -> Unit
                }
            }
        })

        // The date comes from DataHandlerViewModel when the event fires, so the submission opens
        // for the date currently selected on the dashboard.
        listViewModel.getShouldNavigateToSubmissionScreen().observe(viewLifecycleOwner) { showTrackerSubmissionFragment(dataHandlerViewModel.provideSelectedDate()) }

        // Each conditional event starts its matching screen directly through the navigation
        // controller; the handlers ignore the event value.
        listViewModel.getShouldNavigateToAlcoholConditionalScreen().observe(viewLifecycleOwner) { BinaryConditionalFragment.startForAlcoholFromDashboard(navigationController) }
        listViewModel.getShouldNavigateToBloodGlucoseConditionalScreen().observe(viewLifecycleOwner) { BinaryConditionalFragment.startForBloodGlucoseFromDashboard(navigationController) }
        listViewModel.getShouldNavigateToSmokeConditionalScreen().observe(viewLifecycleOwner) { BinaryConditionalFragment.startForSmokeFromDashboard(navigationController) }
        listViewModel.getShouldNavigateToWeightConditionalScreen().observe(viewLifecycleOwner) { NumericConditionalFragment.startForWeightFromDashboard(navigationController) }

        listViewModel.getShouldNavigateToAlcoholConditionalUpdateScreen().observe(viewLifecycleOwner) { ConditionalUpdateFragment.startForAlcohol(navigationController) }
        listViewModel.getShouldNavigateToBloodGlucoseConditionalUpdateScreen().observe(viewLifecycleOwner) { ConditionalUpdateFragment.startForBloodGlucose(navigationController) }
        listViewModel.getShouldNavigateToSmokeConditionalUpdateScreen().observe(viewLifecycleOwner) { ConditionalUpdateFragment.startForSmoke(navigationController) }

        listViewModel.getShouldNavigateToMedicationConditionalScreen().observe(viewLifecycleOwner) { MedicationConditionalFragment.start(this) }

        // Registration happens only if the network is up when the view is created. If the app
        // starts offline, this view never receives GDT_UPDATED events. The registration is tied to
        // the view's lifecycle.
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            // The listener ignores the message and params and only refreshes. runOnUiThread moves
            // the refresh onto the main thread, and the safe call skips it when the fragment has
            // no activity.
            SocketConnection.registerForSocketConnection(viewLifecycleOwner.lifecycle, EventType.GDT_UPDATED, object : ClientWebSocket.MessageListener {
                override fun onSocketMessage(message: String?, params: JsonElement?) {
                    activity?.runOnUiThread {
                        dataHandlerViewModel.refreshData()
                    }
                }
            })
        }

        // Only a connected state is handled: it dismisses any offline snackbar and asks for a
        // refresh if needed. A disconnected state does nothing.
        InetConnectivityWatchdog(requireContext()).observe(viewLifecycleOwner, Observer { state ->
            if (state) {
                offlineSnackBar?.dismiss()
                dataHandlerViewModel.refreshDataIfNeeded()
            }
        })
    }

    /**
     * Clears the current items first so the tooltip menu replaces, rather than adds to, the normal
     * menu.
     */
    private fun overrideToolBarMenuWithToolTips() {
        binding.toolbar.toolbar.apply {
            menu.clear()
            inflateMenu(R.menu.menu_dashboard_today_tooltip)
        }
    }

    /**
     * The menu is cleared and inflated again on each call, so items never pile up. A date other
     * than today gets the menu whose Today item has its title tinted with type_high.
     */
    private fun setupToolbarMenu(isTodaySelectedDate: Boolean, expandedState: DashboardExpandedState) {
        binding.toolbar.toolbar.menu.clear()

        if (isTodaySelectedDate) {
            binding.toolbar.toolbar.inflateMenu(R.menu.menu_dashboard_today)
        } else {
            binding.toolbar.toolbar.inflateMenu(R.menu.menu_dashboard_not_today)
            binding.toolbar.toolbar.menu.findItem(R.id.menu_item_today)
                    .setTitleColor(resources.getColor(R.color.type_high))
        }

        // USER_COLLAPSED shows the collapsed icon, and every other expanded state shows the
        // expanded one. A menu without the collapse item is skipped.
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_collapse)?.apply {
            setIcon(if (expandedState == DashboardExpandedState.USER_COLLAPSED) R.drawable.ic_tofu_collapsed else R.drawable.ic_tofu_expanded)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.title = getString(R.string.navigation_track)
        // Each known item only raises an event or updates a view model. Returning true marks the
        // click handled, and unknown items return false so other handlers may take them.
        binding.toolbar.toolbar.setOnMenuItemClickListener {
            when {
                it.itemId == R.id.menu_item_settings -> dataHandlerViewModel.shouldNavigateToTrackerSettings.requestNavigation()
                it.itemId == R.id.menu_item_info -> dataHandlerViewModel.shouldNavigateToTrackerInfo.requestNavigation()
                it.itemId == R.id.menu_item_collapse -> listViewModel.switchExpanded()
                // Selecting Today sets the selected date to the current time in the tracker date
                // string format.
                it.itemId == R.id.menu_item_today -> dataHandlerViewModel.setSelectedDate(DateTime.now().toTrackerDateString())
                it.itemId == R.id.menu_item_calendar -> dataHandlerViewModel.shouldNavigateToCalendar.requestNavigation()
                else -> return@setOnMenuItemClickListener false
            }

            return@setOnMenuItemClickListener true
        }
    }

    override fun getDestination(): RootDestination = RootDestination.DISCOVER

    /**
     * Reselecting this root tab scrolls the tracker list back to its first item.
     */
    override fun handleReselectedEvent() {
        binding.trackersContainerLayout.smoothScrollToPosition(0)
    }

    private fun navigateToGdtStack() {
        GdtStackFragment.start(navigationController)
    }

    private fun navigateToTrackerSettings() {
        SettingsFragment.start(navigationController)
    }

    private fun navigateToTrackerInfo() {
        GeneralInfoFragment.start(navigationController)
    }

    private fun navigateToCalendar() {
        CalendarFragment.start(navigationController)
    }

    private fun navigateToStepsInfo(url: String) {
        NavigatorCoreUtil.toWebPage(requireContext(), url)
    }

    private fun navigateToDetails() {
        DetailsFragment.start(navigationController)
    }

    /**
     * The interactor's callback refreshes only if needed when battery-saver conditions call for
     * it. It is driven by the onResume and onPause forwarding below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        batterySaverModeInteractor = BatterySaverModeInteractor(this) {
            dataHandlerViewModel.refreshDataIfNeeded()
        }
    }

    override fun onNewIntent(intent: Intent) {
    }

    override fun onResume() {
        super.onResume()
        batterySaverModeInteractor?.onResume()
    }

    override fun onPause() {
        // Forwarded before super.onPause, mirroring onResume, where it runs after super.
        batterySaverModeInteractor?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Tooltips are cancelled before super.onDestroyView, while the view they are attached to
        // still exists.
        dashboardToolTipInteractor?.cancelTooltips()
        super.onDestroyView()
    }

    private fun showTrackerSubmissionFragment(dateTime: DateTime) {
        // If no tracker is selected, nothing is opened.
        listViewModel.provideSelectedTrackerTypeOrNull()?.also {
            SubmissionFragment.startToCreateTracker(navigationController, it, dateTime)
        }
    }

    // Chart size in dp: screen width without the horizontal spacings, and the dashboard chart height
    private fun provideCorrectDimensToVegaSpec(): Pair<Int, Int> {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // For example, with widthPixels 1080, spacing_m 48 px and spacing_l 72 px, width is 1080 −
        // 96 − 144 = 840 px.
        val width = metrics.widthPixels - resources.getDimensionPixelSize(R.dimen.spacing_m) * 2 - resources.getDimensionPixelSize(R.dimen.spacing_l) * 2

        // Pixels are divided by density to get dp and then truncated by toInt. With density 3, the
        // 840 px width gives 280 − 3 = 277 dp, and a 450 px chart height gives 150 dp.
        return Pair(
                first = ((width) / metrics.density - 3).toInt(),
                second = ((resources.getDimension(R.dimen.tofu_origami_chart_dashboard_height)) / metrics.density).toInt())
    }
}

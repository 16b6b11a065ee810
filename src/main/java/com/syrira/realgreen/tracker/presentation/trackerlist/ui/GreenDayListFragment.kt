/*
 * Shows one day's list of trackers under a summary header and acts as the view half of
 * GreenDayListPresenter: the presenter loads data and calls back into the view methods, and this
 * fragment turns each tracker into a TrackerEntry for GreenDayEntryAdapter. The presenter and
 * adapter are built in onActivityCreated, and most later calls reach them through safe calls, so
 * little happens before that point. Row taps, toolbar items, pull-to-refresh, connectivity
 * changes, socket events and the battery saver watcher all feed back into presenter requests.
 * Results from screens opened for result come back through onActivityResult, which saves entries,
 * applies new settings or switches the selected date. The selected date lives in the presenter,
 * and the toolbar, header and row text are all derived from it.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.happypath.HappyPath
import com.brisavio.models.trackerdata.BloodPressureTrackerData
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.utils.DateUtil
import com.brisavio.utils.isWhole
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.showDataSubmittedNetworkUnavailableIndefiniteMessageAndGetSnackBar
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.HelpDismissedSettingsRepository
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.tool.tooltip.ActionItem
import com.syrira.realgreen.core.tool.tooltip.QuickAction
import com.syrira.realgreen.core.util.InetConnectivityWatchdog
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.batterysaver.BatterySaverModeWatcher
import com.syrira.realgreen.core.util.batterysaver.BatterySaverModeWatcherFactory
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.core.view.RefreshFriendlyBehavior
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.ColorKey
import com.syrira.realgreen.tracker.database.model.LabelKeys
import com.syrira.realgreen.tracker.databinding.ActivityGreenDayBinding
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.calendar.ui.TrackerCalendarActivity
import com.syrira.realgreen.tracker.presentation.edit.ui.LogEntriesActivity
import com.syrira.realgreen.tracker.presentation.info.ui.GdtInfoActivity
import com.syrira.realgreen.tracker.presentation.medication.tutorial.ui.MedicationTutorialActivity
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsActivity
import com.syrira.realgreen.tracker.presentation.trackerlist.TrackerEntry
import com.syrira.realgreen.tracker.presentation.trackerlist.interactor.TrackerViewType
import com.syrira.realgreen.tracker.presentation.trackerlist.presenter.GreenDayListPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.ui.AlcoholActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.ui.BloodGlucoseActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui.BloodPressureActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.ui.CholesterolActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.ui.SmokeActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui.StepsActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.ui.WeightActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepManualTrackerActivity
import com.syrira.realgreen.tracker.presentation.trackerms.edit.ui.EntriesListActivity
import com.syrira.realgreen.tracker.service.gdt.TrackerSyncWrapper
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.type.deeplink.TrackerDestinationData
import com.syrira.realgreen.tracker.util.setTitleColor
import com.syrira.realgreen.tracker.util.TrackerSleepUtil

import org.joda.time.DateTime

class GreenDayListFragment : BaseFragment<GreenDayListPresenter<GreenDayListMvpView>, GreenDayListMvpView>(), GreenDayListMvpView,
    RootFragment {

    /**
     * Nullable because it is only set in onCreateView; the many binding!! reads below assume the
     * view exists when they run.
     */
    private var binding: ActivityGreenDayBinding? = null
    /**
     * Kept on the fragment instead of the view, so a recreated view reuses the same adapter
     * instance after onActivityCreated resets its data.
     */
    private var adapter: GreenDayEntryAdapter? = null
    /**
     * Holds the indefinite offline snackbar from showSynchronizationMessage so the connectivity
     * observer can dismiss it once the connection is back.
     */
    private var offlineSnackbar: Snackbar? = null
    /**
     * Set in onPause and never cleared in the code shown, so after the first pause every onResume
     * without deep link arguments reloads the day.
     */
    private var activityWasPaused = false
    private var batterySaverModeWatcher: BatterySaverModeWatcher? = null
    /**
     * Mirrors the last battery saver state reported to the listener, so the warning appears once
     * each time the mode turns on rather than on every callback.
     */
    private var batterySaverModeNotificationWasShown = false

    companion object {
        /**
         * Child positions inside the layout's viewSwitcher: the tracker list is at 0 and the
         * no-internet view is at 1.
         */
        val TRACKER_LIST_VIEW_INDEX = 0
        val NO_INTERNET_VIEW_INDEX = 1
        /**
         * Intent extra keys. Tracker screens return their TrackerData under this key, and
         * onActivityResult reads it from there.
         */
        const val EXTRA_TRACKER_DATA = "tracker_data"
        const val EXTRA_TRACKER_TYPE = "tracker_type"
        const val EXTRA_ITEM_RECORD_DATA = "item_record_data"
        /**
         * Argument key read only in showTrackers. The two keys below mark deep link arguments that
         * doWeHaveDeepLink checks for.
         */
        const val EXTRA_FROM_HEADER = "FROM_HEADER"
        const val TRACKER_CONFIG = "TRACKER_CONFIG"
        const val TRACKER_DATA = "TRACKER_DATA"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_green_day, container, false)
        // The no-internet view's action button opens the system Wi-Fi settings.
        binding!!.noInternetView.actionBtn.setOnClickListener { NavigatorCoreUtil.toWifiSettings(requireContext()) }
        binding!!.swipeRefreshLayout.isEnabled = true
        // Pull-to-refresh does two things: it reloads the day through the presenter with the flag
        // set to true, and it forces a tracker sync with the current context.
        initPullToRefreshComponent(binding!!.swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener {
            presenter?.getGreenDay(true)
            presenter?.forceSyncTrackers(requireContext())
        })
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installs RefreshFriendlyBehavior on the app bar and the refresh layout once both bound
        // views exist.
        RefreshFriendlyBehavior.install(binding!!.appBarLayout, binding!!.swipeRefreshLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The cast throws if the GDT feature entry is not a GDTConfiguration. The presenter is
        // built here with fresh repository instances, and it is assigned before
        // super.onActivityCreated runs.
        val gdtConfig: GDTConfiguration = (ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT)
                as GDTConfiguration)
        val greenDayDataRepository: GreenDayRepository = GreenDayDataRepository()
        val greenDayTrackerDataRepository: GreenDayTrackerRepository = GreenDayTrackerDataRepository()
        val greenDayTrackerMsDataRepository: GreenDayTrackerMsRepository = GreenDayTrackerMsDataRepository()
        val greenDayConfigurationDataRepository: GreenDayConfigurationRepository = GreenDayConfigurationDataRepository()

        val helpDismissedSettingsDataRepository: HelpDismissedSettingsRepository = HelpDismissedSettingsDataRepository()
        presenter = GreenDayListPresenter(greenDayDataRepository, greenDayTrackerDataRepository, greenDayTrackerMsDataRepository,
            greenDayConfigurationDataRepository, helpDismissedSettingsDataRepository, gdtConfig)
        super.onActivityCreated(savedInstanceState)

        // Each new view gets a fresh vertical LinearLayoutManager because a RecyclerView cannot
        // share a layout manager with another RecyclerView.
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.trackersContainerLayout?.layoutManager = layoutManager

        // When the adapter survives from an earlier view, it is emptied and given the presenter's
        // current updatable flag and selected date, so stale rows never show on the new view.
        if (adapter == null) {
            adapter = GreenDayEntryAdapter(requireContext(), mutableListOf(), presenter?.isGreenDayUpdatable, presenter?.selectedDate)
        } else {
            adapter?.updateWithData(mutableListOf(), presenter?.isGreenDayUpdatable, presenter?.selectedDate)
        }

        // Rows report taps through this listener. Each callback ignores null entries and hands the
        // row's GreenDayTracker, or the whole entry, to the presenter.
        adapter?.listener = object : GreenDayEntryAdapter.OnItemListener {

            override fun onItemClick(entryItem: TrackerEntry?) {
                entryItem?.let {
                    onTrackerClick(it.greenDayTracker)
                }
            }

            override fun onActionClick(entryItem: TrackerEntry?) {
                entryItem?.let {
                    presenter!!.handleTrackerActionButtonClick(it.greenDayTracker)
                }
            }

            // Once the presenter has handled Got it, the whole adapter is redrawn so the dismissed
            // hint disappears from every row.
            override fun onGotItClick(entryItem: TrackerEntry?) {
                entryItem?.let {
                    presenter!!.handleGotItButtonClicked(it)
                }
                adapter?.notifyDataSetChanged()
            }

            override fun onLearnMoreClick() {
                presenter!!.handleLearnMoreButtonClicked()
            }
        }

        binding?.trackersContainerLayout?.adapter = adapter

        // Records a page view whose site section depends on whether the fragment was started from
        // a push notification.
        AnalyticsCore.pageView("GreenDay")
            .siteSectionAndContentType(
                NotificationAttributes.getSiteSection(
                    NotificationAttributes.wasStartedByPush(
                        this,
                        false
                    ), "GreenDay"
                ), "GreenDay"
            )
        // Picks the first load from the arguments: a deep link, a settings screen, or a local load
        // of the day.
        showTrackers()

        // Live updates are registered only if the network is up when the screen is created. The
        // registration is tied to the view's lifecycle, so it ends with the view.
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            // The listener gets this fragment so that socket events can reach it.
            SocketConnection.registerForSocketConnection(viewLifecycleOwner.lifecycle, EventType.GDT_UPDATED, SocketMessageListener(this))
        }

        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed. Only
        // a true value acts: it dismisses the offline snackbar, reloads the day and starts a
        // silent sync. A false value does nothing.
        InetConnectivityWatchdog(requireContext()).observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(uploadSuccessfully: Boolean?) {
                if (uploadSuccessfully!!) {
                    offlineSnackbar?.dismiss()
                    presenter?.getGreenDay()
                    presenter?.syncTrackersSilently(requireContext())
                }
            }
        })

        // batterySaverModeListener is a property initializer, so it already exists when the
        // constructor finishes and is ready here. The watcher is later resumed and paused
        // alongside the fragment.
        batterySaverModeWatcher = BatterySaverModeWatcherFactory.makeWatcher(requireContext(), batterySaverModeListener)
        batterySaverModeWatcher?.setUserLoggedIn(true)
    }

    /**
     * Converts each presenter pair into a row model, choosing a builder by view type. A builder
     * can return null, and null entries stay in the list passed to the adapter. A null input list
     * is passed on as null.
     */
    override fun assignTrackers(trackerEntries: List<Pair<GreenDayTracker, TrackerViewType>>?) {
        if (adapter == null) return
        val validEntriesNotNull = trackerEntries?.map { greenDayTracker ->
            when (greenDayTracker.second) {
                TrackerViewType.DUE -> {
                    getDueTracker(greenDayTracker.first)
                }
                TrackerViewType.RISK_STRATIFIED -> {
                    getRiskStratifiedTracker(greenDayTracker.first)
                }
                TrackerViewType.AUTOMATIC_SLEEP -> {
                    getAutomaticSleepTracker(greenDayTracker.first)
                }
                TrackerViewType.AUTOMATIC_STEPS -> {
                    getAutomaticStepsTracker(greenDayTracker.first)
                }
                TrackerViewType.NORMAL -> {
                    getNormalTracker(greenDayTracker.first)
                }
            }
        }?.toMutableList()
        adapter?.updateWithData(validEntriesNotNull, presenter?.isGreenDayUpdatable, presenter?.selectedDate)
    }

    /**
     * The checks run in order. Pending changes win first, then the latest step count or sleep text
     * when values exist, and otherwise the tracker's localized name. For example, a step value of
     * 8432.9 shows as "8432" followed by the steps string, because toInt truncates.
     */
    private fun getNormalTracker(greenDayTracker: GreenDayTracker): TrackerEntry? {
        return TrackerEntry(
            greenDayTracker,
            when {
                presenter?.anyPendingChangesForType(greenDayTracker.type!!.typeName) == true ->
                    getString(R.string.pending_changes)
                greenDayTracker.type == TrackerType.STEPS && greenDayTracker.hasAnyTrackers() ->
                    "${greenDayTracker.trackers!![0].value.toInt()} ${getString(R.string.steps)}"
                greenDayTracker.type == TrackerType.SLEEP && greenDayTracker.hasAnyTrackers() ->
                    HtmlTool.fromHtml(TrackerSleepUtil.getSleepTextPluralized(greenDayTracker.trackers!![0].value, context!!)).toString()
                else ->
                    DetailedTrackerType.getDetailedTrackerType(greenDayTracker).getLocalizedName(resources)
            }
        )
    }

    /**
     * Legacy trackers return null. Otherwise the row text, the null and true arguments and the
     * color resource from the display's colorKey are passed to TrackerEntry.
     */
    private fun getRiskStratifiedTracker(greenDayTracker: GreenDayTracker): TrackerEntry? {
        return if (greenDayTracker.isNotLegacy) {
            TrackerEntry(
                greenDayTracker,
                StringBuilder().apply {
                    when {
                        presenter?.anyPendingChangesForType(greenDayTracker.type!!.typeName) == true ->
                            append(getString(R.string.pending_changes))
                        // Medication groups, and trackers with no values, show only the risk
                        // label. The label comes from labelKey mapped through LabelKeys with the
                        // today flag, or from the raw labelText when no key is set; if both are
                        // empty, nothing is appended.
                        greenDayTracker.type == TrackerType.MEDICATION_GROUP || greenDayTracker.hasNoTrackers() ->
                            append(
                                if (greenDayTracker.riskStratificationDisplay?.labelKey.isNullOrEmpty()) {
                                    greenDayTracker.riskStratificationDisplay?.labelText.takeIf { !it.isNullOrEmpty() } ?: ""
                                } else {
                                    getString(
                                        LabelKeys.fromString(
                                            greenDayTracker.riskStratificationDisplay?.labelKey, presenter?.isSelectedDateToday()
                                        ).stringResource
                                    )
                                }
                            )
                        greenDayTracker.type == TrackerType.SLEEP ->
                            append(
                                TrackerSleepUtil.getSleepTextPluralized(
                                    greenDayTracker.trackers!![0].value, context!!
                                )
                            )
                        else -> {
                            // The unit depends on the type. Four measured types use the display
                            // unit, alcohol and smoke use plural strings counted by the first
                            // value cut to an integer, steps uses a fixed string, and everything
                            // else gets none. The trailing elvis turns a missing display unit into
                            // an empty string.
                            val trackerUnit: String = when (greenDayTracker.type) {
                                TrackerType.BLOOD_PRESSURE, TrackerType.BLOOD_GLUCOSE, TrackerType.CHOLESTEROL,
                                TrackerType.WEIGHT -> greenDayTracker.riskStratificationDisplay?.displayUnit
                                TrackerType.ALCOHOL -> resources.getQuantityString(R.plurals.drinks, greenDayTracker.trackers!![0].value.toInt())
                                TrackerType.SMOKE -> resources.getQuantityString(R.plurals.cigarettes, greenDayTracker.trackers!![0].value.toInt())
                                TrackerType.STEPS -> getString(R.string.steps)
                                else -> ""
                            } ?: ""
                            // Blood pressure is shown as systolic/diastolic. Other values drop the
                            // decimal part when it is zero, so 72.0 shows as "72" and 72.5 shows
                            // as "72.5".
                            val tracker = greenDayTracker.trackers!![0]
                            when (tracker) {
                                is BloodPressureTrackerData -> {
                                    append(tracker.systolic)
                                    append("/")
                                    append(tracker.diastolic)
                                }
                                else -> {
                                    append(
                                        if (tracker.value.isWhole()) {
                                            tracker.value.toInt()
                                        } else {
                                            tracker.value
                                        }
                                    )
                                }
                            }
                            // The space and unit are appended only when a unit exists, so unitless
                            // values get no trailing space.
                            if (trackerUnit.isNotEmpty()) {
                                append(" ")
                                append(trackerUnit)
                            }
                        }
                    }
                }.toString(),
                null,
                true,
                ColorKey.fromString(greenDayTracker.riskStratificationDisplay?.colorKey)?.colorResource
            )
        } else {
            null
        }
    }

    /**
     * Returns null when there are no values yet. Otherwise the sleep text is rendered from HTML to
     * plain text, unless changes are still pending.
     */
    private fun getAutomaticSleepTracker(greenDayTracker: GreenDayTracker): TrackerEntry? {
        return if (greenDayTracker.hasAnyTrackers()) {
            TrackerEntry(
                greenDayTracker,
                when {
                    presenter?.anyPendingChangesForType(greenDayTracker.type!!.typeName) == true ->
                        getString(R.string.pending_changes)
                    else ->
                        HtmlTool.fromHtml(TrackerSleepUtil.getSleepTextPluralized(greenDayTracker.trackers!![0].value, requireContext())).toString()
                }
            )
        } else {
            null
        }
    }

    /**
     * Returns null with no values. The row also carries the tracker's value and the presenter's
     * flag for hiding the automatic-tracking tip.
     */
    private fun getAutomaticStepsTracker(greenDayTracker: GreenDayTracker): TrackerEntry? {
        return if (greenDayTracker.hasAnyTrackers()) {
            TrackerEntry(
                greenDayTracker,
                when {
                    presenter?.anyPendingChangesForType(greenDayTracker.type!!.typeName) == true ->
                        getString(R.string.pending_changes)
                    else ->
                        "${greenDayTracker.trackers!![0].value.toInt()} ${getString(R.string.steps)}"
                },
                greenDayTracker.value,
                presenter!!.shouldHideAutomaticTrackingInfoTip()
            )
        } else {
            null
        }
    }

    /**
     * Rows for trackers still due say that nothing was submitted yet. The wording changes with
     * whether the day can still be edited, pending changes take priority, and 0 is passed as the
     * row's value.
     */
    private fun getDueTracker(tracker: GreenDayTracker): TrackerEntry {
        return TrackerEntry(
            tracker,
            when {
                presenter?.anyPendingChangesForType(tracker.type!!.typeName) == true ->
                    getString(R.string.pending_changes)
                presenter?.isGreenDayUpdatable == true ->
                    getString(R.string.no_entries_submitted_editable)
                else -> getString(R.string.no_entries_submitted_not_editable)
            },
            0
        )
    }

    override fun showNoInternetView() {
        binding?.viewSwitcher?.displayedChild = NO_INTERNET_VIEW_INDEX
    }

    override fun showTrackerListView() {
        binding?.viewSwitcher?.displayedChild = TRACKER_LIST_VIEW_INDEX
    }

    /**
     * Only the two counts are passed on to the header view.
     */
    override fun showHeaderValues(greendays: Int, numOfGreenTrackers: Int, realAgeValue: Double) {
        binding!!.header.showHeaderValues(greendays, numOfGreenTrackers)
    }

    override fun showSyncSuccessfulMessage() {
        showShortMessage(R.string.gdt_sync_successful)
    }

    override fun showSomethingWentWrongMessage() {
        showShortMessage(R.string.something_went_wrong)
    }

    private fun showShortMessage(messageId: Int) {
        showMessage(messageId, false)
    }

    /**
     * trackerClicked is reset for every returning screen, whatever the result, before the branches
     * run. The branches are checked in order and the first match wins. Any unmatched result only
     * refreshes the title.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.trackerClicked = false
        when {
            resultCode == Activity.RESULT_OK &&
                    (requestCode == RequestCode.GREEN_DAY_TRACKER_REQUEST_CODE ||
                    requestCode == RequestCode.GREEN_DAY_CONFIGURATION_REQUEST_CODE) &&
                    data != null -> {
                // Both the tracker screen and the configuration screen return the entry to save
                // under EXTRA_TRACKER_DATA.
                val trackerData = data.getSerializableExtra(EXTRA_TRACKER_DATA) as TrackerData
                presenter?.saveEntry(trackerData)
            }
            requestCode == RequestCode.TRACKER_SETTINGS_REQUEST_CODE &&
                    resultCode == Activity.RESULT_OK &&
                    data != null -> {
                // Each changed type is requested with the list size and its own index. For
                // example, three types produce calls with (type0, 3, 0), (type1, 3, 1) and (type2,
                // 3, 2).
                val trackerTypes = data.getStringArrayListExtra(EXTRA_TRACKER_TYPE)
                if (!trackerTypes.isNullOrEmpty()) {
                    for (i in trackerTypes.indices) {
                        presenter?.requestGreenDayBasedOnNewSettings(TrackerType.get(trackerTypes[i]), trackerTypes.size, i)
                    }
                }
            }
            // A date picked in the calendar becomes the presenter's selected date. The title and
            // menu are rebuilt for that date, the old rows are cleared, and the day is loaded
            // again.
            resultCode == Activity.RESULT_OK && requestCode == TrackerCalendarActivity.REQUEST_CODE && data != null -> {
                val selectedDate = data.getSerializableExtra(TrackerCalendarActivity.SELECTED_DATE) as DateTime
                presenter?.selectedDate = selectedDate
                updateTitleToolbar()
                setupToolbar()
                removeAllViewsFromTrackerContainter()
                presenter?.getGreenDay()
            }
            else -> updateTitleToolbar()
        }
    }

    /**
     * Puts the header back to default values and empties the adapter, so nothing stale shows while
     * a reload is running.
     */
    internal fun removeAllViewsFromTrackerContainter() {
        binding!!.header.showHeaderValuesDefault()
        adapter?.clean()
    }

    /**
     * The toolbar is rebuilt first because its menu depends on whether the selected date is today.
     * The list is cleared on every resume.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        if (presenter != null) {
            binding!!.header.onResumeHook(presenter!!.isSelectedDateToday())
        }
        removeAllViewsFromTrackerContainter()
        // The reload runs only after a real pause and only when no deep link is pending. When a
        // deep link is present, its keys are removed from the arguments instead, so it is handled
        // once and later resumes reload normally.
        if (activityWasPaused && !doWeHaveDeepLink()) {
            presenter?.getGreenDay(isNetworkAvailable())
        } else if (doWeHaveDeepLink()) {
            val args = arguments
            if (args != null) {
                args.remove(TRACKER_DATA)
                args.remove(TRACKER_CONFIG)
                arguments = args
            }
        }
        batterySaverModeWatcher?.resume()
        // The info screen is shown on the first visit. Otherwise the wizard tooltip is shown once,
        // because its flag is cleared before the tooltip opens.
        if (TrackerPreferenceStore.isGreenDayFirstTime()) {
            GdtInfoActivity.start(requireContext(), true)
        } else if (TrackerPreferenceStore.getRepo().isTrackerWizardOnDashboardToShow()) {
            TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(false)
            showTooltip()
        }
        // The rating prompt is checked after a manual tracker submission.
        if (AppRater.isManualTrackerSubmitted) {
            AppRater.checkAndShowRatingPrompt(requireActivity(), HappyPath.TRACKER_SAVED_MANUAL, "GreenDay", "GreenDay")
        }
    }

    /**
     * Stops the refresh spinner and pauses the battery saver watcher. It also marks the fragment
     * as paused, which enables reloads in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding!!.header.onPauseHook()
        hideDefaultLoader()
        activityWasPaused = true
        batterySaverModeWatcher?.pause()
    }

    /**
     * Started for result with the fragment as the caller, so any result arrives in this fragment's
     * onActivityResult.
     */
    override fun navigateToLogEntry(trackerType: TrackerType, selectedDate: DateTime, stressValue: Int) {
        LogEntriesActivity.startForResult(this, trackerType, selectedDate, stressValue)
    }

    override fun navigateToTrackerMsLogEntry(
        trackerType: TrackerType,
        isTrackedAutomatically: Boolean,
        selectedDate: DateTime,
        colorKey: String?,
        colorLegacyValue: Int?
    ) {
        EntriesListActivity.startForResult(this, trackerType, isTrackedAutomatically, selectedDate, colorKey, colorLegacyValue)
    }

    override fun navigateToMedicationTutorial(selectedDate: DateTime) {
        MedicationTutorialActivity.startForResult(this, selectedDate)
    }

    override fun navigateToAddTracker(trackerTypeName: String, selectedDate: DateTime, defaultValue: Int) {
        BaseTrackerActivityCompanion.startAddTrackerActivityForResult(this, trackerTypeName, selectedDate, null, defaultValue)
    }

    override fun navigateToEditTracker(trackerTypeName: String, selectedDate: DateTime, trackerData: TrackerData?, defaultValue: Int) {
        BaseTrackerActivityCompanion.startAddTrackerActivityForResult(
            this,
            trackerTypeName,
            selectedDate,
            trackerData,
            defaultValue
        )
    }

    /**
     * Launched with start on the activity rather than for result. Nothing comes back through
     * onActivityResult here; the list reloads in onResume when no deep link is pending.
     */
    override fun navigateToEditSleepTracker(selectedDate: DateTime, trackerData: TrackerData?) {
        SleepManualTrackerActivity.start(baseActivity, trackerData, selectedDate, 0, TrackerType.SLEEP.typeName)
    }

    override fun navigateToAddStepsTracker(selectedDate: DateTime) {
        // Adding steps opens the same screen as editing, with a default value of 0.0.
        StepsActivity.start(baseActivity, selectedDate, 0.0)
    }

    override fun navigateToEditStepsTracker(selectedDate: DateTime, defaultValue: Int?) {
        // A null default value stays null after the conversion to Double.
        StepsActivity.start(baseActivity, selectedDate, defaultValue?.toDouble())
    }

    override fun navigateToAddCholesterolTracker(selectedDate: DateTime) {
        CholesterolActivity.start(baseActivity, selectedDate)
    }

    override fun navigateToEditCholesterolTracker(
        selectedDate: DateTime,
        measurementUnit: String?,
        extId: String?,
        defaultValue: Double?,
        isLegacyEntryToDelete: Boolean
    ) {
        CholesterolActivity.start(
            baseActivity, selectedDate, measurementUnit, extId,
            defaultValue, isLegacyEntryToDelete
        )
    }

    override fun navigateToAddBloodGlucoseTracker(selectedDate: DateTime) {
        BloodGlucoseActivity.start(baseActivity, selectedDate)
    }

    override fun navigateToEditBloodGlucoseTracker(
        selectedDate: DateTime,
        measurementUnit: String?,
        extId: String?,
        defaultValue: Double?,
        isLegacyEntryToDelete: Boolean
    ) {
        BloodGlucoseActivity.start(
            baseActivity, selectedDate, measurementUnit, extId,
            defaultValue, isLegacyEntryToDelete
        )
    }

    override fun navigateToAddBloodPressureTracker(selectedDate: DateTime) {
        BloodPressureActivity.start(baseActivity, selectedDate)
    }

    override fun navigateToEditBloodPressureTracker(
        selectedDate: DateTime,
        measurementUnit: String?,
        extId: String?,
        defaultValue: Double?,
        defaultAdditionalValue: Double?,
        isLegacyEntryToDelete: Boolean
    ) {
        BloodPressureActivity.start(
            baseActivity, selectedDate, measurementUnit, extId,
            defaultValue, defaultAdditionalValue, isLegacyEntryToDelete
        )
    }

    override fun navigateToAddWeightTracker(selectedDate: DateTime) {
        WeightActivity.start(baseActivity, selectedDate)
    }

    override fun navigateToEditWeightTracker(selectedDate: DateTime, measurementUnit: String?, extId: String?, defaultValue: Double?, isLegacyEntryToDelete: Boolean) {
        WeightActivity.start(baseActivity, selectedDate, measurementUnit, extId, defaultValue, isLegacyEntryToDelete)
    }

    override fun navigateToAddSmokeTracker(selectedDate: DateTime) {
        SmokeActivity.start(baseActivity, selectedDate)
    }

    override fun navigateToEditSmokeTracker(selectedDate: DateTime, measurementUnit: String?, extId: String?, defaultValue: Double?, isLegacyEntryToDelete: Boolean) {
        SmokeActivity.start(baseActivity, selectedDate, measurementUnit, extId, defaultValue, isLegacyEntryToDelete)
    }

    override fun navigateToAddAlcoholTracker(selectedDate: DateTime) {
        AlcoholActivity.start(baseActivity, selectedDate)
    }

    override fun navigateToEditAlcoholTracker(selectedDate: DateTime, measurementUnit: String?, extId: String?, defaultValue: Double?, isLegacyEntryToDelete: Boolean) {
        AlcoholActivity.start(baseActivity, selectedDate, measurementUnit, extId, defaultValue, isLegacyEntryToDelete)
    }

    override fun navigateToConditionalSetup(trackerTypeName: String, selectedDate: DateTime) {
        BaseTrackerActivityCompanion.startConditionalActivityForResult(this, trackerTypeName, selectedDate)
    }

    /**
     * The run block produces null when the fragment has no activity, which leaves nothing for the
     * connectivity observer to dismiss.
     */
    override fun showSynchronizationMessage() {
        offlineSnackbar = activity?.run {
            showDataSubmittedNetworkUnavailableIndefiniteMessageAndGetSnackBar()
        }
    }

    override fun showDefaultLoader() {
        binding!!.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideDefaultLoader() {
        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Passes current connectivity so the presenter can choose how to open the tracker's next
     * screen.
     */
    private fun onTrackerClick(gdtTracker: GreenDayTracker) {
        presenter?.requestConfigurationAndRequestNextScreen(gdtTracker, isNetworkAvailable())
    }

    /**
     * Shows the today string for the current date and the formatted selected date otherwise.
     * Nothing changes before the presenter exists.
     */
    private fun updateTitleToolbar() {
        if (presenter != null) {
            binding!!.toolbar.toolbarTextView.text =
                if (presenter!!.isSelectedDateToday()) getString(com.syrira.realgreen.tracker.R.string.date_today)
                else DateUtil.getDateForTracker(presenter!!.selectedDate)
        }
    }

    /**
     * Posted so that the toolbar menu exists when the settings item's view is looked up by its id.
     */
    private fun showTooltip() {
        binding!!.toolbar.toolbar.post { openToolTip(binding!!.toolbar.toolbar.menu.findItem(R.id.menu_item_settings).itemId) }
    }

    /**
     * The menu is cleared before inflating, so repeated calls never stack items. Today's date gets
     * the sync item, and any other date gets the history menu with a colored today item.
     */
    private fun setupToolbar() {
        binding!!.toolbar.toolbar.menu.clear()
        if (presenter != null && presenter!!.isSelectedDateToday()) {
            binding!!.toolbar.toolbar.inflateMenu(R.menu.menu_greenday)
            binding!!.toolbar.toolbar.menu.findItem(R.id.menu_item_sync).isVisible = true
        } else {
            binding!!.toolbar.toolbar.inflateMenu(R.menu.menu_greenday_history)
            binding!!.toolbar.toolbar.menu.findItem(R.id.menu_item_today).setTitleColor(this.resources.getColor(com.syrira.realgreen.tracker.R.color.type_high))
        }

        binding!!.toolbar.toolbar.setOnMenuItemClickListener { item ->
            when {
                item.itemId == R.id.menu_item_settings -> TrackerSettingsActivity.navigateTo(this)
                item.itemId == R.id.menu_item_info -> context?.run {
                    GdtInfoActivity.start(this, false)
                }
                // Jumping back to today clears the rows, sets the date to now, reloads, rebuilds
                // the title and menu, and updates header visibility for the new date.
                item.itemId == R.id.menu_item_today -> {
                    removeAllViewsFromTrackerContainter()
                    presenter?.selectedDate = DateTime.now()
                    presenter?.getGreenDay()
                    updateTitleToolbar()
                    setupToolbar()
                    binding!!.header.applyVisibility(presenter?.isSelectedDateToday() ?: false)
                }
                item.itemId == R.id.menu_item_sync -> {
                    presenter?.getGreenDay(true)
                    presenter?.forceSyncTrackers(context!!)
                }
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }

        // Both the title text and the spinner arrow open the calendar.
        binding!!.toolbar.toolbarTextView.setOnClickListener {
            openCalendar()
        }
        updateTitleToolbar()
        binding!!.toolbar.spinnerArrow.setOnClickListener {
            openCalendar()
        }
    }

    /**
     * Does nothing until the presenter exists. The calendar gets the selected date and the program
     * subscription date, and its choice returns through onActivityResult.
     */
    fun openCalendar() {
        presenter?.run {
            TrackerCalendarActivity.startForResult(
                this@GreenDayListFragment,
                presenter!!.selectedDate,
                presenter!!.getUserSubscribedToGreenDayProgramDate()
            )
        }
    }

    /**
     * Finds the anchor view in the activity by menu item id and shows a one-item popup whose
     * button closes it.
     */
    fun openToolTip(itemId: Int) {
        val view = activity!!.findViewById<View>(itemId)
        val item = ActionItem(getString(R.string.automatic_tracking_tracker_wizard_tooltip), getString(R.string.btn_ok))
        val qa = QuickAction(context!!)
        qa.addActionItem(item)

        qa.setOnActionItemClickListener(object : QuickAction.OnActionItemClickListener {
            override fun onItemClick(source: QuickAction, itemId: Int) {
                qa.dismiss()
            }
        })
        qa.show(view)
    }

    /**
     * Starts a sync of trackers at once for the given id.
     */
    override fun startJobScheduler(id: String) {
        TrackerSyncWrapper.syncTrackersRightNow(context!!, id, false)
    }

    override fun updateScreen() {
        removeAllViewsFromTrackerContainter()
        binding!!.trackersContainerLayout.requestLayout()
    }

    /**
     * Clears the current rows before handing the new day to the presenter.
     */
    override fun updateGreenday(greenday: GreenDay?) {
        removeAllViewsFromTrackerContainter()
        presenter!!.initTrackers(greenday)
    }

    /**
     * A deep link counts as present when either TRACKER_DATA or TRACKER_CONFIG is in the
     * arguments.
     */
    private fun doWeHaveDeepLink(): Boolean {
        if (arguments != null && (arguments!!.containsKey(TRACKER_DATA) || arguments!!.containsKey(TRACKER_CONFIG))) {
            return true
        }
        return false
    }

    /**
     * Reads the tracker type from the deep link's sub-destination. Returns null when the bundle or
     * TRACKER_DATA is missing.
     */
    private fun getTrackerType(bundle: Bundle?): TrackerType? {
        var trackerType: TrackerType? = null
        if (bundle != null) {
            if (bundle.containsKey(TRACKER_DATA)) {
                val destinationData: TrackerDestinationData = (bundle.getSerializable(TRACKER_DATA)) as TrackerDestinationData
                trackerType = (destinationData).subDestination.trackerType
            }
        }
        return trackerType
    }

    /**
     * Nothing is loaded before the presenter exists. With deep link data that is supported, the
     * code either opens settings and loads the day, or loads the day for the linked tracker type.
     * A config-only link opens settings. Without a deep link, the day is loaded locally.
     */
    private fun showTrackers() {
        if (presenter != null) {
            if (doWeHaveDeepLink()) {
                if (arguments != null && arguments!!.containsKey(TRACKER_DATA)) {
                    val data: TrackerDestinationData = (arguments!!.getSerializable(TRACKER_DATA)) as TrackerDestinationData
                    if (data.isSupported) {
                        if (data.modeConfig) {
                            TrackerSettingsActivity.navigateTo(this, data)
                            presenter!!.getGreenDay()
                        } else if (getTrackerType(arguments) != null) {
                            presenter!!.getGreenDayForTrackerType(getTrackerType(arguments)!!, data, isNetworkAvailable())
                        }
                    }
                } else if (arguments!!.containsKey(TRACKER_CONFIG)) {
                    TrackerSettingsActivity.navigateTo(this)
                } else if (!arguments!!.getBoolean(EXTRA_FROM_HEADER, false)) {
                    presenter?.getGreenDay()
                }
            } else {
                presenter!!.getGreenDayLocally()
            }
        }
    }

    override fun handleReselectedEvent() {
    }

    /**
     * Marks this root fragment as the TRACK destination.
     */
    override fun getDestination(): RootDestination {
        return RootDestination.TRACK
    }

    /**
     * Applies settings changes delivered in a new intent under "data_list", using the same indexed
     * loop as the settings result.
     */
    override fun onNewIntent(intent: Intent) {
        val trackerDataTypes = intent.getStringArrayListExtra("data_list")
        if (!trackerDataTypes.isNullOrEmpty()) {
            for (i in trackerDataTypes.indices) {
                presenter?.requestGreenDayBasedOnNewSettings(TrackerType.get(trackerDataTypes[i]), trackerDataTypes.size, i)
            }
        }
    }

    /**
     * The message shows only when the mode goes from off to on. For example, on shows it and sets
     * the flag; a second on is ignored; off clears the flag; the next on shows it again.
     */
    private val batterySaverModeListener = object : BatterySaverModeWatcher.Listener {
        override fun onBatterySaverModeChanged(isOn: Boolean) {
            if (isOn && !batterySaverModeNotificationWasShown) {
                this@GreenDayListFragment.showMessage(
                    getString(R.string.tracker_message_battery_saver),
                    getString(R.string.btn_tracker_message_battery_saver_action),
                    batterySyncClickListener,
                    5000
                )
            }
            batterySaverModeNotificationWasShown = isOn
        }
    }

    /**
     * The message's action button forces a tracker sync.
     */
    private val batterySyncClickListener = View.OnClickListener {
        presenter?.forceSyncTrackers(requireContext())
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    internal fun runOnUiThread(runnable: Runnable) {
        activity?.runOnUiThread(runnable)
    }

    /**
     * Opens the page only while a context is available.
     */
    override fun navigateToWebPage(url: String) {
        context?.let {
            NavigatorCoreUtil.toWebPage(it, url)
        }
    }
}

/*
 * Shows the logged entries of one tracker type for one selected date, and lets the user add, edit
 * or delete them. onCreate reads the launch extras and builds an EntriesListPresenter from them
 * and from freshly created repositories. The presenter then drives the screen through the
 * EntriesListMvpView callbacks: showEmptyScreen or showEntriesList, the toolbar menu, navigation
 * and errors. onResume refetches the entries and, when online, refetches again on every
 * GDT_UPDATED socket event. Going back always ends the screen with RESULT_OK and hands the
 * launching intent back to the caller.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.TrackerData
import com.google.gson.JsonElement
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.clearTint
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.ColorKey
import com.syrira.realgreen.tracker.databinding.ActivityLogTrackerBinding
import com.syrira.realgreen.tracker.databinding.ViewEmptyStateLogBinding
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.ui.AlcoholActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.ui.BloodGlucoseActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui.BloodPressureActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.ui.CholesterolActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.ui.SmokeActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui.StepsActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.ui.WeightActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepManualTrackerActivity
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem
import com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter.EntriesListPresenter
import com.syrira.realgreen.tracker.tool.TrackerViewUtil
import com.syrira.realgreen.tracker.util.TrackerSupportLinkUtil
import com.syrira.realgreen.tracker.util.TrackerTypeUtil
import org.joda.time.DateTime

class EntriesListActivity : AuthenticatedActivity<EntriesListPresenter, EntriesListMvpView>(), EntriesListMvpView {

    /**
     * Keys for the launch extras; startForResult writes them and onCreate reads them back, so both
     * must use the same keys.
     */
    companion object {
        const val EXTRA_TRACKER_TYPE = "tracker_type"
        const val EXTRA_IS_AUTO_TRACK = "extra_is_auto_track"
        const val SELECTED_DATE = "selected_date"
        private const val EXTRA_COLOR_KEY = "color_key"

        /**
         * Launches through the fragment, so the result for GREEN_DAY_LOG_ENTRIES_REQUEST_CODE
         * comes back to that fragment. The color key and the legacy value are put only when
         * non-null, so onCreate can tell whether they were given with hasExtra or a 0 default.
         */
        @JvmStatic
        fun startForResult(fragment: Fragment, trackerType: TrackerType, isTrackedAutomatically: Boolean, selectedDate: DateTime,
                           colorKey: String?, colorLegacyValue: Int?) {
            val intent = Intent(fragment.context, EntriesListActivity::class.java).apply {
                putExtra(EXTRA_TRACKER_TYPE, trackerType)
                putExtra(EXTRA_IS_AUTO_TRACK, isTrackedAutomatically)
                putExtra(SELECTED_DATE, selectedDate)
                colorKey?.let { putExtra(EXTRA_COLOR_KEY, it) }
                // This value is read back in onCreate as the presenter's stressIntensity.
                colorLegacyValue?.let { putExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE, it) }
            }
            fragment.startActivityForResult(intent, RequestCode.GREEN_DAY_LOG_ENTRIES_REQUEST_CODE)
        }
    }

    /**
     * Assigned by setContentView in onCreate; every view callback below reads it, so none may run
     * before that assignment.
     */
    lateinit var binding: ActivityLogTrackerBinding

    /**
     * Holds the binding of the empty-state view that showEmptyScreen inflated most recently.
     */
    var emptyStateLogBinding: ViewEmptyStateLogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the GDT feature configuration is of any other type.
        val gdtConfig = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT)
                as GDTConfiguration

        // A missing extra casts null to a non-null type and throws, so this screen expects to be
        // started through startForResult with the tracker type and the date set.
        val trackerType = intent?.getSerializableExtra(EXTRA_TRACKER_TYPE) as TrackerType
        val isAutomatic = intent?.getBooleanExtra(EXTRA_IS_AUTO_TRACK, false) as Boolean
        val selectedDate = intent?.getSerializableExtra(SELECTED_DATE) as DateTime

        val greenDayRepo = GreenDayDataRepository()
        val greenDayConfigurationRepo = GreenDayConfigurationDataRepository()
        val greenDayTrackerMsRepo = GreenDayTrackerMsDataRepository()
        val entriesRepo = LogEntriesDataRepository()
        val gdtRepo = GreenDayTrackerDataRepository()


        // The presenter gets its own new instance of each repository, and every later callback
        // goes through it, so it must exist before initWithGreenDay and before any view method
        // runs.
        presenter = EntriesListPresenter(trackerType,
                isAutomatic,
                selectedDate,
                greenDayRepo,
                greenDayConfigurationRepo,
                gdtConfig,
                greenDayTrackerMsRepo,
                entriesRepo,
                gdtRepo)

        presenter?.initWithGreenDay()

        // A missing extra and an explicit 0 both come back as 0 and become 1; any other value is
        // kept. For example, extra 3 gives 3 and no extra gives 1. The result feeds the header
        // drawable and the sleep edit screen.
        presenter?.stressIntensity = (
                intent.getIntExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE, 0)?.let {
                    if (it == 0) 1
                    else
                        intent.getIntExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE, 0)
                } as Int
        )

        // Without this extra colorKey keeps its default, and showEntriesList then draws the state
        // drawable instead of the tinted tracker icon.
        if (intent.hasExtra(EXTRA_COLOR_KEY)) {
            presenter?.colorKey = ColorKey.fromString(intent.getStringExtra(EXTRA_COLOR_KEY))
        }

        // Must run before showEmptyScreen, which reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_tracker)

        // Placeholder state until the fetch in onResume lets the presenter pick the empty or the
        // list view.
        showEmptyScreen() // initial

        // Runs once per creation, not on each resume.
        reportPageAnalytics()
    }

    override fun onResume() {
        super.onResume()

        // Refetching on every resume picks up entries that were created or edited in the add and
        // edit screens launched from here.
        presenter!!.fetchEntriesAndUpdateView()

        // The socket listener is registered only when a network is available at resume time. The
        // registration is passed the lifecycle, and the refresh is posted with runOnUiThread
        // because it ends in view updates.
        if (NetworkUtil.isNetworkAvailable(this)) {
            SocketConnection.registerForSocketConnection(lifecycle, EventType.GDT_UPDATED,
                    object : ClientWebSocket.MessageListener {
                        override fun onSocketMessage(message: String?, params: JsonElement?) {
                            runOnUiThread {
                                presenter!!.fetchEntriesAndUpdateView()
                            }
                        }

                    })
        }
    }

    /**
     * Removes every toolbar action, including the add item.
     */
    override fun showEmptyMenu() {
        binding.toolbar.toolbar.menu.clear()
    }

    /**
     * The menu is cleared first so that repeated calls do not stack items. The listener ignores
     * which item was tapped, so every item in the menu leads to navigateToAddEntry.
     */
    override fun showAddEntryMenu() {
        binding.toolbar.toolbar.menu.clear()
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_add_entry)
        binding.toolbar.toolbar.setOnMenuItemClickListener {
            presenter!!.navigateToAddEntry()
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Rebuilds the header and body from scratch, so it can follow showEntriesList or itself in any
     * order.
     */
    override fun showEmptyScreen() {
        binding.activityLogTracker.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
        binding.textViewType.text = TrackerTypeUtil.getTrackerTypeScreenName(resources, presenter!!.trackerType)
        binding.separator.visibility = View.GONE

        with(binding.layoutContainer) {
            removeAllViews()
        }

        // Header
        binding.imageViewTracker.background = presenter!!.getEntriesStateDrawable(this@EntriesListActivity, 0)
        binding.imageViewTracker.clearTint()
        handleAutomaticSignImage()

        // Attaching to the parent adds the empty-state view to layoutContainer, which was just
        // emptied.
        emptyStateLogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_empty_state_log,
                binding.layoutContainer,
                true)

        // No elevation for the container
        ViewCompat.setElevation(binding.layoutContainer, 0F)

        setupToolbar()

        // The subtitle is shown only when the presenter asks for the automatic-tracking tip;
        // otherwise it is hidden, so a tip from an earlier call does not linger.
        if (presenter!!.shouldShowAutomaticTrackingTip()) {
            TrackerSupportLinkUtil.injectAutomaticTrackingCustomerSupportPath(this, binding.subtitleTextView,
                    presenter!!.trackerType.typeName)
            binding.subtitleTextView.visibility = View.VISIBLE

        } else {
            binding.subtitleTextView.visibility = View.GONE
        }
    }

    /**
     * Draws the list form of the screen. The header depends on colorKey, and the body is a new
     * RecyclerView on each call.
     */
    override fun showEntriesList() {
        binding.activityLogTracker.setBackgroundColor(ContextCompat.getColor(this, R.color.surface))
        binding.textViewType.text = TrackerTypeUtil.getTrackerTypeScreenName(resources, presenter!!.trackerType)
        binding.separator.visibility = View.VISIBLE

        with(binding.layoutContainer) {
            removeAllViews()
        }

        // Header
        if (presenter?.colorKey == null) {
            binding.imageViewTracker.background =
                    presenter!!.getEntriesStateDrawable(this@EntriesListActivity, presenter!!.stressIntensity)
        } else {
            binding.imageViewTracker.setImageDrawable(
                    TrackerViewUtil.getGreenDayTrackerDrawable(
                            this@EntriesListActivity,
                            presenter!!.trackerType.typeName,
                            0
                    ))
            binding.imageViewTracker.setTint(presenter!!.colorKey!!.colorResource)
        }
        handleAutomaticSignImage()

        // List
        val rv = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@EntriesListActivity)
            // The adapter gets a new mutable copy of presenter.entries, so changes inside the
            // adapter do not alter the presenter's list. Fresh data reaches the screen only
            // through another showEntriesList call.
            adapter = EntriesAdapter(
                    this@EntriesListActivity,
                    presenter!!.entries.toMutableList(), presenter!!.trackerType
            ).apply {
                // set on click listener
                listener = (object : EntriesAdapter.OnItemListener {
                    override fun onClickEntry(entryItem: EntryItem?) {
                        // Entries without an externalId do nothing when clicked; deletions are
                        // passed on even for a null item.
                        entryItem?.externalId?.let {
                            presenter?.navigateToEditEntry(entryItem)
                        }
                    }

                    override fun onDeleteEntry(entryItem: EntryItem?) {
                        presenter?.deleteItem(entryItem)
                    }
                })
            }
        }

        // Clearing again keeps only the new RecyclerView in the container before it is added.
        with(binding.layoutContainer) {
            removeAllViews()
            addView(rv)
        }

        setupToolbar()
    }

    /**
     * Shows or hides the automatic-tracking badge from the presenter flag; both show methods call
     * it.
     */
    fun handleAutomaticSignImage() {
        if (presenter!!.isTrackedAutomatically) {
            binding.imageViewTrackerAutomatic.visibility = View.VISIBLE
        } else {
            binding.imageViewTrackerAutomatic.visibility = View.GONE
        }
    }

    /**
     * Sends the original launch intent, with its tracker type, date and color extras, back as the
     * result data.
     */
    override fun finishScreen() {
        // Pass result back to the caller.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Back navigation never returns RESULT_CANCELED; it always goes through finishScreen.
     */
    override fun onBackPressed() {
        finishScreen()
    }

    // Creation / Editing of Numeric type of entries

    override fun navigateToCreateStepsEntry(selectedDate: DateTime) {
        StepsActivity.start(this, selectedDate)
    }

    override fun navigateToEditStepsEntry(selectedDate: DateTime, extId: String, value: Int) {
        // Steps values arrive as Int and are widened to Double for StepsActivity.
        StepsActivity.start(this, selectedDate, value.toDouble(), extId)
    }

    override fun navigateToCreateCholesterolEntry(selectedDate: DateTime) {
        CholesterolActivity.start(this, selectedDate)
    }

    override fun navigateToEditCholesterolEntry(selectedDate: DateTime, id: String?, extId: String?,
                                                value: Double, isLegacyEntryToDelete: Boolean) {
        CholesterolActivity.start(this, selectedDate, id, extId, value, isLegacyEntryToDelete)
    }

    override fun navigateToCreateBloodGlucoseEntry(selectedDate: DateTime) {
        BloodGlucoseActivity.start(this, selectedDate)
    }

    override fun navigateToEditBloodGlucoseEntry(selectedDate: DateTime, id: String?, extId: String?,
                                                 value: Double, isLegacyEntryToDelete: Boolean) {
        BloodGlucoseActivity.start(this, selectedDate, id, extId, value, isLegacyEntryToDelete)
    }

    override fun navigateToCreateBloodPressureEntry(selectedDate: DateTime) {
        BloodPressureActivity.start(this, selectedDate)
    }

    override fun navigateToEditBloodPressureEntry(selectedDate: DateTime, id: String?, extId: String?,
                                                  valueSystolic: Double, valueDiastolic: Double?, isLegacyEntryToDelete: Boolean) {
        BloodPressureActivity.start(this, selectedDate, id, extId, valueSystolic, valueDiastolic, isLegacyEntryToDelete)
    }

    override fun navigateToCreateWeightEntry(selectedDate: DateTime) {
        WeightActivity.start(this, selectedDate)
    }

    override fun navigateToEditWeightEntry(selectedDate: DateTime, id: String?, extId: String?,
                                           value: Double, isLegacyEntryToDelete: Boolean) {
        WeightActivity.start(this, selectedDate, id, extId, value, isLegacyEntryToDelete)
    }

    override fun navigateToCreateSmokeEntry(selectedDate: DateTime) {
        SmokeActivity.start(this, selectedDate)
    }

    override fun navigateToEditSmokeEntry(selectedDate: DateTime, id: String?, extId: String?,
                                          value: Double, isLegacyEntryToDelete: Boolean) {
        SmokeActivity.start(this, selectedDate, id, extId, value, isLegacyEntryToDelete)
    }

    override fun navigateToCreateAlcoholEntry(selectedDate: DateTime) {
        AlcoholActivity.start(this, selectedDate)
    }

    override fun navigateToEditAlcoholEntry(selectedDate: DateTime, id: String?, extId: String?,
                                            value: Double, isLegacyEntryToDelete: Boolean) {
        AlcoholActivity.start(this, selectedDate, id, extId, value, isLegacyEntryToDelete)
    }

    // Creation / Editing of Tracker entries
    override fun navigateToCreateSleepEntry(selectedDate: DateTime) {
        // Uses presenter.selectedDate rather than the selectedDate parameter, and passes null
        // tracker data with a value of 0 for a new entry.
        SleepManualTrackerActivity.start(this, null, presenter!!.selectedDate, 0, presenter!!.trackerType.typeName)
    }

    override fun navigateToEditSleepEntry(selectedDate: DateTime, trackerData: TrackerData?) {
        // Edits pass the existing tracker data together with the presenter's stressIntensity.
        SleepManualTrackerActivity.start(this, trackerData, presenter!!.selectedDate, presenter!!.stressIntensity,
                presenter!!.trackerType.typeName)
    }


    /**
     * Called from both show methods, so back navigation is wired in either state.
     */
    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
    }

    override fun reportPageAnalytics() {
        // The page name is built from the analytics_tracker_name format and the tracker's screen
        // name.
        val name = getString(R.string.analytics_tracker_name, presenter!!.getTrackerTypeScreenName(this))
        AnalyticsCore.pageView(name).siteSectionAndContentType("GreenDay")
    }

    override fun showErrorMessage() {
        // Shown as the offline message, through the showMessage extension.
        showMessage(R.string.gdt_offline_message, true)
    }
}

/*
 * Drives the tracker list for one selected date. It loads a GreenDay, tries the remote source
 * first and falls back to local storage on error, sorts the trackers with greenDayComparator, and
 * pushes header values and (tracker, view type) pairs to the MVP view. Taps on a tracker or its
 * action button go through GreenDayListInteractor, which picks an action type; each action type
 * maps to one navigation call on the view, and tracker taps first refresh the remote configuration
 * under the trackerClicked guard. Saves and edits go remote first, and a failed edit is written
 * into local storage and the in-memory GreenDay. A baseline count of locally stored tracker
 * records, taken at construction, decides when a connection error shows the synchronization
 * message.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.presenter

import android.content.Context
import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.trackerdata.BloodPressureTrackerData
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.utils.DateUtil
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.HelpDismissedSettingsRepository
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.RxEventBus
import com.syrira.realgreen.core.util.date.isToday
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.database.model.compareWith
import com.syrira.realgreen.tracker.database.model.isAutomatic
import com.syrira.realgreen.tracker.presentation.base.presenter.GreenDayTrackersBasePresenter
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.trackerlist.TrackerEntry
import com.syrira.realgreen.tracker.presentation.trackerlist.interactor.GreenDayListInteractor
import com.syrira.realgreen.tracker.presentation.trackerlist.interactor.TrackerButtonActionType
import com.syrira.realgreen.tracker.presentation.trackerlist.interactor.TrackerEntryActionType
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListMvpView
import com.syrira.realgreen.tracker.service.steps.repository.ManualStepsBucketRecordDataRepository
import com.syrira.realgreen.tracker.tool.rxeventbus.event.GdtASettingsChangedEvent
import com.syrira.realgreen.tracker.type.deeplink.TrackerDestinationData
import com.syrira.realgreen.tracker.util.GdtUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.Collections
import org.joda.time.DateTime

class GreenDayListPresenter<MVP : GreenDayListMvpView>(
    greenDayRepository: GreenDayRepository,
    trackerRepository: GreenDayTrackerRepository,
    val trackerMsRepository: GreenDayTrackerMsRepository,
    configurationRepository: GreenDayConfigurationRepository,
    private val helpDismissedSettingsRepository: HelpDismissedSettingsRepository = HelpDismissedSettingsDataRepository(),
    configuration: GDTConfiguration
) : GreenDayTrackersBasePresenter<MVP>(greenDayRepository, configurationRepository, trackerRepository, configuration),
    Serializable {

    /**
     * Orders trackers for display. Pending state only matters when both trackers have value 0: a
     * tracker with pending changes sorts after one without. For example, A (0, pending) against B
     * (0, none) gives xor true and returns 1, so B comes first. In every other case compareWith
     * decides. Each comparison queries the repositories for both sides through
     * anyPendingChangesForType, and type!! throws if a tracker has no type.
     */
    private val greenDayComparator =
        Comparator<GreenDayTracker> { gdt1, gdt2 ->
            val hasPendingUpdates1 = anyPendingChangesForType(gdt1.type!!.typeName)
            val hasPendingUpdates2 = anyPendingChangesForType(gdt2.type!!.typeName)

            if (gdt1.value == 0 && gdt2.value == 0) {
                // both have no value --> group by pending updates first, then compare the trackers
                when {
                    hasPendingUpdates1.xor(hasPendingUpdates2) -> {
                        if (hasPendingUpdates1) 1 else -1
                    }
                    else -> gdt1.compareWith(gdt2)
                }
            } else {
                gdt1.compareWith(gdt2)
            }
        }

    /**
     * Each field holds the latest chain of one kind, so that chain can be passed to
     * removeDisposable before a new one is stored. subscription is shared by
     * getGreenDayForTrackerType, getGreenDay and editEntryRemotely, so starting any of them
     * removes whichever of the three was stored last.
     */
    private var subscription: Disposable? = null
    private var configSubscription: Disposable? = null
    private var settingsChangeSubscription: Disposable? = null

    /**
     * Cached program start date. It is set from a non-empty startDate in a remote configuration
     * response, or filled lazily by getUserSubscribedToGreenDayProgramDate from the local
     * configuration. Once set, only a later remote response with a non-empty startDate replaces
     * it.
     */
    private var userSubscribedToGreenDayProgramDate: DateTime? = null

    /**
     * Runs during construction, so the settings listener is active from then on. Events that
     * arrive while mvpView is null are dropped by the safe call.
     */
    init {
        subscribeToSettingsChange()
    }

    //Indicates the user has clicked on the tracker and we are requesting someting
    // this flag serves to avoid dupplicated clicks on the tracker entry list
    var trackerClicked = false

    /**
     * Returns false when no date is selected, not only when the selected date is another day.
     */
    fun isSelectedDateToday(): Boolean {
        return selectedDate?.isToday() ?: false
    }

    /**
     * Comes from the base class's medication list state; requestNextScreen passes it to the
     * interactor as the medication-not-set flag.
     */
    private fun isMedicationTrackerNeedTobeConfigure(): Boolean {
        return isMedicationListNullOrEmpty
    }

    /**
     * Loads the GreenDay for the selected date and then acts on the tracker of trackerType. The
     * action runs in doFinally, so it fires after success or failure and uses whatever greenDay
     * holds at that moment. A deep link with modeEnter goes through the configuration request to
     * the entry screen; otherwise the tracker's action-button path is taken. Nothing happens if
     * there is no tracker of that type. The loader is not hidden here; setTrackerDetails hides it
     * when a GreenDay is shown.
     */
    fun getGreenDayForTrackerType(
        trackerType: TrackerType,
        deepLinkScreen: TrackerDestinationData?,
        isNetworkAvailable: Boolean
    ) {
        mvpView?.showDefaultLoader()
        removeDisposable(subscription)
        if (greenDay == null) {
            initWithGreenDay()
        }

        val query = TrackerUtil.dateFormatted(selectedDate)
        subscription = addDisposable(
            getGreendayObservable(query, false)
                .withDefaultSchedulers()
                .doFinally {
                    val trackerSelected: GreenDayTracker? = greenDay?.let {
                        it.findGreenDayTrackerByType(trackerType)
                    }
                    if (trackerSelected != null
                        && deepLinkScreen != null
                        && deepLinkScreen.modeEnter
                    ) {
                        requestConfigurationAndRequestNextScreen(trackerSelected, isNetworkAvailable)
                    } else {
                        trackerSelected?.let {
                            handleTrackerActionButtonClick(trackerSelected)
                        }
                    }
                }
                .subscribe({ greenDay: GreenDay? ->
                    this.greenDay = greenDay
                    // The result is shown through initTrackers and then written to local storage.
                    // handleErrorAndUpdateGreenDay and getGreenDayLocally read it back for the
                    // same date key.
                    initTrackers(greenDay)
                    greenDayRepository.saveGreenDayLocally(greenDay)
                }, { throwable ->
                    handleErrorAndUpdateGreenDay(throwable)
                }))
    }

    /**
     * Reloads the selected date's GreenDay for the list, passing isForcingSync straight to the
     * base getGreendayObservable. The loader is hidden in doFinally after success or error. Errors
     * fall back to the locally stored GreenDay through handleErrorAndUpdateGreenDay.
     */
    fun getGreenDay(isForcingSync: Boolean = false) {
        mvpView?.showDefaultLoader()
        removeDisposable(subscription)

        val query = TrackerUtil.dateFormatted(selectedDate)
        subscription = addDisposable(
            getGreendayObservable(query, isForcingSync)
                .withDefaultSchedulers()
                .doFinally { mvpView?.hideDefaultLoader() }
                .subscribe({ greenDay: GreenDay? ->
                    this.greenDay = greenDay
                    initTrackers(greenDay)
                    greenDayRepository.saveGreenDayLocally(greenDay)
                }, { throwable ->
                    handleErrorAndUpdateGreenDay(throwable)
                }))
    }

    /**
     * Stamps the entry with the selected date's key and then chooses a path by id. A non-empty id
     * means an existing entry, which is edited. A null or empty id means a new entry, saved
     * through the base saveEntryRemotely; its callback reloads the list only when the view reports
     * a network.
     */
    public override fun saveEntry(trackerData: TrackerData) {
        trackerData.dateKey = TrackerUtil.dateFormatted(selectedDate)

        val trackerRequest = TrackerRequest(selectedDate, trackerData)

        if (trackerData.id?.isNotEmpty() == true) {
            editEntryRemotely(trackerRequest)
        } else {
            saveEntryRemotely(trackerRequest) {
                mvpView?.let {
                    if (it.isNetworkAvailable()) {
                        getGreenDay()
                    }
                }
            }
        }
    }

    /**
     * Recovery path for a failed remote load. The GreenDay for the selected date is reread from
     * local storage, and all view work runs in doFinally, so it happens whether or not that read
     * succeeds. A local GreenDay is sorted and shown. Without one, a connection error shows the
     * no-internet view and any other error shows the list view.
     */
    private fun handleErrorAndUpdateGreenDay(throwable: Throwable) {
        addDisposable(RxWrapperUtil.create(RxWrapperUtil.RemoteVoidTransaction {
            greenDay = greenDayRepository.getGreenDayLocally(TrackerUtil.dateFormatted(selectedDate))
        })
            .withDefaultSchedulers()
            .doFinally {
                mvpView?.updateScreen()
                greenDay?.greenDayTrackers?.let {
                    Collections.sort(it, greenDayComparator)
                }
                greenDay?.let {
                    mvpView?.showTrackerListView()
                    setTrackerDetails(it)
                } ?: run {
                    if (isConnectionError(throwable)) {
                        mvpView?.showNoInternetView()
                    } else {
                        mvpView?.showTrackerListView()
                    }
                }

                // isPendingTrackerQuantityIncreased raises its baseline whenever it returns true,
                // so the message appears once per increase. Because of the short-circuit &&, it is
                // only evaluated for connection errors.
                if (isConnectionError(throwable) && isPendingTrackerQuantityIncreased())
                { mvpView?.showSynchronizationMessage() }
            }
            .subscribe()
        )
    }

    /**
     * Pairs each tracker with the view type the interactor picks for the selected date. With a
     * null or empty tracker list the view is not called and keeps what it showed before.
     */
    private fun setTrackers() {
        if (!greenDay?.greenDayTrackers.isNullOrEmpty()) {
            mvpView?.assignTrackers(
                greenDay?.greenDayTrackers?.map { gdt ->
                    Pair(gdt, GreenDayListInteractor.getTrackerViewType(gdt, selectedDate))
                }
            )
        }
    }

    /**
     * Shared last step of every load. It runs the base initTrackers with gdtConfiguration and
     * refreshes the screen, then sorts, stores and shows a non-null GreenDay. With a null GreenDay
     * only the first two steps run, so setTrackerDetails and the loader hiding inside it are
     * skipped.
     */
    fun initTrackers(greenDay: GreenDay?) {
        super.initTrackers(greenDay, gdtConfiguration)
        mvpView?.updateScreen()
        greenDay?.let {

            it.greenDayTrackers?.let { trackers ->
                Collections.sort(trackers, greenDayComparator)
            }

            this.greenDay = it
            mvpView?.showTrackerListView()
            setTrackerDetails(it)
        }
    }

    /**
     * Fills the header with the total green days, the counter for the selected date's key and the
     * RealAge value, then fills the list. The loader is hidden last.
     */
    private fun setTrackerDetails(greenDay: GreenDay) {
        mvpView?.apply {
            showHeaderValues(
                greenDay.totalGreenDays,
                greenDayRepository.getGreenDayCounter(TrackerUtil.dateFormatted(selectedDate)),
                requestRealAgeValue()
            )
        }
        setTrackers()
        mvpView?.hideDefaultLoader()
    }

    /**
     * Picks a store by tracker type. Steps check unsynced manual step bucket records, with no date
     * filter applied here. The seven listed types ask trackerMsRepository for the selected date,
     * and every other type asks trackerRepository. greenDayComparator calls this twice per
     * comparison.
     */
    fun anyPendingChangesForType(typeName: String): Boolean {
        return when {
            (TrackerType.STEPS.typeName == typeName) -> ManualStepsBucketRecordDataRepository().getUnsynced().isNotEmpty()
            listOf(
                TrackerType.CHOLESTEROL.typeName,
                TrackerType.BLOOD_GLUCOSE.typeName,
                TrackerType.BLOOD_PRESSURE.typeName,
                TrackerType.WEIGHT.typeName,
                TrackerType.SMOKE.typeName,
                TrackerType.ALCOHOL.typeName,
                TrackerType.SLEEP.typeName
            )
                .contains(typeName) -> trackerMsRepository.hasPendingTrackers(typeName, TrackerUtil.dateFormatted(selectedDate))
            else -> trackerRepository.hasPendingTrackers(typeName, TrackerUtil.dateFormatted(selectedDate))
        }
    }

    /**
     * 0.0 when no RealAge status setting is stored or the setting has no value.
     */
    private fun requestRealAgeValue() = PreferenceStore.getRealAgeStatusSetting()?.realAgeValue ?: 0.0

    /**
     * Entry point for a tracker tap. trackerClicked blocks further taps until the configuration
     * request ends; doFinally resets it, so a failure also re-enables taps. The remote
     * configuration is saved locally before navigation, so that isConfigurationNotSetForType,
     * which reads the local record, sees it. Navigation runs on success and on error, so a failed
     * request still opens a screen based on the older local configuration.
     */
    fun requestConfigurationAndRequestNextScreen(
        gdtTracker: GreenDayTracker?,
        isNetworkAvailable: Boolean
    ) {
        if (!trackerClicked && gdtTracker != null) {
            trackerClicked = true
            removeDisposable(configSubscription)
            configSubscription = addDisposable(
                configurationRepository
                    .getConfigurationRemotely(TrackerUtil.dateFormatted(selectedDate))
                    .withDefaultSchedulers()
                    .doOnSuccess { gdtConfigurationResponse ->
                        gdtConfigurationResponse?.let {
                            // A null configuration in the response makes the !! throw inside
                            // doOnSuccess. The chain then switches to the error callback, which
                            // still navigates.
                            configurationRepository.editConfigurationLocally(it.configuration!!)
                        }
                    }
                    .doFinally {
                        trackerClicked = false
                    }
                    .subscribe({
                        it?.configuration?.let { configuration ->
                            configuration.startDate?.let { startDate->
                                if (startDate.isNotEmpty())
                                // Only a non-empty startDate replaces the cached program date.
                                // Otherwise the previous value, or the lazy fallback in
                                // getUserSubscribedToGreenDayProgramDate, stays in use.
                                userSubscribedToGreenDayProgramDate = DateUtil.parseDateTimeDefault(startDate)
                            }
                        }
                        requestNextScreen(gdtTracker, isNetworkAvailable)
                    }, {
                        requestNextScreen(gdtTracker, isNetworkAvailable)
                    })
            )
        }
    }

    /**
     * Maps the interactor's TrackerEntryActionType for this tracker to one view navigation. The
     * interactor receives the network state, whether medications still need setup, whether the
     * type's configuration is missing, and the selected date. Edit actions pass the first entry or
     * its id, extId and value, falling back to null or 0 when there are no entries. Unlisted
     * action types and trackers without a type do nothing.
     */
    private fun requestNextScreen(gdtTracker: GreenDayTracker, isNetworkAvailable: Boolean) {
        gdtTracker.type?.let { trackerType ->
            val isMedicationTrackerNotSet = isMedicationTrackerNeedTobeConfigure()
            val isConfigNotSet = isConfigurationNotSetForType(trackerType)
            val nextAction = GreenDayListInteractor.getTrackerEntryActionType(
                gdtTracker,
                isNetworkAvailable,
                isMedicationTrackerNotSet,
                isConfigNotSet,
                selectedDate
            )
            when (nextAction) {
                TrackerEntryActionType.MEDICATION_TUTORIAL -> {
                    mvpView?.navigateToMedicationTutorial(selectedDate)
                }
                TrackerEntryActionType.ADD_TRACKER -> {
                    mvpView?.navigateToAddTracker(
                        gdtTracker.type!!.typeName,
                        selectedDate,
                        gdtTracker.type!!.defaultStressValue
                    )
                }
                TrackerEntryActionType.EDIT_TRACKER -> {
                    mvpView?.navigateToEditTracker(
                        gdtTracker.type!!.typeName,
                        selectedDate,
                        if (gdtTracker.hasAnyTrackers()) {
                            gdtTracker.trackers?.get(0)
                        } else null,
                        gdtTracker.value
                    )
                }
                TrackerEntryActionType.SETUP_CONDITIONAL -> {
                    mvpView?.navigateToConditionalSetup(gdtTracker.type!!.typeName, selectedDate)
                }
                TrackerEntryActionType.ADD_TRACKER_STEPS -> {
                    mvpView?.navigateToAddStepsTracker(selectedDate)
                }
                TrackerEntryActionType.EDIT_TRACKER_STEPS -> {
                    mvpView?.navigateToEditStepsTracker(
                        selectedDate,
                        if (gdtTracker.hasAnyTrackers()) {
                            // The first entry's value is truncated to Int for the steps screen,
                            // e.g. 1234.9 becomes 1234. No entries, or a null value, gives 0.
                            gdtTracker.trackers?.get(0)?.value?.toInt() ?: 0
                        } else 0
                    )
                }
                TrackerEntryActionType.EDIT_TRACKER_SLEEP -> {
                    mvpView?.navigateToEditSleepTracker(
                        selectedDate,
                        if (gdtTracker.hasAnyTrackers()) {
                            gdtTracker.trackers?.get(0)
                        } else null
                    )
                }
                TrackerEntryActionType.ADD_TRACKER_CHOLESTEROL -> {
                    mvpView?.navigateToAddCholesterolTracker(selectedDate)
                }
                TrackerEntryActionType.EDIT_TRACKER_CHOLESTEROL -> {
                    // The last argument is true only when a first entry exists with value 0.0 and
                    // a non-null rating. A missing entry gives false, because null == true is
                    // false. Blood glucose, blood pressure, weight, smoke and alcohol use the same
                    // rule.
                    val entry = gdtTracker.trackers?.firstOrNull()
                    mvpView?.navigateToEditCholesterolTracker(
                        selectedDate,
                        entry?.id,
                        entry?.extId,
                        entry?.value ?: 0.0,
                        entry?.let { trackerData ->
                            trackerData.value == 0.0 && trackerData.rating != null
                        } == true
                    )
                }
                TrackerEntryActionType.ADD_TRACKER_BLOOD_GLUCOSE -> {
                    mvpView?.navigateToAddBloodGlucoseTracker(selectedDate)
                }
                TrackerEntryActionType.EDIT_TRACKER_BLOOD_GLUCOSE -> {
                    val entry = gdtTracker.trackers?.firstOrNull()
                    mvpView?.navigateToEditBloodGlucoseTracker(
                        selectedDate,
                        entry?.id,
                        entry?.extId,
                        entry?.value ?: 0.0,
                        entry?.let { trackerData ->
                            trackerData.value == 0.0 && trackerData.rating != null
                        } == true
                    )
                }
                TrackerEntryActionType.ADD_TRACKER_BLOOD_PRESSURE -> {
                    mvpView?.navigateToAddBloodPressureTracker(selectedDate)
                }
                TrackerEntryActionType.EDIT_TRACKER_BLOOD_PRESSURE -> {
                    val firstEntry = gdtTracker.trackers?.firstOrNull()
                    // The first entry is cast to BloodPressureTrackerData to read systolic and
                    // diastolic, which become Double and fall back to 0.0. id and extId are read
                    // from the uncast entry.
                    val entry = firstEntry as BloodPressureTrackerData?
                    mvpView?.navigateToEditBloodPressureTracker(
                        selectedDate,
                        firstEntry?.id,
                        firstEntry?.extId,
                        entry?.systolic?.toDouble() ?: 0.0,
                        entry?.diastolic?.toDouble() ?: 0.0,
                        entry?.let { trackerData ->
                            trackerData.value == 0.0 && trackerData.rating != null
                        } == true
                    )
                }

                TrackerEntryActionType.ADD_TRACKER_WEIGHT -> {
                    mvpView?.navigateToAddWeightTracker(selectedDate)
                }
                TrackerEntryActionType.EDIT_TRACKER_WEIGHT -> {
                    val entry = gdtTracker.trackers?.firstOrNull()
                    mvpView?.navigateToEditWeightTracker(
                        selectedDate,
                        entry?.id,
                        entry?.extId,
                        entry?.value ?: 0.0,
                        entry?.let { trackerData ->
                            trackerData.value == 0.0 && trackerData.rating != null
                        } == true
                    )
                }
                TrackerEntryActionType.ADD_TRACKER_SMOKE -> {
                    mvpView?.navigateToAddSmokeTracker(selectedDate)
                }
                TrackerEntryActionType.EDIT_TRACKER_SMOKE -> {
                    val entry = gdtTracker.trackers?.firstOrNull()
                    mvpView?.navigateToEditSmokeTracker(
                        selectedDate,
                        entry?.id,
                        entry?.extId,
                        entry?.value ?: 0.0,
                        entry?.let { trackerData ->
                            trackerData.value == 0.0 && trackerData.rating != null
                        } == true
                    )
                }
                TrackerEntryActionType.ADD_TRACKER_ALCOHOL -> {
                    mvpView?.navigateToAddAlcoholTracker(selectedDate)
                }
                TrackerEntryActionType.EDIT_TRACKER_ALCOHOL -> {
                    val entry = gdtTracker.trackers?.firstOrNull()
                    mvpView?.navigateToEditAlcoholTracker(
                        selectedDate,
                        entry?.id,
                        entry?.extId,
                        entry?.value ?: 0.0,
                        entry?.let { trackerData ->
                            trackerData.value == 0.0 && trackerData.rating != null
                        } == true
                    )
                }
                // This action only shows the no-internet error; no screen is opened.
                TrackerEntryActionType.OFFLINE_ERROR -> {
                    mvpView?.showNoInternetError()
                }

                else -> {}
            }
        }
    }

    /**
     * Offline load. The local GreenDay is read on the calling thread. Inside the transaction, a
     * missing GreenDay is replaced by an empty one keyed to the selected date, and the trackers
     * are sorted and saved. initTrackers runs only on success; errors are only logged, and the
     * view stays as it was.
     */
    fun getGreenDayLocally() {
        val query = TrackerUtil.dateFormatted(selectedDate)
        greenDay = greenDayRepository.getGreenDayLocally(query)

        addDisposable(RxWrapperUtil.create(RxWrapperUtil.RemoteTransaction {
            if (greenDay == null) {
                greenDay = GreenDay()
                greenDay?.dateKey = TrackerUtil.dateFormatted(selectedDate)
            }
            greenDay?.greenDayTrackers?.let {
                Collections.sort(it, greenDayComparator)
            }
            greenDayRepository.saveGreenDayLocally(greenDay)
        })
            .withDefaultSchedulers()
            .subscribe(
                { initTrackers(greenDay) },
                { throwable -> L.e(throwable) })
        )
    }

    /**
     * Syncs all trackers through trackerRepository without touching the view; failures are only
     * logged.
     */
    fun syncTrackersSilently(context: Context) {
        addDisposable(trackerRepository.forceSyncAllTrackers(context)
            .withDefaultSchedulers()
            .subscribe({}, { throwable -> L.e(throwable.message, throwable) }))
    }

    /**
     * User-triggered sync. The network check only blocks when a view is attached and reports no
     * network; with no view, the sync still runs. The loader is hidden in doFinally after either
     * result message.
     */
    fun forceSyncTrackers(context: Context) {
        if (mvpView != null && mvpView?.isNetworkAvailable() == false) {
            mvpView?.showNoInternetError()
            return
        }
        mvpView?.showDefaultLoader()
        addDisposable(trackerRepository.forceSyncAllTrackers(context)
            .withDefaultSchedulers()
            .doFinally { mvpView?.hideDefaultLoader() }
            .subscribe({
                mvpView?.showSyncSuccessfulMessage()
            }, {
                mvpView?.showSomethingWentWrongMessage()
            }))
    }

    /**
     * Returns the cached program start date and fills it on first use from the local configuration
     * for the selected date. A null or empty startDate falls back to DateTime.now(), and that
     * instant is cached too. Later calls therefore return the same instant, and later changes of
     * selectedDate do not affect the result.
     */
    fun getUserSubscribedToGreenDayProgramDate(): DateTime {
        if (userSubscribedToGreenDayProgramDate == null) {
            val query = TrackerUtil.dateFormatted(selectedDate)
            val configuration = configurationRepository.getConfigurationLocally(query)
            val userSubscribedToDate = configuration.startDate?.let {
                if (it.isNotEmpty())
                    DateUtil.parseDateTimeDefault(it)
                else
                    DateTime.now()
            } ?: DateTime.now()

            userSubscribedToGreenDayProgramDate = userSubscribedToDate
        }
        return userSubscribedToGreenDayProgramDate!!
    }

    /**
     * Reads the local configuration record for the selected date, which
     * requestConfigurationAndRequestNextScreen refreshes before navigating, and lets TrackerUtil
     * decide for the given type.
     */
    fun isConfigurationNotSetForType(trackerType: TrackerType): Boolean {
        val gdtConfig = configurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))
        return TrackerUtil.gdtConfigurationNotSet(gdtConfig, trackerType)
    }

    /**
     * Edits an existing entry remotely. On success, doOnSuccess saves the returned GreenDay, and
     * the list is rebuilt from what local storage then holds for the selected date. On failure the
     * edit is applied locally so the list still shows it. A record with the PUT call type is built
     * and the old entry is removed from the in-memory GreenDay. The stored record is replaced, the
     * new data is added to the GreenDay, which is saved and shown, and the view starts a job for
     * the entry's id.
     */
    private fun editEntryRemotely(trackerRequest: TrackerRequest) {
        if (trackerRequest.trackerData == null) {
            return
        }
        removeDisposable(subscription)
        subscription = addDisposable(
            trackerRepository.editTrackerRemotelly(trackerRequest)
                .withDefaultSchedulers()
                .doOnSuccess { greenDay ->
                    greenDayRepository.saveGreenDayLocally(greenDay)
                }
                .subscribe({
                    mvpView?.updateScreen()
                    initTrackers(greenDayRepository.getGreenDayLocally(TrackerUtil.dateFormatted(selectedDate)))
                }, {
                    if (trackerRequest.trackerData != null) {
                        val entry = trackerRepository.generateRealmRecord(
                            trackerRequest.trackerData!!.type,
                            trackerRequest.trackerData,
                            trackerRequest.trackerData!!.id,
                            false,
                            GdtUtil.ApiCallTypes.PUT.apiCallType,
                            selectedDate
                        )

                        GdtUtil.deleteEntryFromGdtResponseLocally(
                            greenDay,
                            trackerRequest.trackerData!!.id,
                            trackerRequest.trackerData
                        )
                        // Delete runs before edit so any stored record for this entry is replaced
                        // by the newly built one.
                        trackerRepository.deleteTrackerLocally(entry)
                        trackerRepository.editTrackerLocally(entry)

                        greenDay?.addNewEntryToGreenDay(trackerRequest.trackerData!!)
                        greenDayRepository.saveGreenDayLocally(greenDay)
                        initTrackers(greenDay)
                        mvpView?.startJobScheduler(trackerRequest.trackerData!!.id)
                    }

                    if (isConnectionError(it) && isPendingTrackerQuantityIncreased()) {

                        mvpView?.showSynchronizationMessage()
                    }
                })
        )
    }

    /**
     * Listens on the app event bus for GdtASettingsChangedEvent and hands the event's GreenDay to
     * the view.
     */
    private fun subscribeToSettingsChange() {
        removeDisposable(settingsChangeSubscription)
        settingsChangeSubscription = addDisposable(RxEventBus.get()
            .toObservable(GdtASettingsChangedEvent::class.java)
            .subscribe({
                mvpView?.updateGreenday(it.greenday)
            })
        )
    }

    /**
     * Handles a settings change for one tracker type within a batch of size items. If the type
     * allows only one entry and already has one, its first entry is deleted through the base
     * deleteTracker; sleep is the exception, and nothing is deleted. Otherwise only the last item
     * reloads: with size 3, only position 2 calls getGreenDay, so the batch triggers one reload.
     * The delete branch never reloads, even for the last item.
     */
    fun requestGreenDayBasedOnNewSettings(trackerType: TrackerType?, size: Int, trackerPosition: Int) {
        if (trackerType != null && !greenDay?.greenDayTrackers.isNullOrEmpty()) {
            greenDay?.greenDayTrackers?.also { greenDayTrackers ->
                val tracker = TrackerUtil.getGreenDayTracker(greenDayTrackers, trackerType.type)
                if (tracker?.hasAnyTrackers() == true && trackerType.isMultipleEntries.not()) {
                    mvpView?.updateScreen()
                    tracker.trackers?.get(0)?.id?.let { id ->
                        if (trackerType != TrackerType.SLEEP)
                            deleteTracker(id, trackerType)
                    }
                } else {
                    if (trackerPosition == size - 1) {
                        mvpView?.updateScreen()
                        getGreenDay()
                    }
                }
            }
        } else {
            if (trackerPosition == size - 1) {
                mvpView?.updateScreen()
                getGreenDay()
            }
        }
    }

    /**
     * Handles the action button on a tracker row. The interactor picks a TrackerButtonActionType
     * from the tracker, whether its configuration is missing, and the selected date, and each type
     * maps to one navigation. ADD_AUTOMATIC_TRACKER passes the tracker's value as its third
     * argument. Trackers without a type and unlisted actions do nothing.
     */
    fun handleTrackerActionButtonClick(gdtTracker: GreenDayTracker?) {
        if (gdtTracker != null && gdtTracker.type != null) {
            val configNotSet = isConfigurationNotSetForType(gdtTracker.type!!)
            val trackerActionType =
                GreenDayListInteractor.getTrackerButtonActionType(gdtTracker, configNotSet, selectedDate)

            when (trackerActionType) {
                TrackerButtonActionType.LOG_ENTRIES -> {
                    mvpView?.navigateToLogEntry(gdtTracker.type!!, selectedDate, gdtTracker.value)
                }

                TrackerButtonActionType.MEDICATION_TUTORIAL -> {
                    mvpView?.navigateToMedicationTutorial(selectedDate)
                }

                TrackerButtonActionType.ADD_AUTOMATIC_TRACKER -> {
                    mvpView?.navigateToAddTracker(
                        gdtTracker.type!!.typeName, selectedDate, gdtTracker.value)
                }

                TrackerButtonActionType.SETUP_CONDITIONAL -> {
                    mvpView?.navigateToConditionalSetup(gdtTracker.type!!.typeName, selectedDate)
                }

                TrackerButtonActionType.LOG_ENTRIES_TRACKER_MS -> {
                    // With no entries, null or empty, this is true when the selected date is today
                    // and TrackerUtil reports detection on for the type. With entries, it is true
                    // if any entry is automatic for the selected date, wherever that entry sits in
                    // the list.
                    val isMostRecentEntryAutomatic = gdtTracker.trackers?.let { entries ->
                        if (entries.isEmpty()) {
                            selectedDate.isToday() && TrackerUtil.isDetectingSettingByType(gdtTracker.type!!)
                        } else {
                            gdtTracker.trackers?.any { it.isAutomatic(selectedDate) } == true
                        }
                    } ?: (selectedDate.isToday() && TrackerUtil.isDetectingSettingByType(gdtTracker.type!!))

                    mvpView?.navigateToTrackerMsLogEntry(
                        gdtTracker.type!!,
                        isMostRecentEntryAutomatic,
                        selectedDate,
                        gdtTracker.riskStratificationDisplay?.colorKey,
                        gdtTracker.value
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The tip is hidden once it has been dismissed, or whenever steps are not tracked
     * automatically.
     */
    fun shouldHideAutomaticTrackingInfoTip(): Boolean {
        return helpDismissedSettingsRepository.isAutomaticTrackingInfoTipDismissed() ||
                !TrackerPreferenceStore.getRepo().isStepsAutoTracked()
    }

    /**
     * Builds the customer support path from the current network configuration and opens it. The !!
     * throws if NetworkConfigurationUtils returns null.
     */
    fun handleLearnMoreButtonClicked() {
        val configurationManager = ConfigurationManager()
        val configuration = configurationManager.configuration.networkConfiguration
        val customerSupportPath = NetworkConfigurationUtils().getAutomaticTrackingCustomerSupportPath(configuration)

        mvpView?.navigateToWebPage(customerSupportPath!!)
    }

    /**
     * Stores the dismissal, then reads it back into the entry so the entry's flag matches what the
     * repository reports.
     */
    fun handleGotItButtonClicked(entryItem: TrackerEntry) {
        helpDismissedSettingsRepository.setAutomaticTrackingInfoTipDismissed()
        entryItem.shouldHideAutomaticTrackingInfoTip =
            helpDismissedSettingsRepository.isAutomaticTrackingInfoTipDismissed()
    }

    /**
     * Baseline count of tracker records stored locally for the selected date, across both
     * repositories. The init block below sets it once, and isPendingTrackerQuantityIncreased
     * raises it.
     */
    private var pendingTrackers = 0
    private fun getPendingTrackersQuantity(): Int {
        return trackerMsRepository.getAllTrackersLocally(TrackerUtil.dateFormatted(selectedDate)).count() +
                trackerRepository.getAllTrackersLocally(TrackerUtil.dateFormatted(selectedDate)).count()
    }
    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block runs after the
     * earlier init and after pendingTrackers = 0. It reads selectedDate as it stands at
     * construction.
     */
    init {
        pendingTrackers = getPendingTrackersQuantity()
    }
    /**
     * True only when the current count exceeds the baseline, which is then raised to the new
     * count. With a baseline of 2, a count of 3 returns true and stores 3; a second call at 3
     * returns false. A falling count never lowers the baseline, so after a drop the count must
     * climb past the old peak to return true.
     */
    private fun isPendingTrackerQuantityIncreased(): Boolean {
        return if (getPendingTrackersQuantity() > pendingTrackers) {
            pendingTrackers = getPendingTrackersQuantity()
            true
        } else
            false
    }

    fun shouldShowTrackerDashboard(): Boolean =
        helpDismissedSettingsRepository.showAutomaticTrackingWizardAtDashboard()
}

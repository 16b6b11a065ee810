/*
 * Drives a screen that lists one tracker type's entries for a selected day: it fetches them,
 * deletes them, and routes to the add or edit screens. fetchEntriesAndUpdateView picks a per-type
 * pipeline. That pipeline downloads the day's data and hands it to a handler object bound to this
 * presenter, then switches the view between its empty and list states based on entries. Deletion
 * branches by tracker type and by whether an entry is legacy. Each path tries the server first; if
 * that call fails, it records a pending DELETE locally and asks the sync service to run now. The
 * delete and sync paths cast the attached view to Context, so that view must be one.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import android.content.Context
import android.graphics.drawable.Drawable
import com.brisavio.models.TrackerType
import com.brisavio.models.TrackerType.ALCOHOL
import com.brisavio.models.TrackerType.BLOOD_GLUCOSE
import com.brisavio.models.TrackerType.BLOOD_PRESSURE
import com.brisavio.models.TrackerType.CHOLESTEROL
import com.brisavio.models.TrackerType.SLEEP
import com.brisavio.models.TrackerType.SMOKE
import com.brisavio.models.TrackerType.STEPS
import com.brisavio.models.TrackerType.WEIGHT
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.trackerdata.SleepTrackerData
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerIdRequest
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.database.model.ColorKey
import com.syrira.realgreen.tracker.presentation.base.presenter.GreenDayBasePresenter
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.getValueAt
import com.syrira.realgreen.tracker.presentation.trackerms.edit.ui.EntriesListMvpView
import com.syrira.realgreen.tracker.service.gdt.TrackerSyncWrapper
import com.syrira.realgreen.tracker.service.steps.StepsTrackingWrapper
import com.syrira.realgreen.tracker.service.steps.repository.ManualStepsBucketRecordDataRepository
import com.syrira.realgreen.tracker.tool.TrackerViewUtil
import com.syrira.realgreen.tracker.util.GdtUtil
import com.syrira.realgreen.tracker.util.TrackerTypeUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.UUID

/**
 * Every when in this class switches on trackerType, so one instance serves a single tracker type
 * for its whole lifetime.
 */
class EntriesListPresenter(
    val trackerType: TrackerType,
    val isTrackedAutomatically: Boolean,
    selectedDate: DateTime,
    greenDayRepository: GreenDayRepository,
    configurationRepository: GreenDayConfigurationRepository,
    gdtConfiguration: GDTConfiguration,
    private val trackerMsRepository: GreenDayTrackerMsRepository,
    private val logEntriesRepository: LogEntriesRepository,
    private val trackerRepository: GreenDayTrackerRepository
) : GreenDayBasePresenter<EntriesListMvpView>(greenDayRepository, configurationRepository, gdtConfiguration) {

    /**
     * Public and mutable; updateColorVariables sets it to null for legacy trackers and for
     * trackers that carry no color key.
     */
    var colorKey: ColorKey? = null
    /**
     * manageUi reads this list to choose between the empty state and the list state; the setter is
     * internal, so only code in the same module can replace it.
     */
    var entries: List<EntryItem> = emptyList()
        internal set
    /**
     * Each presenter builds its own instance; in this class only deleteStepsTracker uses it.
     */
    internal val manualStepsBucketRecordDataRepository = ManualStepsBucketRecordDataRepository()

    init {
        // The constructor parameter shadows the inherited property, so this. is needed to set the
        // base presenter's selectedDate, which fetches, navigation and queued delete records all
        // read.
        this.selectedDate = selectedDate
    }

    fun getEntriesStateDrawable(context: Context, stressIntensity: Int): Drawable {
        // The drawable depends on the tracker type name and the intensity passed in, not on the
        // stressIntensity stored by updateColorVariables.
        return TrackerViewUtil.getGreenDayTrackerDrawable(
            context,
            trackerType.getTypeName(),
            stressIntensity
        )
    }

    fun getTrackerTypeScreenName(context: Context): String {
        return TrackerTypeUtil.getTrackerTypeScreenName(context.resources, trackerType)
    }

    override fun saveEntry(trackerData: TrackerData) {}
    override fun saveEntryRemotely(request: TrackerRequest) {}

    /**
     * getItems runs right away, so an unsupported tracker type throws here to the caller instead
     * of reaching the error callback below.
     */
    fun fetchEntriesAndUpdateView() {
        // Registering through addDisposable hands the subscription to the base presenter.
        addDisposable(
            getItems()
                .withDefaultSchedulers()
                .subscribe { _, throwable ->
                    manageUi()
                    throwable?.let { error ->
                        mvpView.showErrorMessage()
                        L.e(error)
                    }
                }
        )
    }

    private fun manageUi() {
        // With zero entries the add-entry menu and the empty screen appear; with one or more, the
        // plain menu and the list appear.
        if (entries.isEmpty()) {
            mvpView.showAddEntryMenu()
            mvpView.showEmptyScreen()
        } else {
            mvpView.showEmptyMenu()
            mvpView.showEntriesList()
        }
    }

    fun deleteItem(deleteEntry: EntryItem?) {
        // Sleep entries are deleted by id and steps entries by externalId; the six measurement
        // types below may use either key; any other type is ignored. A null deleteEntry does
        // nothing.
        when (trackerType) {
            SLEEP -> deleteEntry?.let { deleteSleepTracker(it.id) }
            STEPS -> deleteEntry?.externalId?.let { deleteStepsTracker(it) }
            CHOLESTEROL,
            BLOOD_GLUCOSE,
            BLOOD_PRESSURE,
            WEIGHT,
            SMOKE,
            ALCOHOL -> {
                // The let block returns Unit, which is non-null, so the elvis branch runs only
                // when id is null; an item with id "a" and externalId "b" is deleted by "a" alone.
                deleteEntry?.id?.let {
                    if (deleteEntry.isLegacyItem) {
                        deleteLegacyTracker(it, trackerType)
                    } else {
                        deleteMsTracker(it, null)
                    }
                } ?: deleteEntry?.externalId?.let {
                    deleteMsTracker(null, it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Tries the server delete; on success the returned day is stored locally, and on failure the
     * removal and a pending DELETE are recorded locally for the sync service.
     */
    private fun deleteLegacyTracker(trackerId: String, trackerType: TrackerType) {
        addDisposable(
            logEntriesRepository
                .deleteTracker(trackerId)
                .withDefaultSchedulers()
                .doOnSuccess { greenDayRepository.saveGreenDayLocally(it) }
                .doOnError {
                    // doOnError runs before the error consumer given to subscribe, so the local
                    // cleanup happens before that consumer sees the failure.
                    deleteEntryLocallyById(trackerId, trackerType.getTypeName())
                    // A pending DELETE record is queued only when removing the stored tracker
                    // locally returns false.
                    if (!logEntriesRepository.deleteTracker(trackerType.getTypeName(), trackerId)) {
                        val greenDayTrackerRecord = trackerRepository.generateRealmRecord(
                            trackerType.getTypeName(),
                            null,
                            trackerId,
                            false,
                            GdtUtil.ApiCallTypes.DELETE.apiCallType,
                            selectedDate
                        )
                        logEntriesRepository.addDeleteItemLocally(greenDayTrackerRecord)
                    }
                    // Persists the presenter's current greenDay after the local removal, so the
                    // stored day matches what the list shows.
                    greenDayRepository.saveGreenDayLocally(greenDay)
                    // Requires the view to be a Context; any other view type throws
                    // ClassCastException here.
                    TrackerSyncWrapper.syncTrackersRightNow(mvpView as Context, trackerId, false)
                }
                .subscribe(deleteLegacyTrackerSuccess(), deleteLegacyTrackerError())
        )
    }

    private fun deleteSleepTracker(trackerId: String) {
        // If greenDay is null or holds no sleep data with this id, requests stays null and nothing
        // is sent.
        val requests = greenDay?.getTrackerDataOfTypeAndId(trackerType.getTypeName(), trackerId)
            ?.let {
                // An unchecked cast: data of another class here throws ClassCastException.
                val sleepTrackerData = it as SleepTrackerData
                // Only a day with recorded periods produces delete requests
                if (!sleepTrackerData.allPeriods.isNullOrEmpty()) {
                    // Filtering can leave an empty, non-null list; that still builds a transaction
                    // with zero requests. For example, two periods with only one deletable give
                    // one request.
                    sleepTrackerData.allPeriods!!.filter { period -> period.isDeletable }
                        .map { period -> TrackerIdRequest(period.trackerId, null) }
                } else {
                    null
                }
            }

        requests?.let { trackerIdRequests ->
            addDisposable(
                RxWrapperUtil.create(deleteSleepTrackerTransaction(trackerIdRequests))
                    .subscribeOn(Schedulers.io())
                    .doOnError { error ->
                        L.e(error)
                        // Each failed request is queued separately, each with its own random UUID
                        // as external id, so every period gets its own pending DELETE.
                        trackerIdRequests.forEach { trackerIdRequest ->
                            val greenDayTrackerMsRecord =
                                trackerMsRepository.generateRealmRecord(
                                    trackerType.getTypeName(),
                                    null,
                                    trackerIdRequest.id,
                                    UUID.randomUUID().toString(),
                                    GdtUtil.ApiCallTypes.DELETE.apiCallType,
                                    selectedDate
                                )
                            trackerMsRepository.createTrackerLocally(greenDayTrackerMsRecord)
                        }

                        // The sync is keyed on the entry id, while the queued records carry the
                        // period tracker ids; the empty subscribe callbacks below absorb the error
                        // after this handler runs.
                        TrackerSyncWrapper.syncTrackersRightNow(mvpView as Context, trackerId, false)
                    }
                    .doOnSuccess { deleteEntryLocallyById(trackerId, trackerType.getTypeName()) }
                    .subscribe({ }, { })
            )
        }
    }

    /**
     * Steps are deleted by flagging the stored bucket and letting the steps sync send it. When
     * no bucket matches the externalId, nothing is flagged, but the sync still runs.
     */
    private fun deleteStepsTracker(externalId: String) {
        // A bucket is changed and saved only when one matches externalId.
        manualStepsBucketRecordDataRepository.getBucketForExternalId(externalId)?.let {
            it.setIncludeToDelete(true)
            manualStepsBucketRecordDataRepository.createOrUpdateRecord(it)
        }
        StepsTrackingWrapper.syncStepsRightNow(mvpView as Context)
    }

    private fun deleteMsTracker(trackerId: String?, externalId: String?) {
        // The id takes precedence over externalId; when both are null no request is built and the
        // method does nothing.
        val trackerIdRequest = if (trackerId != null)
            TrackerIdRequest(trackerId, null)
        else if (externalId != null)
            TrackerIdRequest(null, externalId)
        else null

        trackerIdRequest?.let {
            addDisposable(
                RxWrapperUtil.create(deleteMsTrackerTransaction(trackerIdRequest))
                    .subscribeOn(Schedulers.io())
                    .doOnError { error ->
                        L.e(error)
                        // Keeps the entry's external id when there is one, otherwise generates a
                        // random UUID, so the queued record always has an external id.
                        val greenDayTrackerMsRecord =
                            trackerMsRepository.generateRealmRecord(
                                trackerType.getTypeName(),
                                null,
                                trackerIdRequest.id,
                                trackerIdRequest.extId ?: UUID.randomUUID().toString(),
                                GdtUtil.ApiCallTypes.DELETE.apiCallType,
                                selectedDate
                            )
                        trackerMsRepository.createTrackerLocally(greenDayTrackerMsRecord)
                        // The sync is keyed on the new local record's id rather than on trackerId.
                        TrackerSyncWrapper.syncTrackersRightNow(
                            mvpView as Context,
                            greenDayTrackerMsRecord.id,
                            false
                        )
                    }
                    .doOnSuccess {
                        // Local removal uses the same key the request used: the id when present,
                        // else the externalId.
                        trackerId?.let {
                            deleteEntryLocallyById(trackerId, trackerType.getTypeName())
                        } ?: externalId?.let {
                            deleteEntryLocallyByExtId(externalId, trackerType.getTypeName())
                        }
                    }
                    .subscribe({ }, { })
            )
        }
    }

    fun shouldShowAutomaticTrackingTip(): Boolean {
        // True only for auto-capable types that are also auto-tracked: STEPS with steps
        // auto-tracking on, or SLEEP with sleep auto-tracking on. Any other type gives false even
        // if it can be automatic, because && binds tighter than ||.
        return trackerType.isCanBeAutomatic
                && (trackerType == STEPS && TrackerPreferenceStore.getRepo()
            .isStepsAutoTracked()
                || trackerType == SLEEP && TrackerPreferenceStore.getRepo().isSleepAutoTracked())
    }

    fun navigateToAddEntry() {
        // Types outside these eight do nothing.
        when (trackerType) {
            STEPS -> mvpView.navigateToCreateStepsEntry(selectedDate)
            SLEEP -> mvpView.navigateToCreateSleepEntry(selectedDate)
            CHOLESTEROL -> mvpView.navigateToCreateCholesterolEntry(selectedDate)
            BLOOD_GLUCOSE -> mvpView.navigateToCreateBloodGlucoseEntry(selectedDate)
            BLOOD_PRESSURE -> mvpView.navigateToCreateBloodPressureEntry(selectedDate)
            WEIGHT -> mvpView.navigateToCreateWeightEntry(selectedDate)
            ALCOHOL -> mvpView.navigateToCreateAlcoholEntry(selectedDate)
            SMOKE -> mvpView.navigateToCreateSmokeEntry(selectedDate)
            else -> {}
        }
    }

    fun navigateToEditEntry(entryItem: EntryItem) {
        // Apart from STEPS and SLEEP, every branch forces externalId with !!, so an entry without
        // one throws NullPointerException before navigating.
        when (trackerType) {
            // Steps edits pass the first value pair converted with toInt; the other measurement
            // branches convert to Double instead.
            STEPS -> mvpView.navigateToEditStepsEntry(
                selectedDate,
                entryItem.externalId!!,
                entryItem.unitValuePairList.getValueAt(0).toInt()
            )
            SLEEP -> {
                // This lookup is null when greenDay is missing or has no sleep data for the id,
                // and the null is passed to the view unchanged.
                val sleepTracker =
                    greenDay?.getTrackerDataOfTypeAndId(TrackerType.SLEEP.getTypeName(), entryItem.id)
                mvpView.navigateToEditSleepEntry(selectedDate, sleepTracker)
            }
            // isShowLegacy is true only when the day holds a cholesterol tracker whose isNotLegacy
            // is false; a missing day or tracker gives false. The branches below repeat this for
            // their own types.
            CHOLESTEROL -> mvpView.navigateToEditCholesterolEntry(
                selectedDate,
                entryItem.id,
                entryItem.externalId!!,
                cholesterolValue = entryItem.unitValuePairList.getValueAt(0).toDouble(),
                isShowLegacy = greenDay
                    ?.findGreenDayTrackerByType(TrackerType.CHOLESTEROL)
                    ?.let { !it.isNotLegacy } ?: false
            )
            BLOOD_GLUCOSE -> mvpView.navigateToEditBloodGlucoseEntry(
                selectedDate,
                entryItem.id,
                entryItem.externalId!!,
                bloodGlucoseValue = entryItem.unitValuePairList.getValueAt(0).toDouble(),
                isShowLegacy = greenDay
                    ?.findGreenDayTrackerByType(TrackerType.BLOOD_GLUCOSE)
                    ?.let { !it.isNotLegacy } ?: false
            )
            // Blood pressure reads two value pairs, index 0 as systolic and index 1 as diastolic,
            // so the entry must carry at least two.
            BLOOD_PRESSURE -> mvpView.navigateToEditBloodPressureEntry(
                selectedDate,
                entryItem.id,
                entryItem.externalId!!,
                systolicValue = entryItem.unitValuePairList.getValueAt(0).toDouble(),
                diastolicValue = entryItem.unitValuePairList.getValueAt(1).toDouble(),
                isShowLegacy = greenDay
                    ?.findGreenDayTrackerByType(TrackerType.BLOOD_PRESSURE)
                    ?.let { !it.isNotLegacy } ?: false
            )
            WEIGHT -> mvpView.navigateToEditWeightEntry(
                selectedDate,
                entryItem.id,
                entryItem.externalId!!,
                weightValue = entryItem.unitValuePairList.getValueAt(0).toDouble(),
                isShowLegacy = greenDay
                    ?.findGreenDayTrackerByType(TrackerType.WEIGHT)
                    ?.let { !it.isNotLegacy } ?: false
            )
            SMOKE -> mvpView.navigateToEditSmokeEntry(
                selectedDate,
                entryItem.id,
                entryItem.externalId!!,
                smokeValue = entryItem.unitValuePairList.getValueAt(0).toDouble(),
                isShowLegacy = greenDay
                    ?.findGreenDayTrackerByType(TrackerType.SMOKE)
                    ?.let { !it.isNotLegacy } ?: false
            )
            ALCOHOL -> mvpView.navigateToEditAlcoholEntry(
                selectedDate,
                entryItem.id,
                entryItem.externalId!!,
                alcoholValue = entryItem.unitValuePairList.getValueAt(0).toDouble(),
                isShowLegacy = greenDay
                    ?.findGreenDayTrackerByType(TrackerType.ALCOHOL)
                    ?.let { !it.isNotLegacy } ?: false
            )
            else -> {}
        }
    }

    /**
     * Only these eight types have a fetch pipeline; any other type throws when this is called.
     */
    private fun getItems(): Single<Boolean> = when (trackerType) {
        STEPS -> getStepsAndPutToDatabase()
        SLEEP -> getGreenDaySleepAndPutToDatabase()
        CHOLESTEROL -> getGreenDayCholesterolAndPutToDatabase()
        BLOOD_GLUCOSE -> getGreenDayBloodGlucoseAndPutToDatabase()
        BLOOD_PRESSURE -> getGreenDayBloodPressureAndPutToDatabase()
        WEIGHT -> getGreenDayWeightAndPutToDatabase()
        SMOKE -> getGreenDaySmokeAndPutToDatabase()
        ALCOHOL -> getGreenDayAlcoholAndPutToDatabase()
        else -> throw Exception("Unsupported tracker type")
    }

    /**
     * Formats selectedDate with TrackerUtil.dateFormatted, requests that day's data, and flatMaps
     * the response into the steps handler; the seven functions below follow the same pattern with
     * other handlers.
     */
    private fun getStepsAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(stepsAndPutToDatabaseFunction())
    }

    private fun getGreenDayBloodPressureAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(bloodPressureAndPutToDatabaseFunction())
    }

    private fun getGreenDayCholesterolAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(cholesterolAndPutToDatabaseFunction())
    }

    private fun getGreenDayBloodGlucoseAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(bloodGlucoseAndPutToDatabaseFunction())
    }

    private fun getGreenDayWeightAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(weightAndPutToDatabaseFunction())
    }

    private fun getGreenDaySmokeAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(smokeAndPutToDatabaseFunction())
    }

    private fun getGreenDayAlcoholAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(alcoholAndPutToDatabaseFunction())
    }

    private fun getGreenDaySleepAndPutToDatabase(): Single<Boolean> {
        val date = TrackerUtil.dateFormatted(selectedDate)
        return greenDayRepository.getGreenDayRemotelySyncroniously(date)
            .flatMap(sleepAndPutToDatabaseFunction())
    }

    /**
     * These consumers are referenced as values, so the same instances serve every legacy delete.
     */
    private fun deleteLegacyTrackerSuccess() = DeleteLegacyTrackerSuccessConsumer
    private fun deleteLegacyTrackerError() = DeleteLegacyTrackerErrorConsumer
    /**
     * Each call wraps the given requests in a new transaction, which RxWrapperUtil.create turns
     * into the stream used by the delete methods.
     */
    private fun deleteSleepTrackerTransaction(trackerIdRequests: List<TrackerIdRequest>) =
        DeleteSleepTrackerTransaction(trackerIdRequests)
    private fun deleteMsTrackerTransaction(trackerIdRequest: TrackerIdRequest) = DeleteMsTrackerTransaction(trackerIdRequest)

    /**
     * Each call builds a new handler holding this presenter, so the handler reads and updates this
     * instance's state.
     */
    private fun stepsAndPutToDatabaseFunction() = StepsResponseHandler(this)
    private fun bloodPressureAndPutToDatabaseFunction() = GreenDayBloodPressureFunction<GdtResponse, Boolean>(this)
    private fun cholesterolAndPutToDatabaseFunction() = GreenDayCholesterolFunction<GdtResponse, Boolean>(this)
    private fun bloodGlucoseAndPutToDatabaseFunction() = GreenDayBloodGlucoseAndPutToDatabaseFunction(this)
    private fun weightAndPutToDatabaseFunction() = GreenDayWeightFunction<GdtResponse, Boolean>(this)
    private fun smokeAndPutToDatabaseFunction() = GreenDaySmokeFunction<GdtResponse, Boolean>(this)
    private fun alcoholAndPutToDatabaseFunction() = GreenDayAlcoholAndPutToDatabaseFunction(this)
    private fun sleepAndPutToDatabaseFunction() = GreenDaySleepFunction<GdtResponse, Boolean>(this)

    internal fun updateColorVariables(greenDayTracker: GreenDayTracker) {
        // stressIntensity takes the tracker's value as is; for example, a value of 3 makes
        // stressIntensity 3 whether or not a color key is found.
        stressIntensity = greenDayTracker.value
        val isNotLegacy = greenDayTracker.isNotLegacy
        // A color key is set only when the tracker is not legacy and its risk display has a
        // non-null key; a legacy tracker with a key still gets null.
        colorKey = if (isNotLegacy && greenDayTracker.riskStratificationDisplay?.colorKey != null) {
            ColorKey.fromString(greenDayTracker.riskStratificationDisplay?.colorKey)
        } else {
            null
        }
    }
}

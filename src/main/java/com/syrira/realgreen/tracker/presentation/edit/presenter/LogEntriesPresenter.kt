/*
 * Presenter for a screen that lists, creates, edits and deletes the log entries of one tracker
 * type on the selected date. Each change goes to a remote repository first; on success the
 * returned green day is stored locally and read back, while on failure the change is applied to
 * the in-memory green day, recorded for later, saved locally, and handed to the view's job
 * scheduler with the entry id. Both paths end in screenDecider, which resets the view and picks
 * the empty state or the entry list. For medication groups it first loads medication names so
 * getLogEntries can build titles. trackerType must be set before deleting or saving, because those
 * paths dereference it with !!.
 */
package com.syrira.realgreen.tracker.presentation.edit.presenter

import android.content.res.Resources
import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.Intake
import com.brisavio.models.medicationdetail.Medication
import com.brisavio.models.trackerdata.DietTrackerData
import com.brisavio.models.trackerdata.MedicationTrackerData
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerRequest
import com.syrira.phr.models.CIMedicationCode
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.localization.measurementunit.Mass
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.base.presenter.GreenDayBasePresenter
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.model.GdtLogEntry
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.edit.ui.LogEntriesMvpView
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileRepository
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.util.DietUtil
import com.syrira.realgreen.tracker.util.GdtUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime
import java.util.UUID

/**
 * greenDayRepository, greenDay, selectedDate, stressIntensity, the schedulers and addDisposable
 * are used below but not declared in this class, so they come from GreenDayBasePresenter.
 */
class LogEntriesPresenter(
    greenDayRepository: GreenDayRepository,
    private val logEntriesRepository: LogEntriesRepository,
    private val trackerRepository: GreenDayTrackerRepository,
    configurationRepository: GreenDayConfigurationRepository,
    gdtConfiguration: GDTConfiguration,
    private val healthProfileRepository: HealthProfileRepository
) : GreenDayBasePresenter<LogEntriesMvpView>(greenDayRepository, configurationRepository, gdtConfiguration) {

    /**
     * Selects which GreenDayTracker of the current green day this screen shows; getGreenDayTracker
     * passes it as is, but the delete and save paths use trackerType!! and throw while it is null.
     */
    var trackerType: TrackerType? = null
    private val TAG = LogEntriesPresenter::class.java.simpleName
    /**
     * Set only when getMedicationDetails succeeds; while null, getMedicationDetailsByRxCode finds
     * nothing and medication group titles come out as empty strings.
     */
    private var medications: List<Medication>? = null

    fun isUserTrackingAnyMedication(): Boolean {
        return !isMedicationListNullOrEmpty
    }

    /**
     * Returns null when no green day is loaded or it holds no tracker of trackerType.
     */
    fun getGreenDayTracker(): GreenDayTracker? {
        return greenDay?.findGreenDayTrackerByType(trackerType)
    }

    /**
     * typeId is read before the request starts, so both callbacks use the tracker type that was
     * current when the delete began.
     */
    fun deleteTracker(id: String) {
        val typeId = trackerType!!.type

        addDisposable(
            logEntriesRepository.deleteTracker(id)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doOnSuccess { response -> greenDayRepository.saveGreenDayLocally(response) }
                .subscribe({ response ->
                    greenDay = greenDayRepository.getGreenDayLocally(TrackerUtil.dateFormatted(selectedDate))
                    // doOnSuccess has already saved the response, so reading the local copy by
                    // date key returns the updated day.
                    val gdtTracker = TrackerUtil.getGreenDayTracker(greenDay!!.greenDayTrackers!!, typeId)
                    screenDecider(gdtTracker!!)
                }, { e ->
                    deleteEntryLocallyById(id, TrackerType.get(typeId)!!.typeName)

                    // Only when this local delete returns false is a DELETE record queued, built
                    // with null data, the entry id and the selected date.
                    if (!logEntriesRepository.deleteTracker(TrackerType.get(typeId)!!.toString(), id)) {
                        val trackerRecord = trackerRepository.generateRealmRecord(
                            TrackerType.get(typeId)!!.typeName,
                            null,
                            id,
                            false,
                            GdtUtil.ApiCallTypes.DELETE.apiCallType,
                            selectedDate
                        )
                        logEntriesRepository.addDeleteItemLocally(trackerRecord)
                    }
                    greenDayRepository.saveGreenDayLocally(greenDay)
                    val tracker = greenDay!!.findGreenDayTrackerByTypeId(typeId)
                    screenDecider(tracker!!)
                    // The job scheduler gets the same entry id as the queued DELETE record.
                    mvpView.startJobScheduler(id)
                })
        )
    }

    /**
     * Throws if no green day is loaded or it has no tracker of trackerType.
     */
    fun screenDecider() {
        screenDecider(getGreenDayTracker()!!)
    }

    /**
     * The view is cleared and its menu items removed first, so each call redraws from scratch.
     * isLoaderShown is passed on only for medication groups, so getMedicationDetails skips its
     * loader when the caller already shows one.
     */
    private fun screenDecider(gdtTracker: GreenDayTracker, isLoaderShown: Boolean = false) {
        mvpView.recreateTrackers()
        mvpView.removeAllMenuItems()
        // A count of zero for the selected date key shows the empty state; otherwise the branch
        // depends on the tracker type.
        if (gdtTracker.getTrackersCountForDateKey(TrackerUtil.dateFormatted(selectedDate)) > 0) {
            if (TrackerType.get(gdtTracker.type!!.type) == TrackerType.MEDICATION_GROUP) {
                val medicationIds = getMedicationIds(gdtTracker)
                getMedicationDetails(medicationIds, isLoaderShown)
            } else if (TrackerType.get(gdtTracker.type!!.type)!!.isMultipleEntries) {
                mvpView.showAddEntryMenuItem()
                stressIntensity = gdtTracker.value
                mvpView.showLogEntries()
            } else {
                stressIntensity = gdtTracker.value
                mvpView.showLogEntries()
            }
        } else {
            mvpView.showEmptyStateManually()
        }
    }

    /**
     * Runs two requests. The first lists health profile medications and keeps those whose code is
     * among the group's intake ids. The second, started in doAfterSuccess and tracked as its own
     * disposable, fetches details for those codes and maps each to a Medication. A failure in
     * either shows the empty state.
     */
    private fun getMedicationDetails(medicationIds: ArrayList<String>, isLoaderShown: Boolean) {
        if (!isLoaderShown) {
            mvpView.showDefaultLoader()
        }
        addDisposable(
            healthProfileRepository.getHpMedications(1, 100, "-updateDate")
                .map { medicationResults ->

                    val filteredResults =
                        medicationResults.filter { medicationResult -> medicationIds.contains(medicationResult.code) }

                    // A kept result matched a non-null id from medicationIds, so result.code!!
                    // does not throw; each code becomes its own one-element list.
                    filteredResults.map { result ->
                        listOf(CIMedicationCode(result.code!!, result.codeSystem, result.codeSystemName))
                    }
                }
                .doAfterSuccess { listCIMedicationListCodes ->
                    addDisposable(healthProfileRepository.getCiMedicationsDetails(listCIMedicationListCodes)
                        .withDefaultSchedulers()
                        .map { medicationDetailResultList ->
                            medicationDetailResultList.map { result ->
                                Medication(result.result.matchCode.name, result.result.matchCode.code)
                            }
                        }
                        .subscribe({ medicationList ->
                            medications = medicationList
                            // Entries are shown only after medications is set, so getLogEntries
                            // can resolve names during this redraw.
                            mvpView.showLogEntries()
                        }, {
                            mvpView.showEmptyState()
                        }))
                }
                .withDefaultSchedulers()
                .subscribe({}, {
                    mvpView.showEmptyState()
                })
        )
    }

    /**
     * Builds one entry per tracker of the current group that is valid for the selected date key.
     * The loop index is passed to getTitleValue, so the title is read from the same tracker;
     * intValue is the group's value and is the same on every entry.
     */
    fun getLogEntries(resources: Resources): MutableList<GdtLogEntry> {
        val entries = mutableListOf<GdtLogEntry>()
        for (i in getGreenDayTracker()!!.trackers!!.indices) {
            val tracker = getGreenDayTracker()!!.trackers!![i]

            if (tracker.isValidForDateKey(TrackerUtil.dateFormatted(selectedDate))) {
                val entry = GdtLogEntry()
                entry.value = getTitleValue(resources, i, getGreenDayTracker()!!)
                entry.time = DateTime(tracker.date!!.epochTime)
                entry.id = tracker.id
                entry.type = getGreenDayTracker()!!.type!!.typeName
                entry.tracker = tracker
                entry.intValue = getGreenDayTracker()!!.value
                entries.add(entry)
            }
        }
        return entries
    }

    /**
     * Picks the title by type: diet text from DietUtil, weight stored in kilograms and formatted
     * with the KG and POUND formats, joined medication names for a medication group, otherwise the
     * localized name of the detailed tracker type.
     */
    private fun getTitleValue(resources: Resources, position: Int, gdtTracker: GreenDayTracker): String {
        return if (gdtTracker.type!!.typeName == TrackerType.DIET.typeName) {
            val trackerData = gdtTracker.trackers!![position] as DietTrackerData
            DietUtil.getLogEntryText(resources, trackerData)
        } else if (gdtTracker.type!!.typeName == TrackerType.WEIGHT.typeName) {
            val valueInKg = gdtTracker.trackers!![position].value
            Mass(valueInKg, Mass.Format.KG).toString(Mass.Format.KG, Mass.Format.POUND)
        } else {
            if (gdtTracker.type == TrackerType.MEDICATION_GROUP) {
                getMedicationTrackerTitleForGroup(gdtTracker, position)
            } else {
                DetailedTrackerType.getDetailedTrackerType(gdtTracker.trackers!![position], gdtTracker.value)!!.getLocalizedName(resources)
            }
        }

    }

    /**
     * Collects the first component of every intake across all trackers of the group, whatever
     * their date; duplicates are kept.
     */
    private fun getMedicationIds(gdtTracker: GreenDayTracker): ArrayList<String> {
        val ids = arrayListOf<String>()
        for (medicationTrackerData in gdtTracker.trackers!!) {
            for ((medicationId) in (medicationTrackerData as MedicationTrackerData).intakes) {
                ids.add(medicationId)
            }
        }
        return ids
    }

    /**
     * Joins the display names of the intakes that resolve to a loaded medication; unknown ones are
     * skipped and a separator is added only after a name is present. Example: intakes resolving to
     * "A", nothing, "B" give "A, B".
     */
    private fun getMedicationTrackerTitleForGroup(gdtTracker: GreenDayTracker, position: Int): String {
        val sb = StringBuffer()
        val medications: List<Intake> = (gdtTracker.trackers!![position] as MedicationTrackerData).intakes
        for (i in medications.indices) {
            val medication = getMedicationDetailsByRxCode(medications[i].rxCode)
            medication?.let {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }
                sb.append(it.displayName)
            }
        }
        return sb.toString()
    }

    /**
     * Linear search returning the first medication whose rxCode matches, or null when none matches
     * or names are not loaded.
     */
    private fun getMedicationDetailsByRxCode(rxCode: String): Medication? {
        medications?.let { meds ->
            for (medication in meds) {
                if (medication.rxCode == rxCode) {
                    return medication
                }
            }
        }
        return null
    }

    /**
     * Refreshes the day from the server. If the request fails, the locally stored day for the same
     * date is used instead. Both outcomes redraw with isLoaderShown set to true.
     */
    private fun getGreenDay(date: String) {
        addDisposable(
            greenDayRepository.getGreenDayRemotely(date)
                .map {
                    greenDayRepository.saveGreenDayLocally(it)
                    // The whole response is stored locally, but only its first green day becomes
                    // the current one.
                    it.greenDays?.get(0)
                }
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe({ greenDay ->
                    this.greenDay = greenDay
                    val gdt = greenDay?.findGreenDayTrackerByType(trackerType)
                    screenDecider(gdt!!, true)
                }, { e ->
                    L.e(TAG, e.message)
                    this.greenDay = greenDayRepository.getGreenDayLocally(date)
                    val gdt = this.greenDay?.findGreenDayTrackerByType(trackerType)
                    screenDecider(gdt!!, true)
                })
        )
    }

    /**
     * On success the view is reset and redrawn from the stored response. On failure the entry is
     * created offline: it gets a generated id, a POST record is stored, the entry is added to the
     * in-memory day, and that day is saved.
     */
    override fun saveEntryRemotely(request: TrackerRequest) {
        addDisposable(
            trackerRepository.createTrackerRemotely(request)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doOnSuccess { response -> greenDayRepository.saveGreenDayLocally(response) }
                .subscribe({ response ->
                    mvpView.recreateTrackers()
                    greenDay = greenDayRepository.getGreenDayLocally(TrackerUtil.dateFormatted(selectedDate))
                    val tracker = greenDay!!.findGreenDayTrackerByTypeId(trackerType!!.type)

                    screenDecider(tracker!!)
                }, { e ->
                    request.trackerData!!.id = UUID.randomUUID().toString()
                    val realmRecord = trackerRepository.generateRealmRecord(
                        request.trackerData!!.type, request.trackerData, request.trackerData!!.id, true,
                        GdtUtil.ApiCallTypes.POST.apiCallType, selectedDate
                    )
                    trackerRepository.createTrackerLocally(realmRecord)
                    greenDay?.addNewEntryToGreenDay(request.trackerData!!)
                    greenDayRepository.saveGreenDayLocally(greenDay)
                    val tracker = greenDay!!.findGreenDayTrackerByTypeName(request.trackerData!!.type)
                    screenDecider(tracker!!)
                    mvpView.startJobScheduler(request.trackerData!!.id)
                })
        )
    }

    /**
     * The entry is stamped with the selected date key. A non-null, non-empty id means it already
     * exists and is edited; otherwise it is created. Example: an id of "" takes the create path.
     */
    public override fun saveEntry(trackerData: TrackerData) {
        trackerData.dateKey = TrackerUtil.dateFormatted(selectedDate)
        val request = TrackerRequest(selectedDate, trackerData)
        if (trackerData.id != null && trackerData.id!!.isNotEmpty()) {
            editEntryRemotely(request)
        } else {
            saveEntryRemotely(request)
            // The screen is asked to finish right after the create request starts, without waiting
            // for its result.
            mvpView.finishScreen()
        }
    }

    /**
     * Shows the loader before the request. On success, a medication group refetches the whole day
     * so names are reloaded under that loader; other types reread the local copy.
     */
    private fun editEntryRemotely(request: TrackerRequest) {
        mvpView.showDefaultLoader()
        addDisposable(
            trackerRepository.editTrackerRemotelly(request)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doOnSuccess { response -> greenDayRepository.saveGreenDayLocally(response) }
                .subscribe({ response ->
                    if (request.trackerData!!.type == TrackerType.MEDICATION_GROUP.typeName) {
                        getGreenDay(TrackerUtil.dateFormatted(selectedDate))
                    } else {
                        greenDay = greenDayRepository.getGreenDayLocally(TrackerUtil.dateFormatted(selectedDate))
                        mvpView.recreateTrackers()
                        val tracker = greenDay!!.findGreenDayTrackerByTypeName(request.trackerData!!.type)
                        screenDecider(tracker!!)
                    }
                }, { e ->
                    val realmRecord = trackerRepository.generateRealmRecord(
                        request.trackerData!!.type, request.trackerData, request.trackerData!!.id, false,
                        GdtUtil.ApiCallTypes.PUT.apiCallType, selectedDate
                    )
                    GdtUtil.deleteEntryFromGdtResponseLocally(greenDay, request.trackerData!!.id, request.trackerData)
                    trackerRepository.deleteTrackerLocally(realmRecord)
                    trackerRepository.editTrackerLocally(realmRecord)
                    greenDay?.addNewEntryToGreenDay(request.trackerData!!)
                    greenDayRepository.saveGreenDayLocally(greenDay)
                    val tracker = greenDay!!.findGreenDayTrackerByTypeName(request.trackerData!!.type)
                    screenDecider(tracker!!, true)
                    mvpView.startJobScheduler(request.trackerData!!.id)
                })
        )
    }
}

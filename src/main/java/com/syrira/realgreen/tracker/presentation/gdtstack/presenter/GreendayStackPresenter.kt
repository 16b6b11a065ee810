/*
 * Presenter for a stacked sequence of tracker entry pages for one selected date. It loads the
 * locally stored green day and that date's configuration record, and adds a page to the view for
 * each tracker still due. When a medication page is shown, it also fetches medication details from
 * the health profile repository. Builder methods turn user input into typed TrackerData, and save
 * methods send it remotely, falling back to a local record plus a scheduled sync job on failure.
 * Call getGreenDay first; later, getGreendayRemotelly refreshes the green day and uses the
 * submitted count and alreadyInGreen to choose which achievement screen, if any, ends the flow.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.Intake
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.medicationdetail.Medication
import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.trackerdata.BloodPressureTrackerData
import com.brisavio.models.trackerdata.DietTrackerData
import com.brisavio.models.trackerdata.MedicationTrackerData
import com.brisavio.models.trackerdata.SleepTrackerData
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerRequest
import com.syrira.phr.models.CIMedicationCode
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import com.syrira.realgreen.tracker.database.model.isAutomatic
import com.syrira.realgreen.tracker.presentation.base.presenter.GreenDayTrackersBasePresenter
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.GreenDayStackMvpView
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileRepository
import com.syrira.realgreen.tracker.tool.realminteraction.getMedicationSettings
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.util.ConditionalEntryUtil
import com.syrira.realgreen.tracker.util.GdtUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import java.io.Serializable
import java.util.UUID

/**
 * selectedDate, greenDay, gdtConfiguration, mvpView, addDisposable and the three unqualified
 * repositories are not declared here and are used as inherited from the base presenter.
 */
class GreendayStackPresenter constructor(
    greenDayRepository: GreenDayRepository,
    configurationRepository: GreenDayConfigurationRepository,
    trackerRepository: GreenDayTrackerRepository,
    private val trackerMsRepository: GreenDayTrackerMsRepository,
    configuration: GDTConfiguration,
    internal val healthProfileRepository: HealthProfileRepository
) : GreenDayTrackersBasePresenter<GreenDayStackMvpView>(
    greenDayRepository,
    configurationRepository,
    trackerRepository,
    configuration
), Serializable {

    /**
     * Counts entries submitted in this session. Both saveEntryAndReport overloads and
     * addTrackerToSubmittedCount increase it, and nothing here resets it. At zero,
     * getGreendayRemotelly closes the screen without a remote refresh.
     */
    private var numOfSubmittedTrackers = 0

    // Achievement screen is displayed if user submitted at least 4 trackers
    private val MIN_THRESHOLD = 4

    /**
     * True when trackersToGreenDay was already 0 at load time. The green-day achievement then
     * stays hidden, so it appears only when the day turns green in this session.
     */
    private var alreadyInGreen = false

    /**
     * Filled asynchronously by getTrackedMedicationDetails and stays null until that chain
     * succeeds.
     */
    var medications: List<Medication>? = null

    /**
     * This and the getters below look up the record for the current selectedDate on each call.
     * Nothing is cached, so a changed date is picked up at once.
     */
    fun isConfigurationNull(): Boolean {
        return configurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate)) == null
    }

    fun getHeightInMeter(): Double {

        val configurationRecordLocally = configurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))

        // Stays 0.0 when no configuration record exists for the selected date, or it holds no
        // height.
        var height = 0.0

        if (configurationRecordLocally != null) {
            height = configurationRecordLocally.heightInMeter ?: 0.0
        }

        return height
    }

    /**
     * Returns an empty list when no record exists for the date. Otherwise it returns the record's
     * settings, which the nullable type allows to be null.
     */
    fun getTrackedMedications(): List<MedicationSetting>? {

        val configurationRecordLocally = configurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))

        var medications: List<MedicationSetting>? = ArrayList()

        if (configurationRecordLocally != null) {
            medications = configurationRecordLocally.getMedicationSettings()
        }

        return medications
    }

    fun getConfiguration(): GdtConfigurationRecord? {

        return configurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))

    }

    /**
     * Same lookup as getTrackedMedications. It feeds getTrackedMedicationDetails, which
     * dereferences the result with !!.
     */
    private fun getMedicationList(): List<MedicationSetting>? {

        val configurationRecordLocally = configurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))

        var medications: List<MedicationSetting>? = ArrayList()

        if (configurationRecordLocally != null) {
            medications = configurationRecordLocally.getMedicationSettings()
        }

        return medications
    }

    fun getGreenDay(date: String) {
        greenDay = greenDayRepository.getGreenDayLocally(date)
        // Taken before any tracker pages are built, so it records whether the day was green before
        // this session. A locally stored green day must exist for date, or greenDay!! throws.
        alreadyInGreen = greenDay!!.trackersToGreenDay == 0
        initTrackers(greenDay, gdtConfiguration)
    }

    override fun initTrackers(greenDay: GreenDay?, configuration: GDTConfiguration) {
        // The base initialisation runs before any page is added here.
        super.initTrackers(greenDay, configuration)

        var showedMedication = false
        greenDay?.greenDayTrackers?.let { trackers ->
            for (tracker in trackers) {

                // The medication group page is added only when the date's record has at least one
                // medication setting.
                if (tracker.type == TrackerType.MEDICATION_GROUP) {
                    val configurationRecordLocally = configurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))
                    if (configurationRecordLocally != null && configurationRecordLocally.getMedicationSettings() != null && !configurationRecordLocally.getMedicationSettings().isNullOrEmpty()) {
                        mvpView.addPage(tracker)
                        showedMedication = true
                    }
                } else if (tracker.value == 0 && !tracker.isAutomatic(selectedDate) && tracker.hasNoTrackers()) {
                    mvpView.addPage(tracker)
                }
            }
        }

        // updateScreen is called only on the branch without a medication page. With one, the view
        // hears back through the medication detail callbacks instead.
        if (showedMedication) {
            getTrackedMedicationDetails()
        } else {
            mvpView.updateScreen()
        }
    }

    fun getGreendayRemotelly() {

        // Check for network connectivity
        if (!mvpView.isNetworkAvailable()) {
            mvpView.hideDefaultLoader()
            mvpView.finishScreen()
            mvpView.showSynchronizationMessage()
            return
        }

        // With nothing submitted, the screen closes directly and no achievement screen is
        // considered.
        if (numOfSubmittedTrackers == 0) {
            mvpView.hideDefaultLoader()
            mvpView.finishScreen()
        } else {
            mvpView.showDefaultLoader()
            // The remote green day is stored, then re-read from the local store. nextScreenDecider
            // therefore sees the updated trackersToGreenDay.
            val single = greenDayRepository.getGreenDayRemotely(TrackerUtil.dateFormatted(selectedDate)).doOnSuccess { response ->
                greenDayRepository.saveGreenDayLocally(response)
                greenDay = greenDayRepository.getGreenDayLocally(TrackerUtil.dateFormatted(selectedDate))
            }
            addDisposable(single.withDefaultSchedulers().subscribe(
                { nextScreenDecider() },
                {
                    // On failure, a sync job is scheduled under a random id and the screen closes
                    // without an achievement screen.
                    mvpView.startJobScheduler(UUID.randomUUID().toString())
                    mvpView.hideDefaultLoader()
                    mvpView.finishScreen()
                })
            )
        }
    }

    fun getRatingTrackerData(trackerType: String, value: Int): TrackerData {
        val trackerData = initTrackerData(TrackerData(), trackerType)
        trackerData.rating = value
        return trackerData
    }

    fun getNumericTrackerData(trackerType: String, progress: Int): TrackerData {
        val trackerData = initTrackerData(TrackerData(), trackerType)
        // Progress is mapped to a stored value for the type's name. Both !! throw if the type
        // string is unknown or no DetailedTrackerType matches the progress.
        val detailedTrackerType = DetailedTrackerType.getByProgress(TrackerType.get(trackerType)!!.typeName, progress)

        trackerData.value = detailedTrackerType!!.value

        return trackerData
    }

    fun getTrackerData(trackerType: String, value: Double): TrackerData {
        val trackerData = initTrackerData(TrackerData(), trackerType)

        trackerData.value = value
        return trackerData
    }

    fun getSleepTrackerData(trackerType: String, value: Double): TrackerData {
        // The cast holds because initTrackerData returns the same instance it was given.
        val trackerData = initTrackerData(SleepTrackerData(), trackerType) as SleepTrackerData

        trackerData.value = value
        return trackerData
    }

    fun getTrackerData(trackerType: String, mealType: String, mealQuality: Int, mealSize: Int): TrackerData {
        val trackerData = initTrackerData(DietTrackerData(), trackerType) as DietTrackerData

        trackerData.mealType = mealType
        trackerData.mealQuality = mealQuality
        trackerData.mealQuantity = mealSize

        return trackerData
    }

    fun getMedicationTrackerData(trackerType: String, intakeList: List<Intake>): TrackerData {
        val trackerData = initTrackerData(MedicationTrackerData(), trackerType) as MedicationTrackerData

        trackerData.intakes = intakeList

        return trackerData
    }

    fun getTrackerData(trackerType: String, systolic: Int, diastolic: Int): TrackerData {
        val trackerData = initTrackerData(BloodPressureTrackerData(), trackerType) as BloodPressureTrackerData

        trackerData.systolic = systolic
        trackerData.diastolic = diastolic

        return trackerData
    }

    /**
     * Stamps a USER source, the formatted selectedDate as dateKey, and the resolved type name onto
     * the given object, then returns it unchanged in identity. An unknown trackerType string
     * throws at the !!.
     */
    protected fun initTrackerData(trackerData: TrackerData, trackerType: String): TrackerData {
        val source = Source()
        source.sourceType = Source.SourceType.USER.name

        trackerData.source = source
        trackerData.dateKey = TrackerUtil.dateFormatted(selectedDate)
        trackerData.type = TrackerType.get(trackerType)!!.typeName

        return trackerData
    }

    fun saveConfiguration(type: String, answer: Any) {

        // The request is built from the question type, the answer and the current local
        // configuration for the date.
        val configurationRequest = ConditionalEntryUtil.getConfigurationRequest(
            type, answer, configurationRepository.getConfigurationLocally(TrackerUtil.dateFormatted(selectedDate)))

        // Save locally
        configurationRepository.editConfigurationLocally(configurationRequest.configuration!!)

        // Call remote and init sync if remote fails
        addDisposable(configurationRepository.saveConfigurationRemotely(configurationRequest.configuration!!).withDefaultSchedulers()
            .subscribe(
                { },
                {
                    // On remote failure, the configuration is written locally again and a
                    // configuration sync job is scheduled under a random id.
                    configurationRepository.editConfigurationLocally(configurationRequest.configuration!!)
                    mvpView.startConfigJobScheduler(UUID.randomUUID().toString())
                }
            ))
    }


    /**
     * On success, the response is stored as the local green day. On failure, nothing happens
     * unless the request carries tracker data.
     */
    override fun saveEntryRemotely(trackerRequest: TrackerRequest) {
        addDisposable(trackerRepository.createTrackerRemotely(trackerRequest).withDefaultSchedulers()
            .doOnSuccess { response ->
                greenDayRepository.saveGreenDayLocally(response) }
            .subscribe(
                {

                },
                {
                    if (null != trackerRequest.trackerData) {
                        // This local greenDay shadows the presenter's field and is read by the
                        // entry's own dateKey.
                        val greenDay = greenDayRepository.getGreenDayLocally(trackerRequest.trackerData!!.dateKey)
                        // A fresh random id is given to the entry. The local POST record and the
                        // scheduled job both use this same id.
                        trackerRequest.trackerData!!.id = UUID.randomUUID().toString()
                        trackerRepository.createTrackerLocally(trackerRepository.generateRealmRecord(trackerRequest.trackerData!!.type, trackerRequest.trackerData, trackerRequest.trackerData!!.id, true,
                            GdtUtil.ApiCallTypes.POST.apiCallType, selectedDate
                        ))
                        // The entry is added only when a local green day exists for that date.
                        greenDay?.addNewEntryToGreenDay(trackerRequest.trackerData!!)
                        greenDayRepository.saveGreenDayLocally(greenDay)
                        mvpView.startJobScheduler(trackerRequest.trackerData!!.id)
                    }
                }
            ))
    }

    /**
     * Sleep entries go through the separate tracker repository. On failure, a PUT record keyed by
     * extId is stored, the presenter's current greenDay is saved unchanged, and a job is scheduled
     * with extId.
     */
    fun saveEntryRemotely(tracker: SleepTracker) {
        addDisposable(trackerMsRepository.createOrUpdateTrackerRemotelly(tracker).withDefaultSchedulers()
            .subscribe(
                {

                },
                {
                    trackerMsRepository.createTrackerLocally(trackerMsRepository.generateRealmRecord(tracker.type, tracker, null, tracker.extId, GdtUtil.ApiCallTypes.PUT.apiCallType, selectedDate))
                    greenDayRepository.saveGreenDayLocally(greenDay)
                    mvpView.startJobScheduler(tracker.extId)
                }
            ))
    }

    /**
     * dateKey is overwritten with the selected date, whatever the builder set.
     */
    override fun saveEntry(trackerData: TrackerData) {
        trackerData.dateKey = TrackerUtil.dateFormatted(selectedDate)
        saveEntryRemotely(TrackerRequest(selectedDate, trackerData))
    }

    /**
     * The count goes up before the asynchronous save resolves, so a failed remote save still
     * counts toward the achievement threshold.
     */
    fun saveEntryAndReport(trackerData: TrackerData, analyticsData: String) {
        numOfSubmittedTrackers++
        saveEntry(trackerData)
        mvpView.reportSaveEvent(trackerData.type, analyticsData)
        mvpView.setResultContainChanges()
    }

    /**
     * Unlike the TrackerData overload, this one does not call setResultContainChanges.
     */
    fun saveEntryAndReport(tracker: SleepTracker, analyticsData: String) {
        numOfSubmittedTrackers++
        saveEntryRemotely(tracker)
        mvpView.reportSaveEvent(tracker.type, analyticsData)
    }

    /**
     * Increments the counter without saving or reporting anything.
     */
    fun addTrackerToSubmittedCount() {
        numOfSubmittedTrackers++
    }

    /**
     * Branch order matters. Example: a non-empty adapter, trackersToGreenDay 0, one submission and
     * alreadyInGreen false shows the green-day screen. The same case with alreadyInGreen true and
     * 5 submissions falls through to showAchievementDueNoGreenScreen(0). With trackersToGreenDay
     * 2, 3 submissions just finish the screen.
     */
    private fun nextScreenDecider() {

        mvpView.hideDefaultLoader()
        if (mvpView.isAdapterEmpty() && greenDay!!.trackersToGreenDay == 0) {
            mvpView.showAchievementNoDuesGreenDayScreen()
        } else if (mvpView.isAdapterEmpty() && greenDay!!.trackersToGreenDay != 0) {
            mvpView.showAchievementNoDuesNoGreenDayScreen(greenDay!!.trackersToGreenDay)
        } else if (!mvpView.isAdapterEmpty() && greenDay!!.trackersToGreenDay == 0 && numOfSubmittedTrackers > 0 && !alreadyInGreen) {
            mvpView.showAchievementGreenDayScreen()
        } else if (numOfSubmittedTrackers >= MIN_THRESHOLD) {
            mvpView.showAchievementDueNoGreenScreen(greenDay!!.trackersToGreenDay)
        } else {
            mvpView.finishScreen()
        }
    }

    /**
     * When position equals size, it is reduced by one. Example: size 5 and position 5 gives
     * toolbar index 4, while position 3 gives 3.
     */
    fun updateToolbar(size: Int, position: Int) {
        if (size == position) {
            mvpView.updateToolbar(position - 1)
        } else {
            mvpView.updateToolbar(position)
        }
    }

    private fun getTrackedMedicationDetails() {
        // The !! throws if the record's settings are null.
        val medications = getMedicationList()

        val rxcodes = mutableListOf<String?>()

        for (medication in medications!!) {
            // Each setting's first component is collected as the code that profile medications are
            // matched against.
            rxcodes.add(medication.component1())
        }

        // With no codes, nothing is fetched and the view gets no medication callback.
        if (rxcodes.isNotEmpty()) {
            // Reads the first 100 profile medications, newest update first. It keeps those whose
            // code is among the tracked codes and wraps each in a one-element CIMedicationCode
            // list.
            val single = healthProfileRepository.getHpMedications(
                start = 1,
                limit = 100,
                sortOrder = "-updateDate"
            ).map { medicationResults ->

                medicationResults.filter { rxcodes.contains(it.code) }
                    .map {
                        // The code here passed the contains check above before !! is applied.
                        listOf(CIMedicationCode(it.code!!, it.codeSystem, it.codeSystemName))
                    }

            }.doAfterSuccess { codes ->
                addDisposable(healthProfileRepository.getCiMedicationsDetails(codes).withDefaultSchedulers()
                    .map { medicationDetailResults ->
                        medicationDetailResults.map {
                            // Each detail result becomes a Medication built from its match code's
                            // name and code.
                            Medication(
                                it.result.matchCode.name,
                                it.result.matchCode.code
                            )
                        }
                    }
                    .subscribe({ medications ->
                        this.medications = medications
                        // The view receives the resolved medications that were just stored in the
                        // field.
                        mvpView.notifyAdapterAboutMedicationDetails(this.medications)
                    }, {
                        // A failure of the detail call hides the medication card.
                        mvpView.notifyAdapterToHideMedicationCard()
                    }))
            }

            addDisposable(single.withDefaultSchedulers()
                .subscribe({},
                    {
                        // A failure of the profile medication call also hides the medication card.
                        // In that case, the detail call never starts.
                        mvpView.notifyAdapterToHideMedicationCard()
                    })
            )
        }
    }
}

/*
 * Base view model for the insert and edit submission screens. It keeps the selected date and
 * reloads the tracker configuration for it to work out whether the field the tracker type needs is
 * set, and it exposes auto-tracking state for sleep and steps. Callers first use initWithArgs to
 * store the ids and date and to copy prefilled values into the submission preferences. Later,
 * saveTracker asks the subclass for a payload, sends it through TrackerRepository, posts the
 * returned id and requests navigation back. The isInProgress flag blocks overlapping submissions,
 * and clearing wipes the submission preferences.
 */
package com.syrira.realgreen.origami.presentation.submission.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.brisavio.models.tracker.Tracker
import com.brisavio.models.tracker.TrackerConfiguration
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.model.SubmissionUiConfiguration
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

import java.util.EnumMap
import java.util.UUID

import org.joda.time.DateTime

/**
 * Class for holding common logic for all submission view models (insert and edit). These classes are implementing CommonViewModel
 * and using methods declared in this class.
 *
 * @param sharedPreferencesRepository Main repository with all default preferences erc
 * @param submissionSharedPreferencesRepository Repository with submission shared preferences
 * @param liveSharedPreferencesRepository Repository with live shared preferences (required for Sleep & Steps trackers)
 * @param trackerRepository Repository for communication with TrackerMs
 * @param greenDayRepository Repository for communication with local TrackerData
 * @param configurationRepository Repository for communication with local Configuration
 * @param origamiTrackerType Tracker type for initialization of UI Configuration and getting live data regarding tracker (isAutoTracked for example). If this one is null, existing Tracker Type is used
 */
abstract class CommonViewModelImpl(
    val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val trackerRepository: TrackerRepository,
    private val greenDayRepository: GreenDayRepository,
    private val configurationRepository: ConfigurationRepository,
    val origamiTrackerType: OrigamiTrackerType? = null
) : ViewModel(), CommonViewModel {

    /**
     * Set by initWithArgs; isEditMode checks this for tracker types that submit to tracker ms.
     */
    private var extId: String? = null
    /**
     * Set by initWithArgs; isEditMode checks this for the other tracker types, and it is passed to
     * submitTrackerMs as the existing id.
     */
    private var id: String? = null
    /**
     * Set to true just before a repository submit and reset only inside that submit's callback, so
     * any saveTracker call made in between returns without doing anything.
     */
    private var isInProgress: Boolean = false
    /**
     * Only the tracker ms path reads this, passing it to submitTrackerMs.
     */
    private var isLegacyTrackerToDelete: Boolean = false

    override val shouldSaveTracker: NavigationLiveData = NavigationLiveData()
    override val shouldShowConfirmation: NavigationLiveData = NavigationLiveData()
    /**
     * Both submit callbacks request this after posting the scheduler id.
     */
    override val shouldGoBack: NavigationLiveData = NavigationLiveData()
    override val shouldSyncSteps: NavigationLiveData = NavigationLiveData()
    override val shouldNavigateToInfoScreen: NavigationLiveData = NavigationLiveData()

    /**
     * Receives the id that either submit callback hands back.
     */
    private val _idForJobScheduler: MutableLiveData<String?> = MutableLiveData()
    override val idForJobScheduler: LiveData<String?> = _idForJobScheduler

    protected val _selectedDate: MutableLiveData<DateTime> = MutableLiveData()
    /**
     * postValue is applied later on the main thread, and a later post replaces a pending one, so a
     * date posted by initWithArgs before then wins over DateTime.now().
     */
    override val selectedDate: LiveData<DateTime> = _selectedDate.apply {
        postValue(DateTime.now())
    }

    /**
     * switchMap drops the previous query and runs getConfiguration again each time the date
     * changes.
     */
    private val trackerConfiguration: LiveData<TrackerConfiguration?> =
        selectedDate.switchMap { configurationRepository.getConfiguration(it) }

    override val isConfigurationSet: LiveData<Boolean> =
        trackerConfiguration.map { trackerConfiguration ->

            if (trackerConfiguration == null) {
                // No configuration for the date counts as set, so a missing configuration does not
                // block the screen.
                true
            } else {
                // A null tracker type falls through to the trailing ?: and yields true.
                origamiTrackerType?.let {
                    when (it) {
                        // Example: for ALCOHOL with a configuration whose nonDrinker is null,
                        // isConfigurationSet emits false; once nonDrinker has any value it emits
                        // true.
                        OrigamiTrackerType.ALCOHOL -> trackerConfiguration.nonDrinker != null
                        OrigamiTrackerType.SMOKE -> trackerConfiguration.nonSmoker != null
                        OrigamiTrackerType.WEIGHT -> trackerConfiguration.heightInMeter != null
                        OrigamiTrackerType.BLOOD_GLUCOSE -> trackerConfiguration.diabetic != null
                        else -> true
                    }
                } ?: true
            }
        }

    /**
     * let is used without ?., so a null origamiTrackerType reaches the else branch and gets a
     * constant false.
     */
    override var isTrackerAutoTracked: LiveData<Boolean> = origamiTrackerType.let {
        val autoTrackedLiveData: MutableLiveData<Boolean?> = when (it) {
            // Only SLEEP and STEPS read live preference data; they follow the stored auto-tracked
            // setting.
            OrigamiTrackerType.SLEEP -> liveSharedPreferencesRepository.isSleepAutoTrackedAsLiveData() as MutableLiveData<Boolean?>
            OrigamiTrackerType.STEPS -> liveSharedPreferencesRepository.isStepsAutoTrackedAsLiveData() as MutableLiveData<Boolean?>
            else -> MutableLiveData<Boolean?>().apply {
                postValue(false)
            }
        }

        // A preference that has not been set (null) is reported as not auto tracked.
        autoTrackedLiveData.map {
            it ?: false
        }
    }

    /**
     * Computed again on every read. If no type was passed in, it falls back to the stored selected
     * tracker type name, and it returns null when that name resolves to no type.
     */
    override val uiConfiguration: SubmissionUiConfiguration? get() {
        val trackerType =
            origamiTrackerType ?: OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())

        return trackerType?.let {
            SubmissionUiConfiguration.forStandaloneFragment(it)
        }
    }

    /**
     * Method used in [CommonViewModel] for initialization of screen with required properties.
     *
     * @param id Tracker's id
     * @param extId Ext id
     * @param valuesMap Prefilled values
     * @param selectedDate Selected date
     * @param isLegacy If tracker should be deleted after submit
     */
    override fun initWithArgs(
        id: String?,
        extId: String?,
        valuesMap: EnumMap<SubmissionMeasurementType, Any>,
        selectedDate: DateTime,
        isLegacy: Boolean
    ) {
        this.id = id
        this.extId = extId
        // Posting the date also makes trackerConfiguration reload for the new date.
        _selectedDate.postValue(selectedDate)

        // Writes the prefilled values into submission preferences, where the subclasses can read
        // them back when they build a payload.
        initWithValuesMap(valuesMap)

        isLegacyTrackerToDelete = isLegacy
    }

    /**
     * Cleaning method
     */
    override fun onClear() {
        // Goes through onCleared so that an explicit clear also wipes the submission preferences.
        onCleared()
    }

    /**
     * Clears the submission preferences.
     */
    override fun onCleared() {
        // The submission preferences hold the values of the current screen only, so they are
        // removed when the view model is cleared.
        submissionSharedPreferencesRepository.clear()
        super.onCleared()
    }

    /**
     * This method provides tracker for submission, which needs to be sent to tracker ms.
     */
    open fun provideTrackerMsOrNull(): Tracker? = null

    /**
     * This method provides tracker for submission, which needs to be saved locally to GreenDayTracker.
     */
    open fun provideTrackerDataOrNull(): TrackerData? = null

    /**
     * Submits the tracker either to tracker ms or as tracker data, depending on the tracker type.
     */
    override fun saveTracker() {
        // Stops a second submit while the first one is still waiting for its callback.
        if (isInProgress) return

        // Without a tracker type nothing is submitted.
        origamiTrackerType?.let { trackerType ->

            if (trackerType.shouldSubmitToTrackerMs()) {

                // If the subclass returns null, nothing is sent and isInProgress stays false.
                provideTrackerMsOrNull()?.let {
                    isInProgress = true
                    // A null id from provideIdOrNull is passed for a new entry. The selected date
                    // must already have been applied to _selectedDate, or the !! throws.
                    trackerRepository.submitTrackerMs(provideIdOrNull(), _selectedDate.value!!, it, isLegacyTrackerToDelete) { idForScheduler ->
                        _idForJobScheduler.postValue(idForScheduler)
                        isInProgress = false
                        // Drops the stored dashboard update moment once the submit finishes.
                        sharedPreferencesRepository.removeDashboardLastUpdatedMoment()

                        shouldGoBack.requestNavigation()
                    }
                }

            } else {

                // Local path: used for tracker types for which shouldSubmitToTrackerMs is false.
                provideTrackerDataOrNull()?.let {
                    isInProgress = true
                    // The selected date must already have been applied to _selectedDate, or the !!
                    // throws.
                    trackerRepository.submitTracker(_selectedDate.value!!, it) { idForScheduler ->
                        greenDayRepository.addNewEntryToGreenDayAndSave(provideTrackerDataOrNull()!!.also { trackerData -> trackerData.id = idForScheduler })
                        _idForJobScheduler.postValue(idForScheduler)
                        isInProgress = false
                        sharedPreferencesRepository.removeDashboardLastUpdatedMoment()

                        shouldGoBack.requestNavigation()
                    }
                }

            }
        }
    }

    /**
     * Method which initialize submission values from the given map.
     */
    private fun initWithValuesMap(valuesMap: EnumMap<SubmissionMeasurementType, Any>) {
        // Each entry goes to its matching setter only when its value has the expected type;
        // entries whose value has the wrong type are skipped, and keys that are not listed are
        // ignored.
        valuesMap.entries.forEach { entry ->
            when (entry.key) {
                SubmissionMeasurementType.ALCOHOL_DRINKS -> {
                    if (entry.value is Number) {
                        // The is check has already passed, so the safe cast always succeeds here;
                        // counts are truncated by toInt, and 2.9 is stored as 2.
                        submissionSharedPreferencesRepository.setAlcoholDrinks((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.BLOOD_GLUCOSE_FASTING -> {
                    if (entry.value is Number) {
                        // Glucose, blood pressure and cholesterol keep fractional values as
                        // Double.
                        submissionSharedPreferencesRepository.setBloodGlucoseFasting((entry.value as? Number)?.toDouble())
                    }
                }
                SubmissionMeasurementType.BLOOD_PRESSURE_SYSTOLIC -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setBloodPressureSystolic((entry.value as? Number)?.toDouble())
                    }
                }
                SubmissionMeasurementType.BLOOD_PRESSURE_DIASTOLIC -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setBloodPressureDiastolic((entry.value as? Number)?.toDouble())
                    }
                }
                SubmissionMeasurementType.CHOLESTEROL_TOTAL -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setCholesterolTotal((entry.value as? Number)?.toDouble())
                    }
                }
                SubmissionMeasurementType.DIET_MEAL_TYPE -> {
                    if (entry.value is String) {
                        // Meal type is the only entry read as a String.
                        submissionSharedPreferencesRepository.setDietMealType((entry.value)?.toString())
                    }
                }
                SubmissionMeasurementType.DIET_MEAL_QUANTITY -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setDietMealQuantity((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.DIET_MEAL_QUALITY -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setDietMealQuality((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.FITNESS_LEVEL -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setFitnessLevel((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.RELATIONSHIP_LEVEL -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setRelationshipLevel((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.SLEEP_BED_TIME -> {
                    if (entry.value is Number) {
                        // Bed and rise times are stored as Long, so millisecond-sized values are
                        // not truncated to Int.
                        submissionSharedPreferencesRepository.setSleepBedTime((entry.value as? Number)?.toLong())
                    }
                }
                SubmissionMeasurementType.SLEEP_RISE_TIME -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setSleepRiseTime((entry.value as? Number)?.toLong())
                    }
                }
                SubmissionMeasurementType.SLEEP_QUALITY -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setSleepQuality((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.SLEEP_NO_SLEEP_FLAG_TO_SHOW -> {
                    // TODO this looks confusing - needs to be revised
                    if (entry.value is Boolean) {
                        // The flag is always stored. When it is true, the stored "is set" flag is
                        // also reset to false, and a false value leaves that second flag
                        // unchanged.
                        submissionSharedPreferencesRepository.setSleepNoSleepFlagToShow(entry.value as? Boolean)
                        entry.value?.let { flagToShow ->
                            if (flagToShow == true) {
                                submissionSharedPreferencesRepository.setSleepNoSleepFlagIsSet(false)
                            }
                        }
                    }
                }
                SubmissionMeasurementType.SMOKE_CIGARETTES -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setSmokeCigarettes((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.STEPS_COUNT -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setStepsCount((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.STRESS_LEVEL -> {
                    if (entry.value is Number) {
                        submissionSharedPreferencesRepository.setStressLevel((entry.value as? Number)?.toInt())
                    }
                }
                SubmissionMeasurementType.WEIGHT -> {
                    if (entry.value is Number) {
                        // Weight is truncated to an Int, so 72.6 is stored as 72.
                        submissionSharedPreferencesRepository.setWeight((entry.value as? Number)?.toInt())
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Example: for a tracker ms type with extId "a1" this returns true. For a local type, an id of
     * "" returns false and "42" returns true.
     */
    protected fun isEditMode(): Boolean =
        if (origamiTrackerType?.shouldSubmitToTrackerMs() == true) {
            extId != null
        } else {
            !id.isNullOrEmpty()
        }

    /**
     * When extId is null, every call returns a new random UUID, so a caller needs to keep the
     * result if it needs the same value twice.
     */
    protected fun provideExtIdOrUUID(): String =
        extId ?: UUID.randomUUID().toString()

    /**
     * Null for a new entry; forwarded to submitTrackerMs as the existing id.
     */
    protected fun provideIdOrNull(): String? =
        id

    /** Methods which needs to be implemented in child classes */

    abstract override fun isButtonEnabled(): LiveData<Boolean>
}

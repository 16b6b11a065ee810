/*
 * Implements the navigation contract on top of two preference repositories and the configuration
 * repository. The selected tracker type flows from live preferences into selectedTrackerType, and
 * through a map into detailsUiConfiguration. The open methods load the tracker configuration for a
 * date synchronously, then fire either a submission event or the conditional event for the current
 * type. Selector, time-frame and date state are written through the plain preferences repository,
 * and onCleared resets the stored selected date to today.
 */
package com.syrira.realgreen.origami.presentation.details.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.model.DetailsUiConfiguration
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository

import org.joda.time.DateTime

class NavigationViewModelImpl(
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel(), NavigationViewModel {

    /**
     * The open methods read this field's current value rather than observing it, so a null value
     * at call time means no type is selected.
     */
    override val selectedTrackerType: LiveData<OrigamiTrackerType?> =
        liveSharedPreferencesRepository.getSelectedTrackerTypeAsLiveData()

    /**
     * Recomputed on every tracker type change. A null type yields a null configuration, and
     * fromOrigamiTrackerType is not called.
     */
    override val detailsUiConfiguration: LiveData<DetailsUiConfiguration?> = selectedTrackerType.map { trackerType ->
        trackerType?.let {
            DetailsUiConfiguration.fromOrigamiTrackerType(it)
        }
    }

    override val shouldNavigateToTrackerTypeSelectorFragment = NavigationLiveData()

    override val shouldNavigateToInfoScreen = NavigationLiveData()

    override val shouldNavigateToTrackerSettings = NavigationLiveData()

    override val shouldNavigateToSettingsScreen = NavigationLiveData()

    override val shouldNavigateToAlcoholConditionalScreen = TypedNavigationLiveData<DateTime>()

    override val shouldNavigateToBloodGlucoseConditionalScreen = TypedNavigationLiveData<DateTime>()

    override val shouldNavigateToSmokeConditionalScreen = TypedNavigationLiveData<DateTime>()

    override val shouldNavigateToWeightConditionalScreen = TypedNavigationLiveData<DateTime>()

    override val shouldNavigateToSubmissionScreenInCreateMode = TypedNavigationLiveData<DateTime>()

    override val shouldNavigateToSubmissionScreenInEditMode = TypedNavigationLiveData<TrackerItem?>()

    override val shouldNavigateToMedicationCabinetScreen = NavigationLiveData()

    override val shouldNavigateToMedicationSubmissionScreen = TypedNavigationLiveData<TrackerItem>()

    override val shouldNavigateToMedicationConditionalScreen = NavigationLiveData()

    /**
     * Fetched once at construction, so isSelectorShown hands out the same instance on every call.
     */
    private val selectorShown: LivePreference<Boolean> = liveSharedPreferencesRepository.isSelectorShown()

    override fun isSelectorShown(): LivePreference<Boolean> = selectorShown

    /**
     * Writes through the plain preferences repository; selectorShown itself is not assigned here.
     */
    override fun setSelectorAsShown() {
        sharedPreferencesRepository.setSelectorShown(true)
    }

    override fun setSelectorAsUnshown() {
        sharedPreferencesRepository.setSelectorShown(false)
    }

    /**
     * Only the enum name is stored, so readers must map the name back to a TimeFrameType.
     */
    override fun switchToTimeFrameType(timeFrameType: TimeFrameType) {
        sharedPreferencesRepository.setSelectedTimeFrameTypeName(timeFrameType.name)
    }

    /**
     * Fires exactly one event per call. Submission wins when the configuration field that the
     * selected type depends on is set. For example, WEIGHT with heightInMeter null fires the
     * weight conditional event with the same date, while WEIGHT with a height set fires
     * create-mode submission.
     */
    override fun openSubmissionOrConditionalScreen(date: DateTime) {
        // A null configuration makes every check for the five listed types false, since each check
        // uses a safe call or an explicit null test.
        val currentConfiguration = configurationRepository.getConfigurationSynchronously(date)
        // Any type not listed, and a null value, goes straight to submission.
        val shouldNavigateToSubmission = when(selectedTrackerType.value){
            OrigamiTrackerType.BLOOD_GLUCOSE -> currentConfiguration?.diabetic != null
            OrigamiTrackerType.ALCOHOL -> currentConfiguration?.nonDrinker != null
            OrigamiTrackerType.SMOKE -> currentConfiguration?.nonSmoker != null
            OrigamiTrackerType.WEIGHT -> currentConfiguration?.heightInMeter != null
            // Medication needs at least one medication setting, not just a non-null field, so an
            // empty list still counts as unconfigured.
            OrigamiTrackerType.MEDICATION_GROUP -> {currentConfiguration!=null && !currentConfiguration.medicationSettingList.isNullOrEmpty()}
            else -> true
        }
        if (shouldNavigateToSubmission){
            sharedPreferencesRepository.let { shouldNavigateToSubmissionScreenInCreateMode.requestNavigationWith(date) }
        }else{
            // Only the five types above can reach this branch; the else only makes the when exhaustive.
            when(selectedTrackerType.value){
                OrigamiTrackerType.BLOOD_GLUCOSE -> shouldNavigateToBloodGlucoseConditionalScreen.requestNavigationWith(date)
                OrigamiTrackerType.ALCOHOL -> shouldNavigateToAlcoholConditionalScreen.requestNavigationWith(date)
                OrigamiTrackerType.SMOKE -> shouldNavigateToSmokeConditionalScreen.requestNavigationWith(date)
                OrigamiTrackerType.WEIGHT -> shouldNavigateToWeightConditionalScreen.requestNavigationWith(date)
                OrigamiTrackerType.MEDICATION_GROUP -> shouldNavigateToMedicationConditionalScreen.requestNavigation()
                else -> {}
            }
        }

    }

    /**
     * Uses the stored selected date rather than a parameter, and toTrackerDate()!! throws if that
     * conversion returns null.
     */
    override fun openMedicationOrConditionalScreen() {
        val currentConfiguration = configurationRepository.getConfigurationSynchronously(
            sharedPreferencesRepository.getSelectedDate().toTrackerDate()!!
        )
        // isNullOrEmpty also covers a null configuration, so a missing configuration and an empty
        // list both lead to the conditional screen.
        if (!currentConfiguration?.medicationSettingList.isNullOrEmpty()){
            shouldNavigateToMedicationCabinetScreen.requestNavigation()
        }else{
            shouldNavigateToMedicationConditionalScreen.requestNavigation()
        }
    }

    /**
     * Reads the stored name directly, so it works before selectedTrackerType holds a value.
     * getByName decides what an unknown name maps to.
     */
    override fun provideSelectedTrackerType() =
        OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())

    /**
     * Midnight of the current day in the default time zone, stored as a tracker date string. This
     * is the stored selected date that openMedicationOrConditionalScreen parses back.
     */
    private fun setSelectedDateToToday() {
        val trackerDate = DateTime.now()
            .withTimeAtStartOfDay()
        sharedPreferencesRepository.setSelectedDate(trackerDate.toTrackerDateString())
    }

    /**
     * Resetting before super.onCleared means the next reader of the selected date starts from
     * today, not from whatever date was stored while this ViewModel lived.
     */
    override fun onCleared() {
        setSelectedDateToToday()
        super.onCleared()
    }
}

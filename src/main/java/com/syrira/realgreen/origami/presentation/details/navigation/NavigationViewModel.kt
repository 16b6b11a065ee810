/*
 * Lets a details screen observe the selected tracker type and the UI configuration derived from
 * it, and receive one-off navigation requests through NavigationLiveData fields. Untyped fields
 * carry no payload. Typed fields carry the date or TrackerItem that the target screen needs. The
 * two open methods decide which of these fields fire, while the selector and time-frame methods
 * only write preferences.
 */
package com.syrira.realgreen.origami.presentation.details.navigation

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.model.DetailsUiConfiguration

import org.joda.time.DateTime

interface NavigationViewModel {

    val selectedTrackerType: LiveData<OrigamiTrackerType?>

    val detailsUiConfiguration: LiveData<DetailsUiConfiguration?>

    val shouldNavigateToTrackerTypeSelectorFragment: NavigationLiveData

    val shouldNavigateToInfoScreen: NavigationLiveData

    val shouldNavigateToTrackerSettings: NavigationLiveData

    val shouldNavigateToSettingsScreen: NavigationLiveData

    /**
     * Each conditional-screen field carries the date that openSubmissionOrConditionalScreen was
     * called with.
     */
    val shouldNavigateToAlcoholConditionalScreen: TypedNavigationLiveData<DateTime>

    val shouldNavigateToBloodGlucoseConditionalScreen: TypedNavigationLiveData<DateTime>

    val shouldNavigateToSmokeConditionalScreen: TypedNavigationLiveData<DateTime>

    val shouldNavigateToWeightConditionalScreen: TypedNavigationLiveData<DateTime>

    val shouldNavigateToSubmissionScreenInCreateMode: TypedNavigationLiveData<DateTime>

    /**
     * The payload type is nullable here, unlike the medication submission field below.
     */
    val shouldNavigateToSubmissionScreenInEditMode: TypedNavigationLiveData<TrackerItem?>

    val shouldNavigateToMedicationCabinetScreen: NavigationLiveData

    val shouldNavigateToMedicationSubmissionScreen: TypedNavigationLiveData<TrackerItem>

    val shouldNavigateToMedicationConditionalScreen: NavigationLiveData

    /**
     * Returns an observable preference rather than a plain Boolean, so callers can react to later
     * changes.
     */
    fun isSelectorShown(): LivePreference<Boolean>

    fun setSelectorAsShown()

    fun setSelectorAsUnshown()

    fun switchToTimeFrameType(timeFrameType: TimeFrameType)

    fun openSubmissionOrConditionalScreen(date: DateTime)

    fun openMedicationOrConditionalScreen()

    /**
     * Reads the stored type directly, so it needs no observer on selectedTrackerType.
     */
    fun provideSelectedTrackerType(): OrigamiTrackerType?
}

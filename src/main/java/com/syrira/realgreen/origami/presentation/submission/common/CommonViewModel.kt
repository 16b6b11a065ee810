package com.syrira.realgreen.origami.presentation.submission.common

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.presentation.submission.common.model.SubmissionUiConfiguration
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

import java.util.EnumMap

import org.joda.time.DateTime

/**
 * This is the contract shared by the submission screens' view models; navigation events are
 * exposed as NavigationLiveData for the screen to observe.
 */
interface CommonViewModel {
    /**
     * This may be null, so callers must handle a missing UI configuration.
     */
    val uiConfiguration: SubmissionUiConfiguration?

    /**
     * Open 'more information' screen
     */
    val shouldNavigateToInfoScreen: NavigationLiveData

    /**
     * Whether the save button is enabled
     */
    fun isButtonEnabled(): LiveData<Boolean>

    /**
     * TRUE when this tracker is marked as auto-tracked
     */
    var isTrackerAutoTracked: LiveData<Boolean>

    /**
     * Save tracker
     */
    fun saveTracker()

    /**
     * Save tracker, asking for confirmation first where needed; by default saves directly
     */
    fun saveTrackerWithConfirmationIfAny(){
        // The default skips any confirmation step; implementations that need the user to confirm
        // override this.
        saveTracker()
    }

    /**
     * Save tracker
     */
    val shouldSaveTracker: NavigationLiveData

    /**
     * Present the confirmation dialog
     */
    val shouldShowConfirmation: NavigationLiveData

    /**
     * Sync with Step Counter
     */
    val shouldSyncSteps: NavigationLiveData

    /**
     * Initialize ViewModel
     */
    fun initWithArgs(
        id: String?,
        extId: String?,
        valuesMap: EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any>,
        selectedDate: DateTime,
        isLegacy: Boolean
    )

    /**
     * Get DateTime of selected date
     */
    val selectedDate: LiveData<DateTime>

    /**
     * Whether the configuration is set
     */
    val isConfigurationSet: LiveData<Boolean>

    /**
     * Go back
     */
    val shouldGoBack: NavigationLiveData

    /**
     * Both the LiveData and its value are nullable, so a caller has to check each one.
     */
    val idForJobScheduler: LiveData<String?>?

    fun onClear()
}

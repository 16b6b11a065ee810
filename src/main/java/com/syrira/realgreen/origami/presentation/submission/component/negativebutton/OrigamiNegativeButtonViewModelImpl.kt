/*
 * Stores the measurement type from initWithType and uses it to choose behaviour. Only
 * SLEEP_NO_SLEEP_FLAG_TO_SHOW is handled; any other type, or no type yet, is just logged. Button
 * visibility comes from a live preference read when the object is built. It does not depend on the
 * type. The confirmed choice is written back through the repository as the flag-is-set value.
 */
package com.syrira.realgreen.origami.presentation.submission.component.negativebutton

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown
import com.syrira.realgreen.origami.presentation.submission.component.negativebutton.model.NegativeButtonUiConfiguration
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType.SLEEP_NO_SLEEP_FLAG_TO_SHOW

class OrigamiNegativeButtonViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository
) : ViewModel(), OrigamiNegativeButtonViewModel {

    private var submissionMeasurementType: SubmissionMeasurementType? = null
    private var defaultValue: MutableLiveData<Boolean> = MutableLiveData()
    override val shouldShowConfirmationDialog = NavigationLiveData()
    /**
     * Fixed at construction, so visibility follows the stored show-flag even before or without
     * initWithType.
     */
    override val isButtonVisible: LivePreference<Boolean> =
        submissionSharedPreferencesRepository.getSleepNoSleepFlagToShowAsLiveData()

    override fun initWithType(
        submissionMeasurementType: SubmissionMeasurementType
    ) {
        this.submissionMeasurementType = submissionMeasurementType
        // The type is stored before this check, so an unsupported type still reaches
        // provideUiConfiguration.
        when (this.submissionMeasurementType) {
            SLEEP_NO_SLEEP_FLAG_TO_SHOW -> {
                // The current set-flag is copied only while the show-flag is true; postValue
                // delivers it asynchronously on the main thread.
                if (submissionSharedPreferencesRepository.getSleepNoSleepFlagToShow())
                    defaultValue.postValue(submissionSharedPreferencesRepository.getSleepNoSleepFlagIsSet())
            }
            else -> {
                // Unsupported types are reported at error level here but only at info level in
                // updateValue.
                L.e(
                    OrigamiDropdown::class.java.name,
                    "Component is unsupported by the measurementType $submissionMeasurementType"
                )
            }
        }
    }

    override fun updateValue(value: Boolean) {
        submissionSharedPreferencesRepository.let { repository ->
            when (submissionMeasurementType) {
                SLEEP_NO_SLEEP_FLAG_TO_SHOW -> {
                    repository.setSleepNoSleepFlagIsSet(value)
                }
                else -> {
                    L.i(
                        OrigamiDropdown::class.java.name,
                        "Component is unsupported by the measurementType $submissionMeasurementType"
                    )
                }
            }
        }
    }

    /**
     * Worked out on each call from the stored type, so it is null until initWithType runs.
     */
    override fun provideUiConfiguration(): NegativeButtonUiConfiguration? =
        NegativeButtonUiConfiguration.fromSubmissionMeasurementTypeOrNull(submissionMeasurementType)
}

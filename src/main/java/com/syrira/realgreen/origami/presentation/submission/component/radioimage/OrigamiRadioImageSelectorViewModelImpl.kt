/*
 * Derives the selector's state from one measurement type LiveData: both the title configuration
 * and the stored default come from it, and user choices are written back to the repository. Only
 * SLEEP_QUALITY reads and writes a stored value. Other types get a default of 1, and their updates
 * are only logged.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radioimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown
import com.syrira.realgreen.origami.presentation.submission.component.radioimage.model.RadioImageUiConfiguration
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

class OrigamiRadioImageSelectorViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository
) : ViewModel(), OrigamiRadioImageSelectorViewModel {

    private val submissionMeasurementType = MutableLiveData<SubmissionMeasurementType>()

    override val uiConfiguration: LiveData<RadioImageUiConfiguration> =
        Transformations.map(submissionMeasurementType) { measurementType ->
            RadioImageUiConfiguration.fromSubmissionMeasurementTypeOrNull(measurementType)
        }

    /**
     * switchMap swaps the source whenever the type changes, so the default follows the stored
     * sleep quality live. Other types get a single null value.
     */
    private val _defaultValue = Transformations.switchMap(submissionMeasurementType) { measurementType ->
        when (measurementType) {
            SubmissionMeasurementType.SLEEP_QUALITY -> {
                submissionSharedPreferencesRepository.getSleepQualityAsLiveData()
            }
            else -> MutableLiveData<Int>().apply { postValue(null) }
        }
    }

    /**
     * A null, from an unsupported type or an empty store, becomes 1.
     */
    override val defaultValue: LiveData<Int> = Transformations.map(_defaultValue) { value ->
        value ?: 1
    }

    override fun initWithType(submissionMeasurementType: SubmissionMeasurementType) {
        // postValue applies later on the main thread, so the type and both derived values are set
        // only once that runs. An updateValue call made before then sees null and only logs.
        this.submissionMeasurementType.postValue(submissionMeasurementType)
    }

    override fun updateValue(value: Int) {
        when (this.submissionMeasurementType.value) {
            SubmissionMeasurementType.SLEEP_QUALITY -> {
                submissionSharedPreferencesRepository.setSleepQuality(value)
            }
            else -> {
                L.i(
                    OrigamiDropdown::class.java.name,
                    "Component is unsupported by the measurementType " +
                        "${submissionMeasurementType.value}"
                )
            }
        }
    }
}

/*
 * Holds the radio selector's state for one measurement type and reads and writes the value through
 * the submission preferences repository. Setting the type drives everything: defaultValue and
 * uiConfiguration are derived from it, and updateValue picks where to write from its current
 * value. Only DIET_MEAL_QUANTITY is backed by storage.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiobutton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown
import com.syrira.realgreen.origami.presentation.submission.component.radiobutton.model.RadioButtonSelectorUiConfiguration
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

class OrigamiRadioButtonSelectorViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
) : ViewModel(), OrigamiRadioButtonSelectorViewModel {

    override val defaultValue: LiveData<Int>
    override val uiConfiguration: LiveData<RadioButtonSelectorUiConfiguration?>

    private var _defaultValue: LiveData<Int?>

    private var submissionMeasurementType: MutableLiveData<SubmissionMeasurementType> =
        MutableLiveData()

    init {
        // Switches to the repository's stored meal quantity for DIET_MEAL_QUANTITY. Any other type
        // gets a fresh source that emits null.
        _defaultValue = submissionMeasurementType.switchMap {
            when (it) {
                SubmissionMeasurementType.DIET_MEAL_QUANTITY -> submissionSharedPreferencesRepository.getDietMealQuantityAsLiveData() as LiveData<Int?>
                else -> MutableLiveData<Int?>().apply { postValue(null) }
            }
        }

        // A missing value falls back to 1, so a null stored quantity and an unsupported type both
        // select the first option.
        defaultValue = _defaultValue.map {
            it ?: 1
        }

        uiConfiguration = submissionMeasurementType.map {
            RadioButtonSelectorUiConfiguration.fromSubmissionMeasurementTypeOrNull(
                it
            )
        }
    }

    override fun initWithType(submissionMeasurementType: SubmissionMeasurementType) {
        // postValue applies the type later on the main thread, so until then updateValue sees the
        // previous value and takes the logging branch.
        this.submissionMeasurementType.postValue(submissionMeasurementType)
    }

    override fun updateValue(value: Int) {
        when (submissionMeasurementType.value) {
            SubmissionMeasurementType.DIET_MEAL_QUANTITY -> submissionSharedPreferencesRepository.setDietMealQuantity(
                value)
            else -> L.i(
                OrigamiDropdown::class.java.name,
                "Component is unsupported by the measurementType ${submissionMeasurementType.value}"
            )
        }
    }
}

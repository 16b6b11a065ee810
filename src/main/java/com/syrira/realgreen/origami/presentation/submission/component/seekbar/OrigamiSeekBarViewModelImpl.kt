/*
 * Holds one seek bar's value for a measurement type, reading the start value from the repository
 * and writing each change back to it. defaultValue holds the stored form. seekBarValue maps that
 * to the bar's form, and ratingValueTextRes maps it to a label resource id. For FITNESS_LEVEL the
 * stored value mirrors the bar's value, so updateValue inverts before storing and seekBarValue
 * inverts back for display. initWithType must run before anything else, since every branch reads
 * submissionMeasurementType.
 */
package com.syrira.realgreen.origami.presentation.submission.component.seekbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown
import com.syrira.realgreen.origami.presentation.submission.component.seekbar.model.SeekBarUiConfiguration
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.tracker.database.model.LabelKeys
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class OrigamiSeekBarViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository
    ): ViewModel(), OrigamiSeekBarViewModel {

    /**
     * Null until initWithType runs. While null, every mapping takes its else branch and
     * provideUiConfiguration is given null.
     */
    private var submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType? = null
    private var defaultValue = MutableLiveData<Int>()
    /**
     * The mapping runs on each change of defaultValue and reads the type current at that moment.
     */
    override val seekBarValue: LiveData<Int> = defaultValue.map {
                when(submissionMeasurementType){
                    TrackerMeasurement.SubmissionMeasurementType.DIET_MEAL_QUALITY -> it
                    TrackerMeasurement.SubmissionMeasurementType.FITNESS_LEVEL -> invertRatingValue(it)
                    TrackerMeasurement.SubmissionMeasurementType.STRESS_LEVEL -> it
                    else -> it
                }
    }
    override val ratingValueTextRes: LiveData<Int>
        get() = defaultValue.map {
            when(submissionMeasurementType){
                // 0 stands for no matching label, and the view shows empty text for it.
                TrackerMeasurement.SubmissionMeasurementType.DIET_MEAL_QUALITY -> LabelKeys.fromMealQualityOrNull(it)?.stringResource ?: 0
                TrackerMeasurement.SubmissionMeasurementType.FITNESS_LEVEL -> LabelKeys.fromFitnessLevelOrNull(it)?.stringResource ?: 0
                TrackerMeasurement.SubmissionMeasurementType.STRESS_LEVEL -> LabelKeys.fromStressLevel(it)?.stringResource ?: 0
                else -> 0
            }
        }

    /**
     * postValue delivers on the main thread later, so observers get the start value after this
     * returns. For unsupported types nothing is posted, so neither LiveData emits.
     */
    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        this.submissionMeasurementType = submissionMeasurementType
        when(submissionMeasurementType){
            TrackerMeasurement.SubmissionMeasurementType.DIET_MEAL_QUALITY -> defaultValue.postValue(submissionSharedPreferencesRepository.getDietMealQuality())
            TrackerMeasurement.SubmissionMeasurementType.FITNESS_LEVEL -> defaultValue.postValue(submissionSharedPreferencesRepository.getFitnessLevel())
            TrackerMeasurement.SubmissionMeasurementType.STRESS_LEVEL -> defaultValue.postValue(submissionSharedPreferencesRepository.getStressLevel())
            else -> L.i(OrigamiDropdown::class.java.name, "Component is unsupported by the measurementType $submissionMeasurementType")
        }
    }

    override fun updateValue(value: Int) {
        // Turns zero-based progress into a value that starts at 1, so progress 0 becomes 1.
        val newValue = value + 1
        when(submissionMeasurementType){
            TrackerMeasurement.SubmissionMeasurementType.DIET_MEAL_QUALITY -> {
                defaultValue.postValue(newValue)
                submissionSharedPreferencesRepository.setDietMealQuality(newValue)
            }
            TrackerMeasurement.SubmissionMeasurementType.FITNESS_LEVEL -> {
                // With a maxRatingValue of 5, bar value 2 is stored as 4. seekBarValue turns 4
                // back into 2, so the bar keeps its position.
                val invertedValue = invertRatingValue(newValue)
                defaultValue.postValue(invertedValue)
                submissionSharedPreferencesRepository.setFitnessLevel(invertedValue)
            }
            TrackerMeasurement.SubmissionMeasurementType.STRESS_LEVEL -> {
                defaultValue.postValue(newValue)
                submissionSharedPreferencesRepository.setStressLevel(newValue)
            }
            else -> L.i(OrigamiDropdown::class.java.name, "Component is unsupported by the measurementType $submissionMeasurementType")
        }
    }

    /**
     * Recomputed from the current type on each call. It returns null before initWithType and for
     * types without a seek bar configuration.
     */
    override fun provideUiConfiguration() : SeekBarUiConfiguration? = SeekBarUiConfiguration.fromSubmissionMeasurementTypeOrNull(submissionMeasurementType)

    // Mirrors the value within 1..maxRatingValue when a configuration exists
    private fun invertRatingValue(progressValue: Int): Int {
        var result = progressValue
        if (provideUiConfiguration() != null) {
            // With maxRatingValue 5, the value 1 becomes 5 and 2 becomes 4, and applying the
            // mirror twice restores the value. Without a configuration the value passes through
            // unchanged.
            result = provideUiConfiguration()!!.maxRatingValue + 1 - progressValue
        }
        return result
    }

}

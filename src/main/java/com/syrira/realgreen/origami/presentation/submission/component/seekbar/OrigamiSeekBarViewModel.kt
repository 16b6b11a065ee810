package com.syrira.realgreen.origami.presentation.submission.component.seekbar

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.presentation.submission.component.seekbar.model.SeekBarUiConfiguration
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

/**
 * Contract between the seek bar view and its state. It offers the stored value and a label string
 * resource as LiveData, plus type setup, progress updates and bar configuration.
 */
interface OrigamiSeekBarViewModel {

    val seekBarValue: LiveData<Int>
    val ratingValueTextRes: LiveData<Int>

    fun updateValue(value: Int)
    fun provideUiConfiguration(): SeekBarUiConfiguration?
    fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType)
}

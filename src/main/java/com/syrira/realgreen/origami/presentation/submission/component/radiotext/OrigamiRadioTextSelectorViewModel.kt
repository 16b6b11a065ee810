/*
 * Contract between the radio text selector view and its state holder: set up for a type, expose
 * the default choice, and receive chosen values.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiotext

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.presentation.submission.component.radiotext.model.RadioTextSelectorUiConfiguration
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

interface OrigamiRadioTextSelectorViewModel {
    val defaultValue: LiveData<Int>
    fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType)
    fun updateValue(value: Int)
    fun provideUiConfiguration(): RadioTextSelectorUiConfiguration?
}

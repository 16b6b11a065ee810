/*
 * Contract the radio image selector view talks to: it sets the measurement type, observes the
 * title configuration and default value, and reports each user choice through updateValue.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radioimage

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.presentation.submission.component.radioimage.model.RadioImageUiConfiguration
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

interface OrigamiRadioImageSelectorViewModel {
    val uiConfiguration: LiveData<RadioImageUiConfiguration>
    val defaultValue: LiveData<Int>
    fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType)
    fun updateValue(value: Int)
}

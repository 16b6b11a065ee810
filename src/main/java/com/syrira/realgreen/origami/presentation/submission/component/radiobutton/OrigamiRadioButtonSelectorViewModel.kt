/*
 * Contract between the radio selector view and its state: the view passes in the measurement type
 * and the user's picks, and observes the stored value and the title configuration.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiobutton

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.presentation.submission.component.radiobutton.model.RadioButtonSelectorUiConfiguration
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

interface OrigamiRadioButtonSelectorViewModel {
    fun initWithType(submissionMeasurementType: SubmissionMeasurementType)
    fun updateValue(value: Int)

    val defaultValue: LiveData<Int>
    val uiConfiguration: LiveData<RadioButtonSelectorUiConfiguration?>
}

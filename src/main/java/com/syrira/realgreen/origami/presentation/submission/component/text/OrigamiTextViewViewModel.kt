/*
 * Defines the contract between the numeric text component and its state. LiveData streams drive
 * the error style, bounds, hint, decimal mode and starting text, initWithType selects the
 * measurement type, and updateValue receives each parsed entry, or null when the text is
 * unparsable.
 */
package com.syrira.realgreen.origami.presentation.submission.component.text

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.presentation.submission.component.text.model.TextHintContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

import kotlin.Pair

interface OrigamiTextViewViewModel {

    val shouldShowError: LiveData<Boolean>
    val minMaxBounds: LiveData<Pair<String, String>>
    val hintContainer: LiveData<TextHintContainer>
    fun isDecimalAllowed(): LiveData<Boolean>
    val defaultValue: LiveData<String>

    fun initWithType(submissionMeasurementType: SubmissionMeasurementType)

    fun updateValue(value: Double?)
}

/*
 * Contract between the dropdown view and its state. The view calls initWithType and updateValue
 * with an optional tag, and observes LiveData for value lists, hint and numeric bounds.
 */
package com.syrira.realgreen.origami.presentation.submission.component.dropdown

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.model.DropdownHintContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import kotlin.Pair

interface OrigamiDropdownViewModel {
    fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType, tag: String? = null)

    fun updateValue(value: String, tag: String? = null)

    val dropdownIntResValues: LiveData<Pair<Int, List<Int>>>
    val dropdownStringValues: LiveData<Pair<String, List<String>>>
    val hintContainer: LiveData<DropdownHintContainer>
    /**
     * The upper bound may be null; the view then shows it as empty text.
     */
    val minMaxBounds: LiveData<Pair<String, String?>>
}

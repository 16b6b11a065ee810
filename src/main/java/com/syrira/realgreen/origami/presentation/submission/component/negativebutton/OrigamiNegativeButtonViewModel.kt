/*
 * The contract the negative button view relies on: a visibility preference, a one-shot dialog
 * event, a write of the confirmed value, setup by measurement type and the dialog and button
 * resources.
 */
package com.syrira.realgreen.origami.presentation.submission.component.negativebutton

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.presentation.submission.component.negativebutton.model.NegativeButtonUiConfiguration
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

interface OrigamiNegativeButtonViewModel {

    val isButtonVisible: LivePreference<Boolean>
    val shouldShowConfirmationDialog: NavigationLiveData

    fun updateValue(value: Boolean)

    fun initWithType(
        submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType
    )

    /**
     * May return null; the shown caller then skips the button text and the dialog.
     */
    fun provideUiConfiguration(): NegativeButtonUiConfiguration?
}

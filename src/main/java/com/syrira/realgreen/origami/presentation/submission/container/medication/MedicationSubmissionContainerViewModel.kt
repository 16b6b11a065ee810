/*
 * Exposes a loading flag and a medication list as LiveData, plus a setter for the selected date.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

import androidx.lifecycle.LiveData
import com.brisavio.models.medicationdetail.Medication
import org.joda.time.DateTime

interface MedicationSubmissionContainerViewModel {
    val shouldShowProgressIndicator: LiveData<Boolean>
    val medications: LiveData<List<Medication>>
    fun setSelectedDate(selectedDate: DateTime)
}

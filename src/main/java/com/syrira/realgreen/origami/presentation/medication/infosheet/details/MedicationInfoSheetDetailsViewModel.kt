/*
 * Declares the four observable values the details screen reads: the medication name, header, body
 * and an optional footer.
 */
package com.syrira.realgreen.origami.presentation.medication.infosheet.details

import androidx.lifecycle.LiveData

interface MedicationInfoSheetDetailsViewModel {

    val medicationName: LiveData<String>
    val header: LiveData<String>
    val body: LiveData<String>
    val footer: LiveData<String?>

}

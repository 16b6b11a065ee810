/*
 * Keeps the section in LiveData and derives the header, body and footer from it with map, so each
 * text follows the record.
 */
package com.syrira.realgreen.origami.presentation.medication.infosheet.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class MedicationInfoSheetDetailsViewModelImpl(infoSheetData: MedicationInfoSheetData) : ViewModel(), MedicationInfoSheetDetailsViewModel {

    override val medicationName = MutableLiveData(infoSheetData.medicationName)
    private val infoSheetRecord = MutableLiveData(infoSheetData.infosheetRecord)

    override val header = infoSheetRecord.map { it.header }

    // Turns dash-prefixed lines into bullet points
    override val body = infoSheetRecord.map {
        // MULTILINE makes ^ match at every line start. For example, "  - Take daily" becomes " •
        // Take daily".
        val regex = "^([ \\t]*-)".toRegex(RegexOption.MULTILINE)
        regex.replace(it.body, " \u2022 ")
    }

    override val footer = infoSheetRecord.map { it.footer }
}

/*
 * Carries a medication name and its infosheet section into the details screen as one Serializable
 * argument.
 */
package com.syrira.realgreen.origami.presentation.medication.infosheet.details

import com.syrira.phr.models.CIMedicationInfosheetSection

import java.io.Serializable

data class MedicationInfoSheetData(
    var medicationName: String,
    var infosheetRecord: CIMedicationInfosheetSection,
) : Serializable

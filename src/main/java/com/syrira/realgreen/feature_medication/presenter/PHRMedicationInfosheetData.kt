/*
 * Pairs a medication name with one infosheet section, and being Serializable lets it go into a
 * Bundle.
 */
package com.syrira.realgreen.feature_medication.presenter

import com.syrira.phr.models.CIMedicationInfosheetSection

import java.io.Serializable

data class PHRMedicationInfosheetData(
        var medicationName: String,
        var infosheetRecord: CIMedicationInfosheetSection
): Serializable

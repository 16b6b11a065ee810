/*
 * Gives the sections of an information sheet, in list order, for one matched code.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationInfosheetData(
    var matchCode: HPMedicationCode,
    var sections: List<CIMedicationInfosheetSection>
) : Serializable

/*
 * Pairs a matched medication code with its list of dose forms.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationDetailDoseFormStrengthsData(var matchCode: HPMedicationCode, var forms: List<CIMedicationForm>) :
    Serializable

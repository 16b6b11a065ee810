/*
 * Ties a strength, which may be absent, to its own medication code.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationStrength(var code: HPMedicationCode, var strength: HPMedicationStrength?) : Serializable

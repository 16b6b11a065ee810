/*
 * Open serializable base holding a match code and an optional description, extended by suggestion
 * data.
 */
package com.syrira.phr.models

import java.io.Serializable

open class CICipDetailData(
        var matchCode: HPMedicationCode,
        var description: String?
): Serializable{
}

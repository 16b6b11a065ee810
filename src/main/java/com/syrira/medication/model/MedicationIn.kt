/*
 * Holds one medication record as a mutable data class, and builds one from matched medication
 * detail data through its companion factory, stamping the observation time at creation.
 */
package com.syrira.medication.model

import com.brisavio.models.phr.CareTeam
import com.brisavio.models.phr.HealthSection
import com.syrira.phr.models.CIMedicationDetailData

data class MedicationIn(

    var name: String?,
    var code: String?,
    var status: String?,
    var codeSystem: String?,
    var codeSystemName: String?,
    var codeClass: String?,
    var codes: List<HealthSection.Code>?,

    var pharmacyNabpId: String? = null,
    var nonProprietaryName: String?,
    var brandGenericFlag: String? = null,
    var ingredients: MutableList<String>? = null,
    var productName: String?,
    var instructions: String? = null,

    var dosage: Dosage?,
    var frequency: Frequency?,
    var route: String?,
    var strength: Strength? = null,
    var expirationDate: Long? = null,
    var refill: Refill? = null,

    var source: Source?,
    var careTeam: CareTeam? = null,

    var observationDate: Long?,
    var userId: String? = null,
    var secureId: String? = null
) {

    companion object {

        /**
         * Maps the match result onto a new record: naming and coding fields come from
         * medData.matchCode, while the code argument becomes the only entry of codes, so the two
         * can differ.
         */
        fun createMedicationObject(
            medData: CIMedicationDetailData,
            dosage: Dosage,
            frequencyItem: Frequency?,
            code: HealthSection.Code,
            source: Source?,
            status: String
        ): MedicationIn {

            // Fields not passed here, such as strength, refill, careTeam, userId and secureId,
            // stay null; observationDate is the wall-clock time in epoch milliseconds at this
            // call, not a time taken from medData.
            return MedicationIn(
                code = medData.matchCode.code,
                name = medData.matchCode.name,
                codeSystem = medData.matchCode.codeSystem,
                status = status,
                codeSystemName = medData.matchCode.codeSystemName,
                codeClass = medData.matchCode.codeClass,
                codes = listOf(code),
                productName = medData.doseFormCode.name,
                nonProprietaryName = medData.match,
                route = medData.form,
                dosage = dosage,
                frequency = frequencyItem,
                source = source,
                observationDate = System.currentTimeMillis()
            )
        }
    }
}

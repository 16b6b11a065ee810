package com.syrira.phr.models

/**
 * Lab test detail; it carries the same matchCode and description as the CIP details.
 */
class CILabTestsDetailData(
        matchCode: HPMedicationCode,
        description: String?): CICipDetailData(matchCode, description) {
}

/*
 * Pairs an optional medication result with its detail data, images, infosheet sections and
 * dose-form strengths.
 */
package com.syrira.phr.models

/**
 * hpRecord goes to HPSection, whose name getter throws while it is null.
 */
class HPMedicationSection(
    hpRecord: HPMedicationResult?,
    var ciMedicationDetailData: CIMedicationDetailData,
    var ciMedicationImageResult: MutableList<CIMedicationImageData>?,
    var ciMedicationInfosheetSections: MutableList<CIMedicationInfosheetSection>?,
    var ciMedicationDoseFormStrengths: MutableList<CIMedicationForm>?
) : HPSection<HPMedicationResult>(hpRecord)

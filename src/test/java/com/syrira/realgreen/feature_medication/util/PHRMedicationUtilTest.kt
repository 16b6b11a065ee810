package com.syrira.realgreen.feature_medication.util

import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.CIMedicationDetailDoseFormStrengthsData
import com.syrira.phr.models.CIMedicationDetailDoseFormStrengthsResult
import com.syrira.phr.models.CIMedicationForm
import com.syrira.phr.models.CIMedicationStrength
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.models.HPMedicationSource
import com.syrira.phr.models.HPMedicationStrength
import com.syrira.phr.models.HPResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules by which medication records become catalogue requests and catalogue answers are matched back. */
@RunWith(RobolectricTestRunner::class)
class PHRMedicationUtilTest {

    private fun record(code: String?, codeSystem: String?, codeSystemName: String?, codes: List<HPMedicationCode>?) =
        HPResult(null, "u", "name", code, codeSystem, codeSystemName, null, codes, null,
            HPMedicationSource("Health Profile", null, "Self Report", null), 0L, 0L, 0L)

    @Test
    fun requestCodesTakeCodeSystemFirstAndSendTheRecordCodeOnce() {
        val codes = PHRMedicationUtil.assembleRequestCodes(listOf(
            record("abc", "RXNORM", null, listOf(
                HPMedicationCode("ABC", "RXNORM", "RxNorm", "a", null),
                HPMedicationCode("222", null, "NDC", "b", null),
                HPMedicationCode("333", null, null, "c", null))),
            record(null, null, null, null),
            record("999", "", "NDC", emptyList())))

        // The record without any code adds no list.
        assertEquals(2, codes.size)
        val first = codes.first { it.size == 2 }
        assertEquals(listOf(CIMedicationCode("ABC", "RXNORM", null), CIMedicationCode("222", null, "NDC")), first)
        // A blank code system lets the code system name through.
        assertEquals(listOf(CIMedicationCode("999", "", "NDC")), codes.first { it.size == 1 })
    }

    @Test
    fun doseFormStrengthsMatchOnCodeIgnoringCaseAndEitherSystem() {
        val tablets = listOf(CIMedicationForm("Tablet", emptyList()))
        val drops = listOf(CIMedicationForm("Drops", emptyList()))
        val results = listOf(CIMedicationDetailDoseFormStrengthsResult(emptyList(), listOf(
            CIMedicationDetailDoseFormStrengthsData(HPMedicationCode("df1", "RXNORM", null, "x", null), tablets),
            CIMedicationDetailDoseFormStrengthsData(HPMedicationCode("df2", null, "SCD", "y", null), drops))))

        assertSame(drops, PHRMedicationUtil.findMatchedDoseFormStrength(HPMedicationCode("DF2", "OTHER", "scd", "y", null), results))
        assertNull(PHRMedicationUtil.findMatchedDoseFormStrength(HPMedicationCode("df1", "OTHER", "OTHER", "x", null), results))
        assertNull(PHRMedicationUtil.findMatchedDoseFormStrength(HPMedicationCode("df1", "RXNORM", null, "x", null), emptyList()))
    }

    @Test
    fun strengthMatchesOnlyWhenNumberAndUnitAreBothEqual() {
        val code = HPMedicationCode("s", "RXNORM", null, "s", null)
        val tenMl = CIMedicationStrength(code, HPMedicationStrength("10", "ml"))
        val tenMg = CIMedicationStrength(code, HPMedicationStrength("10", "mg"))
        val form = CIMedicationForm("Tablet", listOf(tenMl, tenMg))
        val detail = CIMedicationDetailData(null, null, code, code, "Tablet", null, HPMedicationStrength("10", "mg"))
        val section = HPMedicationSection(null, detail, null, null, null)

        assertSame(tenMg, PHRMedicationUtil.getCIMedicationStrength(form, section))
        assertNull(PHRMedicationUtil.getCIMedicationForm(listOf(form), "capsule"))
        assertSame(form, PHRMedicationUtil.getCIMedicationForm(listOf(form), "TABLET"))
    }

    @Test
    fun dosageLabelsRunFromOneToTwenty() {
        val labels = PHRMedicationUtil.getDosagesList(RuntimeEnvironment.getApplication())
        assertEquals(20, labels.size)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.syrira.realgreen.feature_medication.R.string.medication_detail_dosage_daily, 1), labels[0])
        assertEquals(RuntimeEnvironment.getApplication().getString(com.syrira.realgreen.feature_medication.R.string.medication_detail_dosage_daily, 20), labels[19])
    }
}

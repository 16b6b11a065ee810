/*
 * Declares the asynchronous contract for working with personal health record entries. It covers
 * listing, adding, modifying and deleting entries for procedures, biometrics, lab tests,
 * immunizations, medications, conditions, care teams, allergies and category-based records. Remote
 * results arrive through RxJava Single or Completable values, while the local delete methods
 * return Unit directly. Many methods accept an optional dependentMemberId that defaults to null,
 * so callers may leave it out.
 */
package com.syrira.realgreen.core.repository.phr.healthprofile

import com.brisavio.models.healthprovider.HgPhysician
import com.brisavio.models.phr.HealthSection
import com.syrira.phr.models.CIBiometricsCategory
import com.syrira.phr.models.CICipDetailResult
import com.syrira.phr.models.CICipSuggestionData
import com.syrira.phr.models.CILabTestsDetailResult
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.CIMedicationDetailDoseFormStrengthsResult
import com.syrira.phr.models.CIMedicationDetailResult
import com.syrira.phr.models.CIMedicationImageResult
import com.syrira.phr.models.CIMedicationInfosheetResult
import com.syrira.phr.models.DeleteModel
import com.syrira.phr.models.HPAllergyResult
import com.syrira.phr.models.HPBiometricResult
import com.syrira.phr.models.HPDeleteModel
import com.syrira.phr.models.HPLabTestsResult
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPResult
import com.syrira.phr.models.ProviderMatching
import com.syrira.phr.models.ProviderResponse
import com.syrira.realage.models.Error
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.type.healthprofile.HealthRecordType
import com.syrira.realgreen.database.record.HealthRecordHistory

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Extends DetailedHealthProfileRepository, so any implementation must also provide all of that
 * interface's methods.
 */
interface DetailedPHREditRepository: DetailedHealthProfileRepository {

    /**
     * Each category's list getter has this shape: a code, an integer start and an optional
     * dependentMemberId. The Single emits the sections as one list, or signals an error.
     */
    fun getProceduresList(code: String, start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    /**
     * These remote deletes emit a value of the imported Error type inside a Single, so callers
     * must inspect the emitted value as well as handle the Single's own error path.
     */
    fun deleteProceduresEntryRemotely(deleteModel: DeleteModel, entryId: String, dependentMemberId: String? = null): Single<Error>

    fun getBiometricsList(code: String, start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    fun deleteBiometricEntryRemotely(deleteModel: DeleteModel, entryId: String, dependentMemberId: String? = null): Single<Error>

    fun getLabTestList(code: String, start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    fun deleteLabTestsEntryRemotely(deleteModel: DeleteModel, entryId: String, dependentMemberId: String? = null): Single<Error>

    /**
     * There are two overloads of this name. One takes npis as a single String and emits a list of
     * HgPhysician; the other takes a ProviderMatching and emits one ProviderResponse. Kotlin
     * chooses between them by argument type.
     */
    fun getProviderPhysicians(npis: String): Single<List<HgPhysician>>
    fun getProviderPhysicians(providerMatching: ProviderMatching): Single<ProviderResponse>

    fun getImmunizationsList(code: String, start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    fun deleteImmunizationsEntryRemotely(deleteModel: DeleteModel, entryId: String, dependentMemberId: String? = null): Single<Error>

    fun getMedicationsList(code: String, start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    fun deleteMedicationsEntryRemotely(deleteModel: DeleteModel, entryId: String, dependentMemberId: String? = null): Single<Error>

    fun getConditionsList(code: String, start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    fun deleteConditionsEntryRemotely(deleteModel: DeleteModel, entryId: String, dependentMemberId: String? = null): Single<Error>

    /**
     * Unlike getCareTeamsList below, this takes no code, only start and the optional dependent id.
     */
    fun getCareTeams(start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    fun getCareTeamsList(code: String, start: Int, dependentMemberId: String? = null): Single<List<HealthSection>>
    /**
     * Care-team deletion differs from the other remote deletes: it returns a Completable, so
     * success carries no value and failure arrives only through the error signal.
     */
    fun deleteCareTeamsEntryRemotely(deleteModel: DeleteModel, entryId: String, dependentMemberId: String? = null): Completable
    /**
     * These three local deletes return Unit, so they give the caller no completion value; any
     * failure can only surface as a thrown exception.
     */
    fun deleteEntryLocally(deleteEntryId: String)
    fun deleteRecordHistoryEntryLocally(deleteEntryId: String)
    fun deleteHealthRecordsHistoryByCategory(healthRecordType: HealthRecordType)

    /**
     * The detail lookups take codes as a nested list of CIMedicationCode and emit one list of
     * results per call.
     */
    fun getCiMedicationsDetails(codes: List<List<CIMedicationCode>>): Single<List<CIMedicationDetailResult>>
    fun getCiMedicationsDoseFormStrengths(codes: List<List<CIMedicationCode>>): Single<List<CIMedicationDetailDoseFormStrengthsResult>>
    fun getCiMedicationsInfosheets(codes: List<List<CIMedicationCode>>): Single<List<CIMedicationInfosheetResult>>
    /**
     * Suggestion searches take free-text input plus page and size. The category-based variant
     * below also needs a HealthCategory.
     */
    fun getCiMedicationsSuggestions(input: String, page:Int, size:Int): Single<List<CIMedicationDetailData>>
    fun getCiCipSuggestions(category:HealthCategory, input: String, page:Int, size:Int):Single<List<CICipSuggestionData>>
    fun getCiCipDetails(category: HealthCategory,codes:List<List<CIMedicationCode>>): Single<List<CICipDetailResult>>
    fun getCiMedicationsImages(width: Int, codes: List<List<CIMedicationCode>>): Single<List<CIMedicationImageResult>>
    fun getCiLabTestsDetails(codes: List<List<CIMedicationCode>>): Single<List<CILabTestsDetailResult>>

    /**
     * gender is nullable, so callers may request categories without supplying one.
     */
    fun getCiBiometricsCategories(gender: String?): Single<List<CIBiometricsCategory>>

    /**
     * typeCode, code and codeSystem are all nullable here, while the HPDeleteModel body is
     * required.
     */
    fun delHpRecord(category: HealthCategory,typeCode: String?, code: String?, codeSystem: String?, body: HPDeleteModel,dependentMemberId: String? = null): Completable

    /**
     * History can be looked up by a code string here or by HealthRecordType below. Both emit lists
     * of HealthRecordHistory.
     */
    fun getHealthRecordsHistory(recordCOde: String): Single<List<HealthRecordHistory>>
    fun getHealthRecordsHistoryByCategory(recordType: HealthRecordType): Single<List<HealthRecordHistory>>

    /**
     * Add methods take a list and emit a list, so several records can be sent in one call.
     */
    fun addHpAllergies(allergyDetails: List<HPAllergyResult>, dependentMemberId: String? = null): Single<List<HPAllergyResult>>
    fun getHpAllergies(page:Int, size:Int, sort:String, dependentMemberId: String? = null): Single<List<HPAllergyResult>>
    fun getHpAllergiesHistory(code:String, system:String?, codeName:String?, page:Int, size:Int, sort:String, dependentMemberId: String? = null): Single<List<HPAllergyResult>>
    /**
     * Allergy modification needs a typeCode in addition to the record, whereas modHpMedication
     * takes only the record.
     */
    fun modHpAllergy(typeCode: String, allergyDetail:HPAllergyResult, dependentMemberId: String? = null): Single<HPAllergyResult>

    fun addHpBiometrics(biometricsRecords: List<HPBiometricResult>, dependentMemberId: String? = null):Single<List<HPBiometricResult>>
    /**
     * Here code is nullable, whereas getHpBiometricsHistory below requires it.
     */
    fun getHpBiometrics(code:String?, system:String?, codeName:String?, page:Int, size:Int, sort:String, sourceType: String?, dependentMemberId: String? = null): Single<List<HPBiometricResult>>
    fun getHpBiometricsHistory(code:String, system:String?, codeName:String?, page:Int, size : Int, sort : String, sourceType : String?, dependentMemberId: String? = null):Single<List<HPBiometricResult>>

    fun getHpLabTests(page:Int, size:Int, sort:String, dependentMemberId: String? = null): Single<List<HPLabTestsResult>>
    fun getHpLabTestsHistory(code:String, system:String?, codeName:String?, page:Int, size:Int, sort:String, dependentMemberId: String? = null): Single<List<HPLabTestsResult>>

    fun addHpMedications(healthRecords: List<HPMedicationResult>, dependentMemberId: String? = null): Single<List<HPMedicationResult>>
    fun getHpMedications(page:Int, size:Int, sort:String, dependentMemberId: String? = null): Single<List<HPMedicationResult>>
    fun modHpMedication(medication:HPMedicationResult, dependentMemberId: String? = null): Single<HPMedicationResult>

    /**
     * Category-based methods take a HealthCategory first, so one set of signatures serves several
     * categories.
     */
    fun addHpCipRecords(category: HealthCategory, healthRecords: List<HPResult>, dependentMemberId: String? = null): Single<List<HPResult>>
    fun getHpCipRecords(category: HealthCategory, page:Int, size:Int, sort:String, dependentMemberId: String? = null): Single<List<HPResult>>
    fun getHpCipHistoryRecords(category: HealthCategory, typeCode:String, code:String?, codeSystem:String?, page:Int, size:Int, sort:String, dependentMemberId: String? = null): Single<List<HPResult>>
    /**
     * modHpCipRecord takes the id as a separate argument alongside the record.
     */
    fun modHpCipRecord(category: HealthCategory, id:String, healthRecord:HPResult, dependentMemberId: String? = null): Single<HPResult>

    /**
     * Returns Unit with no Rx wrapper, unlike the remote operations above.
     */
    fun deleteHealthRecords(typeCode:String)
}

/*
 * Gives the health profile edit screens one place to read, add, change and delete health entries,
 * both on the server and in the local Realm store. Remote methods hand back the Single or
 * Completable from one of three backends: the service inherited from the parent repository, a
 * clinical information service created once per instance, or PHR and provider services created on
 * each call. Local methods run Realm queries on HealthRecord or HealthRecordHistory keyed by
 * serverId or itemType. Category-generic methods turn a HealthCategory into a path through
 * hpApiPath or ciApiPath, so one service call can serve several categories.
 */
package com.syrira.realgreen.core.repository.phr.healthprofile

import android.util.Log

import com.brisavio.models.healthprovider.HgPhysician
import com.brisavio.models.phr.HealthSection
import com.brisavio.remote.ServiceFactory
import com.brisavio.utils.RxWrapperUtil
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
import com.syrira.phr.services.ClinicalInformationService
import com.syrira.phr.services.PHRService
import com.syrira.phr.services.ProviderService
import com.syrira.realage.models.Error
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.type.healthprofile.HealthRecordType
import com.syrira.realgreen.database.record.HealthRecord
import com.syrira.realgreen.database.record.HealthRecordHistory

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

/**
 * Relies on the service field from DetailedHealthProfileDataRepository for every non-clinical
 * remote call. Each method returns the service's Rx type as it is, so scheduling, subscription and
 * error handling are left to the caller.
 */
class DetailedPHREditDataRepository : DetailedHealthProfileDataRepository(), DetailedPHREditRepository {

    /**
     * Built on first use by any Ci method and then reused for the life of this repository. The
     * cast throws ClassCastException if the factory returns a different type for
     * CLINICAL_INFORMATION_SYRIRA.
     */
    private val clinicalInformationService: ClinicalInformationService by lazy {
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.CLINICAL_INFORMATION_SYRIRA) as ClinicalInformationService
    }

    /**
     * The six Single<Error> deletes below all follow this pattern. The id picks the remote entry,
     * deleteModel goes with it, and dependentId is passed on as given, including null.
     */
    override fun deleteBiometricEntryRemotely(deleteModel: DeleteModel, id: String, dependentId: String?): Single<Error> {
        return service.deleteBiometric(id, deleteModel, dependentId)
    }

    override fun deleteConditionsEntryRemotely(deleteModel: DeleteModel, id: String, dependentId: String?): Single<Error> {
        return service.deleteCondition(id, deleteModel, dependentId)
    }

    override fun deleteImmunizationsEntryRemotely(deleteModel: DeleteModel, id: String, dependentId: String?): Single<Error> {
        return service.deleteImmunization(id, deleteModel, dependentId)
    }

    override fun deleteMedicationsEntryRemotely(deleteModel: DeleteModel, id: String, dependentId: String?): Single<Error> {
        return service.deleteMedication(id, deleteModel, dependentId)
    }

    override fun deleteProceduresEntryRemotely(deleteModel: DeleteModel, id: String, dependentId: String?): Single<Error> {
        return service.deleteProcedure(id, deleteModel, dependentId)
    }

    override fun deleteLabTestsEntryRemotely(deleteModel: DeleteModel, id: String, dependentId: String?): Single<Error> {
        return service.deleteLabTests(id, deleteModel, dependentId)
    }

    /**
     * Unlike the other remote deletes, this one returns a Completable, so the caller learns only
     * whether it succeeded or failed and gets no Error value.
     */
    override fun deleteCareTeamsEntryRemotely(deleteModel: DeleteModel, id: String, dependentId: String?): Completable {
        return service.deleteCareTeams(id, deleteModel, dependentId)
    }

    /**
     * Removes every HealthRecord whose serverId equals id. For example, if two rows have serverId
     * "42", both are deleted, and if none match, nothing changes. The database is touched only
     * through the realm that RealmTransaction.execute hands to the lambda.
     */
    override fun deleteEntryLocally(id: String) {
        RealmTransaction.execute { realm -> realm.where(HealthRecord::class.java).equalTo("serverId", id).findAll().deleteAllFromRealm() }
    }

    /**
     * Same serverId match, but on HealthRecordHistory rather than HealthRecord, so the main record
     * remains. deleteHealthRecords runs the same query.
     */
    override fun deleteRecordHistoryEntryLocally(id: String) {
        RealmTransaction.execute { realm -> realm.where(HealthRecordHistory::class.java).equalTo("serverId", id).findAll().deleteAllFromRealm() }
    }

    /**
     * The history call's result is cast to List<HealthSection>, so every per-category list method
     * below has the same return type for shared callers. The code, start offset and dependentId
     * are passed through unchanged.
     */
    override fun getBiometricsList(code: String, start: Int, dependentId: String?): Single<List<HealthSection>> {
        return service.getBiometricsHistory(code, start, dependentId).map { result -> result as List<HealthSection> }
    }

    override fun getLabTestList(code: String, start: Int, dependentId: String?): Single<List<HealthSection>> {
        return service.getLabTestsHistory(code, start, dependentId).map { result -> result as List<HealthSection> }
    }

    override fun getConditionsList(code: String, start: Int, dependentId: String?): Single<List<HealthSection>> {
        return service.getConditionsHistory(code, start, dependentId).map { result -> result as List<HealthSection> }
    }

    override fun getMedicationsList(code: String, start: Int, dependentId: String?): Single<List<HealthSection>> {
        Log.e("Presenter", "data repository")
        return service.getMedicationsHistory(code, start, dependentId).map { result -> result as List<HealthSection> }
    }

    override fun getImmunizationsList(code: String, start: Int, dependentId: String?): Single<List<HealthSection>> {
        return service.getImmunizationsHistory(code, start, dependentId).map { result -> result as List<HealthSection> }
    }

    override fun getCareTeamsList(code: String, start: Int, dependentId: String?): Single<List<HealthSection>> {
        return service.getCareTeamsHistory(code, start, dependentId).map { result -> result as List<HealthSection> }
    }

    override fun getProceduresList(code: String, start: Int, dependentId: String?): Single<List<HealthSection>> {
        return service.getProceduresHistory(code, start, dependentId).map { result -> result as List<HealthSection> }
    }

    /**
     * The query runs inside Realm.getDefaultInstance().use, which closes the Realm when the block
     * ends. copyFromRealm returns unmanaged copies, so the list stays readable after that close
     * and on any thread. The matched column is serverId, filled from the code argument.
     */
    override fun getHealthRecordsHistory(code: String): Single<List<HealthRecordHistory>> = RxWrapperUtil.create {
        Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(realm.where(HealthRecordHistory::class.java).equalTo("serverId", code).findAll()) }
    }

    /**
     * Same read-and-copy approach, filtered on the itemType column using healthRecordType.type. If
     * nothing matches, the result is an empty list.
     */
    override fun getHealthRecordsHistoryByCategory(healthRecordType: HealthRecordType): Single<List<HealthRecordHistory>> = RxWrapperUtil.create {
        Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(realm.where(HealthRecordHistory::class.java).equalTo("itemType", healthRecordType.type).findAll()) }
    }

    /**
     * Unlike clinicalInformationService, the PHR service is fetched from ServiceFactory on every
     * call and cast each time.
     */
    override fun getCareTeams(start: Int, dependentId: String?): Single<List<HealthSection>> {
        return (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService).getCareTeams(start, dependentId).map { result -> result as List<HealthSection> }
    }

    /**
     * This overload sends a ProviderMatching and returns a ProviderResponse. The String overload
     * below takes npis and returns physicians directly. Both get a fresh provider service per
     * call.
     */
    override fun getProviderPhysicians(providerMatching: ProviderMatching): Single<ProviderResponse> {
        return (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.PROVIDER_SYRIRA) as ProviderService).getProviderPhysicians(providerMatching)
    }

    override fun getProviderPhysicians(npis: String): Single<List<HgPhysician>> {
        return (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.PROVIDER_SYRIRA) as ProviderService).getProviderPhysicians(npis)
    }

    /**
     * Clears every HealthRecordHistory row whose serverId equals code. The body is identical to
     * deleteRecordHistoryEntryLocally.
     */
    override fun deleteHealthRecords(code: String) {
        RealmTransaction.execute {
            realm ->
            realm.where(HealthRecordHistory::class.java).equalTo("serverId", code).findAll().deleteAllFromRealm()
        }
    }

    /**
     * start, limit and sortOrder go to the server untouched. This repository does no paging or
     * sorting of its own.
     */
    override fun getHpMedications(start: Int, limit: Int, sortOrder: String, dependentId: String?): Single<List<HPMedicationResult>> {
        return service.getHpMedications(start, limit, sortOrder, dependentId)
    }

    /**
     * The code may be null here, while the history variant below requires one. sourceType is also
     * passed through as given, including null.
     */
    override fun getHpBiometrics(code: String?, codeSystem: String?, codeSystemName: String?, start: Int, limit: Int, sortOrder: String, sourceType: String?, dependentId: String?): Single<List<HPBiometricResult>> {
        return service.getHpBiometrics(code, codeSystem, codeSystemName, start, limit, sortOrder, sourceType, dependentId)
    }

    /**
     * Takes a page argument where the neighbouring methods take start. It is passed on unchanged
     * in that position.
     */
    override fun getHpBiometricsHistory(code: String, codeSystem: String?, codeSystemName: String?, page: Int, limit: Int, sortOrder: String, sourceType: String?, dependentId: String?): Single<List<HPBiometricResult>> {
        return service.getHpBiometricsHistory(code, codeSystem, codeSystemName, page, limit, sortOrder, sourceType, dependentId)
    }

    /**
     * The whole list goes to the server in one call, and the Single holds whatever list the server
     * returns.
     */
    override fun addHpBiometrics(biometricsRecords: List<HPBiometricResult>, dependentId: String?): Single<List<HPBiometricResult>> {
        return service.addHpBiometrics(biometricsRecords, dependentId)
    }

    /**
     * category.hpApiPath() chooses the server path, so one call deletes from any category. Both id
     * and code may be null, and deleteSource is sent along with them.
     */
    override fun delHpRecord(category: HealthCategory, id: String?, code: String?, codeSystem: String?, deleteSource: HPDeleteModel, dependentId: String?): Completable {
        return service.delHpRecord(category.hpApiPath(), id, code, codeSystem, deleteSource, dependentId)
    }

    /**
     * Adds a batch to the category's hpApiPath. The returned list comes from the server, not from
     * cipDetails.
     */
    override fun addHpCipRecords(category: HealthCategory, cipDetails: List<HPResult>, dependentId: String?): Single<List<HPResult>> {
        return service.addHpCipRecords(category.hpApiPath(), cipDetails, dependentId)
    }

    /**
     * The id and the replacement record are sent separately. modHpAllergy uses the same shape.
     */
    override fun modHpCipRecord(category: HealthCategory, id: String, cipDetail: HPResult, dependentId: String?): Single<HPResult> {
        return service.modHpCipRecord(category.hpApiPath(), id, cipDetail, dependentId)
    }


    /**
     * Same batch-add shape as addHpBiometrics, for medications.
     */
    override fun addHpMedications(medicationsDetails: List<HPMedicationResult>, dependentId: String?): Single<List<HPMedicationResult>> {
        return service.addHpMedications(medicationsDetails, dependentId)
    }

    /**
     * Unlike modHpCipRecord and modHpAllergy, this takes no separate id. Only the record and
     * dependentId are passed.
     */
    override fun modHpMedication(medicationDetails: HPMedicationResult, dependentId: String?): Single<HPMedicationResult> {
        return service.modHpMedication(medicationDetails, dependentId)
    }


    /**
     * The nested code list is forwarded as built by the caller. minWidth is the only extra
     * argument.
     */
    override fun getCiMedicationsImages(minWidth: Int, codes: List<List<CIMedicationCode>>): Single<List<CIMedicationImageResult>> {
        return clinicalInformationService.getCiMedicationsImages(minWidth, codes)
    }

    override fun getCiMedicationsDetails(codes: List<List<CIMedicationCode>>): Single<List<CIMedicationDetailResult>> {
        return clinicalInformationService.getCiMedicationsDetails(codes)
    }

    /**
     * Suggestion lookups carry no dependentId. Only the input text and its start and limit window
     * are sent.
     */
    override fun getCiMedicationsSuggestions(input: String, start: Int, limit: Int): Single<List<CIMedicationDetailData>> {
        return clinicalInformationService.getCiMedicationsSuggestions(input, start, limit)
    }

    /**
     * Takes the same nested code list as the other clinical information medication calls.
     */
    override fun getCiMedicationsInfosheets(codes: List<List<CIMedicationCode>>): Single<List<CIMedicationInfosheetResult>> {
        return clinicalInformationService.getCiMedicationsInfosheets(codes)
    }

    /**
     * Same nested-code call, routed to the dose form strengths endpoint.
     */
    override fun getCiMedicationsDoseFormStrengths(codes: List<List<CIMedicationCode>>): Single<List<CIMedicationDetailDoseFormStrengthsResult>> {
        return clinicalInformationService.getCiMedicationsDoseFormStrengths(codes)
    }

    /**
     * Lab tests follow the same start, limit and sortOrder pass-through as the medication list.
     */
    override fun getHpLabTests(start: Int, limit: Int, sortOrder: String, dependentId: String?): Single<List<HPLabTestsResult>> {
        return service.getHpLabTests(start, limit, sortOrder, dependentId)
    }

    /**
     * The code is required here, while codeSystem and codeSystemName may be null. The result keeps
     * the HPLabTestsResult type of the main list.
     */
    override fun getHpLabTestsHistory(code: String, codeSystem: String?, codeSystemName: String?, start: Int, limit: Int, sortOrder: String, dependentId: String?): Single<List<HPLabTestsResult>> {
        return service.getHpLabTestsHistory(code, codeSystem, codeSystemName, start, limit, sortOrder, dependentId)
    }

    /**
     * Lab test details are requested with the CIMedicationCode type too, through
     * clinicalInformationService.
     */
    override fun getCiLabTestsDetails(codes: List<List<CIMedicationCode>>): Single<List<CILabTestsDetailResult>> {
        return clinicalInformationService.getCiLabTestsDetails(codes)
    }

    /**
     * Empties the HealthRecordHistory rows for one HealthRecordType, matching on the itemType
     * column like getHealthRecordsHistoryByCategory. Rows of other types are left in place.
     */
    override fun deleteHealthRecordsHistoryByCategory(healthRecordType: HealthRecordType) {
        RealmTransaction.execute {
            realm ->
            realm.where(HealthRecordHistory::class.java).equalTo("itemType", healthRecordType.type).findAll().deleteAllFromRealm()
        }
    }

    /**
     * The clinical information calls build their path with ciApiPath(), while the Hp calls use
     * hpApiPath(). The same HealthCategory can therefore point at different paths on each backend.
     */
    override fun getCiCipDetails(category: HealthCategory, codes: List<List<CIMedicationCode>>): Single<List<CICipDetailResult>> {
        return clinicalInformationService.getCiCipDetails(category.ciApiPath(), codes)
    }

    /**
     * Category-aware counterpart of getCiMedicationsSuggestions, with the same input, start and
     * limit arguments.
     */
    override fun getCiCipSuggestions(category: HealthCategory, input: String, start: Int, limit: Int): Single<List<CICipSuggestionData>> {
        return clinicalInformationService.getCiCipSuggestions(category.ciApiPath(), input, start, limit)
    }

    /**
     * Reads a category's records through hpApiPath(), with the same paging arguments as the
     * fixed-category readers.
     */
    override fun getHpCipRecords(category: HealthCategory, start: Int, limit: Int, sortOrder: String, dependentId: String?): Single<List<HPResult>> {
        return service.getHpCipRecords(category.hpApiPath(), start, limit, sortOrder, dependentId)
    }

    /**
     * History reads need a code, and codeSystem and codeSystemName may be null.
     */
    override fun getHpCipHistoryRecords(category: HealthCategory, code: String, codeSystem: String?, codeSystemName: String?, start: Int, limit: Int, sortOrder: String, dependentId: String?): Single<List<HPResult>> {
        return service.getHpCipHistoryRecords(category.hpApiPath(), code, codeSystem, codeSystemName, start, limit, sortOrder, dependentId)
    }

    /**
     * gender may be null and is forwarded as given.
     */
    override fun getCiBiometricsCategories(gender: String?): Single<List<CIBiometricsCategory>> {
        return clinicalInformationService.getCiBiometricsCategories(gender)
    }

    /**
     * Allergies use their own fixed service methods rather than the category-generic Cip calls.
     */
    override fun getHpAllergies(start: Int, limit: Int, sortOrder: String, dependentId: String?): Single<List<HPAllergyResult>> {
        return service.getHpAllergies(start, limit, sortOrder, dependentId)
    }

    override fun getHpAllergiesHistory(code: String, codeSystem: String?, codeSystemName: String?, start: Int, limit: Int, sortOrder: String, dependentId: String?): Single<List<HPAllergyResult>> {
        return service.getHpAllergiesHistory(code, codeSystem, codeSystemName, start, limit, sortOrder, dependentId)
    }

    /**
     * Sends the list in one call and returns the server's copy of it.
     */
    override fun addHpAllergies(allergyDetails: List<HPAllergyResult>, dependentId: String?): Single<List<HPAllergyResult>> {
        return service.addHpAllergies(allergyDetails, dependentId)
    }

    /**
     * The id and record are sent separately to the allergy endpoint.
     */
    override fun modHpAllergy(id: String, allergyDetail: HPAllergyResult, dependentId: String?): Single<HPAllergyResult> {
        return service.modHpAllergy(id, allergyDetail, dependentId)
    }
}

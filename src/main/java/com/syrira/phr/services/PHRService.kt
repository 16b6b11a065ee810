/*
 * Exposes the health-profile REST API as RxJava calls. A nested Retrofit interface maps each
 * endpoint, and the outer class builds one lazily created instance of it against the host
 * configured for the PHR feature, then forwards each data method to that instance. Every
 * forwarding method adds the inherited entityWithAccountId as the entity query value and passes
 * the optional dependentId through unchanged. Many also fix constant arguments, such as
 * normalized=true, the provider type, a limit of 1 or the RxNorm code system name. Apart from the
 * lazily built proxy, the class keeps no mutable state of its own, so its methods can be called in
 * any order.
 */
package com.syrira.phr.services

import com.brisavio.models.phr.Biometric
import com.brisavio.models.phr.CareTeam
import com.brisavio.models.phr.Condition
import com.brisavio.models.phr.Count
import com.brisavio.models.phr.Immunization
import com.brisavio.models.phr.LabTest
import com.brisavio.models.phr.Procedure
import com.brisavio.remote.ServiceFactory
import com.syrira.medication.model.DeleteBody
import com.syrira.medication.model.Medication
import com.syrira.medication.model.MedicationIn
import com.syrira.phr.models.CareTeamPCP
import com.syrira.phr.models.DeleteModel
import com.syrira.phr.models.HPAllergyResult
import com.syrira.phr.models.HPBiometricResult
import com.syrira.phr.models.HPDeleteModel
import com.syrira.phr.models.HPLabTestsResult
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPResult
import com.syrira.realage.models.Error
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Subclass of SyriraService whose params supply the app configuration read by the lazy proxy. The
 * entityWithAccountId value and the createService builder used below come from that base class.
 */
class PHRService(params: SyriraServiceParams) : SyriraService(params) {

    companion object {
        /**
         * Default limit for getMedicationsHistory(numberOfItemsPerPage, pageNumber), used only
         * when callers leave out the first argument by naming pageNumber.
         */
        private const val DEFAULT_NUMBER_OF_ITEMS_PER_PAGE = 20
        /**
         * Sent as codeSystemName by getMedicationsUsingCodeSystem and getMedicationByCode, which
         * are the only two users of this constant.
         */
        private const val CODE_SYSTEM_NAME = "RxNorm"
    }

    /**
     * Keeps generic parameter types such as List<Medication> free of Java wildcards in the
     * generated signatures. Retrofit reads those exact types by reflection when it picks body and
     * response converters.
     */
    @JvmSuppressWildcards
    interface PHRProxyService {

        /**
         * Code-system form of the medications GET. Retrofit leaves out any query parameter whose
         * value is null, so a null code or dependentId simply drops that parameter from the URL.
         * Kotlin tells this overload apart from the next by argument types: String? and String?
         * here, against Boolean and Int there.
         */
        @GET("/health-profile/medications")
        fun getMedications(@Query("entity") entity: String,
                           @Query("codeSystemName") codeSystemName: String?,
                           @Query("code") code: String?,
                           @Query("dependentId") dependentId: String? = null): Single<List<Medication>>

        /**
         * Paged, normalized form of the same GET path, reached through getMedications(page), which
         * always sends normalized=true.
         */
        @GET("/health-profile/medications")
        fun getMedications(@Query("entity") entity: String,
                           @Query("normalized") normalized: Boolean,
                           @Query("page") page: Int,
                           @Query("dependentId") dependentId: String? = null): Single<List<Medication>>

        /**
         * Sends an explicit limit as well as the page number. A second overload further down uses
         * the same path but sends a code and a String page instead of a limit.
         */
        @GET("/health-profile/medications/history")
        fun getMedicationsHistory(@Query("entity") entity: String,
                                  @Query("limit") numberOfItemsPerPage: Int,
                                  @Query("page") numberOfPage: Int,
                                  @Query("dependentId") dependentId: String? = null): Single<List<Medication>>

        /**
         * Posts a whole list in one request and yields the list the server sends back, not the
         * list passed in.
         */
        @POST("/health-profile/medications")
        fun createMedication(@Query("entity") entity: String, @Body medication: List<Medication>, @Query("dependentId") dependentId: String? = null): Single<List<Medication>>

        /**
         * Retrofit's plain DELETE annotation does not allow a request body, so the generic HTTP
         * annotation with hasBody set is used. Every delete in this interface follows the same
         * pattern.
         */
        @HTTP(method = "DELETE", path = "/health-profile/medications", hasBody = true)
        fun deleteMedication(@Query("entity") entity: String, @Body source: DeleteBody, @Query("dependentId") dependentId: String? = null): Single<Boolean>

        /**
         * The request body is a MedicationIn but the response is decoded as a Medication, so the
         * update input and output use different models.
         */
        @PATCH("/health-profile/medications")
        fun updateMedicationItem(@Query("entity") entity: String, @Body medication: MedicationIn, @Query("dependentId") dependentId: String? = null): Single<Medication>

        /**
         * From here on, many methods take the entity under a parameter named query. The Query
         * annotation, not the Kotlin name, makes it the entity query parameter.
         */
        @GET("/health-profile/biometrics")
        fun getBiometrics(@Query("entity") query: String,
                          @Query("normalized") normalized: Boolean,
                          @Query("page") page: Int,
                          @Query("dependentId") dependentId: String? = null): Single<List<Biometric>>

        @GET("/health-profile/conditions")
        fun getConditions(@Query("entity") query: String,
                          @Query("normalized") normalized: Boolean,
                          @Query("page") page: Int,
                          @Query("dependentId") dependentId: String? = null): Single<List<Condition>>

        /**
         * Page-based care-team listing. A call with four arguments whose last is a String? can
         * only match this overload, because the next one needs a non-null npi in that position.
         */
        @GET("/health-profile/care-teams")
        fun getCareTeams(@Query("entity") query: String,
                         @Query("type") type: String,
                         @Query("page") page: Int,
                         @Query("dependentId") dependentId: String? = null): Single<List<CareTeam>>

        /**
         * NPI lookup form. getCareTeamByNpi calls it with type provider and limit 1, so the
         * request asks for a single matching entry.
         */
        @GET("/health-profile/care-teams")
        fun getCareTeams(@Query("entity") query: String,
                         @Query("type") type: String,
                         @Query("limit") limit: Int,
                         @Query("npi") npi: String,
                         @Query("dependentId") dependentId: String? = null): Single<List<CareTeam>>

        /**
         * Immunizations and procedures follow the same paged, normalized shape as biometrics and
         * conditions.
         */
        @GET("/health-profile/immunizations")
        fun getImmunizations(@Query("entity") query: String,
                             @Query("normalized") normalized: Boolean,
                             @Query("page") page: Int,
                             @Query("dependentId") dependentId: String? = null): Single<List<Immunization>>

        @GET("/health-profile/procedures")
        fun getProcedures(@Query("entity") query: String,
                          @Query("normalized") normalized: Boolean,
                          @Query("page") page: Int,
                          @Query("dependentId") dependentId: String? = null): Single<List<Procedure>>

        /**
         * The section argument is substituted into the path, so "medications" yields
         * /health-profile/medications/counts. The nullable normalized and sourceType values are
         * left off the URL when they are null.
         */
        @GET("/health-profile/{section}/counts")
        fun getSectionCount(@Path("section") section: String,
                            @Query("entity") query: String,
                            @Query("normalized") normalized: Boolean?,
                            @Query("sourceType") sourceType: String?,
                            @Query("dependentId") dependentId: String? = null): Single<Count>

        /**
         * Reset endpoints take a plain String body, and every caller in this class passes "{}".
         * How that string is written to the wire depends on the converter registered with
         * Retrofit.
         */
        @POST("/health-profile/medications/counts/reset")
        fun resetMedicationsCount(@Query("entity") query: String,
                                  @Body body: String,
                                  @Query("dependentId") dependentId: String? = null): Completable

        @POST("/health-profile/care-teams/counts/reset")
        fun resetCareTeamsCount(@Query("entity") query: String,
                                @Body body: String,
                                @Query("dependentId") dependentId: String? = null): Completable

        /**
         * Generic reset. resetSectionCount("medications") reaches the same URL as
         * resetMedicationsCount, and "care-teams" reaches the same URL as resetCareTeamsCount.
         */
        @POST("/health-profile/{section}/counts/reset")
        fun resetSectionCount(@Path("section") section: String,
                              @Query("entity") query: String,
                              @Body body: String,
                              @Query("dependentId") dependentId: String? = null): Completable

        /**
         * Posts a single CareTeamPCP and yields the record the server returns.
         */
        @POST("/health-profile/care-teams/pcp")
        fun selectCareTeamProviderAsUserPCP(@Query("entity") query: String,
                                            @Body body: CareTeamPCP,
                                            @Query("dependentId") dependentId: String? = null): Single<CareTeamPCP>

        /**
         * Takes a list, so several providers can be unselected in one DELETE, and the response is
         * decoded as a list too.
         */
        @HTTP(method = "DELETE", path = "/health-profile/care-teams/pcp", hasBody = true)
        fun unselectCareTeamProviderAsUserPCP(@Query("entity") query: String,
                                              @Body body: List<CareTeamPCP>,
                                              @Query("dependentId") dependentId: String? = null): Single<List<CareTeamPCP>>

        /**
         * Batch create for care teams. Like createMedication, it yields the server's list.
         */
        @POST("/health-profile/care-teams")
        fun addCareTeams(@Query("entity") entity: String, @Body careTeam: List<CareTeam>, @Query("dependentId") dependentId: String? = null): Single<List<CareTeam>>

        /**
         * Error here is com.syrira.realage.models.Error, because the explicit import wins over
         * kotlin.Error. The entry deletes read their response as that type.
         */
        @HTTP(method = "DELETE", path = "/health-profile/biometrics", hasBody = true)
        fun deleteBiometricEntry(@Query("entity") query: String, @Query("id") id: String, @Body entry: DeleteModel, @Query("dependentId") dependentId: String? = null): Single<Error>

        /**
         * Same path as deleteMedication above, but it adds an id query parameter, sends a
         * DeleteModel instead of a DeleteBody, and decodes an Error instead of a Boolean.
         */
        @HTTP(method = "DELETE", path = "/health-profile/medications", hasBody = true)
        fun deleteMedicationEntry(@Query("entity") query: String,
                                  @Query("id") id: String,
                                  @Body entry: DeleteModel,
                                  @Query("dependentId") dependentId: String? = null): Single<Error>

        /**
         * The condition, immunization and procedure entry deletes share this shape: id as a query
         * parameter, DeleteModel as the body, and Error as the response type.
         */
        @HTTP(method = "DELETE", path = "/health-profile/conditions", hasBody = true)
        fun deleteConditionsEntry(@Query("entity") query: String, @Query("id") id: String, @Body entry: DeleteModel, @Query("dependentId") dependentId: String? = null): Single<Error>

        @HTTP(method = "DELETE", path = "/health-profile/immunizations", hasBody = true)
        fun deleteImmunizationEntry(@Query("entity") query: String, @Query("id") id: String, @Body entry: DeleteModel, @Query("dependentId") dependentId: String? = null): Single<Error>

        @HTTP(method = "DELETE", path = "/health-profile/procedures", hasBody = true)
        fun deleteProcedureEntry(@Query("entity") query: String, @Query("id") id: String, @Body entry: DeleteModel, @Query("dependentId") dependentId: String? = null): Single<Error>

        /**
         * History getters take page as a String. The outer class converts it with page.toString(),
         * so page 2 goes out as page=2, the same text an Int would produce. Among the code-based
         * history getters, only this one also sends normalized.
         */
        @GET("/health-profile/biometrics/history")
        fun getBiometricsHistory(@Query("entity") query: String,
                                 @Query("code") code: String,
                                 @Query("page") page: String,
                                 @Query("normalized") normalized: Boolean,
                                 @Query("dependentId") dependentId: String? = null): Single<List<Biometric>>

        @GET("/health-profile/conditions/history")
        fun getConditionsHistory(@Query("entity") query: String,
                                 @Query("code") code: String,
                                 @Query("page") page: String,
                                 @Query("dependentId") dependentId: String? = null): Single<List<Condition>>

        @GET("/health-profile/immunizations/history")
        fun getImmunizationsHistory(@Query("entity") query: String,
                                    @Query("code") code: String,
                                    @Query("page") page: String,
                                    @Query("dependentId") dependentId: String? = null): Single<List<Immunization>>

        /**
         * The lowercase name is what getProceduresHistory in the outer class calls, so renaming it
         * means changing that call too.
         */
        @GET("/health-profile/procedures/history")
        fun getproceduresHistory(@Query("entity") query: String,
                                 @Query("code") code: String,
                                 @Query("page") page: String,
                                 @Query("dependentId") dependentId: String? = null): Single<List<Procedure>>

        /**
         * Second overload on the medications history path. It is chosen over the limit-based one
         * when the second argument is a String code rather than an Int limit.
         */
        @GET("/health-profile/medications/history")
        fun getMedicationsHistory(@Query("entity") query: String,
                                  @Query("code") code: String,
                                  @Query("page") page: String,
                                  @Query("dependentId") dependentId: String? = null): Single<List<Medication>>

        @GET("/health-profile/care-teams/history")
        fun getCareTeamsHistory(@Query("entity") query: String,
                                @Query("code") code: String,
                                @Query("page") page: String,
                                @Query("dependentId") dependentId: String? = null): Single<List<CareTeam>>

        /**
         * Lab tests are paged without a normalized flag, unlike the biometric, condition,
         * immunization and procedure getters.
         */
        @GET("/health-profile/lab-tests")
        fun getLabTests(@Query("entity") query: String,
                        @Query("page") page: Int,
                        @Query("dependentId") dependentId: String? = null): Single<List<LabTest>>

        @GET("/health-profile/lab-tests/history")
        fun getLabTestsHistory(@Query("entity") query: String,
                               @Query("code") code: String,
                               @Query("page") page: String,
                               @Query("dependentId") dependentId: String? = null): Single<List<LabTest>>

        /**
         * Care-team deletes complete with no decoded value, while the other id-based entry deletes
         * yield an Error object.
         */
        @HTTP(method = "DELETE", path = "/health-profile/care-teams", hasBody = true)
        fun deleteCareTeamsEntry(@Query("entity") query: String, @Query("id") id: String, @Body entry: DeleteModel, @Query("dependentId") dependentId: String? = null): Completable

        /**
         * The lab-test delete follows the Error-returning pattern, not the Completable one used
         * for care teams.
         */
        @HTTP(method = "DELETE", path = "/health-profile/lab-tests", hasBody = true)
        fun deleteLabTestEntry(@Query("entity") query: String, @Query("id") id: String, @Body entry: DeleteModel, @Query("dependentId") dependentId: String? = null): Single<Error>

        /**
         * The Hp family adds limit and sort to paging and decodes into the HP result models
         * instead of the older phr models.
         */
        @GET("/health-profile/medications")
        fun getHpMedications(@Query("entity") entity: String, @Query("normalized") normalized: Boolean, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("dependentId") dependentId: String? = null): Single<List<HPMedicationResult>>

        /**
         * The nullable filters normalized, code, codeSystem, codeSystemName and sourceType are
         * dropped from the URL when null. One method can therefore serve both filtered and
         * unfiltered reads.
         */
        @GET("/health-profile/biometrics")
        fun getHpBiometrics(@Query("entity") entity: String, @Query("normalized") normalized: Boolean?, @Query("code") code: String?, @Query("codeSystem") codeSystem: String?, @Query("codeSystemName") codeSystemName: String?, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("sourceType") sourceType: String?, @Query("dependentId") dependentId: String? = null): Single<List<HPBiometricResult>>

        /**
         * Same parameter set as getHpBiometrics, but aimed at the history path.
         */
        @GET("/health-profile/biometrics/history")
        fun getHpBiometricsHistory(@Query("entity") entity: String, @Query("normalized") normalized: Boolean?, @Query("code") code: String?, @Query("codeSystem") codeSystem: String?, @Query("codeSystemName") codeSystemName: String?, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("sourceType") sourceType: String?, @Query("dependentId") dependentId: String? = null): Single<List<HPBiometricResult>>

        /**
         * Batch create for biometrics that yields the server's list of HPBiometricResult.
         */
        @POST("/health-profile/biometrics")
        fun addHpBiometrics(@Query("entity") entity: String, @Body biometricsRecords: List<HPBiometricResult>, @Query("dependentId") dependentId: String? = null): Single<List<HPBiometricResult>>

        /**
         * One delete serves every section named in the path. The id, code and codeSystem values
         * are each optional and omitted when null, so callers choose which of them to send
         * alongside the HPDeleteModel body.
         */
        @HTTP(method = "DELETE", path = "/health-profile/{section}", hasBody = true)
        fun delHpRecord(@Path("section") section: String, @Query("entity") entity: String, @Query("id") id: String?, @Query("code") code: String?, @Query("codeSystem") codeSystem: String?, @Body deleteSource: HPDeleteModel, @Query("dependentId") dependentId: String? = null): Completable

        @POST("/health-profile/medications")
        fun addHpMedications(@Query("entity") entity: String, @Body medicationsDetails: List<HPMedicationResult>, @Query("dependentId") dependentId: String? = null): Single<List<HPMedicationResult>>

        /**
         * Section-generic create: for example, section "conditions" posts the list to
         * /health-profile/conditions.
         */
        @POST("/health-profile/{section}")
        fun addHpCipRecords(@Path("section") section: String, @Query("entity") entity: String, @Body cipDetails: List<HPResult>, @Query("dependentId") dependentId: String? = null): Single<List<HPResult>>

        /**
         * Both section and id are path segments, so section conditions and id 42 give
         * /health-profile/conditions/42.
         */
        @PATCH("/health-profile/{section}/{id}")
        fun modHpCipRecord(@Path("section") section: String, @Path("id") id: String, @Query("entity") entity: String, @Body cipDetail: HPResult, @Query("dependentId") dependentId: String? = null): Single<HPResult>

        /**
         * Unlike modHpCipRecord, the medication patch puts no id in the path. It goes to the
         * collection path with the whole record as the body.
         */
        @PATCH("/health-profile/medications")
        fun modHpMedication(@Query("entity") entity: String, @Body medicationDetails: HPMedicationResult, @Query("dependentId") dependentId: String? = null): Single<HPMedicationResult>

        /**
         * Here normalized is a non-null Boolean, and getHpCipRecords always passes true.
         */
        @GET("/health-profile/{section}")
        fun getHpCipRecords(@Path("section") section: String, @Query("entity") entity: String, @Query("normalized") normalized: Boolean, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("dependentId") dependentId: String? = null): Single<List<HPResult>>

        /**
         * The code is required here, while codeSystem and codeSystemName may be null and are then
         * omitted.
         */
        @GET("/health-profile/{section}/history")
        fun getHpCipHistoryRecords(@Path("section") section: String, @Query("entity") entity: String, @Query("code") code: String, @Query("codeSystem") codeSystem: String?, @Query("codeSystemName") codeSystemName: String?, @Query("normalized") normalized: Boolean, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("dependentId") dependentId: String? = null): Single<List<HPResult>>

        /**
         * Allergies use the medical-allergies path rather than going through the section-generic
         * methods.
         */
        @GET("/health-profile/medical-allergies")
        fun getHpAllergies(@Query("entity") entity: String, @Query("normalized") normalized: Boolean, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("dependentId") dependentId: String? = null): Single<List<HPAllergyResult>>

        @GET("/health-profile/medical-allergies/history")
        fun getHpAllergiesHistory(@Query("entity") entity: String, @Query("code") code: String, @Query("codeSystem") codeSystem: String?, @Query("codeSystemName") codeSystemName: String?, @Query("normalized") normalized: Boolean, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("dependentId") dependentId: String? = null): Single<List<HPAllergyResult>>

        @POST("/health-profile/medical-allergies")
        fun addHpAllergies(@Query("entity") entity: String, @Body allergyDetails: List<HPAllergyResult>, @Query("dependentId") dependentId: String? = null): Single<List<HPAllergyResult>>

        /**
         * The allergy patch puts the id in the path, like modHpCipRecord and unlike
         * modHpMedication.
         */
        @PATCH("/health-profile/medical-allergies/{id}")
        fun modHpAllergy(@Path("id") id: String, @Query("entity") entity: String, @Body allergyDetail: HPAllergyResult, @Query("dependentId") dependentId: String? = null): Single<HPAllergyResult>

        /**
         * Here normalized is nullable. getHpLabTests passes null, so this parameter never reaches
         * the URL from this class.
         */
        @GET("/health-profile/lab-tests")
        fun getHpLabTests(@Query("entity") entity: String, @Query("normalized") normalized: Boolean?, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("dependentId") dependentId: String? = null): Single<List<HPLabTestsResult>>

        /**
         * The proxy accepts a null code, but getHpLabTestsHistory only ever supplies a non-null
         * String.
         */
        @GET("/health-profile/lab-tests/history")
        fun getHpLabTestsHistory(@Query("entity") entity: String, @Query("code") code: String?, @Query("codeSystem") codeSystem: String?, @Query("codeSystemName") codeSystemName: String?, @Query("normalized") normalized: Boolean?, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sortOrder: String, @Query("dependentId") dependentId: String? = null): Single<List<HPLabTestsResult>>
    }

    /**
     * Override of the base-class hook that tells ServiceFactory which service type this is.
     */
    override fun getServiceType(): ServiceFactory.ServiceType
        = ServiceFactory.ServiceType.PHR_SYRIRA

    /**
     * Built on first use, so the host is read from the app configuration at the first call rather
     * than at construction. Kotlin's default lazy is synchronized, so concurrent first calls still
     * create one proxy.
     */
    private val service: PHRProxyService by lazy {
        // The host comes from the PHR entry of the network configuration. The interface paths
        // start with a slash, so Retrofit resolves them against the host root rather than
        // appending them to any path in the base URL.
        this.createService(params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.PHR), null, PHRProxyService::class.java)
    }

    /**
     * Asks for medications under the RxNorm code system with no code. Because the code is null, it
     * is left out of the URL, giving entity plus codeSystemName=RxNorm.
     */
    fun getMedicationsUsingCodeSystem(dependentId: String? = null): Single<List<Medication>> {
        return service.getMedications(entityWithAccountId, CODE_SYSTEM_NAME, null, dependentId)
    }

    /**
     * Always sends normalized=true; only the page number and dependentId vary.
     */
    fun getMedications(page: Int, dependentId: String? = null): Single<List<Medication>> {
        return service.getMedications(entityWithAccountId, true, page, dependentId)
    }

    /**
     * Same request as getMedicationsUsingCodeSystem with a code added: code 123 sends
     * codeSystemName=RxNorm and code=123.
     */
    fun getMedicationByCode(code: String, dependentId: String? = null): Single<List<Medication>> {
        return service.getMedications(entityWithAccountId, CODE_SYSTEM_NAME, code, dependentId)
    }

    /**
     * The defaulted limit comes before the required page, so a caller who wants the default must
     * name the page. getMedicationsHistory(pageNumber = 2) sends limit=20 and page=2, while
     * getMedicationsHistory(10, 2) sends limit=10 and page=2. A String first argument selects the
     * code-based overload further down instead.
     */
    fun getMedicationsHistory(numberOfItemsPerPage: Int = DEFAULT_NUMBER_OF_ITEMS_PER_PAGE, pageNumber: Int, dependentId: String? = null): Single<List<Medication>> {
        return service.getMedicationsHistory(entityWithAccountId, numberOfItemsPerPage, pageNumber, dependentId)
    }

    /**
     * Forwards the list unchanged and yields the list the server returns.
     */
    fun createMedication(medication: List<Medication>, dependentId: String? = null): Single<List<Medication>> {
        return service.createMedication(entityWithAccountId, medication, dependentId)
    }

    /**
     * Boolean-result delete driven by a DeleteBody. The id-based deleteMedication overload below
     * hits the same path and yields an Error.
     */
    fun deleteMedication(source: DeleteBody, dependentId: String? = null): Single<Boolean> {
        return service.deleteMedication(entityWithAccountId, source, dependentId)
    }

    /**
     * Forwards to updateMedicationItem, the proxy's PATCH on the medications collection.
     */
    fun updateMedication(updatedMedication: MedicationIn, dependentId: String? = null): Single<Medication> {
        return service.updateMedicationItem(entityWithAccountId, updatedMedication, dependentId)
    }

    /**
     * Biometrics, conditions, immunizations and procedures all fix normalized to true and pass
     * only the page through.
     */
    fun getBiometrics(page: Int, dependentId: String? = null): Single<List<Biometric>> {
        return service.getBiometrics(entityWithAccountId, true, page, dependentId)
    }

    fun getConditions(page: Int, dependentId: String? = null): Single<List<Condition>> {
        return service.getConditions(entityWithAccountId, true, page, dependentId)
    }

    /**
     * The type is fixed to provider, which selects the first getCareTeams overload because no npi
     * is passed.
     */
    fun getCareTeams(page: Int, dependentId: String? = null): Single<List<CareTeam>> {
        return service.getCareTeams(entityWithAccountId, "provider", page, dependentId)
    }

    /**
     * Uses the npi overload with type provider and limit 1. The result keeps the list type even
     * though only one entry is asked for.
     */
    fun getCareTeamByNpi(npi: String, dependentId: String? = null): Single<List<CareTeam>> {
        return service.getCareTeams(entityWithAccountId, "provider", 1, npi, dependentId)
    }

    /**
     * Passes the CareTeamPCP body through and yields the record decoded from the response.
     */
    fun selectCareTeamProviderAsUserPCP(careTeamPCP: CareTeamPCP, dependentId: String? = null): Single<CareTeamPCP> {
        return service.selectCareTeamProviderAsUserPCP(entityWithAccountId, careTeamPCP, dependentId)
    }

    /**
     * Sends the whole list in a single DELETE body.
     */
    fun unselectCareTeamProviderAsUserPCP(careTeamPCPs: List<CareTeamPCP>, dependentId: String? = null): Single<List<CareTeamPCP>> {
        return service.unselectCareTeamProviderAsUserPCP(entityWithAccountId, careTeamPCPs, dependentId)
    }

    fun addCareTeams(careTeams: List<CareTeam>, dependentId: String? = null): Single<List<CareTeam>> {
        return service.addCareTeams(entityWithAccountId, careTeams, dependentId)
    }

    fun getImmunizations(page: Int, dependentId: String? = null): Single<List<Immunization>> {
        return service.getImmunizations(entityWithAccountId, true, page, dependentId)
    }

    fun getProcedures(page: Int, dependentId: String? = null): Single<List<Procedure>> {
        return service.getProcedures(entityWithAccountId, true, page, dependentId)
    }

    /**
     * Posts the literal "{}" body for the named section: "conditions" posts to
     * /health-profile/conditions/counts/reset.
     */
    fun resetSectionCount(sectionCategory: String, dependentId: String? = null): Completable {
        return service.resetSectionCount(sectionCategory, entityWithAccountId, "{}", dependentId)
    }

    /**
     * Equivalent to resetSectionCount("medications"), but through a dedicated proxy method with a
     * fixed path.
     */
    fun resetMedicationsCount(dependentId: String? = null): Completable {
        return service.resetMedicationsCount(entityWithAccountId, "{}", dependentId)
    }

    /**
     * Equivalent to resetSectionCount("care-teams"), but through a dedicated proxy method with a
     * fixed path.
     */
    fun resetCareTeamsCount(dependentId: String? = null): Completable {
        return service.resetCareTeamsCount(entityWithAccountId, "{}", dependentId)
    }


    /**
     * Passes normalized and sourceType exactly as given. A null value for either leaves it off the
     * count request.
     */
    fun getSectionCount(sectionCategory: String, normalized: Boolean?, sourceType: String?, dependentId: String? = null): Single<Count> {
        return service.getSectionCount(sectionCategory, entityWithAccountId, normalized, sourceType, dependentId)
    }

    /**
     * Entry deletes send the id as a query parameter and the DeleteModel as the body. The Single
     * emits the response decoded as the imported Error model.
     */
    fun deleteBiometric(id: String, deleteModel: DeleteModel, dependentId: String? = null): Single<Error> {
        return service.deleteBiometricEntry(entityWithAccountId, id, deleteModel, dependentId)
    }

    fun deleteCondition(id: String, deleteModel: DeleteModel, dependentId: String? = null): Single<Error> {
        return service.deleteConditionsEntry(entityWithAccountId, id, deleteModel, dependentId)
    }

    fun deleteImmunization(id: String, deleteModel: DeleteModel, dependentId: String? = null): Single<Error> {
        return service.deleteImmunizationEntry(entityWithAccountId, id, deleteModel, dependentId)
    }

    /**
     * Overloads deleteMedication(DeleteBody) by its parameter list. Both overloads send DELETE to
     * /health-profile/medications, but with different bodies and response types.
     */
    fun deleteMedication(id: String, deleteModel: DeleteModel, dependentId: String? = null): Single<Error> {
        return service.deleteMedicationEntry(entityWithAccountId, id, deleteModel, dependentId)
    }

    fun deleteProcedure(id: String, deleteModel: DeleteModel, dependentId: String? = null): Single<Error> {
        return service.deleteProcedureEntry(entityWithAccountId, id, deleteModel, dependentId)
    }
    /**
     * The only code-based history call that fixes normalized to true. The Int page becomes its
     * string form before the call.
     */
    fun getBiometricsHistory(code: String, page: Int, dependentId: String? = null): Single<List<Biometric>> {
        return service.getBiometricsHistory(entityWithAccountId, code, page.toString(), true, dependentId)
    }

    /**
     * No normalized flag is sent, matching the proxy's lab-test signature.
     */
    fun getLabTests(page: Int, dependentId: String? = null): Single<List<LabTest>> {
        return service.getLabTests(entityWithAccountId, page, dependentId)
    }

    /**
     * The condition, immunization, medication, procedure, lab-test and care-team history wrappers
     * all turn the page into a String and send the code unchanged.
     */
    fun getConditionsHistory(code: String, page: Int, dependentId: String? = null): Single<List<Condition>> {
        return service.getConditionsHistory(entityWithAccountId, code, page.toString(), dependentId)
    }

    fun getImmunizationsHistory(code: String, page: Int, dependentId: String? = null): Single<List<Immunization>> {
        return service.getImmunizationsHistory(entityWithAccountId, code, page.toString(), dependentId)
    }

    /**
     * With a String code, this call goes to the code-based getMedicationsHistory proxy overload,
     * not the limit-based one.
     */
    fun getMedicationsHistory(code: String, page: Int, dependentId: String? = null): Single<List<Medication>> {
        return service.getMedicationsHistory(entityWithAccountId, code, page.toString(), dependentId)
    }

    /**
     * Forwards to the proxy method spelled getproceduresHistory.
     */
    fun getProceduresHistory(code: String, page: Int, dependentId: String? = null): Single<List<Procedure>> {
        return service.getproceduresHistory(entityWithAccountId, code, page.toString(), dependentId)
    }

    fun getLabTestsHistory(code: String, page: Int, dependentId: String? = null): Single<List<LabTest>> {
        return service.getLabTestsHistory(entityWithAccountId, code, page.toString(), dependentId)
    }

    fun getCareTeamsHistory(code: String, page: Int, dependentId: String? = null): Single<List<CareTeam>> {
        return service.getCareTeamsHistory(entityWithAccountId, code, page.toString(), dependentId)
    }

    /**
     * Yields Error, unlike deleteCareTeams, which completes without a value.
     */
    fun deleteLabTests(id: String, deleteModel: DeleteModel, dependentId: String? = null): Single<Error> {
        return service.deleteLabTestEntry(entityWithAccountId, id, deleteModel, dependentId)
    }


    /**
     * Completable result: subscribers get only completion or an error, with no decoded body.
     */
    fun deleteCareTeams(id: String, deleteModel: DeleteModel, dependentId: String? = null): Completable {
        return service.deleteCareTeamsEntry(entityWithAccountId, id, deleteModel, dependentId)
    }

    /**
     * Fixes normalized to true; the caller supplies page, limit and sort order.
     */
    fun getHpMedications(page: Int,
                                  limit: Int,
                                  sortOrder: String, dependentId: String? = null): Single<List<HPMedicationResult>> {
        return service.getHpMedications(entityWithAccountId, true, page, limit, sortOrder, dependentId)
    }

    /**
     * Passes null for normalized, so unlike getHpMedications no normalized parameter is sent. The
     * code filters and sourceType are optional and dropped when null.
     */
    fun getHpBiometrics(code: String?,
                        codeSystem: String?,
                        codeSystemName: String?,
                        page: Int,
                        limit: Int,
                        sortOrder: String,
                        sourceType: String?, dependentId: String? = null): Single<List<HPBiometricResult>> {
        return service.getHpBiometrics(entityWithAccountId, null, code, codeSystem, codeSystemName, page, limit, sortOrder, sourceType, dependentId)
    }

    /**
     * Also passes null for normalized. The code is non-null here, while the proxy would accept a
     * null one.
     */
    fun getHpBiometricsHistory(code: String,
                               codeSystem: String?,
                               codeSystemName: String?,
                               page: Int,
                               limit: Int,
                               sortOrder: String,
                               sourceType: String?, dependentId: String? = null): Single<List<HPBiometricResult>> {
        return service.getHpBiometricsHistory(entityWithAccountId, null, code, codeSystem, codeSystemName, page, limit, sortOrder, sourceType, dependentId)
    }

    /**
     * Batch add that yields the server's list of HPBiometricResult.
     */
    fun addHpBiometrics(biometricsRecords: List<HPBiometricResult>, dependentId: String? = null): Single<List<HPBiometricResult>> {
        return service.addHpBiometrics(entityWithAccountId, biometricsRecords, dependentId)
    }

    /**
     * The section goes straight into the path. Any of id, code or codeSystem can be null and is
     * then omitted from the query.
     */
    fun delHpRecord(section: String,
                    id: String?,
                    code: String?,
                    codeSystem: String?,
                    deleteSource: HPDeleteModel, dependentId: String? = null): Completable {
        return service.delHpRecord(section, entityWithAccountId, id, code, codeSystem, deleteSource, dependentId)
    }

    /**
     * Batch add on the medications path using the HP model.
     */
    fun addHpMedications(medicationsDetails: List<HPMedicationResult>, dependentId: String? = null): Single<List<HPMedicationResult>> {
        return service.addHpMedications(entityWithAccountId, medicationsDetails, dependentId)
    }

    /**
     * Section-generic batch add. The section string is placed in the path as given.
     */
    fun addHpCipRecords(section: String, cipDetails: List<HPResult>, dependentId: String? = null): Single<List<HPResult>> {
        return service.addHpCipRecords(section, entityWithAccountId, cipDetails, dependentId)
    }

    /**
     * Section and id fill the two path segments, while the entity goes in as a query parameter.
     */
    fun modHpCipRecord(section: String, id: String, cipDetail: HPResult, dependentId: String? = null): Single<HPResult> {
        return service.modHpCipRecord(section, id, entityWithAccountId, cipDetail, dependentId)
    }

    /**
     * Sends the full record to the collection path, since this PATCH has no id segment.
     */
    fun modHpMedication(medicationDetails: HPMedicationResult, dependentId: String? = null): Single<HPMedicationResult> {
        return service.modHpMedication(entityWithAccountId, medicationDetails, dependentId)
    }

    /**
     * Fixes normalized to true, unlike getHpBiometrics and getHpLabTests, which send none.
     */
    fun getHpCipRecords(section: String,
                        page: Int,
                        limit: Int,
                        sortOrder: String, dependentId: String? = null): Single<List<HPResult>> {
        return service.getHpCipRecords(section, entityWithAccountId, true, page, limit, sortOrder, dependentId)
    }

    /**
     * Fixes normalized to true. The code is required, while codeSystem and codeSystemName are
     * optional.
     */
    fun getHpCipHistoryRecords(section: String,
                               code: String,
                               codeSystem: String?,
                               codeSystemName: String?,
                               page: Int,
                               limit: Int,
                               sortOrder: String, dependentId: String? = null): Single<List<HPResult>> {
        return service.getHpCipHistoryRecords(section, entityWithAccountId, code, codeSystem, codeSystemName, true, page, limit, sortOrder, dependentId)
    }

    /**
     * Fixes normalized to true for the paged allergy list.
     */
    fun getHpAllergies(page: Int,
                       limit: Int,
                       sortOrder: String, dependentId: String? = null): Single<List<HPAllergyResult>> {
        return service.getHpAllergies(entityWithAccountId, true, page, limit, sortOrder, dependentId)
    }

    /**
     * Fixes normalized to true. The code is required, while the code-system fields may be null.
     */
    fun getHpAllergiesHistory(code: String,
                              codeSystem: String?,
                              codeSystemName: String?,
                              page: Int,
                              limit: Int,
                              sortOrder: String, dependentId: String? = null): Single<List<HPAllergyResult>> {
        return service.getHpAllergiesHistory(entityWithAccountId, code, codeSystem, codeSystemName, true, page, limit, sortOrder, dependentId)
    }

    /**
     * Batch add that yields the server's list of HPAllergyResult.
     */
    fun addHpAllergies(allergyDetails: List<HPAllergyResult>, dependentId: String? = null): Single<List<HPAllergyResult>> {
        return service.addHpAllergies(entityWithAccountId, allergyDetails, dependentId)
    }

    /**
     * The id goes into the path, giving /health-profile/medical-allergies/{id}.
     */
    fun modHpAllergy(id: String, allergyDetail: HPAllergyResult, dependentId: String? = null): Single<HPAllergyResult> {
        return service.modHpAllergy(id, entityWithAccountId, allergyDetail, dependentId)
    }

    /**
     * Passes null for normalized, so no normalized parameter is sent, unlike getHpCipRecords,
     * which sends true.
     */
    fun getHpLabTests(page: Int,
                      limit: Int,
                      sortOrder: String, dependentId: String? = null): Single<List<HPLabTestsResult>> {
        return service.getHpLabTests(entityWithAccountId, null, page, limit, sortOrder, dependentId)
    }

    /**
     * Passes null for normalized, so no normalized parameter is sent. The code is required here
     * even though the proxy accepts null.
     */
    fun getHpLabTestsHistory(code: String,
                             codeSystem: String?,
                             codeSystemName: String?,
                             page: Int,
                             limit: Int,
                             sortOrder: String, dependentId: String? = null): Single<List<HPLabTestsResult>> {
        return service.getHpLabTestsHistory(entityWithAccountId, code, codeSystem, codeSystemName, null, page, limit, sortOrder, dependentId)
    }
}

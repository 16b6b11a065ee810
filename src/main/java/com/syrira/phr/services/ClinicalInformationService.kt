/*
 * Wraps the clinical information HTTP endpoints in one service. Each public method forwards to the
 * matching Retrofit call on a lazily built proxy and passes the inherited entityWithAccountId as
 * the entity query value. Lookups that post lists of codes also send two cache headers: the
 * CacheRegistry ordinal for that kind of lookup and a hash built from the request contents. The
 * two suggestion searches send neither header. Every call returns a Retrofit-backed RxJava Single,
 * so no request is sent until a caller subscribes.
 */
package com.syrira.phr.services

import com.brisavio.remote.CacheRegistry
import com.brisavio.remote.createHash
import com.brisavio.remote.ServiceFactory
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
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class ClinicalInformationService(params : SyriraServiceParams) : SyriraService(params) {

    override fun getServiceType() = ServiceFactory.ServiceType.CLINICAL_INFORMATION_SYRIRA

    /**
     *    Retrofit API for the clinical information endpoints
     */
    @JvmSuppressWildcards
    interface ClinicalInformationProxyService {

        @POST("/clinical-information/medications")
        fun getCiMedicationsDetails(
            @Query("entity") entity: String,
            @Body codes: List<List<CIMedicationCode>>,
            @Header("X-Int-Cache-Service") serviceType: Int,
            @Header("X-Int-Cache-Hash") hash: String
        ):
                Single<List<CIMedicationDetailResult>>

        /**
         * minWidth goes out as a query parameter and also feeds the cache hash, so the same codes
         * at different widths get separate cache keys.
         */
        @POST("/clinical-information/medications/images")
        fun getCiMedicationsImages(
            @Query("entity") entity: String,
            @Query("minWidth") minWidth: Int,
            @Body codes: List<List<CIMedicationCode>>,
            @Header("X-Int-Cache-Service") serviceType: Int,
            @Header("X-Int-Cache-Hash") hash: String
        ):
                Single<List<CIMedicationImageResult>>

        @POST("/clinical-information/medications/infosheets")
        fun getCiMedicationsInfosheets(
            @Query("entity") entity: String,
            @Body codes: List<List<CIMedicationCode>>,
            @Header("X-Int-Cache-Service") serviceType: Int,
            @Header("X-Int-Cache-Hash") hash: String
        ):
                Single<List<CIMedicationInfosheetResult>>

        @POST("/clinical-information/medications/doseformstrengths")
        fun getCiMedicationDoseFormStrengths(
            @Query("entity") entity: String,
            @Body codes: List<List<CIMedicationCode>>,
            @Header("X-Int-Cache-Service") serviceType: Int,
            @Header("X-Int-Cache-Hash") hash: String
        ):
                Single<List<CIMedicationDetailDoseFormStrengthsResult>>

        /**
         * This is a paged search: start and limit select the window of matches for the free-text
         * input, and no cache headers are sent.
         */
        @GET("/clinical-information/medications/suggestions")
        fun getCiMedicationsSuggestions(
            @Query("entity") entity: String,
            @Query("input") input: String,
            @Query("start") start: Int,
            @Query("limit") limit: Int
        ):
                Single<List<CIMedicationDetailData>>

        /**
         * The section path segment lets this one endpoint serve several clinical sections with the
         * same code-list body.
         */
        @POST("/clinical-information/{section}")
        fun getCiCipDetails(
            @Path("section") section: String,
            @Query("entity") entity: String,
            @Body codes: List<List<CIMedicationCode>>,
            @Header("X-Int-Cache-Service") serviceType: Int,
            @Header("X-Int-Cache-Hash") hash: String
        ):
                Single<List<CICipDetailResult>>

        @GET("/clinical-information/{section}/suggestions")
        fun getCiCipSuggestions(
            @Path("section") section: String,
            @Query("entity") entity: String,
            @Query("input") input: String,
            @Query("start") start: Int,
            @Query("limit") limit: Int
        ):
                Single<List<CICipSuggestionData>>

        @POST("/clinical-information/lab-tests" )
        fun getCiLabTestsDetails(
            @Query("entity") entity: String,
            @Body codes: List<List<CIMedicationCode>>,
            @Header("X-Int-Cache-Service") serviceType: Int,
            @Header("X-Int-Cache-Hash") hash: String
        ):
                Single<List<CILabTestsDetailResult>>

        @GET ("/clinical-information/biometrics/categories")
    fun getCiBiometricsCategories(
            @Query("entity") entity: String,
            @Query("gender") gender: String?,
            @Header("X-Int-Cache-Service") serviceType: Int,
            @Header("X-Int-Cache-Hash") hash: String
        ):
                Single<List<CIBiometricsCategory>>
    }

    /**
     * The lazy delegate builds the proxy once, on the first call of any public method, against the
     * PHR host. It passes null as the second argument, where ProviderService passes an
     * authorization.
     */
    private val service : ClinicalInformationProxyService by lazy {
        createService(params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.PHR),
                null, ClinicalInformationProxyService::class.java)
    }

    fun getCiMedicationsDetails(
        codes: List<List<CIMedicationCode>> ) : Single<List<CIMedicationDetailResult>>  {
        // The hash key is createHash applied to the decimal text of codes.hashCode().
        // List.hashCode combines the element hashes in order, so equal codes in the same order
        // give the same key, and reordering the same codes usually gives a different one.
        return service!!.getCiMedicationsDetails(entityWithAccountId, codes, CacheRegistry.CI_MEDICATIONS_DETAILS.ordinal,
                codes.hashCode().toString().createHash())
    }

    fun getCiMedicationsImages(
        minWidth: Int, codes: List<List<CIMedicationCode>> ) : Single<List<CIMedicationImageResult>> {
        // The key text is the width followed directly by the list hash. For example, minWidth 300
        // and a hash of -12 give "300-12" before createHash.
        return service!!.getCiMedicationsImages(entityWithAccountId, minWidth, codes, CacheRegistry.CI_MEDICATIONS_IMAGES.ordinal,
                (minWidth.toString() + codes.hashCode().toString()).createHash())
    }

    fun getCiMedicationsInfosheets(
        codes: List<List<CIMedicationCode>>,  ) : Single<List<CIMedicationInfosheetResult>> {
        // Uses the same key scheme as the details call but a different registry ordinal, so
        // infosheets are cached apart from details for the same codes.
        return service!!.getCiMedicationsInfosheets(entityWithAccountId, codes, CacheRegistry.CI_MEDICATIONS_INFOSHEETS.ordinal,
                codes.hashCode().toString().createHash())
    }

    fun getCiMedicationsDoseFormStrengths(
        codes: List<List<CIMedicationCode>>  ) : Single<List<CIMedicationDetailDoseFormStrengthsResult>> {
        return service!!.getCiMedicationDoseFormStrengths(entityWithAccountId, codes, CacheRegistry.CI_MEDICATIONS_DOSE_FORM_STRENGTHS.ordinal,
                codes.hashCode().toString().createHash())
    }

    fun getCiMedicationsSuggestions(
        input: String,
        start: Int,
        limit: Int ) : Single<List<CIMedicationDetailData>>  {
        // This is a plain pass-through with no cache headers or hashing.
        return service!!.getCiMedicationsSuggestions(entityWithAccountId, input, start, limit)
    }

    fun getCiCipDetails(
        section: String,
        codes: List<List<CIMedicationCode>> ) : Single<List<CICipDetailResult>> {
        // The registry name is built from the section exactly as passed. For example, "allergies"
        // looks up "CI_allergies_DETAILS", and the same string fills the URL path, so the
        // section's case must match both the registry names and the endpoint paths.
        return service!!.getCiCipDetails(section, entityWithAccountId, codes, CacheRegistry.getOrdinalByName("CI_${section}_DETAILS"),
                codes.hashCode().toString().createHash())
    }

    fun getCiCipSuggestions(
        section: String,
        input: String,
        start: Int,
        limit: Int
    ): Single<List<CICipSuggestionData>>  {
        // This is a pass-through like the medication suggestions; the section fills the path of
        // the suggestions URL.
        return service!!.getCiCipSuggestions(section, entityWithAccountId, input, start, limit)
    }

    fun getCiLabTestsDetails(
        codes: List<List<CIMedicationCode>>, ) : Single<List<CILabTestsDetailResult>> {
        // Same scheme as the medication details call: the CI_LAB_TESTS_DETAILS ordinal plus the
        // hashed list hash.
        return service!!.getCiLabTestsDetails(entityWithAccountId, codes, CacheRegistry.CI_LAB_TESTS_DETAILS.ordinal,
                codes.hashCode().toString().createHash())
    }

    fun getCiBiometricsCategories(
            gender: String?): Single<List<CIBiometricsCategory>> {
        // Here the hash header is the lowercased gender text itself rather than a createHash
        // result. For example, "Female" sends "female", and a null gender sends "all".
        return service!!.getCiBiometricsCategories(entityWithAccountId, gender, CacheRegistry.CI_BIOMETRICS_CATEGORIES.ordinal, gender?.toLowerCase() ?: "all")
    }
}

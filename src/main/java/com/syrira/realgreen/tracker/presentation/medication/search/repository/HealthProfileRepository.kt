package com.syrira.realgreen.tracker.presentation.medication.search.repository

import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.CIMedicationDetailResult
import com.syrira.phr.models.CIMedicationImageResult
import com.syrira.phr.models.CIMedicationInfosheetResult
import com.syrira.phr.models.HPMedicationResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Passing a null dependentId, which is the default, targets the main profile. start and limit page
 * through results. The medication-lookup methods take codes as a list of lists and return a Single
 * with one list for the whole request. Implementations may ignore dependentId for these lookups.
 */
interface HealthProfileRepository {

    /**
     * Gets a list of medications that the user has added to their health profile.
     */
    fun getHpMedications(start: Int, limit: Int, sortOrder: String,dependentId: String? = null): Single<List<HPMedicationResult>>

    /**
     * Resets the newly added medications items at server side
     */
    fun resetMedicationsCountRemotely(dependentId: String? = null): Completable

    /**
     * Gets a list of medications with all aspects(images, dosages,...) from CI service.
     */
    fun getCiMedicationsDetails(
        codes: List<List<CIMedicationCode>>,
        dependentId: String? = null
    ): Single<List<CIMedicationDetailResult>>

    /**
     * Gets images for medications from CI service.
     */
    fun getCiMedicationsImages(
        minWidth: Int,
        codes: List<List<CIMedicationCode>>,
        dependentId: String? = null
    ): Single<List<CIMedicationImageResult>>

    /**
     * Gets a list of medication suggestions provided by CI service.
     */
    fun getCiMedicationsSuggestions(
        input: String,
        start: Int,
        limit: Int,
        dependentId: String? = null
    ): Single<List<CIMedicationDetailData>>

    /**
     * Gets a list of medications infosheets.
     */
    fun getCiMedicationsInfosheets(
        codes: List<List<CIMedicationCode>>,
        dependentId: String? = null
    ): Single<List<CIMedicationInfosheetResult>>
}

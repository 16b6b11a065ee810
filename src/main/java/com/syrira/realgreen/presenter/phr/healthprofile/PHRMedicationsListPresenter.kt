/*
 * Loads the profile's medications one page at a time, newest updateDate first, and enriches each
 * page with catalogue details and thumbnails before display. It also clears a medication's
 * tracking settings once its deletion succeeds. The paging, the delete itself and the use of these
 * overrides come from PHRSectionListPresenter.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feature_medication.repository.MedicationConfigurationDataRepository
import com.syrira.realgreen.feature_medication.repository.MedicationConfigurationRepository
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.screen.phr.detail.IPHRSectionListView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PHRMedicationsListPresenter(
    protected val medicationConfigurationRepository: MedicationConfigurationRepository = MedicationConfigurationDataRepository(),
    dependentId: String? = null
) : PHRSectionListPresenter<HPMedicationResult, HPMedicationSection>(dependentId) {

    override fun sortByName(records: List<HPMedicationSection>): List<HPMedicationSection> = records.sortedBy {
        // Sorting uses the dose form code's name, not the record's own name.
        it.ciMedicationDetailData.doseFormCode.name
    }

    /**
     * The "-updateDate" argument asks for records in descending order of update date, and
     * currentPageSize is passed along with the request.
     */
    override fun getSingleList(start: Int): PHRListRequest = PHRListRequest(repository.getHpMedications(start, currentPageSize, "-updateDate", dependentId), currentPageSize)

    /**
     * Tracking settings are touched only after the server delete completes, with isRecordRemoved set. A
     * record with no code passes null.
     */
    override fun getDeleteCompletable(item: HPMedicationSection): Completable = super.getDeleteCompletable(item).doOnComplete {
        medicationConfigurationRepository.updateConfigurationQuietly(item.hpRecord?.code, false, 0, isRecordRemoved = true)
    }

    override fun getExtrasComposedList(codes: List<List<CIMedicationCode>>, hpRecords: List<HPMedicationResult>): Single<List<HPMedicationSection>> {
        // If the details request fails, the whole page fails.
        val detailsSingle = repository.getCiMedicationsDetails(codes).withDefaultSchedulers()
        val imagesSingle = repository.getCiMedicationsImages(MEDICATION_THUMBNAIL_SIZE, codes)
            .onErrorReturnItem(listOf())
            .withDefaultSchedulers()

        // Waits for both requests, then pairs details and images with hpRecords into sections.
        return Single.zip(detailsSingle, imagesSingle, BiFunction { detailsResult, imagesResult ->
            PHRMedicationUtil.inflateMedicationsSections(detailsResult, imagesResult,
                null, null, hpRecords)
        })!!
    }

    companion object {
        /**
         * Thumbnail edge size, smaller than the 600 used by the add screen's image.
         */
        private const val MEDICATION_THUMBNAIL_SIZE = 160
    }
}

/*
 * Sets the contract between the medication details screen and its view model. NavigationLiveData
 * fields carry tab switches, picker openings, navigation, the info page and the worker start.
 * LiveData fields carry picker options, the chosen form, strength and dosage, notes, images, the
 * section itself and state flags. The view writes back through the update methods and the two
 * mutable picker indexes, and refreshDetails, addMedicationRecord and deleteMedicationRecord act
 * on the record as a whole.
 */
package com.syrira.realgreen.origami.presentation.medication.details

import androidx.lifecycle.LiveData
import com.syrira.phr.models.CIMedicationImage
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

interface MedicationDetailsViewModel {
    val shouldShowDetailsPage: NavigationLiveData
    val shouldShowPricePage: NavigationLiveData
    val shouldShowProgressIndicator: LiveData<Boolean>

    val shouldShowFormOptions: NavigationLiveData
    val shouldShowStrengthOptions: NavigationLiveData
    val shouldShowDosageOptions: NavigationLiveData
    val shouldNavigateToPrevious: NavigationLiveData
    val shouldNavigateToCabinet: NavigationLiveData
    val shouldNavigateToGetPrice: NavigationLiveData
    val shouldStartWorker: NavigationLiveData
    val shouldNavigateToInfoPage: NavigationLiveData

    val formPickerData: LiveData<List<String?>>

    /**
     * Unlike the other state, the picker indexes are plain mutable properties rather than
     * LiveData, so changing them notifies no observer.
     */
    var selectedFormPickerIndex: Int

    val medicationStrengthPickerData: LiveData<List<String?>>

    var selectedStrengthPickerIndex: Int

    val medicationFormValue: LiveData<String>

    val medicationStrengthValue: LiveData<String>

    val dosage: LiveData<Int>

    val medicationNotes: LiveData<String>

    val medicationImageDataList: LiveData<List<CIMedicationImage>?>

    val medicationImageData: LiveData<CIMedicationImage?>

    val medicationData: LiveData<HPMedicationSection>

    val isUserMedication: LiveData<Boolean>

    val isTracked: LiveData<Boolean>

    val isMedicationHasFormAndStrengthsData: LiveData<Boolean>

    fun switchToDetailsType(detailsTabs: DetailsTabs)

    fun updateMedicationFormValue(position: Int)

    fun updateMedicationStrengthValue(position: Int)

    fun updateMedicationDosage(dosage: Int)

    fun updateMedicationTracker(isTracked: Boolean)

    /**
     * The result parameter defaults to null, so callers may refresh without passing one.
     */
    fun refreshDetails(hpMedicationResult: HPMedicationResult? = null)

    fun addMedicationRecord()

    fun deleteMedicationRecord()
}

/*
 * Declares what the cabinet screen binds to: LiveData for the list, empty state, progress and
 * tracker configuration, navigation events for search, details and worker start, and calls that
 * refresh data or change one item's tracking.
 */
package com.syrira.realgreen.origami.presentation.medication.cabinet

import androidx.lifecycle.LiveData
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData

/**
 * Interface for a ViewModel that handles the medication cabinet screen.
 */
interface MedicationCabinetViewModel {
    val medications: LiveData<List<MedicationCabinetItem>>
    val shouldShowEmptyCabinetPage: LiveData<Boolean>
    val shouldNavigateToMedicationSearch: NavigationLiveData
    val shouldShowProgressIndicator: LiveData<Boolean>
    /**
     * Nullable; observers may receive null when no configuration is present.
     */
    val trackerConfiguration: LiveData<TrackerConfiguration?>
    val shouldNavigateToMedicationDetailsScreen: TypedNavigationLiveData<HPMedicationSection>
    val shouldStartWorker: NavigationLiveData
    /**
     * These defaults apply whenever a caller omits an argument, so omitting isTracked means true
     * and omitting dosage means 1.
     */
    fun updateMedicationTrackedStatus(medicationSection: MedicationCabinetItem, isTracked: Boolean = true, dosage: Int = 1)
    fun refreshConfiguration()
    fun refreshMedications()
}

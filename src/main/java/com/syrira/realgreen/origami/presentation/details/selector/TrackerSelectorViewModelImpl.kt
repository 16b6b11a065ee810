/*
 * Builds the tracker selector list from the tracker type selected in preferences, and writes a new
 * selection back. trackerItems is rebuilt on each emission of the observed selection.
 * switchToTrackerType never touches trackerItems directly: it first repairs the stored time frame,
 * then stores the tracker name in the preferences repository.
 */
package com.syrira.realgreen.origami.presentation.details.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.model.DetailsUiConfiguration
import com.syrira.realgreen.origami.presentation.details.selector.model.SelectorModel
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository

class TrackerSelectorViewModelImpl(
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    gdtFeatureConfiguration: GDTConfiguration
) : ViewModel(), TrackerSelectorViewModel {

    /**
     * Observed source for trackerItems; each emission rebuilds the whole list.
     */
    private val selectedTrackerType =
        liveSharedPreferencesRepository.getSelectedTrackerTypeAsLiveData()
    /**
     * Read once at construction, so this instance keeps offering the same set of types for its
     * lifetime.
     */
    private val isMedicationTrackerSupported =
        gdtFeatureConfiguration.isTrackerSupported(TrackerType.MEDICATION_GROUP)

    /**
     * Example: if the stored selection is type A, the list holds every type from valuesForUser
     * with isSelected true only for A. A value matching no listed type leaves all items false.
     */
    override val trackerItems: LiveData<List<SelectorModel>> =
        selectedTrackerType.map { selectedTrackerType ->
            OrigamiTrackerType.valuesForUser(isMedicationTrackerSupported)
                .map { trackerType ->
                    SelectorModel(
                        type = trackerType,
                        isSelected = selectedTrackerType == trackerType
                    )
                }
        }

    override val shouldNavigateToDetails = NavigationLiveData()


    private fun switchToTimeFrameTypeIfNeeded(trackerType: OrigamiTrackerType) {
        // If getByName yields a value missing from the tracker's list, the check below treats the
        // stored time frame as unsupported.
        val currentTimeFrameType =
            TimeFrameType.getByName(name = sharedPreferencesRepository.getSelectedTimeFrameTypeName())
        val availableTimeFrameTypes = DetailsUiConfiguration.fromOrigamiTrackerType(origamiTrackerType = trackerType).availableTimeFrames

        if (!availableTimeFrameTypes.contains(element = currentTimeFrameType)) {
            // Falls back to the first configured time frame. first() needs that list to be
            // non-empty.
            sharedPreferencesRepository.setSelectedTimeFrameTypeName(availableTimeFrameTypes.first().name)
        }
    }

    override fun setSelectorAsUnshown() {
        sharedPreferencesRepository.removeSelectorShown()
    }

    override fun switchToTrackerType(trackerType: OrigamiTrackerType) {
        // In case the old time frame type is not supported, we just switch to the first available time frame
        switchToTimeFrameTypeIfNeeded(trackerType = trackerType)
        // Stored after the time frame repair, so the stored time frame is already valid for the
        // new type when its name is written.
        sharedPreferencesRepository.setSelectedTrackerTypeName(trackerType.name)
    }
}

/*
 * Holds the tracker type passed in by the fragment and resolves it, or the type stored in
 * preferences, each time the UI configuration is read or the update button is handled.
 * uiConfiguration maps that type to page texts and an icon. openConditionalScreen maps it to one
 * of three navigation events. The view history event is exposed for the fragment to raise
 * directly.
 */
package com.syrira.realgreen.origami.presentation.conditionalupdate

import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.conditionalupdate.model.ConditionalUpdateUiConfiguration

class ConditionalUpdateViewModelImpl(
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : ViewModel(), ConditionalUpdateViewModel {

    /**
     * This stays null until initWithArgs runs, and a null value makes both resolvers use the
     * preferences name.
     */
    private var origamiTrackerType: OrigamiTrackerType? = null

    override val shouldNavigateToViewHistory =
        NavigationLiveData()
    override val shouldNavigateToAlcoholConditionalScreen =
        NavigationLiveData()
    override val shouldNavigateToBloodGlucoseConditionalScreen =
        NavigationLiveData()
    override val shouldNavigateToSmokeConditionalScreen =
        NavigationLiveData()

    // Without a tracker type from the arguments, the one stored in preferences is used.
    override val uiConfiguration: ConditionalUpdateUiConfiguration?
        get() {
            val type = origamiTrackerType
                ?: OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())

            // When getByName finds no type for the stored name, the configuration is null.
            type?.let {
                return ConditionalUpdateUiConfiguration.forTypeOrNull(type)
            }
            return null
        }


    /**
     * This uses the same resolution as uiConfiguration, so the page contents and the chosen screen
     * always agree. For example, a stored SMOKE fires only the smoke event.
     */
    override fun openConditionalScreen() {
        val type = origamiTrackerType
            ?: OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())

        type?.let {
            when (type) {
                OrigamiTrackerType.ALCOHOL -> shouldNavigateToAlcoholConditionalScreen.requestNavigation()
                OrigamiTrackerType.BLOOD_GLUCOSE -> shouldNavigateToBloodGlucoseConditionalScreen.requestNavigation()
                OrigamiTrackerType.SMOKE -> shouldNavigateToSmokeConditionalScreen.requestNavigation()
                else -> Unit
            }
        }
    }

    /**
     * Passing null clears a type set earlier, so the preferences fallback applies again.
     */
    override fun initWithArgs(selectedTrackerType: OrigamiTrackerType?) {
        origamiTrackerType = selectedTrackerType
    }

}

/*
 * Shows an info block for one tracker: the tracker type posted into a MutableLiveData is
 * switch-mapped to a per-type boolean read from the dated configuration or from auto-tracking
 * preferences. That boolean drives both the action-button visibility and the hint container. The
 * page type is a plain field read only when a source emits, so initWithPageViewType should run
 * before the first emission. performAction reads the current tracker type to either fire a
 * navigation event or enable auto-tracking.
 */
package com.syrira.realgreen.origami.presentation.details.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.info.model.AutoTrackHintContainer
import com.syrira.realgreen.origami.presentation.details.info.model.ConditionalTrackHintContainer
import com.syrira.realgreen.origami.presentation.details.info.model.InfoBlockHintContainer
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import org.joda.time.DateTime

/**
 * Implementation of view model
 *
 * @property liveSharedPreferencesRepository LiveSharedPreferencesRepository
 * @property trackerConfigurationRepository ConfigurationRepository
 */
class InfoBlockViewViewModelImpl(
    private val liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val trackerConfigurationRepository: ConfigurationRepository
): ViewModel(), InfoBlockViewViewModel {
    /**
     * Set only through postValue, so the value read in performAction and in the actionButtonShown
     * filter may lag behind a just-posted type.
     */
    private var origamiTrackerType: MutableLiveData<OrigamiTrackerType?> = MutableLiveData()
    /**
     * Not observable, so changing it later does not recompute values that were already emitted.
     */
    private var infoPageType: InfoPageType? = null

    /**
     * Raw per-type flag; the hint container uses it unfiltered, while the public button state is
     * filtered below.
     */
    @Suppress("SimpleRedundantLet")
    private var _isActionButtonShown: LiveData<Boolean> = origamiTrackerType.switchMap { trackerType ->
        when (trackerType) {
            // Each configuration branch treats a null config as false, so the button stays hidden
            // until a configuration arrives and the page is DETAILS.
            OrigamiTrackerType.ALCOHOL -> trackerConfigurationRepository.getConfiguration(DateTime.now()).map { config ->
                config?.nonDrinker == true && infoPageType == InfoPageType.DETAILS
            }
            // Unlike alcohol and smoke, this checks for false, so a null diabetic value also
            // yields false.
            OrigamiTrackerType.BLOOD_GLUCOSE -> trackerConfigurationRepository.getConfiguration(DateTime.now()).map { config ->
                config?.diabetic == false && infoPageType == InfoPageType.DETAILS
            }
            OrigamiTrackerType.SMOKE -> trackerConfigurationRepository.getConfiguration(DateTime.now()).map { config ->
                config?.nonSmoker == true && infoPageType == InfoPageType.DETAILS
            }
            // Here true means sleep is not auto-tracked; a null preference gives false, and the
            // page type is ignored.
            OrigamiTrackerType.SLEEP -> liveSharedPreferencesRepository.isSleepAutoTrackedAsLiveData().let { autoTrackedLiveData ->
                autoTrackedLiveData.map { autoTracked -> autoTracked == false }
            }
            OrigamiTrackerType.STEPS -> liveSharedPreferencesRepository.isStepsAutoTrackedAsLiveData().let { autoTrackedLiveData ->
                autoTrackedLiveData.map { autoTracked -> autoTracked == false }
            }
            // True for a null or empty medication list on a DETAILS page.
            OrigamiTrackerType.MEDICATION_GROUP -> trackerConfigurationRepository.getConfiguration(DateTime.now()).map { config ->
                config?.medicationSettingList.isNullOrEmpty() && infoPageType == InfoPageType.DETAILS
            }
            else -> MutableLiveData<Boolean>().apply { postValue(false) }
        }
    }

    /**
     * Hides the button for MEDICATION_GROUP even when the raw flag is true; for example, an empty
     * list on DETAILS still emits false here.
     */
    private val actionButtonShown: LiveData<Boolean> = _isActionButtonShown.map { show ->
        show && origamiTrackerType.value != OrigamiTrackerType.MEDICATION_GROUP
    }

    override fun isActionButtonShown(): LiveData<Boolean> = actionButtonShown

    override fun initWithTrackerType(origamiTrackerType: OrigamiTrackerType?) {
        this.origamiTrackerType.postValue(origamiTrackerType)
    }

    override val shouldNavigateToAlcoholConditionalScreen = NavigationLiveData()
    override val shouldNavigateToBloodGlucoseConditionalScreen = NavigationLiveData()
    override val shouldNavigateToSmokeConditionalScreen = NavigationLiveData()

    /**
     * Based on the type of tracker we return a different info hint container
     */
    override val infoHintContainer: LiveData<InfoBlockHintContainer> = origamiTrackerType.combineLatest(_isActionButtonShown).map { (trackerType, shown) ->
        when(trackerType) {
            // isAutoTracked inverts the raw flag, so a null preference (raw flag false) reports
            // auto-tracked as true.
            OrigamiTrackerType.SLEEP, OrigamiTrackerType.STEPS -> AutoTrackHintContainer(
                trackerType = trackerType,
                isAutoTracked = !shown
            )
            else -> ConditionalTrackHintContainer(
                trackerType = trackerType!!,
                isConditionTurnedOff = shown
            )
        }
    }

    /**
     * Only affects results computed after this call.
     */
    override fun initWithPageViewType(pageType: InfoPageType) {
        infoPageType = pageType
    }

    /**
     * Uses whatever tracker type is current at the moment of the call; null and other types do
     * nothing.
     */
    override fun performAction() {
        when (origamiTrackerType.value) {
            // The three conditional trackers only emit a navigation event and change no state
            // here.
            OrigamiTrackerType.ALCOHOL -> shouldNavigateToAlcoholConditionalScreen.requestNavigation()
            OrigamiTrackerType.BLOOD_GLUCOSE -> shouldNavigateToBloodGlucoseConditionalScreen.requestNavigation()
            OrigamiTrackerType.SMOKE -> shouldNavigateToSmokeConditionalScreen.requestNavigation()
            // Sleep and steps are switched to auto-tracking directly instead of navigating
            OrigamiTrackerType.SLEEP -> sharedPreferencesRepository.setSleepAutoTracked(true)
            OrigamiTrackerType.STEPS -> sharedPreferencesRepository.setStepsAutoTracked(true)
            else -> {}
        }
    }
}

/*
 * Turns the stored tracker selection and selected date into the resource ids an empty-state screen
 * shows. The selected date drives a switchMap that loads the tracker configuration for that day.
 * The selected tracker type is then paired with that configuration, so the message, description
 * and button switch to tracker-specific wording when the configuration marks the user as a
 * non-drinker, non-diabetic or non-smoker, or lists no medication settings. Title and icon depend
 * on the tracker type alone.
 */
package com.syrira.realgreen.origami.presentation.details.empty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import org.joda.time.DateTime

class EmptyStateViewModelImpl(
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    configurationRepository: ConfigurationRepository
) : ViewModel(),
    EmptyStateViewModel {

    private val selectedDate = liveSharedPreferencesRepository.getSelectedDateAsLiveData()
    /**
     * Each new date swaps in a fresh configuration LiveData; a null date falls back to the current
     * time.
     */
    private val configuration = selectedDate.switchMap {
        configurationRepository.getConfiguration(it?.toTrackerDate() ?: DateTime.now())
    }

    override val shouldNavigateToButtonAction = NavigationLiveData()
    override val selectedTrackerType = liveSharedPreferencesRepository.getSelectedTrackerTypeAsLiveData()
    /**
     * A null tracker type maps to 0, here and in iconRes, meaning no resource.
     */
    override val titleRes = selectedTrackerType.map {
        it?.trackerTitleResource ?: 0
    }
    override val iconRes = selectedTrackerType.map {
        it?.trackerImageResource ?: 0
    }
    /**
     * it.first is the selected tracker type and it.second the configuration for the selected date.
     * For example, ALCOHOL with nonDrinker = true gives the alcohol title, while nonDrinker =
     * false or a null configuration gives the generic empty title.
     */
    override val messageTitleRes = selectedTrackerType.combineLatest(configuration).map {
        val conditional = OrigamiTrackerTypeConditional.fromOrigamiTrackerType(it.first)
        if (isConfigurationUpdateNeeded(conditional, it.second)) {
            // The !! cannot throw: isConfigurationUpdateNeeded returns false for a null
            // conditional, so this branch only sees non-null values.
            when (conditional!!) {
                OrigamiTrackerTypeConditional.ALCOHOL -> R.string.origami_history_conditional_alcohol_title
                OrigamiTrackerTypeConditional.BLOOD_GLUCOSE -> R.string.origami_history_conditional_blood_glucose_title
                OrigamiTrackerTypeConditional.MEDICATION -> R.string.origami_history_conditional_medication_title_not_taking
                OrigamiTrackerTypeConditional.SMOKE -> R.string.origami_history_conditional_smoke_title
                OrigamiTrackerTypeConditional.WEIGHT -> R.string.origami_history_empty_title
            }
        } else {
            R.string.origami_history_empty_title
        }
    }
    /**
     * Uses the same decision as messageTitleRes, so keep the two when blocks in step and the title
     * matches its description.
     */
    override val descriptionRes = selectedTrackerType.combineLatest(configuration).map {
        val conditional = OrigamiTrackerTypeConditional.fromOrigamiTrackerType(it.first)
        if (isConfigurationUpdateNeeded(conditional, it.second)) {
            when (conditional!!) {
                OrigamiTrackerTypeConditional.ALCOHOL -> R.string.origami_history_conditional_alcohol_description
                OrigamiTrackerTypeConditional.BLOOD_GLUCOSE -> R.string.origami_history_conditional_blood_glucose_description
                OrigamiTrackerTypeConditional.MEDICATION -> R.string.origami_history_conditional_medication_description_not_taking
                OrigamiTrackerTypeConditional.SMOKE -> R.string.origami_history_conditional_smoke_description
                OrigamiTrackerTypeConditional.WEIGHT -> R.string.origami_history_empty_description
            }
        } else {
            R.string.origami_history_empty_description
        }
    }
    /**
     * All four conditional trackers share one button label; every other case gets the generic
     * empty button.
     */
    override val buttonTitleRes = selectedTrackerType.combineLatest(configuration).map {
        val conditional = OrigamiTrackerTypeConditional.fromOrigamiTrackerType(it.first)
        if (isConfigurationUpdateNeeded(conditional, it.second)) {
            when (conditional!!) {
                OrigamiTrackerTypeConditional.ALCOHOL,
                OrigamiTrackerTypeConditional.BLOOD_GLUCOSE,
                OrigamiTrackerTypeConditional.MEDICATION,
                OrigamiTrackerTypeConditional.SMOKE -> R.string.origami_history_conditional_button
                OrigamiTrackerTypeConditional.WEIGHT -> R.string.origami_history_empty_button
            }
        } else {
            R.string.origami_history_empty_button
        }
    }

    /**
     * Reads the stored name directly instead of through LiveData, so the result reflects the
     * preference at call time.
     */
    override fun provideSelectedTrackerType(): OrigamiTrackerType? {
        return OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())
    }

    /**
     * Returns true only when the configuration carries the flag matching the given conditional
     * tracker type.
     */
    private fun isConfigurationUpdateNeeded(
        conditionalTrackerType: OrigamiTrackerTypeConditional?,
        trackerConfiguration: TrackerConfiguration?
    ): Boolean {
        conditionalTrackerType?.let {
            when (it) {
                OrigamiTrackerTypeConditional.ALCOHOL -> {
                    // A null configuration gives false, because null == true is false.
                    return trackerConfiguration?.nonDrinker == true
                }
                OrigamiTrackerTypeConditional.BLOOD_GLUCOSE -> {
                    // Only an explicit false counts; a null configuration or a null flag gives
                    // false.
                    return trackerConfiguration?.diabetic == false
                }
                OrigamiTrackerTypeConditional.MEDICATION -> {
                    // Unlike the other cases, a missing configuration gives true, because
                    // isNullOrEmpty treats null as empty. So MEDICATION with no configuration
                    // loaded shows the not-taking wording.
                    return trackerConfiguration?.medicationSettingList.isNullOrEmpty()
                }
                OrigamiTrackerTypeConditional.SMOKE -> {
                    return trackerConfiguration?.nonSmoker == true
                }
                OrigamiTrackerTypeConditional.WEIGHT -> {
                    return false
                }
            }
        }

        // Reached only when fromOrigamiTrackerType found no conditional counterpart, since every
        // when branch returns.
        return false
    }
}

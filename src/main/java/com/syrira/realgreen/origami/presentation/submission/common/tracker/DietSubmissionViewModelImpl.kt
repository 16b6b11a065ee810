/*
 * Builds the diet entry for the submission screen from three stored answers, meal quantity, meal
 * quality and meal type, each read as a live preference. One validity check drives two paths. A
 * mapping over the combined live values feeds the submit button. provideTrackerDataOrNull reads
 * the current values once and returns a DietTrackerData, or null if they are not valid. Date, edit
 * state and identifiers come from CommonViewModelImpl, which is given the DIET tracker type.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.brisavio.models.trackerdata.DietTrackerData
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.tracker.type.MealType

class DietSubmissionViewModelImpl(
        submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
        trackerRepository: TrackerRepository,
        greenDayRepository: GreenDayRepository,
        sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
        liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
        configurationRepository: ConfigurationRepository
) : CommonViewModelImpl(
        sharedPreferencesRepository,
        submissionSharedPreferencesRepository,
        liveSharedPreferencesRepository,
        trackerRepository,
        greenDayRepository,
        configurationRepository,
        OrigamiTrackerType.DIET
) {

    private val dietQuantity: LivePreference<Int> = submissionSharedPreferencesRepository.getDietMealQuantityAsLiveData()
    private val dietQuality: LivePreference<Int> = submissionSharedPreferencesRepository.getDietMealQualityAsLiveData()
    private val dietMealType: LivePreference<String> = submissionSharedPreferencesRepository.getDietMealTypeAsLiveData()

    /**
     * Recomputed whenever any of the three preferences emits. The combined value is destructured
     * into quantity, quality and meal type and run through the same check used at submit time, so
     * the button state follows the same rule.
     */
    private val isButtonEnabled = Transformations.map(combineLatest(dietQuantity, dietQuality, dietMealType))  { (quantity, quality, mealType) ->
        isDataValid(quantity, quality, mealType)
    }!!

    override fun isButtonEnabled(): LiveData<Boolean> = isButtonEnabled

    /**
     * A null in any argument fails, because a null Int is never in 1..5 and the meal type must
     * resolve through MealType.getByName. For example, quantity 3 with quality 0 gives false
     * because 0 is below the range.
     */
    private fun isDataValid(dietQuantity: Int?, dietQuality: Int?, dietMealType: String?): Boolean {
        return dietQuantity in 1..5
                && dietQuality in 1..5
                && MealType.getByName(dietMealType) != null
    }

    override fun provideTrackerDataOrNull(): TrackerData? {
        val quantity = dietQuantity.value
        val quality = dietQuality.value
        // The meal type is upper-cased before both the check and storage, so the saved mealType is
        // the upper-case form of the stored preference.
        val mealType = dietMealType.value?.toUpperCase()

        return if (isDataValid(quantity, quality, mealType)) {
            // Editing copies the existing entry's id and extId so the result refers to the same
            // record, while a new entry leaves both unset.
            if (isEditMode()) {
                DietTrackerData().apply {
                    id = provideIdOrNull()
                    extId = provideExtIdOrUUID()
                    // Requires a selected date, since a null date throws here.
                    dateKey = _selectedDate.value!!.toTrackerDateString()
                    type = origamiTrackerType?.name
                    source = Source().apply {
                        sourceType = Source.SourceType.USER.name
                    }
                    this.mealType = mealType
                    mealQuality = quality
                    mealQuantity = quantity
                }
            } else {
                DietTrackerData().apply {
                    dateKey = _selectedDate.value!!.toTrackerDateString()
                    type = origamiTrackerType?.name
                    source = Source().apply {
                        sourceType = Source.SourceType.USER.name
                    }
                    this.mealType = mealType
                    mealQuality = quality
                    mealQuantity = quantity
                }
            }
        } else {
            null
        }
    }
}

/*
 * Backs the alcohol entry form by watching the stored drink count and turning a valid count into
 * an AlcoholTracker. The button state and the built tracker both go through isDataValid, so they
 * agree on what is valid: the stored ALCOHOL measurement must exist and the count must lie in its
 * range. The repositories and the tracker type pass to CommonViewModelImpl. isEditMode from that
 * base class picks between updating an entry and creating one.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.AlcoholTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class AlcoholSubmissionViewModelImpl(
    private val trackerMeasurementRepository: TrackerMeasurementRepository,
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
    OrigamiTrackerType.ALCOHOL
) {

    /**
     * Live drink count held in submission shared preferences; it feeds both the button state and
     * the tracker built on submit.
     */
    private val alcoholDrinks: LivePreference<Int> =
        submissionSharedPreferencesRepository.getAlcoholDrinksAsLiveData()

    override fun isButtonEnabled(): LiveData<Boolean> =
        alcoholDrinks.map(::isDataValid)

    /**
     * The criteria are fetched on every call, so the check uses whatever ALCOHOL measurement is
     * stored at that moment. A missing measurement or a null count gives false. The Int count is
     * widened to Double for isInRange, so 3 drinks is tested as 3.0.
     */
    private fun isDataValid(alcoholDrinks: Int?): Boolean {
        val criteria = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.ALCOHOL
        )
        return criteria != null && alcoholDrinks != null && criteria.isInRange(alcoholDrinks.toDouble())
    }

    override fun provideTrackerMsOrNull(): Tracker? {
        val alcoholDrinkCount = alcoholDrinks.value
        // Running isDataValid again here makes the later !! on the count hold, since true means
        // the count was non-null. _selectedDate must hold a value or its !! throws.
        return if (!isDataValid(alcoholDrinkCount))
            null
        else if (isEditMode()) {
            AlcoholTracker.updateManual(
                _selectedDate.value!!,
                alcoholDrinkCount!!,
                provideExtIdOrUUID()
            )
        } else {
            AlcoholTracker.createManual(
                _selectedDate.value!!,
                alcoholDrinkCount!!
            )
        }
    }
}

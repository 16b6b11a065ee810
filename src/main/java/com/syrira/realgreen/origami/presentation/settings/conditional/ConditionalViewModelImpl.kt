/*
 * Holds the state for the conditional-tracker settings screen. It loads the tracker configuration
 * for the stored selected date once, at construction. Each label property maps that one LiveData
 * to a string resource, sometimes paired with a medication count or a formatted height. A missing
 * configuration gives the negative or "no configuration" label. Five navigation signals and a
 * medication-support check from the GDT feature configuration complete the ConditionalViewModel
 * contract.
 */
package com.syrira.realgreen.origami.presentation.settings.conditional

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.localization.measurementunit.Length
import com.syrira.realgreen.core.util.localization.measurementunit.LocaleUtil
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import kotlin.Pair
import org.joda.time.DateTime

class ConditionalViewModelImpl(
    configurationRepository: ConfigurationRepository,
    sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val gdtFeatureConfiguration: GDTConfiguration
) : ViewModel(), ConditionalViewModel {

    /**
     * Read once at construction; if the stored date does not convert, the non-null assertion
     * throws and the view model cannot be created.
     */
    private val selectedDate: DateTime = sharedPreferencesRepository.getSelectedDate().toTrackerDate()!!

    /**
     * Shared source for every label below, so all labels reflect the configuration of the same
     * selected date.
     */
    private val trackerConfiguration: LiveData<TrackerConfiguration?> =
        configurationRepository.getConfiguration(selectedDate)

    /**
     * Navigation events for the five tracker configuration screens, which ConditionalViewModel
     * declares for the view to observe.
     */
    override val shouldNavigateToAlcoholConfiguration = NavigationLiveData()

    override val shouldNavigateToBloodGlucoseConfiguration = NavigationLiveData()

    override val shouldNavigateToMedicationConfiguration = NavigationLiveData()

    override val shouldNavigateToSmokeConfiguration = NavigationLiveData()

    override val shouldNavigateToWeightConfiguration = NavigationLiveData()

    override fun isMedicationTrackerSupported() =
        gdtFeatureConfiguration.isTrackerSupported(TrackerType.MEDICATION_GROUP)

    /**
     * Positive only when nonDrinker is explicitly false; a missing configuration or a null flag
     * shows the negative label.
     */
    override val alcoholLabelResource: LiveData<Int>
        get() = Transformations.map(trackerConfiguration) { configuration ->
            if (configuration?.nonDrinker == false) R.string.alcohol_positive else R.string.alcohol_negative
        }

    /**
     * Only diabetic == true gives the positive label, so null behaves like false.
     */
    override val bloodGlucoseLabelResource: LiveData<Int>
        get() = Transformations.map(trackerConfiguration) { configuration ->
            if (configuration?.diabetic == true) R.string.blood_glucose_positive else R.string.blood_glucose_negative
        }

    override val medicationLabelResourceWithMedicationAmount: LiveData<Pair<Int, Int?>>
        get() = Transformations.map(trackerConfiguration) { configuration ->

            val hasNoConfiguration = configuration?.medicationSettingList.isNullOrEmpty()

            // A null configuration, a null list and an empty list all take this branch, which
            // returns a null count.
            if (hasNoConfiguration) {
                R.string.medication_tracker_no_configuration to null
            } else {
                // The assertions hold because the isNullOrEmpty check proved both values non-null;
                // three settings give the tracked label paired with 3.
                R.string.medication_tracker_x_medications_tracked to configuration!!.medicationSettingList!!.size
            }
        }

    override val smokeLabelResource: LiveData<Int>
        get() = Transformations.map(trackerConfiguration) { configuration ->
            if (configuration?.nonSmoker == false) R.string.smoke_positive else R.string.smoke_negative
        }

    /**
     * A missing height falls back to 0.0 metres; Length formats the value with the CM or
     * FEET_AND_INCHES format, chosen by the unit locale.
     */
    override val weightLabelResourceWithHeightValue
        get() = Transformations.map(trackerConfiguration) { configuration ->
            R.string.origami_settings_my_height to Length(configuration?.heightInMeter
                ?: 0.0,
                Length.Format.METER).toString(Length.Format.CM,
                Length.Format.FEET_AND_INCHES,
                LocaleUtil.getUnitLocale())
        }
}

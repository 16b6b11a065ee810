/*
 * Lets the user pick a value in centimeters, or in feet and inches, depending on the device unit
 * locale, and stores it as heightInMeter in the tracker configuration for a selected date. init
 * must be called first, because the lazily loaded configuration, the question texts and the
 * selected type all read the state it sets. setSelection writes picker values into a shared slot
 * array and an editable copy of the loaded configuration. updateConfiguration saves that copy only
 * if it differs from the loaded one, then fires one of several one-shot navigation events.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.numeric

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.localization.measurementunit.Length
import com.syrira.realgreen.core.util.localization.measurementunit.LocaleUtil
import com.syrira.realgreen.core.util.localization.measurementunit.UnitLocale
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.presentation.conditional.view.numeric.model.NumericOptionContainer
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import kotlin.math.roundToInt
import org.joda.time.DateTime

internal class NumericConditionalViewModelImpl(private val configurationRepository: ConfigurationRepository, private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository) : ViewModel(), NumericConditionalViewModel {

    /**
     * Read once at construction, so both the picker columns and the unit conversion use the same
     * locale for the view model's whole life.
     */
    private val unitLocale: UnitLocale = LocaleUtil.getUnitLocale()

    private var origamiTrackerTypeConditional: OrigamiTrackerTypeConditional? = null

    private var positiveNavigationDestination: NavigationDestination? = null

    /**
     * Edited by setSelection and compared with the loaded value in updateConfiguration; it stays
     * null until the configuration LiveData has emitted, which makes updateConfiguration do
     * nothing.
     */
    private var changedConfiguration: TrackerConfiguration? = null

    /**
     * When null, the date stored in shared preferences is used instead.
     */
    private var selectedDateString: String? = null

    override val shouldStartWorker = NavigationLiveData()

    override val shouldNavigateToSubmissionScreen = NavigationLiveData()

    override val shouldNavigateToBack = NavigationLiveData()

    override val shouldDismissCard = NavigationLiveData()

    override val shouldShowSubmissionCard = NavigationLiveData()

    override val selectedValues: LiveData<List<Int>>
        get() = trackerConfiguration.map {
            when {
                it?.heightInMeter == null -> listOf()
                origamiTrackerTypeConditional == OrigamiTrackerTypeConditional.WEIGHT -> {
                    val heightLength = Length(it.heightInMeter!!, Length.Format.METER)
                    when (unitLocale) {
                        // Replaces the two-slot array with a single slot, so metric selections use
                        // index 0 only.
                        UnitLocale.METRIC -> selectedValuesArray = arrayOf((heightLength.toValue(Length.Format.CM) as Double).roundToInt())
                        UnitLocale.US, UnitLocale.UK -> selectedValuesArray = (heightLength.toValue(Length.Format.FEET_AND_INCHES) as Length.FeetAndInches).let { (feet, inches) ->
                            arrayOf<Int?>(feet, inches)
                        }
                    }
                    selectedValuesArray.filterNotNull()
                }
                else -> listOf()
            }
        }

    /**
     * One slot per picker column; the nulls keep the US/UK height unset until both feet and inches
     * are known.
     */
    private var selectedValuesArray = arrayOfNulls<Int?>(2)

    /**
     * Lazy so the date is resolved on first observation, after init; if it is accessed earlier,
     * the shared-preferences date is used.
     */
    private val trackerConfiguration: LiveData<TrackerConfiguration?> by lazy {
        configurationRepository.getConfiguration(provideSelectedDate()).map {
            // A separate object is kept so that edits do not touch the emitted value, which keeps
            // the inequality check in updateConfiguration meaningful.
            changedConfiguration = it?.copy()
            it
        }
    }

    /**
     * The column order matches the selectedValuesArray indices: metric has one column of 60..271
     * cm, and US/UK has feet 2..8 then inches 0..11.
     */
    override fun provideListOfOptions(): List<NumericOptionContainer> {
        return when (unitLocale) {
            UnitLocale.METRIC -> listOf(
                NumericOptionContainer(R.string.origami_measurement_unit_long_centimeters, (60..271).map { number ->
                    number.toString()
                })
            )
            UnitLocale.US, UnitLocale.UK -> listOf(
                NumericOptionContainer(R.string.origami_measurement_unit_long_feet, (2..8).map { number ->
                    number.toString()
                }),
                NumericOptionContainer(R.string.origami_measurement_unit_long_inches, (0..11).map { number ->
                    number.toString()
                })
            )
        }
    }

    override fun init(origamiTrackerTypeConditional: OrigamiTrackerTypeConditional, positiveNavigationDestination: NavigationDestination, selectedDateString: String?) {
        this.origamiTrackerTypeConditional = origamiTrackerTypeConditional
        this.positiveNavigationDestination = positiveNavigationDestination
        this.selectedDateString = selectedDateString
    }

    private fun provideSelectedDateString(): String {
        return selectedDateString ?: sharedPreferencesRepository.getSelectedDate()
    }

    override fun provideSelectedDate(): DateTime {
        // A missing or unparseable date falls back to the current moment.
        return provideSelectedDateString().toTrackerDate() ?: DateTime.now()
    }

    override fun provideSelectedType(): OrigamiTrackerType {
        // Throws if init was not called or no tracker type has the conditional's name.
        return OrigamiTrackerType.getByName(origamiTrackerTypeConditional?.name)!!
    }

    override fun provideQuestionTextResource(): Int {
        // Returns 0 when init has not been called yet; the same holds for the two methods below.
        return origamiTrackerTypeConditional?.provideQuestionTextResource() ?: 0
    }

    override fun provideDescriptionTextResource(): Int {
        return origamiTrackerTypeConditional?.provideDescriptionTextResource() ?: 0
    }

    override fun provideTitleTextResource(): Int {
        return origamiTrackerTypeConditional?.provideTitleTextResource() ?: 0
    }

    override fun refreshConfiguration() {
        configurationRepository.refreshConfiguration(provideSelectedDate())
    }

    /**
     * The dashboard timestamp is cleared and navigation is requested even when nothing changed;
     * the worker event fires only from the save callback.
     */
    override fun updateConfiguration() {
        with(changedConfiguration) {
            if (this != null) {
                if (this != trackerConfiguration.value) {
                    configurationRepository.setConfiguration(this) {
                        shouldStartWorker.requestNavigation()
                    }
                }
                sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
                navigateIfNeeded()
            }
        }
    }

    /**
     * For example, metric column 0 set to 180 makes heightInMeter 1.8. In US/UK the height stays
     * null until both slots are set. Other types only record the slot.
     */
    override fun setSelection(index: Int, value: Int) {
        selectedValuesArray[index] = value
        with(changedConfiguration) {
            if (this != null) {
                when (origamiTrackerTypeConditional) {
                    OrigamiTrackerTypeConditional.WEIGHT -> {
                        heightInMeter = when (unitLocale) {
                            UnitLocale.METRIC -> if (selectedValuesArray.firstOrNull() != null) Length(selectedValuesArray.first()!!.toDouble(), Length.Format.CM).toValue(Length.Format.METER) as Double else null
                            UnitLocale.US, UnitLocale.UK -> if (selectedValuesArray.all { it != null }) {
                                Length(selectedValuesArray[0]!!.toDouble(), selectedValuesArray[1]!!.toDouble()).toValue(Length.Format.METER) as Double
                            } else null
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null destination requests no navigation.
     */
    private fun navigateIfNeeded() {
        when (positiveNavigationDestination) {
            NavigationDestination.DISMISS -> shouldDismissCard.requestNavigation()
            NavigationDestination.BACK -> shouldNavigateToBack.requestNavigation()
            NavigationDestination.SUBMISSION_FRAGMENT -> shouldNavigateToSubmissionScreen.requestNavigation()
            NavigationDestination.SUBMISSION_CARD -> shouldShowSubmissionCard.requestNavigation()
            else -> Unit
        }
    }
}

/*
 * Presenter for a weight slider tracker. It picks the slider's starting value, gives weight bounds
 * and defaults that depend on the unit locale, and saves the weight as the value of a TrackerData
 * through the base class's saveEntry. It also reads the height for the selected date from the
 * green day configuration repository.
 */
package com.syrira.realgreen.tracker.presentation.add.slider.weight.presenter

import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.util.localization.measurementunit.UnitLocale
import com.syrira.realgreen.tracker.presentation.add.slider.base.presenter.SliderTrackerPresenter
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.util.TrackerUtil

class WeightTrackerPresenter(private val unitLocale: UnitLocale, val greenDayConfigurationRepository: GreenDayConfigurationRepository) : SliderTrackerPresenter() {

    /**
     * With existing tracker data, the slider starts at the stored value as text, so 72.5 becomes
     * "72.5". Without it, the slider starts at defaultWeight, the kilogram default, whatever the
     * unit locale.
     */
    override fun requestSliderPosition() {
        val defaultWeight = if (trackerData == null) defaultWeight else trackerData!!.value.toString()
        mvpView.showSlider(defaultWeight)
    }

    /**
     * US and UK locales get the pound range of 70 to 700, and every other locale gets 32 to 317.
     * The two properties below split the same way.
     */
    val localisedMinWeight: Int
        get() =
            if (unitLocale == UnitLocale.US || unitLocale == UnitLocale.UK) MIN_WEIGHT_POUNDS else MIN_WEIGHT_KG
    val localisedMaxWeight: Int
        get() =
            if (unitLocale == UnitLocale.US || unitLocale == UnitLocale.UK) MAX_WEIGHT_POUNDS else MAX_WEIGHT_KG
    val localisedDefaultWeight: String
        get() =
            if (unitLocale == UnitLocale.US || unitLocale == UnitLocale.UK) DEFAULT_WEIGHT_VALUE_POUNDS else DEFAULT_WEIGHT_KG

    val defaultWeight: String
        get() = DEFAULT_WEIGHT_KG

    /**
     * Updates the loaded trackerData in place, or sets up a new one with the tracker type name;
     * only value is set.
     */
    protected fun createWeightTrackerData(value: Double): TrackerData {
        val trackerData = trackerData ?: initTrackerData(TrackerData(), trackerType.typeName)
        trackerData.value = value
        return trackerData
    }

    /**
     * The weight is stored exactly as passed, with no unit conversion here, so the value keeps
     * whatever unit the caller used.
     */
    fun saveEntry(kgWeight: Double, analyticsValue: String) {
        super.saveEntry(createWeightTrackerData(kgWeight), analyticsValue)
    }

    val heightInMeter: Double
        get() {
            // Get gdt configuration with selected date
            // Return height in meter or zero if there is no configuration
            val configuration = greenDayConfigurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))
            // 0.0 when no configuration exists for the selected date, or it holds no height.
            return configuration?.heightInMeter ?: 0.0
        }

    private companion object {
        @Deprecated("")
        val MIN_WEIGHT_POUNDS = 70

        @Deprecated("")
        val MAX_WEIGHT_POUNDS = 700

        @Deprecated("")
        val DEFAULT_WEIGHT_VALUE_POUNDS = "150"

        @Deprecated("")
        val MIN_WEIGHT_KG = 32  //range of 32 to 317 kg

        @Deprecated("")
        val MAX_WEIGHT_KG = 317

        @Deprecated("")
        val DEFAULT_WEIGHT_KG = "68"
    }
}

/*
 * Fills a generic PHR row for one biometric measurement section. The title comes from the
 * measurement code name, and a section without a record shows "no data" with an untinted icon. A
 * record's value is read in the metric profile, converted to the local measurement system and
 * formatted. History mode swaps the rows so the value is the title and the source name is below
 * it. The icon is tinted by the severity of the metric range that contains the value, or shows a
 * warning icon when the record is not normalized.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import com.syrira.phr.models.CIBiometricsMeasurementProfile
import com.syrira.phr.models.CIBiometricsMeasurementSystem
import com.syrira.phr.models.HPBiometricResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.clearTint
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.databinding.ItemPhrGenericBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection
import com.syrira.realgreen.tool.PHRBiometricsUtils

class PHRBiometricsDataItemHolder(
    binding: ItemPhrGenericBinding,
    isHistoryMode: Boolean
) : PHRGenericItemHolder<HPBiometricResult, HPBiometricsSection>(
    HealthCategory.BIOMETRICS, isHistoryMode, binding
) {
    /**
     * Keeps the icon visible in history mode, unlike the base holder's setting, and hides the date
     * in summary mode.
     */
    override val hideIconInHistoryMode: Boolean = false
    override val hideDateInSummaryMode: Boolean = true

    override fun onBindDetails(item: HPBiometricsSection, deleteMode: Boolean) {
        val measurementTitle = item.ciMeasurement?.code?.name ?: ""

        if (item.hpRecord == null) {
            binding.title.text = measurementTitle
            binding.details.setText(R.string.no_data)
            binding.icon.clearTint()
        } else {
            val measurementDetailString = getBiometricsValueText(item)
            binding.title.text = if (isHistoryMode) measurementDetailString else measurementTitle
            val secondRowText = if (isHistoryMode) item.hpRecord!!.source.name else measurementDetailString
            binding.details.text = secondRowText

            if (PHRBasePresenter.isRecordNormalized(item.hpRecord!!)) {
                val tintColor = getTintColorByRangeSeverity(getSeverityValue(item))

                if (tintColor != 0)
                    binding.icon.setTint(tintColor)
                else
                    binding.icon.clearTint()
            } else {
                // A record that is not normalized gets a fixed warning icon and colour instead of
                // a severity tint.
                binding.icon.setImageResource(R.drawable.ic_tofu_warning_circle)
                binding.icon.setTint(R.color.scale_3)
            }
        }
    }

    /**
     * Stored values are treated as metric. This needs a non-null ciMeasurement, and first throws
     * if no METRIC profile exists.
     */
    private fun getRecordMeasurementProfile(item: HPBiometricsSection): CIBiometricsMeasurementProfile {
        return item.ciMeasurement!!.measurementProfiles.first { it.measurementSystem == CIBiometricsMeasurementSystem.METRIC }
    }

    /**
     * Uses the profile of the device's local system. It throws like the metric lookup when that
     * profile is missing.
     */
    private fun getLocalMeasurementProfile(item: HPBiometricsSection): CIBiometricsMeasurementProfile {
        val measurementSystem = PHRBiometricsUtils.localMeasurementSystem

        return item.ciMeasurement!!.measurementProfiles.first { it.measurementSystem == measurementSystem }

    }

    private fun getBiometricsValueText(item: HPBiometricsSection): String {
        val recordProfile = getRecordMeasurementProfile(item)
        val localProfile = getLocalMeasurementProfile(item)

        // If either profile has no unit, no conversion is possible, so the raw value is formatted
        // with the local decimal places and no unit text.
        if (localProfile.unit.isNullOrBlank() || recordProfile.unit.isNullOrBlank())
            return PHRBiometricsUtils.getStringWithNumberFormatting(
                item.hpRecord!!.value,
                localProfile.decimalPlaces
            )

        val hpRecord = item.hpRecord!!
        // Converts only when the units differ. For a metric local system both profiles match, and
        // the value passes through unchanged.
        val mappedVal = if (localProfile.unit != recordProfile.unit)
            PHRBiometricsUtils.mapUnitVal(hpRecord.value, recordProfile.unit!!, localProfile.unit!!)
        else
            hpRecord.value

        // In the US system, body height and waist use the imperial length format, with the flag
        // set to true for height and false for waist. Every other measurement shows the number
        // followed by the local unit.
        return when {
            localProfile.measurementSystem == CIBiometricsMeasurementSystem.US
                    && with(PHRBasePresenter) { PHRBiometricsUtils.KnownMeasurement.BODY_HEIGHT.medicationCode same hpRecord } ->
                PHRBiometricsUtils.getLengthStringInImperialFormatting(mappedVal, true)

            localProfile.measurementSystem == CIBiometricsMeasurementSystem.US
                    && with(PHRBasePresenter) { PHRBiometricsUtils.KnownMeasurement.BODY_WAIST.medicationCode same hpRecord } ->
                PHRBiometricsUtils.getLengthStringInImperialFormatting(mappedVal, false)
            else ->
                PHRBiometricsUtils.getStringWithUnit(
                    mappedVal,
                    localProfile.decimalPlaces,
                    localProfile.unit!!
                )
        }
    }

    /**
     * Maps a 1–100 severity into four bands. For example, 35 gives the low colour and 61 gives the
     * high colour. A null, zero or out-of-range value returns 0, and the caller then clears the
     * tint.
     */
    private fun getTintColorByRangeSeverity(severity: Int?): Int {
        return when {
            severity != null && severity in 1..20 -> R.color.phr_biometrics_severity_none
            severity != null && severity in 21..40 -> R.color.phr_biometrics_severity_low
            severity != null && severity in 41..60 -> R.color.phr_biometrics_severity_medium
            severity != null && severity in 61..100 -> R.color.phr_biometrics_severity_high
            else -> 0
        }
    }

    private fun getSeverityValue(item: HPBiometricsSection): Int? {
        val recordProfile = getRecordMeasurementProfile(item)
        val hpRecord = item.hpRecord!!
        // Takes the first metric range whose bounds hold the raw, unconverted value, honouring
        // each bound's inclusive flag. For example, with 18.5 inclusive to 25 exclusive, a value
        // of 25 does not match. Null ranges or no match give null.
        val severity = recordProfile.ranges?.firstOrNull {
            (if (it.minimum.inclusive) hpRecord.value >= it.minimum.value else hpRecord.value > it.minimum.value) &&
                    (if (it.maximum.inclusive) hpRecord.value <= it.maximum.value else hpRecord.value < it.maximum.value)
        }?.severity
        return severity
    }
}

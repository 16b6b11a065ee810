/*
 * Turns one daily tracker response from the server into the matching TrackerDaily subtype, or
 * returns null when the data can't support one. It first reads the fields every type shares: id,
 * date key, gd value, version, risk display and measurement time. A when over the resolved tracker
 * type then decides which measure fields are required. Every branch except medication returns null
 * if any of its required fields is missing.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.DailyTrackerResponse
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateTime
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.type.MealType
import com.brisavio.models.tracker.MeasureUnit

import java.util.Objects

object TrackerDailyFactory {

    /**
     * trackerType is a name resolved through OrigamiTrackerType.getByName; every other field comes
     * from the response.
     */
    fun createDailyTracker(trackerType: String?, dailyTrackerResponse: DailyTrackerResponse): TrackerDaily? {
        val type = OrigamiTrackerType.getByName(trackerType)
        val dateKeyTime = dailyTrackerResponse.dateKey?.toTrackerDate()
        // A missing gdValue becomes 0 rather than making the whole item null.
        val gdValue = dailyTrackerResponse.gdValue?.toInt() ?: 0
        val version = GreenDayTracker.Version.getByVersionName(dailyTrackerResponse.version)
        // The id is built only from type and date key, so two responses of the same type for the
        // same day get the same id; for example, two STEPS responses dated the same day collide.
        val id = Objects.hash(type, dateKeyTime).toString()
        val riskStratificationDisplay = dailyTrackerResponse.riskStratificationDisplay

        // This is the single point in time of the measurement. Most branches require it, while
        // SLEEP ignores it and STEPS can fall back to an interval instead.
        val effectiveTimeFrameDateTime = dailyTrackerResponse.measure?.effectiveTimeFrame?.dateTime?.toTrackerDateTime()

        // A type name that doesn't resolve, or a null date key, drops the response whatever its
        // kind.
        return if (type == null || dateKeyTime == null) {
            null
        } else when (type) {
            // Both the measurement time and the alcohol use count are required; either one missing
            // gives null.
            OrigamiTrackerType.ALCOHOL -> {
                val alcoholUse = dailyTrackerResponse.measure?.alcoholUse?.toInt()
                if (effectiveTimeFrameDateTime != null && alcoholUse != null) {
                    AlcoholTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, alcoholUse)
                } else {
                    null
                }
            }
            OrigamiTrackerType.BLOOD_GLUCOSE -> {
                val value = dailyTrackerResponse.measure?.bloodGlucose?.value
                val unit = dailyTrackerResponse.measure?.bloodGlucose?.unit
                // A glucose reading needs both value and unit; a value without a unit is dropped.
                if (effectiveTimeFrameDateTime != null && value != null && unit != null) {
                    BloodGlucoseTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, value, unit)
                } else {
                    null
                }
            }
            OrigamiTrackerType.BLOOD_PRESSURE -> {
                val systolicValue = dailyTrackerResponse.measure?.systolicBloodPressure?.value
                val systolicUnit = dailyTrackerResponse.measure?.systolicBloodPressure?.unit
                val diastolicValue = dailyTrackerResponse.measure?.diastolicBloodPressure?.value
                val diastolicUnit = dailyTrackerResponse.measure?.diastolicBloodPressure?.unit

                // All four blood pressure parts are required, so a reading with systolic data but
                // no diastolic unit produces no item at all.
                if (effectiveTimeFrameDateTime != null
                        && systolicValue != null && systolicUnit != null
                        && diastolicValue != null && diastolicUnit != null) {
                    BloodPressureTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, systolicValue, systolicUnit, diastolicValue, diastolicUnit)
                } else {
                    null
                }
            }
            OrigamiTrackerType.CHOLESTEROL -> {
                val value = dailyTrackerResponse.measure?.totalCholesterol?.value
                val unit = dailyTrackerResponse.measure?.totalCholesterol?.unit
                // Cholesterol follows the same rule as glucose: a time, a value and a unit.
                if (effectiveTimeFrameDateTime != null && value != null && unit != null) {
                    CholesterolTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, value, unit)
                } else {
                    null
                }
            }
            OrigamiTrackerType.DIET -> {
                // If MealType.getByName returns null for the given name, the diet item is dropped,
                // just as when quality or quantity is missing.
                val mealType = MealType.getByName(dailyTrackerResponse.measure?.mealType)
                val mealQuality = dailyTrackerResponse.measure?.mealQuality?.toInt()
                val mealQuantity = dailyTrackerResponse.measure?.mealQuantity?.toInt()
                if (effectiveTimeFrameDateTime != null && mealType != null && mealQuality != null && mealQuantity != null) {
                    DietTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, mealType, mealQuality, mealQuantity)
                } else {
                    null
                }
            }
            OrigamiTrackerType.FITNESS -> {
                val fitnessLevel = dailyTrackerResponse.measure?.fitnessLevel?.toInt()
                if (effectiveTimeFrameDateTime != null && fitnessLevel != null) {
                    FitnessTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, fitnessLevel)
                } else {
                    null
                }
            }
            // Once the type and date key are present, this branch never returns null. It passes
            // the date key as the time argument and the string "0" in the following position.
            OrigamiTrackerType.MEDICATION_GROUP -> {
                // Missing dosage values default to 0.0 instead of blocking creation; medication
                // name and group id pass through even when null.
                val dosage = dailyTrackerResponse.measure?.dosage ?: 0.0
                dailyTrackerResponse.measure?.rxCode
                val medicationName: String? = dailyTrackerResponse.measure?.medicationName
                val medicationGroupId = dailyTrackerResponse.measure?.medicationGroupId
                val medicationDosage = dailyTrackerResponse.measure?.medicationDosage ?: 0.0
                // Always created; marked as a placeholder when no measurement time is present
                MedicationTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, dateKeyTime, "0", dosage, medicationName, medicationGroupId, medicationDosage).apply {
                    isDummy = effectiveTimeFrameDateTime == null
                }
            }
            // Relationship, like fitness, smoke and stress, needs only the measurement time plus
            // one level converted with toInt.
            OrigamiTrackerType.RELATIONSHIP -> {
                val relationshipLevel = dailyTrackerResponse.measure?.relationship?.toInt()
                if (effectiveTimeFrameDateTime != null && relationshipLevel != null) {
                    RelationshipTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, relationshipLevel)
                } else {
                    null
                }
            }
            OrigamiTrackerType.SLEEP -> {
                // If MeasureUnit.getByUnit finds no unit for the sleep duration, no sleep item is
                // built.
                val durationUnit = MeasureUnit.getByUnit(dailyTrackerResponse.measure?.sleepDuration?.unit)
                val startTime = dailyTrackerResponse.measure?.effectiveTimeFrame?.timeInterval?.startDateTime?.toTrackerDateTime()
                val endDateTime = dailyTrackerResponse.measure?.effectiveTimeFrame?.timeInterval?.endDateTime?.toTrackerDateTime()
                // Unlike the start and end, this value is passed on unconverted.
                val dateTime = dailyTrackerResponse.measure?.effectiveTimeFrame?.dateTime
                // The duration is passed as 0; it is not computed from the start and end times.
                val duration = 0
                // Sleep needs a unit and both interval ends but not the single measurement time;
                // start and end are passed as millis.
                if (durationUnit != null && startTime != null && endDateTime != null) {
                    SleepTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, startTime.millis, endDateTime.millis, durationUnit, duration, dateTime)
                } else {
                    null
                }
            }
            OrigamiTrackerType.SMOKE -> {
                val smokeLevel = dailyTrackerResponse.measure?.smokeLevel?.toInt()
                if (effectiveTimeFrameDateTime != null && smokeLevel != null) {
                    SmokeTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, smokeLevel)
                } else {
                    null
                }
            }
            OrigamiTrackerType.STEPS -> {
                val stepCount = dailyTrackerResponse.measure?.stepCount?.toInt()
                val startDateTime = dailyTrackerResponse.measure?.effectiveTimeFrame?.timeInterval?.startDateTime?.toTrackerDateTime()
                val endDateTime =dailyTrackerResponse.measure?.effectiveTimeFrame?.timeInterval?.endDateTime?.toTrackerDateTime()

                // A step count is required. A single measurement time is preferred, and the
                // interval is used only when both its ends exist. For example, a count with only a
                // start time gives null.
                if (stepCount != null) {
                    if (effectiveTimeFrameDateTime != null) {
                        StepsTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, stepCount)
                    } else if (startDateTime != null && endDateTime != null) {
                        StepsTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, startDateTime, endDateTime, stepCount)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            OrigamiTrackerType.STRESS -> {
                val stressLevel = dailyTrackerResponse.measure?.stressLevel?.toInt()
                if (effectiveTimeFrameDateTime != null && stressLevel != null) {
                    StressTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, stressLevel)
                } else {
                    null
                }
            }
            OrigamiTrackerType.WEIGHT -> {
                val value = dailyTrackerResponse.measure?.bodyWeight?.value
                val unit = dailyTrackerResponse.measure?.bodyWeight?.unit
                // Weight needs a time, a value and a unit, as glucose does.
                if (effectiveTimeFrameDateTime != null && value != null && unit != null) {
                    WeightTrackerDaily(id, dateKeyTime, gdValue, version, riskStratificationDisplay, effectiveTimeFrameDateTime, value, unit)
                } else {
                    null
                }
            }
            else -> null
        }
    }
}

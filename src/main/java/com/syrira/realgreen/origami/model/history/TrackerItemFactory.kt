/*
 * Turns one raw TrackerResponse into the matching typed TrackerItem, or returns null when the data
 * needed for that item is missing. createTracker first reads the fields shared by every tracker:
 * ids, source, type, dates, channel and legacy version. It rejects the response if any required
 * shared value is absent, then works out editability from dateKey and the caller's updatableDays.
 * Finally it branches on the tracker type to read that type's measure fields and build the item.
 * No step throws for missing data; each gap becomes a null result, so callers must filter out
 * nulls.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.TrackerResponse
import com.syrira.realgreen.core.util.date.isInEditableRange
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateTime
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.type.MealType
import com.brisavio.models.tracker.MeasureUnit
import java.util.UUID

object TrackerItemFactory {

    /**
     * Returns null in three cases: a shared required value is missing, a type-specific value is
     * missing, or the type has no branch below. updatableDays is used only to set
     * isInEditableRange on the built item.
     */
    fun createTracker(
        trackerResponse: TrackerResponse,
        updatableDays: Int
    ): TrackerItem? {
        val id = trackerResponse.id
        // A missing extId is replaced with a fresh random UUID. Converting the same response twice
        // therefore gives two different extIds, so this value cannot match an item back to its
        // response.
        val extId = trackerResponse.extId ?: UUID.randomUUID().toString()
        val source = trackerResponse.source
        // An unrecognised type name resolves to null here, and the shared guard below then turns
        // it into a null result.
        val type = OrigamiTrackerType.getByName(trackerResponse.type)
        val dateKey = trackerResponse.dateKey?.toTrackerDate()
        val createdAt = trackerResponse.createdDate?.toTrackerDateTime()
        // An item that was never updated reports its creation time as its last update. lastUpdated
        // is null only when both dates are absent, and the guard then rejects the response.
        val lastUpdated = trackerResponse.updatedDate?.toTrackerDateTime() ?: createdAt
        val channelType = ChannelType.getByName(trackerResponse.channelType)
        // isGdt and gdtVersion are not part of the shared guard. They are passed unchanged into
        // every item the branches build.
        val isGdt = trackerResponse.isFromGdt()
        // The single point-in-time moment is read once for all branches. It is not required by the
        // shared guard because the sleep branch never uses it and the steps branch can use an
        // interval instead.
        val dateTime = trackerResponse.measure?.effectiveTimeFrame?.dateTime?.toTrackerDateTime()
        val gdtVersion = GreenDayTracker.Version.getByVersionName(trackerResponse.version)

        // Some values are required for every tracker response.
        if (id == null || source == null || type == null || dateKey == null || createdAt == null || lastUpdated == null || channelType == null) {
            // Besides rejecting incomplete responses, this early return lets the branches below
            // use these values as non-null through smart casts.
            return null
        }
        // This is computed only after the guard, because dateKey must be non-null. Every item
        // built below receives the same editability flag.
        val isEditable = dateKey.isInEditableRange(updatableDays)
        // Each branch pairs the shared values with its own measure fields and yields null if any
        // of its required fields is missing. Types without a branch fall through to the final else
        // and give null.
        return when (type) {
            OrigamiTrackerType.ALCOHOL -> {
                // A response of this type with no alcoholUse value, or no moment, produces no
                // item.
                val alcoholUse = trackerResponse.measure?.alcoholUse?.toInt()
                if (dateTime == null || alcoholUse == null) {
                    null
                } else AlcoholTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    alcoholUse = alcoholUse,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.BLOOD_GLUCOSE -> {
                // Value and unit come from the same bloodGlucose object and are both required, so
                // a value without a unit is dropped.
                val value = trackerResponse.measure?.bloodGlucose?.value
                val unit = trackerResponse.measure?.bloodGlucose?.unit
                if (dateTime == null || value == null || unit == null) {
                    null
                } else BloodGlucoseTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    bloodGlucose = value,
                    unit = unit,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.BLOOD_PRESSURE -> {
                // All four readings are required. A response with a systolic value but no
                // diastolic one produces no item, rather than a partial reading.
                val systolicBloodPressure =
                    trackerResponse.measure?.systolicBloodPressure?.value
                val systolicBloodPressureUnit =
                    trackerResponse.measure?.systolicBloodPressure?.unit
                val diastolicBloodPressure =
                    trackerResponse.measure?.diastolicBloodPressure?.value
                val diastolicBloodPressureUnit =
                    trackerResponse.measure?.diastolicBloodPressure?.unit
                if (dateTime == null || systolicBloodPressure == null || systolicBloodPressureUnit == null
                    || diastolicBloodPressure == null || diastolicBloodPressureUnit == null
                ) {
                    null
                } else BloodPressureTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    valueSystolic = systolicBloodPressure,
                    unitSystolic = systolicBloodPressureUnit,
                    valueDiastolic = diastolicBloodPressure,
                    unitDiastolic = diastolicBloodPressureUnit,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.CHOLESTEROL -> {
                val value = trackerResponse.measure?.totalCholesterol?.value
                val unit = trackerResponse.measure?.totalCholesterol?.unit
                if (dateTime == null || value == null || unit == null) {
                    null
                } else CholesterolTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    value = value,
                    unit = unit,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.DIET -> {
                // MealType.getByName is treated as nullable here: a meal type name it does not
                // resolve drops the whole diet entry, as does a missing quality or quantity.
                val mealType = MealType.getByName(trackerResponse.measure?.mealType)
                val mealQuality = trackerResponse.measure?.mealQuality?.toInt()
                val mealQuantity = trackerResponse.measure?.mealQuantity?.toInt()
                if (dateTime == null || mealType == null || mealQuality == null || mealQuantity == null) {
                    null
                } else DietTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    mealType = mealType,
                    mealQuality = mealQuality,
                    mealQuantity = mealQuantity,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.FITNESS -> {
                val fitnessLevel = trackerResponse.measure?.fitnessLevel?.toInt()
                if (dateTime == null || fitnessLevel == null) {
                    null
                } else FitnessTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    fitnessLevel = fitnessLevel,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.MEDICATION_GROUP -> {
                // Only moment, rxCode and dosage are required here. The medication name and group
                // id are passed through even when null.
                val dosage = trackerResponse.measure?.dosage
                val rxCode = trackerResponse.measure?.rxCode
                val nickname = trackerResponse.measure?.medicationName
                val medicationGroupId = trackerResponse.measure?.medicationGroupId
                // A missing medicationDosage becomes 0.0 rather than rejecting the item. A stored
                // 0.0 therefore cannot be told apart from an absent value.
                val medicationDosage = trackerResponse.measure?.medicationDosage ?: 0.0
                if (dateTime == null || rxCode == null || dosage == null) {
                    null
                } else MedicationTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion,
                    dosage = dosage,
                    rxCode = rxCode,
                    medicationName = nickname,
                    medicationGroupId = medicationGroupId,
                    medicationDosage = medicationDosage
                )
            }
            OrigamiTrackerType.RELATIONSHIP -> {
                val relationship = trackerResponse.measure?.relationship?.toInt()
                if (dateTime == null || relationship == null) {
                    null
                } else RelationshipTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    relationship = relationship,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.SLEEP -> {
                // Sleep is the only branch that does not need the single moment. It requires a
                // resolvable duration unit and both ends of the effective time interval.
                val unit = MeasureUnit.getByUnit(trackerResponse.measure?.sleepDuration?.unit)
                val startDateTime = trackerResponse.measure?.effectiveTimeFrame?.timeInterval?.startDateTime?.toTrackerDateTime()
                val endDateTime = trackerResponse.measure?.effectiveTimeFrame?.timeInterval?.endDateTime?.toTrackerDateTime()
                // Unlike the other time values, this one is passed on as received from the
                // response, without toTrackerDateTime. It may be null, because it is not checked
                // below.
                val dayDateTime = trackerResponse.measure?.effectiveTimeFrame?.dateTime
                // Quality is not read from the response. Every sleep item built here carries
                // quality 0, and start and end are stored as epoch milliseconds.
                if (unit == null || startDateTime == null || endDateTime == null) {
                    null
                } else SleepTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    startInMilliseconds = startDateTime.millis,
                    endInMilliseconds = endDateTime.millis,
                    measureUnit = unit,
                    quality = 0,
                    selectedDate = dayDateTime,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.SMOKE -> {
                val smokeLevel = trackerResponse.measure?.smokeLevel?.toInt()
                if (dateTime == null || smokeLevel == null) {
                    null
                } else SmokeTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    smokeLevel = smokeLevel,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.STEPS -> {
                // Steps accept either a single moment or a start and end interval. The step count
                // is required in both shapes.
                val stepCount = trackerResponse.measure?.stepCount?.toInt()
                val intervalTimeEffectiveStart = trackerResponse.measure?.effectiveTimeFrame?.timeInterval?.startDateTime?.toTrackerDateTime()
                val intervalTimeEffectiveEnd = trackerResponse.measure?.effectiveTimeFrame?.timeInterval?.endDateTime?.toTrackerDateTime()
                if (stepCount == null) {
                    null
                } else when {
                    // A single moment takes priority. If the response has both a moment and an
                    // interval, the interval is ignored. For example, 1200 steps with a moment set
                    // produce a moment-based item even when start and end are also present.
                    dateTime != null -> {
                        StepsTrackerItem(
                            id = id,
                            extId = extId,
                            dateKey = dateKey,
                            createdDate = createdAt,
                            updatedDate = lastUpdated,
                            channelType = channelType,
                            source = source,
                            moment = dateTime,
                            steps = stepCount,
                            isInEditableRange = isEditable,
                            isLegacyItem = isGdt,
                            version = gdtVersion
                        )
                    }
                    // The interval form is used only when the moment is missing and both ends of
                    // the interval are present. For example, 1200 steps with no moment but with a
                    // start and an end produce an interval-based item.
                    intervalTimeEffectiveStart != null && intervalTimeEffectiveEnd != null -> {
                        StepsTrackerItem(
                            id = id,
                            extId = extId,
                            dateKey = dateKey,
                            createdDate = createdAt,
                            updatedDate = lastUpdated,
                            channelType = channelType,
                            source = source,
                            start = intervalTimeEffectiveStart,
                            end = intervalTimeEffectiveEnd,
                            steps = stepCount,
                            isInEditableRange = isEditable,
                            isLegacyItem = isGdt,
                            version = gdtVersion
                        )
                    }
                    else -> {
                        // A step count that has neither a moment nor a complete interval cannot be
                        // placed in time, so no item is built.
                        null
                    }
                }
            }
            OrigamiTrackerType.STRESS -> {
                // Stress, smoke, relationship and fitness all follow the same pattern: one level
                // converted to Int, plus the moment, and both are required.
                val stressLevel = trackerResponse.measure?.stressLevel?.toInt()
                if (dateTime == null || stressLevel == null) {
                    null
                } else StressTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    stressLevel = stressLevel,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            OrigamiTrackerType.WEIGHT -> {
                // Weight keeps the value and unit exactly as given. Both must be present, as in
                // the cholesterol and glucose branches.
                val bodyWeight = trackerResponse.measure?.bodyWeight?.value
                val unit = trackerResponse.measure?.bodyWeight?.unit
                if (dateTime == null || bodyWeight == null || unit == null) {
                    null
                } else WeightTrackerItem(
                    id = id,
                    extId = extId,
                    dateKey = dateKey,
                    createdDate = createdAt,
                    updatedDate = lastUpdated,
                    channelType = channelType,
                    source = source,
                    moment = dateTime,
                    bodyWeight = bodyWeight,
                    unit = unit,
                    isInEditableRange = isEditable,
                    isLegacyItem = isGdt,
                    version = gdtVersion
                )
            }
            else -> null
        }
    }

}

/*
 * Builds the title and subtitle strings for tracker history rows at three scopes: a single entry
 * (moment), a single day and a week. Title methods go through the private
 * provideDescriptionContainer. That method first checks that the measure's runtime type fits the
 * tracker type, then builds a DescriptionContainer, which callers render with
 * provideDescription(resources) and toString(). The week subtitle computes per-type averages and
 * passes them as averageValuesToOverride, so the same formatting path shows averages instead of
 * the first entry's own numbers. Day and moment subtitles join a date string from TrackerDateUtil
 * with a channel label chosen by provideStringResourceIfPossible.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import android.content.res.Resources
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.AlcoholMeasure
import com.brisavio.models.tracker.BloodGlucoseMeasure
import com.brisavio.models.tracker.BloodPressureMeasure
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.CholesterolMeasure
import com.brisavio.models.tracker.DietMeasure
import com.brisavio.models.tracker.FitnessMeasure
import com.brisavio.models.tracker.Measure
import com.brisavio.models.tracker.MedicationMeasure
import com.brisavio.models.tracker.RelationshipMeasure
import com.brisavio.models.tracker.SleepMeasure
import com.brisavio.models.tracker.SmokeMeasure
import com.brisavio.models.tracker.StepsMeasure
import com.brisavio.models.tracker.StressMeasure
import com.brisavio.models.tracker.WeightMeasure
import com.brisavio.models.trackerdata.Source
import com.brisavio.utils.round
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.AlcoholTrackerDaily
import com.syrira.realgreen.origami.model.history.BloodGlucoseTrackerDaily
import com.syrira.realgreen.origami.model.history.BloodPressureTrackerDaily
import com.syrira.realgreen.origami.model.history.CholesterolTrackerDaily
import com.syrira.realgreen.origami.model.history.SleepTrackerDaily
import com.syrira.realgreen.origami.model.history.SmokeTrackerDaily
import com.syrira.realgreen.origami.model.history.StepsTrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerHistoryBaseItem
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.model.history.WeightTrackerDaily
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.model.DescriptionContainer
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.tracker.database.model.LabelKeys
import com.syrira.realgreen.tracker.type.MealType

/**
 * Holds no state, so every result depends only on the arguments of the call.
 */
object DescriptionProvider {

    /**
     * Formats the item's own measure but passes the day's greenDayValue. In
     * provideDescriptionContainer that value matters in only two places: the dummy medication
     * branch and the stress branch of V1 trackers.
     */
    fun provideTitleForSingleDay(resources: Resources, tracker: TrackerHistoryBaseItem, dailyTracker: TrackerDaily) : String {
        return provideDescriptionContainer(
            resources = resources,
            trackerType = tracker.type,
            measure = tracker.measure,
            greenDayTrackerVersion = tracker.version,
            isDummy = tracker.isDummy,
            greenDayValue = dailyTracker.greenDayValue).provideDescription(resources).toString()
    }

    /**
     * DIET and MEDICATION_GROUP skip provideDescriptionContainer. A diet day shows only the meal
     * quality label, not quality, quantity and meal type. A medication day shows a level label
     * looked up from the measure's greenDayValue instead of the medication name. Every other type
     * takes the shared path with the daily greenDayValue.
     */
    fun provideTitleForDay(resources: Resources, dailyTracker: TrackerDaily) : String {
        return when(dailyTracker.type) {
            OrigamiTrackerType.DIET -> {
                val measure = dailyTracker.measure
                // The smart cast fails for a null or mismatched measure, which then gets the
                // no-entries text.
                if (measure is DietMeasure) {
                    // If fromMealQualityOrNull yields null, the elvis falls back to
                    // no_entries_submitted_not_editable.
                    DescriptionContainer(stringResource =
                        LabelKeys.Companion.fromMealQualityOrNull(measure.mealQuality)?.stringResource
                            ?: R.string.no_entries_submitted_not_editable)
                } else {
                    DescriptionContainer(stringResource = R.string.no_entries_submitted_not_editable)
                }
            }

            OrigamiTrackerType.MEDICATION_GROUP -> {
                val measure = dailyTracker.measure
                if (measure is MedicationMeasure) {
                    DescriptionContainer(stringResource =
                    LabelKeys.Companion.fromMedicationLevel(measure.greenDayValue).stringResource)
                } else {
                    // This fallback differs from the diet one. It uses the medication_group_3
                    // string, which provideDescriptionContainer also picks for a dummy medication
                    // day whose greenDayValue is 0.
                    DescriptionContainer(stringResource = R.string.detailed_tracker_type_name_medication_group_3)
                }
            }

            else -> provideDescriptionContainer(resources,
                dailyTracker.type,
                dailyTracker.measure,
                dailyTracker.version,
                dailyTracker.isDummy,
                greenDayValue = dailyTracker.greenDayValue)
        }.provideDescription(resources).toString()
    }

    /**
     * No greenDayValue is passed, so it stays null. As a result, a dummy medication entry gets
     * no_entries_submitted_not_editable, and stress always reads the measure's own stressLevel.
     */
    fun provideTitleForMoment(resources: Resources, tracker: TrackerHistoryBaseItem) : String {
        return provideDescriptionContainer(
            resources = resources,
            trackerType = tracker.type,
            measure = tracker.measure,
            greenDayTrackerVersion = tracker.version,
            isDummy = tracker.isDummy).provideDescription(resources).toString()
    }

    /**
     * Returns "" unless the list is non-empty, every entry has the same type, and that type is not
     * in the ignored list. Otherwise the result is the average label followed by the formatted
     * averages. For example, three weight days of 70.2, 71.0 and 71.9 average 71.03…, which is
     * rounded and then truncated to a whole number by the WEIGHT branch below.
     */
    fun provideSubtitleForWeek(resources: Resources, dailyTrackers: List<TrackerDaily>) : String {
        // These types have label-style measures with no numeric average, so their week subtitle is
        // always empty.
        val ignoredTrackersForAverageCalculation = listOf(
            OrigamiTrackerType.DIET,
            OrigamiTrackerType.FITNESS,
            OrigamiTrackerType.MEDICATION_GROUP,
            OrigamiTrackerType.RELATIONSHIP,
            OrigamiTrackerType.STRESS)

        // The all-same-type check lets first().type stand for every entry. It also lets the first
        // entry's measure and version drive the formatting below.
        if (dailyTrackers.isNotEmpty() &&
            dailyTrackers.all { it.type == dailyTrackers.first().type } &&
            !ignoredTrackersForAverageCalculation.contains(dailyTrackers.first().type)) {

            // Holds one average per shown number: two for blood pressure (systolic, then
            // diastolic) and one for every other numeric type. provideDescriptionContainer reads
            // them by index and rejects a list of the wrong length.
            val averageValues = mutableListOf<Double>()
            when(val type = dailyTrackers.first().type) {
                OrigamiTrackerType.ALCOHOL -> {
                    // filterIsInstance drops entries whose daily class does not match. If none
                    // remain, average() of the empty list is NaN.
                    dailyTrackers.filterIsInstance<AlcoholTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.alcoholUse }.average())
                    }
                }
                OrigamiTrackerType.BLOOD_GLUCOSE -> {
                    dailyTrackers.filterIsInstance<BloodGlucoseTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.bloodGlucose.value }.average())
                    }
                }
                OrigamiTrackerType.BLOOD_PRESSURE -> {
                    dailyTrackers.filterIsInstance<BloodPressureTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.systolicBloodPressure.value }.average())
                        // Diastolic must come second, because the blood pressure branch reads
                        // averageValuesToOverride[1] as diastolic.
                        averageValues.add(filteredTrackers.map { it.measure.diastolicBloodPressure.value }.average())
                    }
                }
                OrigamiTrackerType.CHOLESTEROL -> {
                    dailyTrackers.filterIsInstance<CholesterolTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.totalCholesterol.value }.average())
                    }
                }
                OrigamiTrackerType.SLEEP -> {
                    dailyTrackers.filterIsInstance<SleepTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.sleepDuration.value }.average())
                    }
                }
                OrigamiTrackerType.SMOKE -> {
                    dailyTrackers.filterIsInstance<SmokeTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.smokeLevel }.average())
                    }
                }
                OrigamiTrackerType.STEPS -> {
                    dailyTrackers.filterIsInstance<StepsTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.stepCount }.average())
                    }
                }
                OrigamiTrackerType.WEIGHT -> {
                    dailyTrackers.filterIsInstance<WeightTrackerDaily>().let { filteredTrackers ->
                        averageValues.add(filteredTrackers.map { it.measure.bodyWeight.value }.average())
                    }
                }
                else -> {}
            }

            // Replaces each average in place with round(0, true). Only elements are set, not added
            // or removed, so iterating while writing is fine. NaN entries stay NaN; in the
            // branches that call toInt() they become 0, since Kotlin maps NaN to 0.
            averageValues.forEachIndexed { index, entry ->
                if (!entry.isNaN()) {
                    averageValues[index] = entry.round(0, true)
                }
            }

            // The first entry supplies the measure used for the type check and for display units,
            // plus the version. isDummy is forced to false so the averages are formatted even if
            // that entry is a placeholder. If its measure fails the type check, the result is
            // still the no-entries text.
            val navBarDescription = provideDescriptionContainer(
                resources = resources,
                trackerType = dailyTrackers.first().type,
                measure = dailyTrackers.first().measure,
                greenDayTrackerVersion = dailyTrackers.first().version,
                isDummy = false,
                averageValuesToOverride = averageValues).provideDescription(resources)

            // The average label and the formatted description are joined by a single space.
            return "${resources.getString(R.string.origami_history_average)} $navBarDescription"
        }

        return ""
    }

    /**
     * Returns "" for an empty list or mixed types. Otherwise the date of the first entry is always
     * the start. The channel suffix is added only when the day holds exactly one entry.
     */
    fun provideSubtitleForDay(resources: Resources, trackers: List<TrackerItem>) : String {
        if (trackers.isNotEmpty() &&
            trackers.all { it.type == trackers.first().type}
            ) {
            // The first entry's source, used below to tell user-entered data from synced data.
            val source = Source.SourceType.getByName(trackers.first().source)

            val tracker = trackers.first()
            return when(tracker.type) {
                OrigamiTrackerType.ALCOHOL,
                OrigamiTrackerType.DIET,
                OrigamiTrackerType.FITNESS,
                OrigamiTrackerType.RELATIONSHIP,
                OrigamiTrackerType.SMOKE -> {
                    //We want only the date
                    provideDateString(resources, tracker)
                }

                OrigamiTrackerType.BLOOD_GLUCOSE,
                OrigamiTrackerType.BLOOD_PRESSURE,
                OrigamiTrackerType.CHOLESTEROL,
                OrigamiTrackerType.MEDICATION_GROUP,
                OrigamiTrackerType.SLEEP,
                OrigamiTrackerType.STEPS,
                OrigamiTrackerType.WEIGHT -> {
                    // With several entries in the day, only the date is shown, because a single
                    // channel label cannot describe all of them.
                    if (trackers.count() == 1) {
                        StringBuilder().apply {
                            append(provideDateString(resources, tracker))
                            // Channels that map to null, such as REAL_AGE, SYRIRA and
                            // UNSPECIFIED, add no suffix at all.
                            if (provideStringResourceIfPossible(tracker.channelType) != null) {
                                // A non-user source yields "<date> · <via> <channel> on <sync
                                // text>", where the sync text comes from updatedDate. A USER
                                // source yields "<date> · <channel>". The word " on " is a
                                // literal, not a string resource.
                                if (source != Source.SourceType.USER) {
                                    append(" · ")
                                    append("${resources.getString(R.string.via)} ")
                                    // The !! holds because the identical call just above returned
                                    // non-null, and provideStringResourceIfPossible depends only
                                    // on its argument.
                                    append(resources.getString(provideStringResourceIfPossible(tracker.channelType)!!))
                                    append(" on ")
                                    append(TrackerDateUtil.getHistoryExternalSourceSync(tracker.updatedDate))
                                }
                                else {
                                    append(" · ")
                                    append(resources.getString(provideStringResourceIfPossible(tracker.channelType)!!))
                                }
                            }
                        }.toString()
                    } else {
                        provideDateString(resources, tracker)
                    }
                }

                // Stress ignores the source entirely. It never adds the "via" prefix or the sync
                // date, only the channel label.
                OrigamiTrackerType.STRESS -> {
                    if (trackers.count() == 1) {
                        StringBuilder().apply {
                            append(provideDateString(resources, tracker))

                            if (provideStringResourceIfPossible(tracker.channelType) != null) {
                                append(" · ")
                                append(resources.getString(provideStringResourceIfPossible(tracker.channelType)!!))
                            }

                        }.toString()
                    } else {
                        provideDateString(resources, tracker)
                    }
                }
            }
        }

        return ""
    }

    /**
     * Gives extra text for one entry, with no date. Label-style types always get "".
     * MEDICATION_GROUP falls back to the literal "Error" when the measure has another type.
     */
    fun provideSubtitleForMoment(resources: Resources, tracker: TrackerItem) : String {
        return when(tracker.type) {
            OrigamiTrackerType.ALCOHOL,
            OrigamiTrackerType.DIET,
            OrigamiTrackerType.FITNESS,
            OrigamiTrackerType.RELATIONSHIP,
            OrigamiTrackerType.SMOKE -> {
                ""
            }

            OrigamiTrackerType.BLOOD_GLUCOSE,
            OrigamiTrackerType.BLOOD_PRESSURE,
            OrigamiTrackerType.CHOLESTEROL,
            OrigamiTrackerType.SLEEP,
            OrigamiTrackerType.STEPS,
            OrigamiTrackerType.WEIGHT -> {
                // Produces "<via> <channel>" with no leading separator. Channels that map to null
                // give an empty string.
                StringBuilder().apply {
                    if (provideStringResourceIfPossible(tracker.channelType) != null) {
                        append("${resources.getString(R.string.via)} ")
                        append(resources.getString(provideStringResourceIfPossible(tracker.channelType)!!))
                    }
                }.toString()
            }

            OrigamiTrackerType.STRESS -> {
                StringBuilder().apply {
                    val source = Source.SourceType.getByName(tracker.source)

                    when(source) {
                        // Only the FT_VOICE source adds text. Because the builder is empty here,
                        // the result starts with "· ".
                        Source.SourceType.FT_VOICE -> {
                            append(
                                "· ${resources.getString(R.string.origami_voice_source)}")
                        }
                        else -> {}
                    }
                }.toString()
            }

            OrigamiTrackerType.MEDICATION_GROUP -> {
                val measure = tracker.measure
                if (measure is MedicationMeasure) {
                    // dosage and medicationDosage are each passed through toInt() before
                    // formatting, so the format string receives integers.
                    String.format(
                        resources.getString(R.string.origami_medication_history_intake_status),
                        measure.dosage.toInt(),
                        measure.medicationDosage.toInt())
                } else {
                    "Error"
                }
            }
        }
    }

    /**
     * The checks run in a fixed order, and each failure short-circuits. First, a dummy entry
     * returns a placeholder. Next, the measure must match the type. Then the averages list must
     * have the right length. Only after that is the per-type container built. Any failed check
     * yields no_entries_submitted_not_editable, except the dummy medication case.
     */
    private fun provideDescriptionContainer(resources: Resources,
                                            trackerType: OrigamiTrackerType,
                                            measure: Measure?,
                                            greenDayTrackerVersion: GreenDayTracker.Version,
                                            isDummy: Boolean,
                                            averageValuesToOverride: List<Double> = emptyList(),
                                            greenDayValue: Int? = null) : DescriptionContainer {
        if (isDummy) {
            return when (trackerType) {
                OrigamiTrackerType.MEDICATION_GROUP -> {
                    // For a dummy medication entry, a greenDayValue of exactly 0 picks
                    // medication_group_3. Null or any other number picks the no-entries string.
                    val resId = if (greenDayValue != null && greenDayValue == 0) {
                        R.string.detailed_tracker_type_name_medication_group_3
                    } else {
                        R.string.no_entries_submitted_not_editable
                    }
                    DescriptionContainer(stringResource = resId)
                }
                else -> DescriptionContainer(stringResource = R.string.no_entries_submitted_not_editable)
            }

        }

        // True only when the measure's runtime type matches the tracker type. For diet, fitness,
        // relationship and stress, the LabelKeys lookup must also return non-null. This check is
        // what allows the unchecked casts further down. The when has no else, so every
        // OrigamiTrackerType needs a case here.
        val hasAtLeastOneOfEveryParameter =
            when (trackerType) {
                OrigamiTrackerType.BLOOD_GLUCOSE -> {
                    measure is BloodGlucoseMeasure
                }
                OrigamiTrackerType.BLOOD_PRESSURE -> {
                    measure is BloodPressureMeasure
                }
                OrigamiTrackerType.CHOLESTEROL -> {
                    measure is CholesterolMeasure
                }
                OrigamiTrackerType.DIET -> {
                    measure is DietMeasure &&
                    LabelKeys.Companion.fromMealQuantityOrNull(measure.mealQuantity) != null &&
                    LabelKeys.Companion.fromMealQualityOrNull(measure.mealQuality) != null
                }
                OrigamiTrackerType.FITNESS -> {
                    measure is FitnessMeasure && LabelKeys.Companion.fromFitnessLevelOrNull(measure.fitnessLevel) != null
                }
                OrigamiTrackerType.MEDICATION_GROUP -> {
                    measure is MedicationMeasure
                }
                OrigamiTrackerType.RELATIONSHIP -> {
                    measure is RelationshipMeasure && LabelKeys.Companion.fromRelationshipLevel(measure.relationship, greenDayTrackerVersion) != null
                }
                OrigamiTrackerType.SLEEP -> {
                    measure is SleepMeasure
                }
                OrigamiTrackerType.SMOKE -> {
                    measure is SmokeMeasure
                }
                OrigamiTrackerType.STEPS -> {
                    measure is StepsMeasure
                }
                OrigamiTrackerType.WEIGHT -> {
                    measure is WeightMeasure
                }
                OrigamiTrackerType.STRESS -> {
                    measure is StressMeasure && LabelKeys.Companion.fromStressLevel(measure.stressLevel) != null
                }
                OrigamiTrackerType.ALCOHOL -> { measure is AlcoholMeasure }
            }

        // An empty averages list means the measure's own values are shown. A non-empty list is
        // accepted only with two values for blood pressure or one for the other numeric types;
        // label types accept any list. For example, [120.0] for BLOOD_PRESSURE falls through to
        // the no-entries text instead of reading index 1.
        return if (hasAtLeastOneOfEveryParameter &&
            (averageValuesToOverride.isEmpty() || when(trackerType) {
                OrigamiTrackerType.BLOOD_PRESSURE -> averageValuesToOverride.count() == 2
                OrigamiTrackerType.ALCOHOL,
                OrigamiTrackerType.BLOOD_GLUCOSE,
                OrigamiTrackerType.CHOLESTEROL,
                OrigamiTrackerType.SLEEP,
                OrigamiTrackerType.SMOKE,
                OrigamiTrackerType.STEPS,
                OrigamiTrackerType.WEIGHT-> averageValuesToOverride.count() == 1
                else -> true
            })) {
            when (trackerType) {
                OrigamiTrackerType.ALCOHOL -> {
                    // Alcohol is shown through the type's plural resource, with the count as the
                    // quantity. An average is truncated by toInt(), so 2.0 becomes 2.
                    DescriptionContainer(pluralResource = trackerType.trackerPluralResourceOrZero,
                        itemCount = if (averageValuesToOverride.isEmpty()) {
                            (measure as AlcoholMeasure).alcoholUse
                        } else {
                            averageValuesToOverride.first().toInt()
                        })
                }
                OrigamiTrackerType.BLOOD_GLUCOSE -> {
                    measure as BloodGlucoseMeasure
                    // The unit always comes from the measure, even when an average is shown, so a
                    // week takes the first entry's unit.
                    DescriptionContainer(value = if (averageValuesToOverride.isEmpty()) {
                        measure.bloodGlucose.value
                    } else {
                        averageValuesToOverride.first()
                    }, displayUnit = measure.bloodGlucose.unit)


                }
                OrigamiTrackerType.BLOOD_PRESSURE -> {
                    // Systolic and diastolic values are truncated to Int, such as 128.9 to 128.
                    // The display unit is taken from the diastolic reading.
                    DescriptionContainer(values = if (averageValuesToOverride.isEmpty()) {
                        (measure as BloodPressureMeasure).let { Pair(it.systolicBloodPressure.value.toInt(), it.diastolicBloodPressure.value.toInt()) }
                    } else {
                        Pair(averageValuesToOverride[0].toInt(), averageValuesToOverride[1].toInt())
                    }, displayUnit = (measure as BloodPressureMeasure).diastolicBloodPressure.unit)
                }
                OrigamiTrackerType.CHOLESTEROL -> {
                    measure as CholesterolMeasure
                    DescriptionContainer(value = if (averageValuesToOverride.isEmpty()) {
                        measure.totalCholesterol.value
                    } else {
                        averageValuesToOverride.first()
                    }, displayUnit = measure.totalCholesterol.unit)
                }
                OrigamiTrackerType.DIET -> {
                    measure as DietMeasure
                    val mealQuality = LabelKeys.Companion.fromMealQualityOrNull(measure.mealQuality)
                    val mealQuantity = LabelKeys.Companion.fromMealQuantityOrNull(measure.mealQuantity)
                    val mealType = MealType.getByName(measure.mealType)

                    // The type check did not cover mealType, so a null from MealType.getByName
                    // still leads to the no-entries text. On success the three labels are joined
                    // with single spaces, in the order quality, quantity, meal type.
                    if (mealQuality != null && mealQuantity != null && mealType != null) {
                        DescriptionContainer(string = "${resources.getString(mealQuality.stringResource)} " +
                                "${resources.getString(mealQuantity.stringResource)} ${resources.getString(mealType.stringRes)}")
                    } else {
                        DescriptionContainer(stringResource = R.string.no_entries_submitted_not_editable)
                    }
                }
                OrigamiTrackerType.FITNESS -> {
                    measure as FitnessMeasure

                    DescriptionContainer(
                        stringResource = LabelKeys.Companion.fromFitnessLevelOrNull(measure.fitnessLevel)?.stringResource
                            ?: R.string.no_entries_submitted_not_editable)
                }
                OrigamiTrackerType.MEDICATION_GROUP -> {
                    measure as MedicationMeasure
                    // A null medicationName becomes an empty string rather than the no-entries
                    // text.
                    DescriptionContainer(string = measure.medicationName ?: "")
                }
                OrigamiTrackerType.RELATIONSHIP -> {
                    measure as RelationshipMeasure

                    DescriptionContainer(
                        stringResource = LabelKeys.Companion.fromRelationshipLevel(measure.relationship, greenDayTrackerVersion)?.stringResource
                            ?: R.string.no_entries_submitted_not_editable)
                }
                OrigamiTrackerType.SLEEP -> {
                    measure as SleepMeasure

                    DescriptionContainer(sleepValue = if (averageValuesToOverride.isEmpty()) {
                        measure.sleepDuration.value.toDouble()
                    } else {
                        averageValuesToOverride.first()
                    })
                }
                OrigamiTrackerType.SMOKE -> {
                    DescriptionContainer(pluralResource = trackerType.trackerPluralResourceOrZero,
                        itemCount = if (averageValuesToOverride.isEmpty()) {
                            (measure as SmokeMeasure).smokeLevel
                        } else {
                            averageValuesToOverride.first().toInt()
                        })
                }
                OrigamiTrackerType.STEPS -> {
                    DescriptionContainer(pluralResource = trackerType.trackerPluralResourceOrZero,
                        itemCount = if (averageValuesToOverride.isEmpty()) {
                            (measure as StepsMeasure).stepCount
                        } else {
                            averageValuesToOverride.first().toInt()
                        })
                }
                OrigamiTrackerType.WEIGHT -> {
                    measure as WeightMeasure
                    // The weight is truncated to a whole number and turned back into a Double, so
                    // 72.8 becomes 72.0. This applies to both single values and averages.
                    DescriptionContainer(value = (if (averageValuesToOverride.isEmpty()) {
                        measure.bodyWeight.value
                    } else {
                        averageValuesToOverride.first()
                    }).toInt().toDouble(), displayUnit = measure.bodyWeight.unit)
                }
                OrigamiTrackerType.STRESS -> {
                    DescriptionContainer(
                        stringResource = LabelKeys.Companion.fromStressLevel(
                            if (averageValuesToOverride.isEmpty()) {
                                // Averages come first. Without them, V1 trackers that have a
                                // greenDayValue use it as the stress level; everything else uses
                                // the measure's stressLevel. The looked-up label is then forced
                                // non-null with !!.
                                if (greenDayTrackerVersion == GreenDayTracker.Version.V1 && greenDayValue != null) {
                                    greenDayValue
                                } else {
                                    (measure as StressMeasure).stressLevel
                                }
                            } else {
                                averageValuesToOverride.first().toInt()
                            }
                        )!!.stringResource
                    )
                }
            }
        } else {
            // This fallback is reached when the measure fails the type check or the averages list
            // has the wrong length.
            DescriptionContainer(stringResource = R.string.no_entries_submitted_not_editable)
        }
    }

    /**
     * The date text is derived only from the entry's dateKey, not from its update time.
     */
    private fun provideDateString(resources: Resources, tracker: TrackerItem) =
        TrackerDateUtil.getHistorySubtitleTextForDay(resources, tracker.dateKey)

    /**
     * Maps each channel to a label resource. Three channels map to null, and every caller reads
     * null as a signal to append no channel text.
     */
    private fun provideStringResourceIfPossible(channelType: ChannelType) : Int? {
        return when(channelType) {
            ChannelType.GOOGLE_FIT -> R.string.google_fit_source
            ChannelType.FITBIT -> R.string.fitbit_source
            ChannelType.MANUAL -> R.string.origami_manual_source
            ChannelType.PHR -> R.string.origami_health_profile_source
            ChannelType.SAMSUNG_HEALTH -> R.string.samsung_health
            ChannelType.HEALTH_KIT -> R.string.origami_origami_health_kit_source
            ChannelType.REAL_AGE -> null
            ChannelType.SYRIRA -> null
            ChannelType.UNSPECIFIED -> null
        }
    }
}

/*
 * Formats and parses day strings in one fixed pattern with Joda-Time, and chooses the screen for
 * entering tracker data. An existing entry follows how it was recorded, while a new one goes to
 * the automatic screen only for today and only when the preference store auto-tracks that type. It
 * also resolves description strings by resource names built from the type, reports whether a
 * configuration record lacks the value a type needs, and finds a tracker in a list by numeric type
 * or by type name.
 */
package com.syrira.realgreen.tracker.util;

import android.content.Context;
import android.content.res.Resources;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.GreenDay;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.models.trackerdata.TrackerData;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.util.date.DateTimeExtenstionKt;
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;
import com.syrira.realgreen.tracker.database.model.TrackerDataExtensionKt;
import com.syrira.realgreen.tracker.presentation.add.automatic.ui.AutomaticTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.conditional.height.ui.ConditionalHeightEntryActivity;
import com.syrira.realgreen.tracker.presentation.add.conditional.yesno.ui.ConditionalYesNoEntryActivity;
import com.syrira.realgreen.tracker.tool.realminteraction.CommonAppRealmInteractionKt;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class TrackerUtil
{
    /**
     * Zero-padded four-digit year, then month and day; the formatting and parsing methods share
     * it, so their strings round-trip.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String dateNowFormatted()
    {
        return DateTime.now().toString(DATE_FORMAT);
    }

    public static String dateFormatted(DateTime date)
    {
        return date.toString(DATE_FORMAT);
    }

    public static DateTime dateDeFormatted(String dateString)
    {
        // Throws IllegalArgumentException when the string does not match the pattern; the result
        // is the start of that day in the default time zone.
        return DateTime.parse(dateString, DateTimeFormat.forPattern(DATE_FORMAT));
    }

    /**
     * Returns the proper add tracker activity class by type
     *
     * @param type<i>[required]</i>
     * @param existingEntry<i>[required]</i>
     * @param date<i>[required]</i>
     * @return The activity class
     */
    public static Class getAddTrackerActivity(String type, TrackerData existingEntry, DateTime date)
    {
        TrackerType trackerType = TrackerType.get(type);

        // A new entry can only be automatic for today; past days always get the type's detailed
        // activity, even when auto-tracking is on.
        if (existingEntry == null) {
            if (DateTimeExtenstionKt.isToday(date) && isDetectingSettingByType(trackerType)) {
                return AutomaticTrackerActivity.class;
            } else {
                return DetailedTrackerType.getActivityByType(type);
            }
        } else {
            // An existing entry keeps the screen that matches how it was recorded, whatever the
            // current auto-tracking preference is.
            if (TrackerDataExtensionKt.isAutomatic(existingEntry, date)) {
                return AutomaticTrackerActivity.class;
            } else {
                return DetailedTrackerType.getActivityByType(type);
            }
        }
    }

    public static String getDescription(Context context, String trackerType, Boolean isToday) {
        // isToday is unboxed, so null throws NullPointerException. Names are lowercased with
        // Locale.ROOT so the device locale cannot alter letters in the resource name.
        if (isToday) {
            int id = context.getResources().getIdentifier(trackerType.toLowerCase(Locale.ROOT) + "_tracker_description", "string", context.getPackageName());
            return context.getResources().getString(id);
        } else {
            // The past-tense string is optional: getIdentifier returns 0 when it is missing,
            // getString then throws NotFoundException, and the plain description is used instead;
            // the today branch has no such fallback.
            try {
                int id = context.getResources().getIdentifier(trackerType.toLowerCase(Locale.ROOT) + "_tracker_description_past", "string", context.getPackageName());
                return context.getResources().getString(id);
            } catch (Resources.NotFoundException e) {
                int id = context.getResources().getIdentifier(trackerType.toLowerCase(Locale.ROOT) + "_tracker_description", "string", context.getPackageName());
                return context.getResources().getString(id);
            }
        }
    }

    public static Class getConditionalActivity(String type) {
        if (TrackerType.get(type) == TrackerType.WEIGHT) {
            return ConditionalHeightEntryActivity.class;
        } else {
            return ConditionalYesNoEntryActivity.class;
        }
    }

    public static boolean gdtConfigurationNotSet(GdtConfigurationRecord gdtConfigurationRecord, TrackerType type ) {
        // True when the record is absent or the one value the given type depends on is null;
        // unlisted types need only a non-null record. For example, WEIGHT with no height gives
        // true, and STEPS with any record gives false.
        if (gdtConfigurationRecord == null ||
                (type == TrackerType.WEIGHT && gdtConfigurationRecord.getHeightInMeter() == null) ||
                (type == TrackerType.BLOOD_GLUCOSE && gdtConfigurationRecord.getDiabetic() == null) ||
                (type == TrackerType.ALCOHOL && gdtConfigurationRecord.getNonDrinker() == null) ||
                (type == TrackerType.SMOKE && gdtConfigurationRecord.getNonSmoker() == null) ||
                (type == TrackerType.MEDICATION_GROUP && CommonAppRealmInteractionKt.getMedicationSettings(gdtConfigurationRecord) == null)) {
            return true;
        }
        return false;
    }

    public static GreenDayTracker getGreenDayTracker(List<GreenDayTracker> greenDayTrackers, int value) {
        // Linear scan returning the first match by numeric type, or null when none matches;
        // getTrackerByType does the same by exact type name.
        for (GreenDayTracker greenDayTracker : greenDayTrackers) {
            if (greenDayTracker.getType().getType() == value) {
                return greenDayTracker;
            }
        }
        return null;
    }

    public static GreenDayTracker getTrackerByType(GreenDay greenDay, String type) {
        for (GreenDayTracker greenDayTracker : greenDay.getGreenDayTrackers()) {
            if (greenDayTracker.getType().getTypeName().equals(type)) {
                return greenDayTracker;
            }
        }
        return null;
    }

    public static boolean isDetectingSettingByType(TrackerType type)
    {
        // Only steps and sleep can be auto-detected, and the preference store is read on each
        // call; a null type throws NullPointerException from the switch.
        switch (type) {
            case STEPS:
                return TrackerPreferenceStore.getRepo().isStepsAutoTracked();
            case SLEEP:
                return TrackerPreferenceStore.getRepo().isSleepAutoTracked();
            default:
                return false;
        }
    }
}

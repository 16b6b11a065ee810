/*
 * Builds Android resource names from tracker types, question names and indices, then resolves them
 * at runtime with Resources.getIdentifier in the app's own package. Public helpers only compose
 * the name, and the private getDrawable, getString and getIdentifier helpers do the lookup.
 * Strings fall back to an empty string when the name has no resource. The color methods return
 * resource ids rather than color values.
 */
package com.syrira.realgreen.tracker.tool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.brisavio.models.TrackerType;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;

import java.util.Locale;

public class TrackerViewUtil {

    private static int NUMBER_OF_RES_WITH_FULL_HEART = 8;

    public static Drawable getStackDrawable(Context context, String trackType) {

        // Lowercasing with Locale.ROOT keeps the built name the same on every device locale, so it
        // matches the lowercase resource names.
        String dateTrackerType = "ic_tofu_gdt_green_" + trackType.toLowerCase(Locale.ROOT);
        return getDrawable(context, dateTrackerType);
    }

    public static Drawable getGreenDayTrackerDrawableDefault(Context context, String trackType) {
        return getGreenDayTrackerDrawable(context, trackType, 0);
    }

    public static Drawable getGreenDayTrackerDrawable(Context context, String trackType, int index) {
        // For example, trackType "Sleep" with index 2 gives "tofu_tracker_sleep_2", and the
        // default variant always uses index 0.
        String dateTrackerType = "tofu_tracker_" + trackType.toLowerCase(Locale.ROOT) + "_" + index;

        return getDrawable(context, dateTrackerType);
    }

    public static int getStressIntensityColor(Context context, int intensity) {
        // Intensity 3 gives "scale_3". The result is a color resource id, and getIdentifier
        // returns 0 when no such color exists.
        String colorName = "scale_" + intensity;
        return context.getResources().getIdentifier(colorName, "color", context.getPackageName());
    }

    public static int getTrackerColor(Context context, Integer value) {
        // Value is unboxed here, so callers must pass a non-null Integer. Zero maps to the
        // "grey_warm" color and any other value maps to a scale color.
        if (value == 0) {
            return context.getResources().getIdentifier("grey_warm", "color", context.getPackageName());
        } else {
            return getStressIntensityColor(context, value);
        }
    }

    /**
     * this func return source of a tracker logo and it's background for manual and automated trackers.
     *
     * @param trackerType - TrackerType.
     * @param isAuto      - true, if tracker type is automated.
     * @return - tracker logo Drawable resource.
     */
    public static Drawable getLogEntryDrawable(Context context, TrackerType trackerType, boolean isAuto) {
        String trackerName = typeNameOf(trackerType);
        // Automated trackers use the "_auto" variant of the same "tracker_" drawable name.
        if (isAuto) {
            return getDrawable(context, "tracker_" + trackerName + "_auto");
        } else {
            return getDrawable(context, "tracker_" + trackerName);
        }
    }

    /**
     * this func return source of a tracker logo and it's background for manual and automated trackers.
     *
     * @param trackerType - TrackerType.
     * @param isAuto      - true, if tracker type is automated.
     * @return - tracker logo Drawable resource.
     */
    public static Drawable getLogEntryEmptyStateDrawable(Context context, TrackerType trackerType, boolean isAuto) {
        String trackerName = typeNameOf(trackerType);
        if (isAuto) {
            // The automated empty state reuses the normal auto drawable, and only manual trackers
            // switch to the grey "log_" variant.
            return getDrawable(context, "tracker_" + trackerName + "_auto");
        } else {
            return getDrawable(context, "log_" + trackerName + "_grey");
        }
    }

    public static String getAutomaticTrackerText(Context context, String trackType) {
        return getAutomaticTrackerText(context.getResources(), trackType);
    }

    public static String getAutomaticTrackerText(Resources resources, String trackType) {
        TrackerType trackerType = TrackerType.get(trackType);
        // Steps and relationship are matched by type name and use the plural format, and every
        // other type uses the singular one.
        int format = (trackType.equals(TrackerType.STEPS.getTypeName()) || trackType.equals(TrackerType.RELATIONSHIP.getTypeName())) ?
                R.string.tracker_set_to_automatic_plural :
                R.string.tracker_set_to_automatic_single;

        String translation = TrackerTypeUtil.getTrackerTypeScreenName(resources, trackerType).toLowerCase();
        // The lowercased screen name replaces the literal "{placeholder}" token in the chosen
        // format string.
        return resources.getString(format).replace("{placeholder}", translation);
    }

    public static String getConditionalQuestionFooterText(Context context, String questionName) {
        return getString(context, "conditional_question_" + questionName.toLowerCase(Locale.ROOT) + "_footer");
    }

    public static String getYesNoQuestionString(Context context, String questionName, boolean aswer) {
        // For example, question "Smoke" with a true answer looks up "smoke_positive".
        String stringResourceName = questionName.toLowerCase(Locale.ROOT) + "_" + (aswer ? "positive" : "negative");
        return getString(context, stringResourceName);
    }

    private static Drawable getDrawable(Context context, String name) {
        // Unlike getString, this helper has no fallback, so a name with no drawable is not turned
        // into a default value.
        return AppCompatResources.getDrawable(context, getIdentifier(context, "drawable", name));
    }

    private static String getString(Context context, String resourceName) {
        try {
            // An unknown name yields id 0, getString then throws NotFoundException, and the catch
            // returns an empty string.
            return context.getString(getIdentifier(context, "string", resourceName));
        } catch (Resources.NotFoundException ex) {
            return "";
        }
    }

    private static int getIdentifier(Context context, String resourceReference, String name) {
        return context.getResources().getIdentifier(name, resourceReference, context.getPackageName());
    }

    private static String typeNameOf(TrackerType trackerType) {
        return trackerType.getTypeName().toLowerCase(Locale.ROOT);
    }
}

package com.syrira.realgreen.tool;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Function;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.ViewCoreUtilJava;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Android UI helper functions
 */
public class ViewUtil {
    private static ViewGroup loadingViewContainer;

    /**
     * Show a short toast on the UI thread
     * @param context The activity to show the toast in
     * @param title The toast text
     */
    public static void toast(final Activity context, final String title) {
        // Posts to the UI thread, so this can be called from a background thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Show an input alert dialog
     *
     * @param context           The android context of the current view
     * @param title             The dialog title
     * @param confirmButtonText The confirm button text
     * @param confirmButtonFunc The operation on confirm button click
     */
    public static void showInputAlert(Context context, String title, String confirmButtonText, final Function confirmButtonFunc, int inputType, String defaultValue, String cancelButtonText) {
        // Closes any dialog already held there, so at most one alert is tracked at a time.
        ViewCoreUtilJava.dismissAlert();
        final EditText input = new EditText(context);
        input.setInputType(inputType);
        input.setText(defaultValue);
        final MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setView(input);
        alert.setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewCoreUtilJava.dismissAlert();
            }
        });
        alert.setPositiveButton(confirmButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Receives the EditText's Editable as typed, not a trimmed String; the raw
                // Function is not type-checked.
                confirmButtonFunc.apply(input.getText());
                ViewCoreUtilJava.dismissAlert();
            }
        });
        // Kept in the shared field so that ViewCoreUtilJava.dismissAlert(), called first above and
        // from both buttons, can close this dialog.
        ViewCoreUtilJava.alertDialog = alert.show();
        // Only the buttons close it; a tap outside leaves the input open.
        ViewCoreUtilJava.alertDialog.setCanceledOnTouchOutside(false);
    }

    public static synchronized void displayBirthdayPickerDialog(FragmentActivity activity, DateTime userBirthday, Function<DateTime, Void> callback) {
        // Without a stored birthday the default calendar is preselected. Today minus 13 years is
        // passed as the min argument, and no max.
        displayDatePickerDialog(activity, userBirthday == null ? AppDateUtil.getDefaultBirthdayCalendar() : AppDateUtil.getCalendar(userBirthday), null, getMinAllowedAgeCalendar(), callback);
    }

    public static synchronized void displayDatePickerDialog(final FragmentActivity activity,
                                            final Calendar userBirthday, final Calendar maxAllowedCalendar, final Calendar minAllowedCalendar,
                                            final Function<DateTime, Void> callback) {
        final TimeZone gmt = AppDateUtil.getGmt();
        // Changes the time zone of the caller's Calendar object itself, not a copy.
        userBirthday.setTimeZone(gmt);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // The picker's month is 0-based and Joda's is 1-based: month 0 becomes January.
                // The picked day is taken as midnight GMT, whatever the device zone.
                DateTime birthday = new DateTime(year, month + 1, day, 0, 0, DateTimeZone.forTimeZone(gmt));
                callback.apply(birthday);
            }
        };
        DialogTool.showDatePickerDialog(activity, listener, userBirthday, minAllowedCalendar, maxAllowedCalendar);
    }

    /**
     * Get description of specified stress relationship level.
     *
     * @param context     Android context
     * @param levelNumber Level of stress relationship
     * @return Origin text for specified stress relationship level
     */
    public static String getRelationshipDescription(Context context, int levelNumber) {
        return getString(context, "stress_relationship_level" + levelNumber);
    }

    /**
     * Get relationship color name
     */
    public static String getRelationshipColorName(Context context, int levelNumber) {
        return getString(context, "stress_color" + levelNumber);
    }

    /**
     * get stress type adjective
     */
    public static String getStressTypeAdjective(Context context, int type) {
        return getString(context, "stress_adjective_" + type);
    }

    /**
     * Get color id of specified stress intensity number
     *
     * @return Color resource id
     */
    public static int getStressIntensityColor(Context context, int intensityNumber) {
        return getIdentifier(context, "color", "scale_" + intensityNumber);
    }

    /**
     * Get intensity text of specified stress intensity number
     *
     * @return Intensity text
     */
    public static String getStressIntensityDescription(Context context, int intensityNumber) {
        return getString(context, "stress_relationship_level" + intensityNumber);
    }

    /**
     * Get name of specified RAT type.
     */
    public static String getRecommendationType(Context context, String type) {
        return getString(context, "rat_" + type);
    }

    /**
     * Get the text for specified intensity number. The text is combined from
     * color name and intensity description
     * in the following form: "<Color name> - <Intensity description>".
     *
     * @return Text for specified stress intensity number in formar "<Color name> - <Intensity description>"
     */
    public static String getColorToStressDescription(Context context, int intensityNumber) {
        String levelDesc = getStressIntensityDescription(context, intensityNumber);
        return getRelationshipColorName(context, intensityNumber) + " - " + levelDesc;
    }

    /**
     * Get circle shape filled with the color of specified stress intensity.
     *
     * @return Shape representing stress intensity
     */
    public static ShapeDrawable getIntensityCircle(Context context, int intensityNumber) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setColor(ContextCompat.getColor(context, getStressIntensityColor(context, intensityNumber)));
        return oval;
    }

    /**
     * Get drawable for specified stress intensity wave.
     *
     * @param longWave        Desired size of asset. Long and short assets available.
     * @return Drawable for specified stress intensity wave
     */
    public static Drawable getIntensityWaveDrawable(Context context, int intensityNumber, boolean longWave) {
        return getDrawable(context, "sc3_intensity_wave_" + (longWave ? "long_" : "") + intensityNumber);
    }

    /**
     * Get heart of specified color number
     *
     * @return heart of specified color number
     */
    public static Drawable getHeartDrawable(Context context, int intensityNumber) {
        return getDrawable(context, "sc3_heart_" + intensityNumber);
    }

    /**
     * Get magnifying glass of specified color number
     *
     * @return magnifying glass of specified color number
     */
    public static Drawable getMagnifyingGlassDrawable(Context context, int intensityNumber) {
        return getDrawable(context, "sc3_magnifying_glass_background_" + intensityNumber);
    }

    /**
     * Returns the drawable for the relationship.
     */
    public static Drawable getLigRelationshipDrawable(Context context, int intensityNumber) {
        return getDrawable(context, "sc3_heart_" + intensityNumber);
    }

    /**
     * Used for actionbar
     */
    public static Drawable getActionbarLigDrawable(Context context, int intensityNumber) {
        return getDrawable(context, "sc3_actionbar_lig_" + intensityNumber);
    }

    /**
     * Get color of stress intensity for stress track
     *
     * @return color of stress intensity
     */
    public static int getTrackerColor(Context context, Integer intensityNumber) {
        // Intensity 0 takes a fixed grey instead of a scale color. A null Integer throws on
        // unboxing.
        return intensityNumber == 0 ? getIdentifier(context, "color", "grey_warm") : getStressIntensityColor(context, intensityNumber);
    }

    /**
     * Get date range start - end text
     */
    public static String getDateRange(DateTime startDate, DateTime endDate) {
        return  DateLocalizer.formatDate(startDate, DateStyle.MEDIUM) + " - " +
                DateLocalizer.formatDate(endDate, DateStyle.MEDIUM);
    }

    /**
     * Get calculated time ago
     */
    public static String getTimeAgo(Context context, int timeAgoSeconds) {
        // Anything under a minute, including 0 or negative input, shows as 1 minute.
        if (timeAgoSeconds < 60) return "1" + context.getString(R.string.minutes_short);
        // Each unit is floored, and only the largest non-zero one is shown: 7,200 s gives 2 hours
        // and 691,200 s gives 1 week.
        int minutes = timeAgoSeconds / 60;
        int hours = timeAgoSeconds / (60 * 60);
        if (hours == 0) return minutes + context.getString(R.string.minutes_short);
        int days = timeAgoSeconds / (60 * 60 * 24);
        if (days == 0) return hours + context.getString(R.string.hours_short);
        int weeks = timeAgoSeconds / (60 * 60 * 24 * 7);
        if (weeks == 0) return days + context.getString(R.string.days_short);
        return weeks + context.getString(R.string.weeks_short);
    }


    /**
     * Get duration text
     */
    public static String getDurationText(Context context, int durationSeconds, boolean getLongValue) {
        // Example: 90,125 s gives 5 s, 1,502 min, 25 h and 1 day. The next two lines reduce these
        // to 1 day 1 h 2 min, and the seconds are dropped.
        int seconds = (durationSeconds % 60);
        int minutes = (durationSeconds / 60);
        int hours = (minutes / 60);
        int days = (hours / 24);
        minutes = minutes >= 60 ? (minutes % 60) : minutes;
        hours = hours >= 24 ? (hours % 24) : hours;
        String time = "";
        // Seconds are printed only when the duration is under one minute.
        if (days == 0 && hours == 0 && minutes == 0) {
            time = seconds + (getLongValue ? " " : "") + (getLongValue ? context.getString(R.string.seconds_long) : context.getString(R.string.seconds_short));
        } else {
            if (days > 0) {
                time = time + days + (getLongValue ? " " : "") + (getLongValue ? context.getString(R.string.days_long) : context.getString(R.string.days_short)) + " ";
            }
            if (hours > 0) {
                time = time + hours + (getLongValue ? " " : "") + (getLongValue ? context.getString(R.string.hours_long) : context.getString(R.string.hours_short)) + " ";
            }
            // Once any larger unit is present, minutes are always printed, even 0, and the long
            // form is singular for 0 and 1.
            time = time + minutes + (getLongValue ? " " + (minutes > 1 ? context.getString(R.string.minutes_long) : context.getString(R.string.minute_long)) : context.getString(R.string.minutes_short));
        }
        return time;
    }

    /**
     * Get today, yesterday date or corresponding date for others
     */
    public static String getTodayYesterdayDate(Context context, DateTime date) {
        return getTodayYesterdayDate(context, date, DateStyle.MEDIUM);
    }

    public static String getTodayYesterdayDate(Context context, DateTime date, DateStyle dateStyle) {
        // Today's midnight uses the device zone, while the date's midnight below uses the date's
        // own zone.
        DateTime today = DateTime.now(DateTimeZone.getDefault()).toLocalDate().toDateTimeAtStartOfDay();
        DateTime yesterday = date.toLocalDate().toDateTimeAtStartOfDay();
        // Only today and the day before get words. Future and older dates are formatted.
        if (yesterday.equals(today)) {
            return context.getString(R.string.date_today);
        } else if (yesterday.plusDays(1).equals(today)) {
            return context.getString(R.string.date_yesterday);
        } else {
            return DateLocalizer.formatDate(date, dateStyle);
        }
    }

    /**
     * Join at most maximumValues trimmed elements, separated by ", "
     */
    public static String listToString(List<String> elements, int maximumValues){
        String elementsStr = "";
        // A null list gives "". A maximumValues of 0 or less also gives "", and a null element
        // throws on trim.
        if(elements == null) return "";
        // Example: [" a", "b ", "c"] with 2 gives "a, b".
        int limit = (elements.size() <= maximumValues) ? elements.size() : maximumValues;
        for(int i = 0; i < limit; i++){
            elementsStr += elements.get(i).trim();
            if(i != limit - 1) elementsStr += ", ";
        }
        return elementsStr;
    }
    public static synchronized void hideLoadingView() {
        // Does nothing unless a loading view is shown, so repeated calls are harmless.
        if (ViewCoreUtilJava.windowManager != null && loadingViewContainer != null) {
            try {
            	// Errors while removing the view are ignored, so both fields below are still
            	// cleared.
            	ViewCoreUtilJava.windowManager.removeView(loadingViewContainer);
            } catch (Exception e) {
            }
            loadingViewContainer = null;
            // Clears the shared window manager field as well as this class's container.
            ViewCoreUtilJava.windowManager = null;
        }
    }

    public static Drawable getDrawable(Resources res, byte[] data) {
        // If the bytes cannot be decoded, the bitmap is null and the drawable is empty. A null
        // array throws.
        return new BitmapDrawable(res, BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    public static Drawable getPhrEmptyStateDrawable(Context context, String phrViewName) {
        // Android resource names must be lowercase, so the view name is lowercased before the
        // lookup.
        return getDrawable(context,
                "ic_tofu_" + phrViewName.toLowerCase() + "_empty_state");
    }

    /**
     * Today's date and time with the year lowered by 13, e.g. a current year of 2024 gives 2011.
     */
    private static Calendar getMinAllowedAgeCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 13);
        return calendar;
    }

    private static Drawable getDrawable(Context context, String name) {
        return AppCompatResources.getDrawable(context, getIdentifier(context, "drawable", name));
    }

    private static String getString(Context context, String name) {
        return context.getString(getIdentifier(context, "string", name));
    }

    /**
     * Resources.getIdentifier returns 0 when no resource has this name, and the string, color and
     * drawable lookups then fail. Every level, type or intensity passed in must have a matching
     * resource.
     */
    private static int getIdentifier(Context context, String classS, String name) {
        return context.getResources().getIdentifier(name, classS, context.getPackageName());
    }

}

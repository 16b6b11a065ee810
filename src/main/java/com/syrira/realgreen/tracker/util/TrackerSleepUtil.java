/*
 * Turns sleep durations into display strings and a stress intensity, and reads the latest sleep
 * summary record to tell whether it is from today and confirmed. The duration helpers take seconds
 * and split them into whole hours and minutes; getStressIntensity takes whole hours instead.
 * getTodaySleepItem supplies the record that both today checks use.
 */
package com.syrira.realgreen.tracker.util;

import android.content.Context;

import com.brisavio.models.ItemType;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.database.model.SleepItemRecordData;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;

import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Seconds;

public class TrackerSleepUtil {

    private static final int FIVE_HOURS = 5;
    private static final int SIX_HOURS = 6;
    private static final int SEVEN_HOURS = 7;
    private static final int EIGHT_HOURS = 8;

    /**
     * Bands by whole hours: 4 gives SLEEP_5, 5 gives SLEEP_4, 6 gives SLEEP_3, 7 gives SLEEP_2,
     * and 8 or more gives SLEEP_1.
     */
    public static int getStressIntensity(int sleep) {

        if(sleep < FIVE_HOURS) {
            return DetailedTrackerType.SLEEP_5.getStressIntensity();
        }
        else if(sleep < SIX_HOURS) {
            return DetailedTrackerType.SLEEP_4.getStressIntensity();
        }
        else if(sleep < SEVEN_HOURS) {
            return DetailedTrackerType.SLEEP_3.getStressIntensity();
        }
        else if(sleep < EIGHT_HOURS) {
            return DetailedTrackerType.SLEEP_2.getStressIntensity();
        }
        return DetailedTrackerType.SLEEP_1.getStressIntensity();
    }

    @NotNull
    public static String getSleepTextPluralized(double seconds, Context context) {
        int sleepTrunc = (int) getSleepValue(seconds);
        // Minutes come from the fractional hour: 27000 seconds is 7.5 hours, giving 7 hours and
        // 0.5 * 60 = 30 minutes.
        int minutes  = MathUtil.toInt((getSleepValue(seconds) % 1) * 60);
        // The plural resources supply only the unit word, chosen by count; the numbers are
        // appended separately below.
        String hours = context.getResources().getQuantityString(R.plurals.hour,
                sleepTrunc);
        String minutesList = context.getResources().getQuantityString(R.plurals.minute, minutes);

        StringBuilder value = new StringBuilder();
        if(sleepTrunc > 0) {
            value.append(sleepTrunc).append(" ").append(hours);
        }
        // Minutes are added when nonzero or when no hours were written. So 1800 seconds gives only
        // the minute text, 3600 gives only the hour text, and 0 still yields the zero-minute text.
        // trim then removes the leading space.
        if(value.toString().length() == 0 || minutes > 0) {
            value.append(" ").append(minutes).append(" ").append(minutesList);
        }
        return value.toString().trim();
    }

    @NotNull
    public static String getSleepText(double seconds, Context context) {
        int sleepTrunc = (int) getSleepValue(seconds);
        int minutes  = MathUtil.toInt((getSleepValue(seconds) % 1) * 60);
        // The resource marks its slots with {placeholder}, which is replaced by %s so
        // String.format fills hours and then minutes in order.
        return String.format(context.getString(R.string.sleep_duration_hours_and_minutes).replace(
                "{placeholder}", "%s"), sleepTrunc, minutes);
    }

    /**
     * Returns fractional hours: 5400 seconds gives 1.5.
     */
    public static double getSleepValue(double seconds) {
        return seconds / 3600d;
    }

    public static String getTitleText(Context context, DateTime startDate, DateTime stopDate) {
        // Both dates are converted to instants so time zones do not change the count; the result
        // is negative when stop comes before start.
        Seconds duration = Seconds.secondsBetween(startDate.toInstant(), stopDate.toInstant());
        return getTitleText(context, duration.getSeconds());
    }

    @NotNull
    public static String getTitleText(Context context, int duration) {
        int minutes = (duration / 60) % 60;
        int hours = duration / 3600;
        // Branch order matters, and leftover seconds below a minute are dropped. 9000 seconds
        // (2h30) takes the first branch, 7200 the second, and 5400 the singular-hour third.
        // Anything under an hour, such as 1800, gets the minutes-only text.
        if (hours > 1 && minutes >= 1) {
            return context.getString(R.string.sleep_duration_hours_and_minutes, hours, minutes);
        } else if (hours >= 1 && minutes == 0) {
            return context.getString(R.string.sleep_duration_hours, hours);
        } else if (hours == 1 && minutes >= 1) {
            return context.getString(R.string.sleep_duration_hour_and_minutes, hours, minutes);
        } else {
            return context.getString(R.string.sleep_duration_minutes, minutes);
        }
    }

    @NotNull
    public static String getConfirmationText(Context context, DateTime startDate, DateTime stopDate) {

        Seconds duration = Seconds.secondsBetween(startDate.toInstant(), stopDate.toInstant());
        int seconds = duration.getSeconds();

        int minutes = (seconds / 60) % 60;
        int hours = seconds / 3600;
        return context.getString(R.string.sleep_dates_too_close, hours, minutes);
    }

    @NotNull
    public static String getItemTitleText(Context context, int duration) {

        int minutes = (duration / 60) % 60;
        int hours = duration / 3600;
        return context.getString(R.string.sleep_duration, hours, minutes);
    }

    /**
     * Determines if a Sleep Item was received for today
     *
     * @return true if a sleep item was received for today, false otherwise
     */
    public static boolean isTodaySleepItemReceived() {
        boolean isSleepItemReceived = false;

        SleepItemRecordData latestSleepItem = getTodaySleepItem();
        if (latestSleepItem != null) {
            // Both dates use the device default zone, so the same-day test follows local midnight.
            DateTimeZone timeZone = DateTimeZone.forTimeZone(TimeZone.getDefault());
            DateTime sleepWakeUpDate = new DateTime(latestSleepItem.getWakeUpTime()).toDateTime(timeZone);
            DateTime currentDate = new DateTime(timeZone);

            // Comparing start-of-day values ignores the time of day: a wake-up at any hour today
            // matches, while one from yesterday gives false.
            isSleepItemReceived = sleepWakeUpDate.withTimeAtStartOfDay().equals(currentDate.withTimeAtStartOfDay());
        }

        return isSleepItemReceived;
    }

    /**
     * Determines if a Sleep Item was confirmed today
     *
     * @return true if a sleep item was confirmed today, false otherwise
     */
    public static boolean isTodaySleepItemConfirmed() {
        boolean isSleepItemConfirmed = false;

        SleepItemRecordData latestSleepItem = getTodaySleepItem();
        if (latestSleepItem != null) {
            // Reads only the confirmed flag; unlike isTodaySleepItemReceived, this method does not
            // compare the wake-up date itself.
            isSleepItemConfirmed = latestSleepItem.isConfirmed();
        }

        return isSleepItemConfirmed;
    }

    /**
     * Returns the current Sleep item associated with the current day.
     *
     * @return the latest sleep item, or null if there is none
     */
    public static SleepItemRecordData getTodaySleepItem() {
        SleepItemRecordData latestSleepItem = null;

        List<ItemRecord> items = null;
        // Without a ticket setting there is no account id, so the query is skipped and null is
        // returned.
        if(PreferenceStore.getTicketSetting()!=null)
        items = ItemRealmInteraction.get(PreferenceStore.getTicketSetting().getAccountId(), null, null, ItemType.SLEEP_SUMMARY, 1, false, true, null);
        if (items != null && items.size() > 0) {
            // Only the first returned record is read and converted to SleepItemRecordData; this
            // method applies no date check of its own.
            ItemRecord record = items.get(0);
            latestSleepItem = ItemRealmInteractionKt.getData(record, SleepItemRecordData.class);
        }

        return latestSleepItem;
    }
}

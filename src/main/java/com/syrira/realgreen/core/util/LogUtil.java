/*
 * Records exceptions: each one goes to the Android log and, when asked, is stored in Realm as an
 * ErrorLogRecord with the time, the time zone and the signed-in user's email and account id. init
 * prepares an error-log folder under the app's external documents directory.
 * logExceptionFileSystem writes a trace there only after init has set logsDir.
 */
package com.syrira.realgreen.core.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.syrira.realgreen.core.record.ErrorLogRecord;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.sso.models.Ticket;

import io.realm.Realm;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.io.FilesKt;

public class LogUtil {

    private static final String DEBUG_FILES_DIR_NAME = "/HealthApp";
    private static final String DEBUG_LOGS_DIR_NAME = "/ErrorLogs";

    /**
     * Stays null until init runs; while it is null, file logging does nothing.
     */
    private static String logsDir = null;

    private static final String TAG = "LogUtil";

    public static void init(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + DEBUG_FILES_DIR_NAME + DEBUG_LOGS_DIR_NAME);
        dir.mkdirs();
        logsDir = dir.getAbsolutePath();
    }

    public static void logException(Throwable e, boolean isHandled, boolean saveToDatabase) {
        // The full stack trace, including causes, is rendered into a string so it can be stored
        // with the message.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        String trace = writer.toString();

        L.w(TAG, e.getMessage(), e);

        if (saveToDatabase) {
            logExceptionDB(e.getMessage(), trace, isHandled);
        }
    }

    private static void logExceptionDB(final String message, final String trace, final boolean isHandled) {
        Ticket ticket = PreferenceStore.getTicketSetting();
        final String timezoneId = TimeZone.getDefault().getID();
        final String userEmail = PreferenceStore.getUserEmailSetting();
        // The account id is taken only when a ticket is stored; otherwise the record gets a null
        // user id.
        final String userId = ticket != null ? PreferenceStore.getTicketSetting().getAccountId() : null;

        // Epoch milliseconds are UTC whatever the device zone is; the local zone id is stored
        // separately.
        final long currentUtcTimeMillis = System.currentTimeMillis();

        final ErrorLogRecord errorLogRecord = new ErrorLogRecord()
                .setUtcDate(currentUtcTimeMillis)
                .setTimezoneId(timezoneId)
                .setUserEmail(userEmail)
                .setUserId(userId)
                .setMessage(message)
                .setTrace(trace)
                .setHandled(isHandled);

        // The insert runs synchronously on the calling thread, in a Realm instance opened by
        // RealmTransaction.
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(errorLogRecord);
            }
        });

    }

    private static void logExceptionFileSystem(String trace) {

        if (logsDir != null) {

            String pattern = "yyyy_MM_dd_hh_mm_ss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // The file is named from the current time to the second, using the 12-hour hh field.
            String fileName = "err_" + simpleDateFormat.format(Calendar.getInstance(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault()).getTime()) + ".txt";
            File errFile = new File(logsDir, fileName);
            try {
                // A write failure is logged as a warning and otherwise ignored.
                FilesKt.writeText(errFile, trace, StandardCharsets.UTF_8);
            } catch (Exception e) {
                L.w(TAG, e.getMessage());
            }
        }
    }
}

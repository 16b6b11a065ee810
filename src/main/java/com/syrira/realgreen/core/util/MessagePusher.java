/*
 * Carries a snackbar message resource id from one activity to another through an Intent extra and
 * shows it once on the receiving side.
 */
package com.syrira.realgreen.core.util;

import android.app.Activity;
import android.content.Intent;

import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;

public final class MessagePusher {

    private static final String EXTRA_SNACKBAR_MESSAGE = "extra_message_pusher_message";
    private static final int NO_VALUE = 0;

    private MessagePusher() {
        // Static utility
    }

    public static void attachMessageForSnackbar(Intent intent, int messageId) {
        intent.putExtra(EXTRA_SNACKBAR_MESSAGE, messageId);
    }

    public static void showMessageIfNeeded(Activity activity, Intent onResultData) {
        // 0 means no message, so a resource id of 0 can't be sent. The extra is removed after
        // showing, so the same intent never shows it twice.
        int messageId = onResultData.getIntExtra(EXTRA_SNACKBAR_MESSAGE, NO_VALUE);

        if (messageId != NO_VALUE) {
            SnackbarMessageExtensionsKt.showMessage(activity, messageId, true);
            onResultData.removeExtra(EXTRA_SNACKBAR_MESSAGE);
        }
    }
}

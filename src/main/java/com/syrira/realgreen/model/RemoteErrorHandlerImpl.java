/*
 * Handles an authorization error from the remote layer. It posts work to the main thread that logs
 * the user out and then either broadcasts ACTION_AUTHORIZATION_FAILED, when BaseActivity reports
 * itself visible, or shows a logged-out notification otherwise.
 */
package com.syrira.realgreen.model;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.brisavio.remote.RemoteErrorHandler;
import com.syrira.realgreen.App;
import com.syrira.realgreen.core.auth.LogoutEventHandler;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.util.NotificationUtil;

public class RemoteErrorHandlerImpl implements RemoteErrorHandler {
    /**
     * Used both to reach the main looper and to send the broadcast or notification.
     */
    private Context context;

    public RemoteErrorHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onAuthorizationError() {
        Runnable runnable = () -> {
            App.logout();

            Intent intent = new Intent(LogoutEventHandler.ACTION_AUTHORIZATION_FAILED);

            // Visibility is checked when the runnable runs, not when the error is reported, so the
            // choice reflects the screen state at that moment.
            if (BaseActivity.isVisible()) {
                context.sendBroadcast(intent);
            } else
                NotificationUtil.notifyLoggedOut(context, true);
        };

        // Posting to the main looper runs the logout and UI work on the main thread whatever
        // thread reported the error, and this method returns before that work runs.
        new Handler(context.getMainLooper()).post(runnable);
    }
}

package com.syrira.realgreen.core.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holder for AuthenticateActivity to listen Authorization failed actions
 */
public class AuthorizationFailedReceiver extends BroadcastReceiver {

    /**
     * Holds a strong reference to the activity. The activity registers it only between onResume
     * and onPause.
     */
    private AuthenticatedActivity authenticatedActivity;

    /**
     * Initialize authenticate activity for callback
     * @param authenticatedActivity instance of the class
     */
    public AuthorizationFailedReceiver(AuthenticatedActivity authenticatedActivity) {
        this.authenticatedActivity = authenticatedActivity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Any received intent triggers logout with the authorization-failed flag. Its contents are
        // never read.
        authenticatedActivity.logoutAuthorizationFailed();
    }
}

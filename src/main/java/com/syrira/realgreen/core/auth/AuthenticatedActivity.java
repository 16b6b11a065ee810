/*
 * Keeps a screen open only while PreferenceStore holds a ticket setting: onCreate and every
 * onResume check for it, and without it the activity logs out and finishes. While resumed, it
 * listens for the authorization-failed broadcast, which AuthorizationFailedReceiver turns into a
 * logout flagged as an authorization failure. On resume it also reports engagement on a background
 * thread unless a subclass opts out. On pause it stops listening and records the last active time.
 */
package com.syrira.realgreen.core.auth;

import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;

import com.brisavio.remote.RemoteException;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.feature.FeatureCallbacksHandler;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.mvp.MvpView;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.LogUtil;

public abstract class AuthenticatedActivity<MVPPresenter extends BasePresenter<MVPView>, MVPView extends MvpView> extends BaseActivity<MVPPresenter, MVPView> {
    private AuthorizationFailedReceiver authorizationFailedReceiver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (validateAuthentication()) {
            // The receiver is created only when a ticket exists; onResume registers it only after
            // checking the ticket again.
            authorizationFailedReceiver = new AuthorizationFailedReceiver(this);
        } else {
            logout(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (validateAuthentication()) {
            registerReceiver(authorizationFailedReceiver, new IntentFilter(LogoutEventHandler.ACTION_AUTHORIZATION_FAILED));
            if (allowAppIsEngaged()) {
                asyncAppIsEngaged();
            }
        } else {
            logout(false);
        }
    }

    @Override
    protected void onPause() {
        try {
            // Unregistering throws IllegalArgumentException if the receiver was never registered,
            // for example when onResume found no ticket. The error is logged so onPause still
            // records the time and calls super.
            unregisterReceiver(authorizationFailedReceiver);
        } catch (IllegalArgumentException e) {
            L.e(e);
        }
        PreferenceStore.setLastActiveMillis(System.currentTimeMillis());
        super.onPause();
    }

    // region Private helpers for authentication state
    private boolean validateAuthentication() {
        return PreferenceStore.getTicketSetting() != null;
    }

    private void appIsEngagedAction() throws RemoteException {
        FeatureCallbacksHandler.INSTANCE.onIsAppEngaged();
        PreferenceStore.setLastActiveMillis(System.currentTimeMillis());
    }

    private void asyncAppIsEngaged() {
        // The engagement callback may throw RemoteException and runs off the main thread; failures
        // are logged and not rethrown.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... voids) {
                try {
                    appIsEngagedAction();
                } catch (RemoteException e) {
                    LogUtil.logException(e, true, false);
                }
                return null;

            }
        }.execute();
    }
    // endregion

    public void logout() {
        logout(false);
    }

    public void logoutAuthorizationFailed() {
        logout(true);
    }

    /**
     * The flag tells LogoutEventHandler whether authorization failed; finish() runs after its
     * action.
     */
    private void logout(final boolean isAuthorizationFailedAction) {
        LogoutEventHandler.executeAction(isAuthorizationFailedAction);
        finish();
    }

    /**
     * Subclasses return false to skip the engagement report on resume.
     */
    protected boolean allowAppIsEngaged() {
        return true;
    }
}

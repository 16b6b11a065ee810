package com.syrira.realgreen.core.util.securitypin;

import android.content.Context;

/**
 * Holds the app lock while it is enabled; getAppLock() is null while it is disabled.
 */
public class LockManager<T extends AppLockActivity> {
    private static LockManager instance;

    private AppLock appLock;

    public static LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager<>();
        }
        return instance;
    }

    /**
     * activityClass is the PIN screen the lock shows.
     */
    public void enableAppLock(Context context, Class<? extends T> activityClass) {
        appLock = AppLockImpl.getInstance(context, activityClass);
    }

    /**
     * The stored passcode is kept; AppLock.disableAndRemoveConfiguration removes it.
     */
    public void disableAppLock() {
        appLock = null;
    }

    public boolean isAppLockEnabled() {
        return appLock != null && appLock.isPasscodeSet();
    }

    public AppLock getAppLock() {
        return appLock;
    }
}

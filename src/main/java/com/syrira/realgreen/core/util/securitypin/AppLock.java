package com.syrira.realgreen.core.util.securitypin;

import android.app.Activity;

/**
 * The app's PIN lock: the stored passcode, the idle timeout after which the PIN screen is shown
 * again, and the screens that never ask for it. The "type" extra of an AppLockActivity is one of
 * the constants below.
 */
public abstract class AppLock {
    public static final int ENABLE_PINLOCK = 0;
    public static final int DISABLE_PINLOCK = 1;
    public static final int CHANGE_PIN = 2;
    public static final int CONFIRM_PIN = 3;
    public static final int UNLOCK_PIN = 4;

    public abstract void setPasscode(String passcode);

    public abstract boolean checkPasscode(String passcode);

    public abstract boolean isPasscodeSet();

    /**
     * Forgets the passcode and the timeout, so the lock no longer counts as enabled.
     */
    public abstract void disableAndRemoveConfiguration();

    public abstract void addIgnoredActivity(Class<? extends Activity> activityClass);

    /**
     * Milliseconds the app may stay in the background before the PIN is asked again.
     */
    public abstract long getTimeout();

    public abstract void setTimeout(long timeout);

    /**
     * The next return to the app does not ask for the PIN, e.g. when coming back from another app
     * that the app itself opened.
     */
    public abstract void allowTheVeryNextEntrance();
}

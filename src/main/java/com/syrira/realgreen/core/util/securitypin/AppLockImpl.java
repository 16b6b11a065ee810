package com.syrira.realgreen.core.util.securitypin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.github.orangegangsters.lollipin.lib.interfaces.LifeCycleInterface;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/**
 * The app lock kept in its own preferences file. As the activities' lifecycle listener it shows
 * the PIN screen (type UNLOCK_PIN) when an activity resumes after the app was idle longer than the
 * timeout. The idle time is counted from the last pause in this process, so a cold start is left
 * to the caller that shows the PIN screen itself.
 */
public class AppLockImpl<T extends AppLockActivity> extends AppLock implements LifeCycleInterface {
    private static final String PREFERENCES = "app_lock";
    private static final String KEY_PASSCODE = "passcode";
    private static final String KEY_SALT = "salt";
    private static final String KEY_TIMEOUT = "timeout";
    private static final long DEFAULT_TIMEOUT = 15 * 1000;

    private static AppLockImpl instance;

    private final SharedPreferences preferences;
    private final Class<T> activityClass;
    private final Set<String> ignoredActivities = new HashSet<>();
    private long lastActiveMillis;
    private boolean allowNextEntrance;

    private AppLockImpl(Context context, Class<T> activityClass) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.activityClass = activityClass;
    }

    @SuppressWarnings("unchecked")
    public static <T extends AppLockActivity> AppLockImpl<T> getInstance(Context context, Class<T> activityClass) {
        if (instance == null) {
            instance = new AppLockImpl<>(context, activityClass);
        }
        return instance;
    }

    @Override
    public void setPasscode(String passcode) {
        preferences.edit().putString(KEY_PASSCODE, hash(passcode)).apply();
    }

    @Override
    public boolean checkPasscode(String passcode) {
        return isPasscodeSet() && preferences.getString(KEY_PASSCODE, "").equals(hash(passcode));
    }

    @Override
    public boolean isPasscodeSet() {
        return preferences.contains(KEY_PASSCODE);
    }

    @Override
    public void disableAndRemoveConfiguration() {
        preferences.edit().remove(KEY_PASSCODE).remove(KEY_TIMEOUT).apply();
    }

    @Override
    public void addIgnoredActivity(Class<? extends Activity> activityClass) {
        ignoredActivities.add(activityClass.getName());
    }

    @Override
    public long getTimeout() {
        return preferences.getLong(KEY_TIMEOUT, DEFAULT_TIMEOUT);
    }

    @Override
    public void setTimeout(long timeout) {
        preferences.edit().putLong(KEY_TIMEOUT, timeout).apply();
    }

    @Override
    public void allowTheVeryNextEntrance() {
        allowNextEntrance = true;
    }

    /**
     * Called when the PIN was entered, so the screen below does not lock again at once.
     */
    void setLastActiveMillis() {
        lastActiveMillis = System.currentTimeMillis();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!(activity instanceof AppLockActivity) && !ignoredActivities.contains(activity.getClass().getName())) {
            setLastActiveMillis();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (shouldLock(activity)) {
            Intent intent = new Intent(activity, activityClass);
            intent.putExtra("type", UNLOCK_PIN);
            activity.startActivity(intent);
        }
    }

    private boolean shouldLock(Activity activity) {
        if (activity instanceof AppLockActivity || ignoredActivities.contains(activity.getClass().getName())) {
            return false;
        }
        if (LockManager.getInstance().getAppLock() != this || !isPasscodeSet()) {
            return false;
        }
        if (allowNextEntrance) {
            allowNextEntrance = false;
            return false;
        }
        return lastActiveMillis > 0 && System.currentTimeMillis() - lastActiveMillis > getTimeout();
    }

    private String hash(String passcode) {
        String salt = preferences.getString(KEY_SALT, null);
        if (salt == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            salt = Base64.encodeToString(bytes, Base64.NO_WRAP);
            preferences.edit().putString(KEY_SALT, salt).apply();
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + passcode).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

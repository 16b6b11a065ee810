/*
 * Shared constants and static helpers for the security PIN screens. Request codes and layout types
 * link SecurityPinSettingsActivity to SecurityPinActivity, and timeouts are given in milliseconds.
 * The helpers turn the lock on, turn it off, or turn it off and log out. logout runs disable first
 * and sets a reset flag that the settings screen later uses to restart PIN creation.
 */
package com.syrira.realgreen.screen.securitypin;

import android.content.Context;

import com.syrira.realgreen.App;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.securitypin.AppLock;
import com.syrira.realgreen.core.util.securitypin.AppLockImpl;
import com.syrira.realgreen.core.util.securitypin.LockManager;
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity;
import com.syrira.realgreen.screen.auth.login.ui.LoginActivity;
import com.syrira.realgreen.screen.auth.register.account.ui.RegisterActivity;
import com.syrira.realgreen.screen.sync.SyncActivity;

public class SecurityPinSettingsUtil {

  /**
   * Failed entries allowed: SecurityPinActivity logs out once attempts exceed 3 and counts the
   * remaining tries from this value.
   */
  public static final int NUMBER_OF_ATTEMPTS = 4;
  // Request codes
  public static final int REQUEST_CODE_CREATE_SECURITY_PIN = 10;
  public static final int REQUEST_CODE_DISABLE_SECURITY_PIN = 11;
  public static final int REQUEST_CODE_CHANGE_SECURITY_PIN = 12;
  public static final int REQUEST_CODE_AUTO_LOCK_APP = 15;
  /**
   * Values for SecurityPinActivity's layoutType; they differ from the type extra, e.g. type 1 maps
   * to DISABLE = 3.
   */
  public static final int ENABLE_SECURITY_PIN_LAYOUT_TYPE = 1;
  public static final int CHANGE_SECURITY_PIN_LAYOUT_TYPE = 2;
  public static final int DISABLE_SECURITY_PIN_LAYOUT_TYPE = 3;
  /**
   * Timeouts in milliseconds; getTimeoutString compares against them exactly.
   */
  public static final int FIFTEEN_SECONDS_TIMEOUT = 15 * 1000;
  public static final int THIRTY_SECONDS_TIMEOUT = 30 * 1000;
  public static final int ONE_MINUTE_TIMEOUT = 60 * 1000;
  public static final int FIVE_MINUTES_TIMEOUT = 5 * 60 * 1000;
  public static final int TEN_MINUTES_TIMEOUT = 10 * 60 * 1000;
  public static final String TIMEOUT_RESULT = "timeout_result";
  /**
   * Display height in pixels at or below which the PIN logo is hidden.
   */
  public static final int LOW_RESOLUTION_DEVICE = 800;

  public static void logout() {
    // Removes previous pin settings.
    SecurityPinSettingsUtil.disable();
    // Makes the settings screen start the create flow the next time it opens.
    PreferenceStore.setSecurityPinResetSetting(true);
    App.logout();
  }
  /**
   * disable pin lock.
   */
  public static void disable() {
    PreferenceStore.setSecurityPinEnabledSetting(false);
    LockManager lockManager = LockManager.getInstance();

    final AppLock appLock = lockManager.getAppLock();
    // The null check lets disable run even when LockManager has no app lock.
    if (appLock != null) {
      appLock.disableAndRemoveConfiguration();
    }
    lockManager.disableAppLock();
    BaseActivity.clearPinListeners();
  }

  /**
   * enable pin lock.
   * @param context context
   */
  public static void enablePin(Context context) {
    // Installs the lock lifecycle listener with SecurityPinActivity as the lock screen, then
    // exempts the selector, register, login and sync screens from locking.
    BaseActivity
        .setPinLifecycleListener(AppLockImpl.getInstance(context, SecurityPinActivity.class));
    final AppLock appLock = LockManager.getInstance().getAppLock();
    appLock.addIgnoredActivity(LoginRegisterSelectorActivity.class);
    appLock.addIgnoredActivity(RegisterActivity.class);
    appLock.addIgnoredActivity(LoginActivity.class);
    appLock.addIgnoredActivity(SyncActivity.class);
  }

  public static String getTimeoutString(long time, Context context) {

    // Only exact matches are checked; 15000 ms and any unlisted value, such as 45000, get the
    // 15-second label.
    if (time == THIRTY_SECONDS_TIMEOUT) {
      return context.getResources().getString(R.string.pin_lock_timeout_30_seconds);
    } else if (time == ONE_MINUTE_TIMEOUT) {
      return context.getResources().getString(R.string.pin_lock_timeout_1_minute);
    } else if (time == FIVE_MINUTES_TIMEOUT) {
      return context.getResources().getString(R.string.pin_lock_timeout_5_minutes);
    } else if (time == TEN_MINUTES_TIMEOUT) {
      return context.getResources().getString(R.string.pin_lock_timeout_10_minutes);
    }
    return context.getResources().getString(R.string.pin_lock_timeout_15_seconds);
  }

}

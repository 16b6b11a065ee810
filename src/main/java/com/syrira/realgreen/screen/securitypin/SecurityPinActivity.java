/*
 * Shows the PIN pad for creating, confirming, changing, disabling or unlocking the security PIN,
 * built on AppLockActivity by overriding its hooks getStepText, onPinSuccess, onPinFailure and
 * onPinCodeError. getStepText turns the numeric type into a prompt and records a layoutType. init
 * reads layoutType to choose the header, and onBackPressed reads it to choose the result. A
 * successful entry marks the PIN as enabled. Confirming the forgot-PIN dialog, or too many
 * failures in some types, disables the lock, logs out and restarts at the login selector in a
 * fresh task. The screen keeps the locale from LocaleCoreManager when a configuration override is
 * applied.
 */
package com.syrira.realgreen.screen.securitypin;

import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.CHANGE_SECURITY_PIN_LAYOUT_TYPE;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.DISABLE_SECURITY_PIN_LAYOUT_TYPE;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.ENABLE_SECURITY_PIN_LAYOUT_TYPE;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.LOW_RESOLUTION_DEVICE;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.NUMBER_OF_ATTEMPTS;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.orangegangsters.lollipin.lib.enums.KeyboardButtonEnum;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.localization.LocaleCoreManager;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.core.util.securitypin.AppLockActivity;
import com.syrira.realgreen.core.util.securitypin.LockManager;
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity;

/**
 * used for entering security pin.
 */
public class SecurityPinActivity extends AppLockActivity {

  private TextView tvForgot;
  /**
   * One of the ENABLE, CHANGE or DISABLE layout constants, set only in getStepText; for any other
   * type it keeps its int default of 0, so init and onBackPressed take their fallback branches.
   */
  private int layoutType;
  private View.OnClickListener onClickListener;
  private ImageView ivPinLogo;
  private Toolbar toolbar;
  /**
   * Holds this instance so the anonymous listeners and callLogoutIntent can start and finish the
   * activity.
   */
  private Activity activity;
  private TextView tvError;
  private TextView cancelBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init looks up views with findViewById, so the content view must already be in place when it
    // runs.
    this.init();
    AnalyticsCore.pageView("Pin Board");
  }

  @Override
  public int getContentView() {
    return R.layout.view_security_pin;
  }

  /**
   * initialisation of views
   */
  private void init() {
    tvForgot = findViewById(R.id.pin_code_forgot_textview);
    ivPinLogo = findViewById(R.id.pin_code_logo_imageview);
    toolbar = findViewById(R.id.toolbar);
    activity = this;
    tvForgot.setText(R.string.forgot_pin);

    toolbar.findViewById(R.id.imageButton).setVisibility(View.GONE);
    cancelBtn = toolbar.findViewById(R.id.textButton);
    cancelBtn.setVisibility(View.GONE);

    // Hides the logo when the default display is 800 pixels tall or less (LOW_RESOLUTION_DEVICE),
    // e.g. a 480x800 screen.
    Display display = getWindowManager().getDefaultDisplay();
    Point point = new Point();
    display.getSize(point);
    if (point.y <= LOW_RESOLUTION_DEVICE) {
      ivPinLogo.setVisibility(View.GONE);
    }

    // Header, cancel button and forgot link follow the layoutType recorded by getStepText;
    // setUpLayoutWithHeader hides the forgot link first, so the change, disable and unlock
    // branches show it again while the enable branch leaves it hidden.
    if (getLayoutType() == ENABLE_SECURITY_PIN_LAYOUT_TYPE) {
      setUpLayoutWithHeader(getString(R.string.security_pin_create_header));
      tvForgot.setOnClickListener(null);
      disableForgotPin();
    } else if (getLayoutType() == CHANGE_SECURITY_PIN_LAYOUT_TYPE) {
      setUpLayoutWithHeader(getString(R.string.security_pin_change_header));
      setCancelButton();
      tvForgot.setVisibility(View.VISIBLE);
    } else if (getLayoutType() == DISABLE_SECURITY_PIN_LAYOUT_TYPE) {
      setUpLayoutWithHeader(getString(R.string.security_pin_disable_header));
      tvForgot.setVisibility(View.VISIBLE);
    } else {
      setUpLayoutWithHeader(getString(R.string.security_pin_unlock_header));
      tvForgot.setVisibility(View.VISIBLE);
    }

    // The forgot link is underlined and wired to the logout dialog in every branch, including
    // enable, where the view stays hidden.
    onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showForgotDialog();
      }
    };

    tvForgot.setPaintFlags(tvForgot.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    tvForgot.setOnClickListener(onClickListener);

    // tvError is assigned at the end of init, and the keyboard and error hooks below write to it.
    tvError = findViewById(R.id.pin_error);

  }

  private int getLayoutType() {
    return layoutType;
  }

  /**
   * show forgot pin dialog
   */
  @Override
  public void showForgotDialog() {
    // Confirming runs SecurityPinSettingsUtil.logout, which clears the lock and sets the reset
    // flag, then replaces the task with the login selector; cancel only dismisses.
    new MaterialAlertDialogBuilder(this)
        .setTitle(R.string.security_pin_forgot_dialog_title)
        .setMessage(R.string.security_pin_forgot_dialog_content)
        .setPositiveButton(R.string.btn_logout, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            SecurityPinSettingsUtil.logout();
            callLogoutIntent();
          }
        })
        .setNegativeButton(R.string.btn_cancel, null)
        .show();
  }

  @Override
  public void onPinFailure(int attempts) {
    // type comes from the base class; for types 4, 1 and 2 a failure count above
    // NUMBER_OF_ATTEMPTS - 1 = 3, i.e. the fourth failure, logs out, and other types never log out
    // here.
    if ((type == 4 || type == 1 || type == 2)
        && (attempts > NUMBER_OF_ATTEMPTS - 1)) {
      SecurityPinSettingsUtil.logout();
      callLogoutIntent();
    }
  }

  @Override
  public void onPinSuccess(int arg0) {
    // Every successful entry sets the enabled preference, whatever the flow.
    PreferenceStore.setSecurityPinEnabledSetting(true);
  }

  /**
   * sets up the pin layout header according to the type of flow
   * @param text description of the flow
   */
  private void setUpLayoutWithHeader(String text) {
    // Hides the forgot link so each branch in init decides whether to show it again.
    tvForgot.setVisibility(View.GONE);
    TextView obj = toolbar.findViewById(R.id.toolbarTextView);
    obj.setText(text);
  }

  /**
   * back press handling
   */
  @Override
  public void onBackPressed() {
    // Enable flow turns the lock off and returns RESULT_CANCELED so the settings screen unchecks
    // its switch; change and disable flows only report cancellation; the unlock flow leaves the
    // result unset. super.onBackPressed runs in all cases.
    if (getLayoutType() == ENABLE_SECURITY_PIN_LAYOUT_TYPE) {
      cancelPinRequest();
    } else if (getLayoutType() == CHANGE_SECURITY_PIN_LAYOUT_TYPE
        || getLayoutType() == DISABLE_SECURITY_PIN_LAYOUT_TYPE) {
      setResult(RESULT_CANCELED);
    }
    super.onBackPressed();
  }

  private void cancelPinRequest() {
    // Switches the app lock off through LockManager before reporting cancellation and finishing.
    LockManager.getInstance().disableAppLock();
    setResult(RESULT_CANCELED);
    finish();
  }

  private void callLogoutIntent() {
    Intent logoutIntent = new Intent(activity, LoginRegisterSelectorActivity.class);
    // NEW_TASK with CLEAR_TASK empties the back stack, so after logout Back cannot return to this
    // PIN screen or anything under it.
    logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    activity.startActivity(logoutIntent);
    activity.finish();
  }

  private void disableForgotPin() {
    // Guards against tvForgot not yet being assigned.
    if (tvForgot != null) {
      tvForgot.setVisibility(View.GONE);
      tvForgot.setOnClickListener(onClickListener);
    }
  }

  private void setCancelButton() {
    cancelBtn.setVisibility(View.VISIBLE);
    cancelBtn.setText(R.string.btn_cancel);
    // Cancel reuses onBackPressed, so in the change flow it returns RESULT_CANCELED exactly like
    // the Back key.
    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  /**
   * gets the steptext to show according to type.
   * @param type type of layout
   * @return text for type of layout
   */
  @Override
  public String getStepText(int type) {
    String stepText;

    // Type 0 (create) and 3 (confirm) give the enable layout with the forgot link hidden, 2 the
    // change layout, 1 the disable layout; any other value, such as 4, gets the unlock prompt and
    // leaves layoutType as it was.
    switch (type) {
      case 0:
        disableForgotPin();
        layoutType = ENABLE_SECURITY_PIN_LAYOUT_TYPE;
        stepText = getString(R.string.sc3_pin_code_step_create);
        break;

      case 3:
        layoutType = ENABLE_SECURITY_PIN_LAYOUT_TYPE;
        stepText = getString(R.string.sc3_pin_code_step_enable_confirm);
        this.disableForgotPin();
        break;

      case 2:
        layoutType = CHANGE_SECURITY_PIN_LAYOUT_TYPE;
        stepText = getString(R.string.sc3_pin_code_step_change);
        break;

      case 1:
        layoutType = DISABLE_SECURITY_PIN_LAYOUT_TYPE;
        stepText = getString(R.string.sc3_pin_code_step_unlock);
        break;

      default:
        stepText = getString(R.string.sc3_pin_code_step_unlock);
        break;
    }

    return stepText;
  }

  @Override
  public void onKeyboardClick(KeyboardButtonEnum keyboardButtonEnum) {
    super.onKeyboardClick(keyboardButtonEnum);
    // Any key press clears the previous error message.
    tvError.setText("");
  }

  @Override
  protected void onPinCodeError() {
    super.onPinCodeError();
    // Types 0 and 2 report a mismatch; type 4 shows remaining tries, e.g. NUMBER_OF_ATTEMPTS 4
    // with a stored count of 2 gives 4 - 2 + 1 = 3; other types show nothing.
    if (getType() == 0 || getType() == 2) {
      tvError.setText(getString(R.string.sc3_pins_dont_match));
    } else if (getType() == 4) {
      String incorrectPinFormat = getString(R.string.sc3_invalid_pin);
      // The resource marks the number with {placeholder}, which is turned into %s before
      // String.format with the app's supported locale.
      String incorrectPinText =
              String.format(LocaleCoreUtil.getSupportedJavaLocale(), incorrectPinFormat.replace("{placeholder}", "%s"), NUMBER_OF_ATTEMPTS - PreferenceStore.getSecurityPinAttempts() + 1);
      tvError.setText(incorrectPinText);
    }
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // Copies the base context's locales into the override so the locale applied in
    // attachBaseContext is not replaced; API levels above N take the whole locale list, older ones
    // a single locale.
    if (overrideConfiguration != null) {
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        overrideConfiguration
            .setLocales(getBaseContext().getResources().getConfiguration().getLocales());
      } else {
        overrideConfiguration.setLocale(getBaseContext().getResources().getConfiguration().locale);
      }
    }
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the incoming base context with the app's chosen locale before the activity uses its
    // resources.
    super.attachBaseContext(LocaleCoreManager.setLocale(newBase));
  }

}

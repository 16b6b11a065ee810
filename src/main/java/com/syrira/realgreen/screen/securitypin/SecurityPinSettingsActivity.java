/*
 * Settings screen for the security PIN: a switch turns the lock on or off, and while the lock is
 * on, rows let the user change the PIN or pick the auto-lock timeout. Each action starts
 * SecurityPinActivity (type 0 create, 1 disable, 2 change) or SecurityPinAutoLockActivity for a
 * result, and onActivityResult applies or rolls back the outcome. The switch listener is detached
 * around programmatic setChecked calls so restoring the switch does not start another flow. When
 * the configuration requires a PIN, the switch is hidden and the change and timeout rows are shown
 * instead.
 */
package com.syrira.realgreen.screen.securitypin;

import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.REQUEST_CODE_AUTO_LOCK_APP;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.REQUEST_CODE_CHANGE_SECURITY_PIN;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.REQUEST_CODE_CREATE_SECURITY_PIN;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.REQUEST_CODE_DISABLE_SECURITY_PIN;
import static com.syrira.realgreen.screen.securitypin.SecurityPinSettingsUtil.TIMEOUT_RESULT;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.securitypin.LockManager;
import com.syrira.realgreen.databinding.ActivitySecurityPinSettingsBinding;
import com.syrira.realgreen.util.securitypin.AppLockUtil;

/**
 * activity for security pin settings.
 */
public class SecurityPinSettingsActivity extends AuthenticatedActivity {

  private ActivitySecurityPinSettingsBinding binding;
  /**
   * LockManager singleton whose app lock holds the timeout shown on this screen.
   */
  private LockManager<SecurityPinActivity> lockManager;
  /**
   * Kept in a field so it can be detached and reattached whenever the switch is set from code.
   */
  private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before init, which reaches every view through it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_security_pin_settings);
    this.init();
    AnalyticsCore.pageView("Security PIN")
        .siteSectionAndContentType("Profile");
  }

  /**
   * initialisation of views.
   */
  private void init() {
    this.lockManager = LockManager.getInstance();
    // Required-by-configuration mode shows the change and timeout rows, but their click listeners
    // are attached only further down, if the lock is already enabled.
    if (AppLockUtil.checkIfPinRequiredInConfiguration()) {
      binding.switchSecurityPin.setVisibility(View.GONE);
      binding.changePin.setVisibility(View.VISIBLE);
      binding.timeoutContainer.setVisibility(View.VISIBLE);
      binding.pinText.setText(R.string.pin_text_settings_required);
    } else {
      binding.pinText.setText(R.string.security_pin_settings_description);
      // The initial state is set before the listener is attached, so opening the screen does not
      // start a flow.
      binding.switchSecurityPin.setChecked(lockManager.isAppLockEnabled());
      this.onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (isChecked) {
            enablePinRequest();
          } else {
            disablePin();

          }
        }
      };
      binding.switchSecurityPin.setOnCheckedChangeListener(onCheckedChangeListener);
      // The reset flag is set by SecurityPinSettingsUtil.logout and is consumed once here; if the
      // switch was unchecked, checking it with the listener attached starts the create flow again.
      if (PreferenceStore.isSecurityPinResetSetting()) {
        PreferenceStore.setSecurityPinResetSetting(false);
        binding.switchSecurityPin.setChecked(true);
      }
    }

    binding.toolbar.toolbar.setTitle(R.string.security_pin_settings_header);

    ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
    // The timeout row stays inert until enablePinSettings(true) wires it.
    binding.timeoutContainer.setOnClickListener(null);
    if (lockManager.isAppLockEnabled()) {
      enablePinSettings(true);
    }
  }

  /**
   * handles toolbar click listeners
   * @param item tapped on item on toolbar
   * @return isHandled or not
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The toolbar up arrow just finishes this screen.
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * handles results of the pin screens
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are routed by request code; paths that set the switch from code reattach the
    // listener afterwards.
    switch (requestCode) {
      case REQUEST_CODE_CREATE_SECURITY_PIN:
        if (resultCode == RESULT_OK) {
          enablePin();
        } else if (resultCode == RESULT_CANCELED) {
          //reset the switch
          binding.switchSecurityPin.setOnCheckedChangeListener(null);
          // Unchecks the switch without triggering disablePin, since no PIN was created.
          binding.switchSecurityPin.setChecked(false);
          //enable listener
          binding.switchSecurityPin.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        break;

      case REQUEST_CODE_DISABLE_SECURITY_PIN:
        if (resultCode == RESULT_OK) {
          // Removes the lock configuration, hides the change and timeout rows and resets the
          // timeout label to 15 seconds.
          resetPinSettings();
          enablePinSettings(false);

          //enable listener
          binding.switchSecurityPin.setOnCheckedChangeListener(onCheckedChangeListener);
          SnackbarMessageExtensionsKt.showMessage(this, R.string.security_pin_disabled);
        } else if (resultCode == RESULT_CANCELED) {
          //enable listener
          binding.switchSecurityPin.setChecked(true);
          // setChecked(true) ran while disablePin still had the listener detached, so cancelling
          // keeps the switch on without starting a create flow.
          binding.switchSecurityPin.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        break;

      case REQUEST_CODE_CHANGE_SECURITY_PIN:
        if (resultCode == RESULT_OK) {
          SnackbarMessageExtensionsKt.showMessage(this, R.string.security_pin_updated);
        } else if (resultCode == RESULT_CANCELED) {
          // A cancelled change calls enableAppLock with SecurityPinActivity as the lock screen.
          lockManager.enableAppLock(this, SecurityPinActivity.class);
        }
        break;

      case REQUEST_CODE_AUTO_LOCK_APP:
        if (resultCode == RESULT_OK) {
          SnackbarMessageExtensionsKt.showMessage(this, R.string.security_pin_updated);
          // The auto-lock screen returns a string resource id rather than milliseconds; a missing
          // extra falls back to the 15-second label.
          int textId = data.getIntExtra(TIMEOUT_RESULT, R.string.pin_lock_timeout_15_seconds);
          binding.lockAppTimeout.setText(getString(textId));
        }
        break;

      default:
        // Unknown request codes get the same handling as the change flow.
        if (resultCode == RESULT_OK) {
          SnackbarMessageExtensionsKt.showMessage(this, R.string.security_pin_updated);
        } else if (resultCode == RESULT_CANCELED) {
          lockManager.enableAppLock(this, SecurityPinActivity.class);
        }
        break;
    }

  }

  /**
   * start enabling of pin settings.
   */
  private void enablePinRequest() {
    Intent intent = new Intent(this, SecurityPinActivity.class);
    // Type 0 makes SecurityPinActivity use its create prompt and enable layout.
    intent.putExtra("type", 0);
    startActivityForResult(intent, REQUEST_CODE_CREATE_SECURITY_PIN);
  }

  /**
   * disable pin settings
   */
  private void disablePin() {
    // The dialog cannot be dismissed by Back or an outside tap, so the switch is either restored
    // by No or handled by the disable result.
    new MaterialAlertDialogBuilder(this)
        .setMessage(R.string.security_pin_disable_dialog_content)
        .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The listener stays detached until the disable result arrives, so the switch can be
            // restored on cancel without reopening this dialog.
            binding.switchSecurityPin.setOnCheckedChangeListener(null);
            Intent intent = new Intent(SecurityPinSettingsActivity.this, SecurityPinActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, REQUEST_CODE_DISABLE_SECURITY_PIN);

          }
        })
        .setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            resetPinEnableSettings();
          }
        })
        .show().setCancelable(false);
  }

  /**
   * reset pin settings
   */
  private void resetPinEnableSettings() {
    // Re-checks the switch quietly after the user declines to disable the PIN.
    binding.switchSecurityPin.setOnCheckedChangeListener(null);
    binding.switchSecurityPin.setChecked(true);
    binding.switchSecurityPin.setOnCheckedChangeListener(onCheckedChangeListener);
  }

  /**
   * enable pin settings
   * @param isVisible isVisible
   */
  private void enablePinSettings(boolean isVisible) {
    if (isVisible) {
      // The timeout is in milliseconds, e.g. 60000 selects the 1-minute label.
      long timeout = lockManager.getAppLock().getTimeout();
      binding.changePin.setVisibility(View.VISIBLE);
      binding.timeoutContainer.setVisibility(View.VISIBLE);
      binding.lockAppTimeout
          .setText(SecurityPinSettingsUtil.getTimeoutString(timeout, SecurityPinSettingsActivity.this));

      binding.timeoutContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent autoLockIntent = new Intent(SecurityPinSettingsActivity.this,
              SecurityPinAutoLockActivity.class);
          startActivityForResult(autoLockIntent, REQUEST_CODE_AUTO_LOCK_APP);
        }
      });

      binding.changePin.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(SecurityPinSettingsActivity.this, SecurityPinActivity.class);
          intent.putExtra("type", 2);
          startActivityForResult(intent, REQUEST_CODE_CHANGE_SECURITY_PIN);
        }
      });
    } else {
      binding.changePin.setVisibility(View.GONE);
      binding.timeoutContainer.setVisibility(View.GONE);
      binding.lockAppTimeout.setText(getString(R.string.pin_lock_timeout_15_seconds));

      binding.changePin.setOnClickListener(null);
      binding.timeoutContainer.setOnClickListener(null);
    }
  }

  /**
   * store security pin information.
   */
  private void enablePin() {

    // The timeout is set to 15000 ms before enablePinSettings reads it back, so the row shows the
    // 15-second label.
    PreferenceStore.setSecurityPinEnabledSetting(true);
    AnalyticsCore.action("rg.securitypinon");
    // Registers the lock lifecycle listener and the screens that are exempt from locking.
    SecurityPinSettingsUtil.enablePin(this);
    lockManager.getAppLock().setTimeout(SecurityPinSettingsUtil.FIFTEEN_SECONDS_TIMEOUT);
    enablePinSettings(true);
    SnackbarMessageExtensionsKt.showMessage(this, R.string.security_pin_enabled);
  }

  /**
   * disable security pin.
   */
  private void resetPinSettings() {

    // Runs only after SecurityPinActivity returns RESULT_OK for the disable flow.
    PreferenceStore.setSecurityPinEnabledSetting(false);
    AnalyticsCore.action("rg.securitypinoff");
    LockManager.getInstance().getAppLock().disableAndRemoveConfiguration();
    BaseActivity.clearPinListeners();
    BaseActivity.clearPinListeners();

  }

}

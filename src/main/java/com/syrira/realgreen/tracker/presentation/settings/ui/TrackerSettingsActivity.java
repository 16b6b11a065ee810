/*
 * Runs the tracker settings screen: switches for automatic sleep and step tracking, the connection
 * state of Fitbit and Samsung Health, a go-to-bed reminder time, and rows that open the
 * configuration of each tracker. onCreate binds the views and wires the listeners, and user
 * actions go to TrackerSettingsPresenter, which calls back through the TrackerSettingsMvpView
 * methods to set texts, switches and dialogs. Connected sources and auto-tracked flags are read
 * from TrackerPreferenceStore, and switches and source rows are refreshed from it in onCreate,
 * onResume and after sub-screen results. On Android 10 and later, step tracking also needs the
 * steps runtime permission.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brisavio.models.TrackerType;
import com.brisavio.models.trackerdata.Source;
import com.brisavio.utils.DateUtil;
import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.RequestCode;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.tool.TofuTimePickerDialog;
import com.syrira.realgreen.core.type.SettingType;
import com.syrira.realgreen.core.type.TrackerUserSettingType;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.localization.measurementunit.Length;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSettingsBinding;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;
import com.syrira.realgreen.tracker.presentation.info.model.WizardType;
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticTrackingWizardActivity;
import com.syrira.realgreen.tracker.presentation.info.ui.GdtInfoActivity;
import com.syrira.realgreen.tracker.presentation.medication.main.ui.MedicationTrackerActivity;
import com.syrira.realgreen.tracker.presentation.settings.presenter.TrackerSettingsPresenter;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;
import com.syrira.realgreen.tracker.repository.greenday.TrackerUserSettingsDataRepository;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.type.deeplink.TrackerDestinationData;
import com.syrira.realgreen.tracker.util.TrackerUtil;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Serves as both the Android screen and the MVP view. binding is assigned before the presenter is
 * set in onCreate, so presenter callbacks can reach the views through it.
 */
public class TrackerSettingsActivity extends AuthenticatedActivity<TrackerSettingsPresenter,
        TrackerSettingsMvpView> implements TrackerSettingsMvpView {

  /**
   * Boolean extra read from the data-source detail result; when true, the trackers tied to the
   * returned source type are disabled.
   */
  public static final String EXTRA_MANUALLY_DISABLE_TRACKERS = "EXTRA_MANUALLY_DISABLE_TRACKERS";
  public static final String EXTRA_TRACKER_WIZARD = "EXTRA_TRACKER_WIZARD";
  /**
   * Set only by navigateTo(Context, String, SourceType); it is removed when the activity is
   * recreated and when a source error is shown.
   */
  public static final String EXTRA_SOURCE_TOKEN = "EXTRA_SOURCE_TOKEN";
  public static final String EXTRA_SOURCE_TYPE = "EXTRA_SOURCE_TYPE";
  /**
   * Key of the TrackerUserSettingType extra that the data-source detail screen returns alongside
   * the manual-disable flag.
   */
  public static final String EXTRA_TRACKER_USER_SETTING_TYPE = "EXTRA_TRACKER_USER_SETTING_TYPE";
  /**
   * Holds a serializable TrackerDestinationData whose sub-destination showDeepLinkScreenIfAny
   * turns into a simulated tap on one configuration row.
   */
  public static final String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";

  private ActivityTrackerSettingsBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setupTrackerStatus further down, so a missing steps permission has already
    // cleared the stored flag by the time the steps switch is first set from it.
    updateStepsStatusBasedOnPermission();

    binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker_settings);
    setPresenter(new TrackerSettingsPresenter(new TrackerUserSettingsDataRepository(), new GreenDayConfigurationDataRepository()));

    if (savedInstanceState != null && getIntent().hasExtra(EXTRA_SOURCE_TOKEN)) {
      // Ensures that if the activity is recreated, the token is not processed again
      getIntent().removeExtra(EXTRA_SOURCE_TOKEN);
    }

    // Unlike the steps switch, this listener has no isPressed guard, so programmatic changes from
    // setupTrackerStatus, switchSleep or checkSleepTracker are also forwarded to the presenter.
    binding.containerTrackers.switchSleep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        getPresenter().onTrackerValueChanged(TrackerUserSettingType.SLEEP, isChecked);
      }
    });

    // A tap on the whole row toggles the switch, which fires the listener above.
    binding.containerTrackers.sleepLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.containerTrackers.switchSleep.toggle();
      }
    });

    binding.containerTrackers.switchSteps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // User was not responsible for changing Switch Button so it should return
        if (!buttonView.isPressed()) return;

        // On Android 10 and later without the steps permission, the change is not forwarded. A
        // dialog opens instead: "not now" turns the switch back off, and "allow" requests the
        // permission. The answer arrives in onRequestPermissionsResult under
        // PERMISSIONS_MAIN_REQUEST_CODE. On older versions, or with the permission granted, the
        // new state goes straight to the presenter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                !PermissionsUtil.arePermissionsGranted(getBaseContext(), PermissionsUtil.PermissionValue.STEPS)) {

          DialogTool.showConfirmationDialog(
                  TrackerSettingsActivity.this,
                  getString(R.string.tracker_permission_dialog_title),
                  getString(R.string.tracker_permission_dialog_message),
                  getString(R.string.btn_not_now),
                  getString(R.string.btn_allow_access),
                  (dialog, which) -> binding.containerTrackers.switchSteps.setChecked(false),
                  (dialog, which) -> {
                    // The switch stays visually on while the system dialog is open; the permission
                    // result decides whether it stays on.
                    ActivityCompat.requestPermissions(TrackerSettingsActivity.this,
                            PermissionsUtil.PermissionValue.STEPS.getPermissionNames(),
                            RequestCode.PERMISSIONS_MAIN_REQUEST_CODE);
                  }
          );
        } else {
          getPresenter().onTrackerValueChanged(TrackerUserSettingType.STEPS, isChecked);
        }
      }
    });

    binding.containerTrackers.stepsLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Marking the switch as pressed around the toggle makes the isPressed guard treat a row
        // tap as a user change. Resetting it afterwards keeps later programmatic changes filtered
        // out.
        binding.containerTrackers.switchSteps.setPressed(true);
        binding.containerTrackers.switchSteps.toggle();
        binding.containerTrackers.switchSteps.setPressed(false);
      }
    });

    binding.containerDataSource.googleFitConnect.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the connect buttons clear the tracker check flag; the disconnect buttons go
        // straight to the click handler.
        getPresenter().clearTrackerCheckFlag();
        onGoogleFitClicked();
      }
    });

    binding.containerDataSource.googleFitDisconnect.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onGoogleFitClicked();
      }
    });

    binding.containerDataSource.fitbitConnect.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // onFitbitClicked opens the detail screen only when Fitbit is already connected, so a
        // connect tap on an unconnected source does nothing here beyond clearing the flag.
        getPresenter().clearTrackerCheckFlag();
        onFitbitClicked();
      }
    });

    binding.containerDataSource.fitbitDisconnect.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onFitbitClicked();
      }
    });

    binding.containerDataSource.samsungHealthConnect.setOnClickListener(v -> {
      // Samsung Health follows the same rule: the detail screen opens only when the stored state
      // says it is connected.
      getPresenter().clearTrackerCheckFlag();
      onSamsungHealthClicked();
    });

    binding.containerDataSource.samsungHealthDisconnect.setOnClickListener(v -> {
      onSamsungHealthClicked();
    });

    // The initial state is set before the switch listener is attached below, so this setChecked
    // triggers no presenter call and no analytics event.
    binding.switchSleepReminder.setChecked(getPresenter().isSleepReminderOn());
    updateSleepReminderTime(getPresenter().getSleepReminder());

    binding.sleepReminderArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FragmentManager fm = getSupportFragmentManager();
        // The picker starts at the stored reminder's hour and minute and follows the system
        // 12/24-hour setting. The seconds passed to onTimeSet are ignored, and only hour and
        // minute are saved.
        TofuTimePickerDialog tp = TofuTimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
          @Override
          public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            getPresenter().saveSleepReminderTime(TrackerSettingsActivity.this, hourOfDay, minute);
          }
        }, getPresenter().getSleepReminder().getHourOfDay(),
                getPresenter().getSleepReminder().getMinuteOfHour(),
                DateFormat.is24HourFormat(TrackerSettingsActivity.this));
        tp.setTimeInterval(1, 1);
        tp.setTitle(getString(R.string.tracker_settings_reminder_go_to_bed_title));
        tp.show(fm, "");
      }
    });

    // The listener sends the switch's current state to the presenter rather than the callback
    // argument, and logs an opt-in/out analytics action on every change.
    binding.switchSleepReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        switchSleepReminder();
        AnalyticsCore.action("rg.optin_out").customParam("rg.optin_out_category", "go to bed");

      }
    });

    // Each tracker row opens its configuration screen through the shared static helper. Texts are
    // refreshed when the user returns, because onResume requests them again.
    binding.layoutContainerWeight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TrackerSettingsActivity.navigateToTrackerConfiguration(TrackerSettingsActivity.this, TrackerType.WEIGHT.getTypeName());
      }
    });

    binding.layoutContainerSmoke.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TrackerSettingsActivity.navigateToTrackerConfiguration(TrackerSettingsActivity.this, TrackerType.SMOKE.getTypeName());
      }
    });

    binding.layoutContainerAlcohol.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TrackerSettingsActivity.navigateToTrackerConfiguration(TrackerSettingsActivity.this, TrackerType.ALCOHOL.getTypeName());
      }
    });

    binding.layoutContainerBloodGlucose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TrackerSettingsActivity.navigateToTrackerConfiguration(TrackerSettingsActivity.this, TrackerType.BLOOD_GLUCOSE.getTypeName());
      }
    });

    binding.layoutContainerMedicationTracker.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The presenter decides and then calls back navigateToMedicationTracker, which opens the
        // medication screen for the current date.
        getPresenter().navigateToMedicationTracker();
      }
    });

    binding.layoutTrackerSetupAssistantLabel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startAutomaticTrackingWizardActivity();
      }
    });

    // Source rows and tracker switches are first filled from stored preferences; onResume repeats
    // the source update and adds configuration-dependent visibility.
    updateSourcesStatus();
    setupTrackerStatus();
    setupToolbar();

    // The analytics site section depends on whether the launching intent was marked as started
    // from a push notification.
    AnalyticsCore.pageView("Tracker Settings").siteSectionAndContentType(NotificationAttributes.getSiteSection(NotificationAttributes.wasStartedByPush(getIntent(), false), "GreenDay"), "GreenDay");

    // Called last so the row click listeners it triggers with callOnClick are already attached.
    showDeepLinkScreenIfAny();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // A data URI delivered to the running instance is handed to the presenter. On success the
    // source rows are refreshed; on failure the source-error screen opens. The lambdas return
    // Unit.INSTANCE because the callbacks are Kotlin functions.
    String deeplink = intent.getDataString();

    if (deeplink != null) {

      // remove deeplink param, otherwise it might be used again when
      // the user navigates back to this screen
      getIntent().setData(null);

      getPresenter().passDeeplink(this, deeplink, () -> {
        updateSourcesStatus();
        return Unit.INSTANCE;
      }, trackerSourceError -> {
        showTrackerSourceError(trackerSourceError);
        return Unit.INSTANCE;
      });
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The permission is checked again on every resume, because the user may have revoked it in
    // system settings while away.
    updateStepsStatusBasedOnPermission();
    // refreshConfig runs before the text requests and the visibility step, so the presenter's show
    // callbacks and the supported checks see the refreshed configuration.
    getPresenter().refreshConfig();
    getPresenter().requestSmokeConfigurationText();
    getPresenter().requestAlcoholConfigurationText();
    getPresenter().requestBloodGlucoseConfigurationText();
    getPresenter().requestWeightConfigurationText();
    setupTrackersAndSourcesByConfiguration();
    updateSourcesStatus();
  }

  /**
   * Only ever clears the stored steps flag and never sets it back to true. Below Android 10 it
   * does nothing.
   */
  private void updateStepsStatusBasedOnPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !PermissionsUtil.arePermissionsGranted(getBaseContext(), PermissionsUtil.PermissionValue.STEPS)) {
      TrackerPreferenceStore.getRepo().setStepsAutoTracked(false);
    }
  }

  private void showTrackerSourceError(Source.SourceType sourceType) {
    // The token extra is dropped so the same token is not processed again, then the error screen
    // is started with the failing source type.
    getIntent().removeExtra(EXTRA_SOURCE_TOKEN);
    TrackerSourceErrorActivity.startActivityForResult(this, RequestCode.TRACKER_ERROR_ACTIVITY_RESULT_CODE, sourceType);
  }

  @Override
  public void setResultForActivity(List<String> visibleTrackerTypes) {
    Intent resultIntent = new Intent();
    resultIntent.putStringArrayListExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE, (ArrayList<String>) visibleTrackerTypes);
    setResult(RESULT_OK, resultIntent);
  }

  @Override
  public void showSmokeConfigurationText() {
    // The non-smoker setting is negated, so the yes/no answer describes whether the user smokes.
    // Alcohol does the same with the non-drinker setting, while blood glucose passes the diabetic
    // setting unchanged.
    binding.textViewSmoke.setText(TrackerViewUtil.getYesNoQuestionString(this,
            TrackerType.SMOKE.getTypeName(), !(getPresenter().getNonSmokerSetting())));
  }

  @Override
  public void showAlcoholConfigurationText() {
    binding.textViewAlcohol.setText(TrackerViewUtil.getYesNoQuestionString(this,
            TrackerType.ALCOHOL.getTypeName(), !(getPresenter().getNonDrinkerSetting())));
  }

  @Override
  public void showHeightConfigurationText() {
    // The stored height is in meters. It is wrapped in Length and formatted with both centimeters
    // and feet-and-inches formats passed to Length.toString.
    Length length = new Length(getPresenter().getHeighInMeterSetting(), Length.Format.METER);
    binding.textViewHeight.setText(getString(R.string.my_height,
            length.toString(Length.Format.CM, Length.Format.FEET_AND_INCHES)));
  }

  @Override
  public void showMedicationTrackerConfigurationText(int count) {
    // The row is made visible first because hideMedicationTrackerRow may have hidden it earlier. A
    // count of zero or below falls back to the empty text.
    binding.layoutContainerMedicationTracker.setVisibility(View.VISIBLE);
    if (count > 0) {
      binding.textViewMedicationTracker.setText(getString(R.string.medication_tracker_x_medications_tracked, count));
    } else {
      showMedicationTrackerConfigurationEmptyText();
    }
  }

  @Override
  public void showBloodGlucoseConfigurationText() {
    binding.textViewBloodGlucose.setText(TrackerViewUtil.getYesNoQuestionString(this,
            TrackerType.BLOOD_GLUCOSE.getTypeName(), getPresenter().getDiabeticSetting()));
  }

  @Override
  public void showSmokeConfigurationEmptyText() {
    binding.textViewSmoke.setText(getString(R.string.not_configured));
  }

  @Override
  public void showMedicationTrackerConfigurationEmptyText() {
    binding.textViewMedicationTracker.setText(R.string.medication_tracker_no_configuration);
  }

  @Override
  public void showAlcoholConfigurationEmptyText() {
    binding.textViewAlcohol.setText(getString(R.string.not_configured));
  }

  @Override
  public void showBloodGlucoseConfigurationEmptyText() {
    binding.textViewBloodGlucose.setText(getString(R.string.not_configured));
  }

  @Override
  public void showHeightConfigurationEmptyText() {
    binding.textViewHeight.setText(getString(R.string.not_configured));
  }

  @Override
  public void navigateToMedicationTracker() {
    MedicationTrackerActivity.start(this, DateTime.now());
  }

  @Override
  public void hideMedicationTrackerRow() {
    binding.layoutContainerMedicationTracker.setVisibility(View.GONE);
  }

  /**
   * Static so other screens can open a tracker configuration the same way. TrackerUtil picks the
   * target activity for the type name, and "navigate_to_tracker" is sent as false.
   */
  public static void navigateToTrackerConfiguration(Activity activity, String trackerType) {
    Intent intent = new Intent(activity, TrackerUtil.getConditionalActivity(trackerType));
    intent.putExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE, trackerType);
    intent.putExtra("navigate_to_tracker", false);
    activity.startActivityForResult(intent, RequestCode.GREEN_DAY_CONFIGURATION_REQUEST_CODE);
  }

  @Override
  public void onGoogleFitClicked() {

  }

  @Override
  public void onSamsungHealthClicked() {
    // Reads the stored connection state rather than the visible buttons, so the detail screen
    // opens only for a source recorded as connected.
    if (TrackerPreferenceStore.getRepo().isSamsungHealthConnected()) {
      startTrackerSettingsDataSourceDetailActivity(TrackerUserSettingType.SAMSUNG_HEALTH);
    }
  }

  @Override
  public void onFitbitClicked() {
    if (TrackerPreferenceStore.getRepo().isFitBitConnected()) {
      startTrackerSettingsDataSourceDetailActivity(TrackerUserSettingType.FIT_BIT);
    }
  }

  /**
   * The result comes back to onActivityResult under
   * TRACKER_SETTING_DATA_SOURCE_DETAIL_REQUEST_CODE.
   */
  private void startTrackerSettingsDataSourceDetailActivity(TrackerUserSettingType trackerUserSettingType) {
    startActivityForResult(TrackerSettingsDataSourceDetailActivity.getIntent(this, trackerUserSettingType),
            RequestCode.TRACKER_SETTING_DATA_SOURCE_DETAIL_REQUEST_CODE);
  }

  private void startAutomaticTrackingWizardActivity() {
    // The wizard opens in settings mode, and a RESULT_OK under its request code refreshes the
    // tracker switches.
    AutomaticTrackingWizardActivity.startActivityForResult(this, RequestCode.TRACKER_SETTING_TRACKER_WIZARD_REQUEST_CODE, WizardType.SETTINGS);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A RESULT_OK from the detail screen must carry both the setting type and the manual-disable
    // flag: data is dereferenced directly, and the Boolean is unboxed in the if.
    if (RequestCode.TRACKER_SETTING_DATA_SOURCE_DETAIL_REQUEST_CODE == requestCode &&
            resultCode == RESULT_OK) {
      // source number could have changed
      updateSourcesStatus();

      TrackerUserSettingType trackerUserSettingType =
              (TrackerUserSettingType) data.getExtras().get(EXTRA_TRACKER_USER_SETTING_TYPE);
      Boolean disableTrackers = (Boolean) data.getExtras().get(EXTRA_MANUALLY_DISABLE_TRACKERS);
      if (disableTrackers) {
        // manual disconnection requires to remove active types for that data source at this time
        getPresenter().disableTrackers(trackerUserSettingType);
      }
    } else if (RequestCode.TRACKER_SETTING_TRACKER_WIZARD_REQUEST_CODE == requestCode &&
            resultCode == RESULT_OK) {
      // show changes in case any type was connected
      setupTrackerStatus();
    }
  }


  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the steps permission request is handled. If it is still denied on Android 10 or later,
    // an explanation is shown and the switch is turned off without reaching the presenter;
    // otherwise steps tracking is enabled through the presenter.
    if (RequestCode.PERMISSIONS_MAIN_REQUEST_CODE == requestCode) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
              !PermissionsUtil.arePermissionsGranted(getBaseContext(), PermissionsUtil.PermissionValue.STEPS)) {
        DialogTool.showMessage(this,
                R.string.tracker_permission_misconfigured_dialog_title,
                R.string.tracker_permission_misconfigured_dialog_message);
        binding.containerTrackers.switchSteps.setChecked(false);
      } else {
        getPresenter().onTrackerValueChanged(TrackerUserSettingType.STEPS, true);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // The presenter builds the active tracker types, which are handed to the root host's track
    // destination before super finishes this screen.
    ArrayList<String> activeTrackerTypes = getPresenter().setResultForActivity();
    NavigatorCoreUtil.toRootHostActivity(this, RootDestination.TRACK, activeTrackerTypes);
    super.onBackPressed();
  }

  @Override
  public void onStepsChanged(boolean isChecked) {
    // The presenter reports confirmed steps and sleep changes here, and they are passed on to
    // TrackerSettingsChangeListener with the matching SettingType.
    TrackerSettingsChangeListener.onSettingsChanged(SettingType.STEPS, isChecked, this);
  }

  @Override
  public void onSleepChanged(boolean isChecked) {
    TrackerSettingsChangeListener.onSettingsChanged(SettingType.SLEEP, isChecked, this);
  }

  @Override
  public void switchSteps(boolean isChecked) {
    // Setting the steps switch from code is filtered out by its isPressed guard. The sleep
    // variants below re-enter the sleep listener and reach the presenter again.
    binding.containerTrackers.switchSteps.setChecked(isChecked);
  }

  @Override
  public void switchSleep(boolean isChecked) {
    binding.containerTrackers.switchSleep.setChecked(isChecked);
  }

  @Override
  public void checkSleepTracker() {
    binding.containerTrackers.switchSleep.setChecked(true);
  }

  @Override
  public void checkStepsTracker() {
    binding.containerTrackers.switchSteps.setChecked(true);
  }

  @Override
  public void handleError() {
    // isNetworkAvailable comes from the base activity and chooses between the generic failure
    // message and the offline message.
    if (isNetworkAvailable()) {
      showNetworkError();
    } else {
      showOfflineError();
    }
  }

  @Override
  public void onSleepCheckError() {
    handleError();
  }

  @Override
  public void onStepsCheckError() {
    handleError();
  }

  private void showNetworkError() {
    SnackbarMessageExtensionsKt.showMessage(this, R.string.something_went_wrong);
  }

  private void showOfflineError() {
    SnackbarMessageExtensionsKt.showMessage(this, R.string.offline_error);
  }

  private void setupToolbar() {
    // The menu is cleared before inflating so the info item is not added twice if the toolbar is
    // set up again. Any menu item click opens the info screen.
    binding.toolbar.toolbar.getMenu().clear();

    binding.toolbar.toolbar.inflateMenu(R.menu.menu_info);
    binding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        GdtInfoActivity.start(TrackerSettingsActivity.this);
        return true;
      }

    });


    ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
    ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
    binding.toolbar.toolbar.setTitle(getString(R.string.trackers));
  }

  /**
   * Refreshes only the Fitbit and Samsung Health rows, each from its flag in
   * TrackerPreferenceStore.
   */
  private void updateSourcesStatus() {
    setSourceStatus(binding.containerDataSource.fitbitConnect, binding.containerDataSource.fitbitDisconnect,
            binding.containerDataSource.textViewFitbit, TrackerPreferenceStore.getRepo().isFitBitConnected());

    setSourceStatus(binding.containerDataSource.samsungHealthConnect, binding.containerDataSource.samsungHealthDisconnect,
            binding.containerDataSource.samsungHealthStatus, TrackerPreferenceStore.getRepo().isSamsungHealthConnected());
  }

  private void setupTrackerStatus() {
    // With no isPressed guard on the sleep switch, setting it here also forwards the stored value
    // to the presenter; the steps switch is set silently.
    binding.containerTrackers.switchSleep.setChecked(TrackerPreferenceStore.getRepo().isSleepAutoTracked());
    binding.containerTrackers.switchSteps.setChecked(TrackerPreferenceStore.getRepo().isStepsAutoTracked());
  }

  private void setSleepForDataSource() {
    if(!binding.containerTrackers.switchSleep.isChecked()) {
      if(getPresenter().noDataSourceConnected(this)) {
        getPresenter().prepareAndShowDataSourceDialog(this, TrackerUserSettingType.SLEEP);
      } else {
        binding.containerTrackers.switchSleep.setChecked(true);
      }
    } else {
      binding.containerTrackers.switchSleep.setChecked(false);
    }
  }

  private void setStepsForDataSource() {
    if(!binding.containerTrackers.switchSteps.isChecked()) {
      if(getPresenter().noDataSourceConnected(this)) {
        getPresenter().prepareAndShowDataSourceDialog(this, TrackerUserSettingType.STEPS);
      } else {
        binding.containerTrackers.switchSteps.setChecked(true);
      }
    } else {
      binding.containerTrackers.switchSteps.setChecked(false);
    }
  }

  private void setupTrackersAndSourcesByConfiguration() {
    // The medication row is filled only when the configuration supports the medication group;
    // otherwise the presenter hides it. Each source row is hidden when its source type is
    // unsupported.
    if (getPresenter().isTrackerSupported(TrackerType.MEDICATION_GROUP)) {
      getPresenter().requestMedicationConfigurationText();
    } else {
      getPresenter().hideMedicationRow();
    }

    setVisibilityOfSource(binding.containerDataSource.layoutContainerFitbit, getPresenter().isTrackerSourceSupported(Source.SourceType.FITBIT));
    setVisibilityOfSource(binding.containerDataSource.layoutContainerSamsungHealth, getPresenter().isTrackerSourceSupported(Source.SourceType.SAMSUNG));

  }

  private void setVisibilityOfSource(View view, boolean supported) {
    view.setVisibility(supported ? View.VISIBLE : View.GONE);
  }

  private void setSourceStatus(MaterialButton connectedButton, AppCompatImageButton disconnectButton,
                                                        TextView statusText, boolean isConnected) {
    // Exactly one of the two buttons is visible: connect when disconnected, disconnect when
    // connected. The status text changes with them.
    if(isConnected) {
      connectedButton.setVisibility(View.GONE);
      disconnectButton.setVisibility(View.VISIBLE);
      statusText.setText(R.string.source_positive);
    } else {
      connectedButton.setVisibility(View.VISIBLE);
      disconnectButton.setVisibility(View.GONE);
      statusText.setText(R.string.source_negative);
    }
  }

  private void switchSleepReminder() {
    // Reads isChecked from the switch itself, so the value matches the switch even if the listener
    // argument is not used.
    getPresenter().switchSleepReminderOnOff(this, binding.switchSleepReminder.isChecked());
  }

  @Override
  public void updateSleepReminderTime(DateTime dateTime) {
    // The time is formatted in 12- or 24-hour style according to the device setting, matching the
    // picker.
    binding.sleepReminderTime.setText(DateUtil.getLocalizedTime(dateTime, DateFormat.is24HourFormat(this)));
  }

  @Override
  public void showDataSourceDialog(String title, String message, ArrayAdapter<String> adapter,
                                   AdapterView.OnItemClickListener onItemClickListener) {
    // The presenter supplies the list adapter and item handler; this screen only shows the dialog.
    DialogTool.showTextListDialog(this, title, message, adapter, onItemClickListener);
  }

  private void showDeepLinkScreenIfAny() {

    if(getIntent() != null && getIntent().getSerializableExtra(EXTRA_DEEP_LINK) != null) {
      TrackerDestinationData deeplink = (TrackerDestinationData) getIntent().getSerializableExtra(EXTRA_DEEP_LINK);
      // Only weight, smoke, alcohol, blood glucose and medication sub-destinations are handled;
      // any other value leaves the screen as it is. callOnClick reuses the row handlers, so a deep
      // link opens the same screen a tap would.
      switch (deeplink.getSubDestination()) {
        case TRACKER_WEIGHT:
          binding.layoutContainerWeight.callOnClick();
          break;
        case TRACKER_SMOKE:
          binding.layoutContainerSmoke.callOnClick();
          break;
        case TRACKER_ALCOHOL:
          binding.layoutContainerAlcohol.callOnClick();
          break;
        case TRACKER_BLOOD_GLUCOSE:
          binding.layoutContainerBloodGlucose.callOnClick();
          break;
        case TRACKER_MEDICATION:
          binding.layoutContainerMedicationTracker.callOnClick();
          break;
      }
    }
  }

  public static void navigateTo(Context context) {
    // Plain start with no result expected and no extras.
    context.startActivity(new Intent(context, TrackerSettingsActivity.class));
  }

  public static void navigateTo(Fragment context) {
    Intent intent = new Intent(context.getContext(), TrackerSettingsActivity.class);
    // The calling fragment receives this screen's result, including the tracker types set by
    // setResultForActivity, under TRACKER_SETTINGS_REQUEST_CODE.
    context.startActivityForResult(intent, RequestCode.TRACKER_SETTINGS_REQUEST_CODE);
  }

  public static void navigateTo(Fragment context, TrackerDestinationData deepLink) {
    Intent intent = new Intent(context.getContext(), TrackerSettingsActivity.class);
    intent.putExtra(EXTRA_DEEP_LINK, deepLink);
    // The push marker is copied so the analytics site section computed in onCreate reflects a
    // push-started flow.
    if (NotificationAttributes.wasStartedByPush(context)) {
      NotificationAttributes.markAsStartedByPush(intent);
    }
    context.startActivityForResult(intent, RequestCode.TRACKER_SETTINGS_REQUEST_CODE);
  }

  public static void navigateTo(Context context, String token, Source.SourceType sourceType) {
    Intent intent = new Intent(context, TrackerSettingsActivity.class);
    // The token is removed again in onCreate when the activity is recreated from saved state.
    intent.putExtra(EXTRA_SOURCE_TOKEN, token);
    intent.putExtra(EXTRA_SOURCE_TYPE, sourceType);
    context.startActivity(intent);
  }
}

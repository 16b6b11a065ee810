package com.syrira.realgreen.core.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permissions by feature. A permission the user has denied once is remembered, so that a
 * later check without a rationale to show can tell "never asked" from "don't ask again".
 */
public final class PermissionsUtil {

    private static final String PREFS_NAME = "permissions.prefs";
    private static final String ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION";

    public enum PermissionState {
        GRANTED,
        MAY_BE_ASKED,
        PREVIOUSLY_DENIED,
        PERMANENTLY_DISABLED
    }

    public enum PermissionValue {
        CAMERA(Manifest.permission.CAMERA),
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        STEPS(ACTIVITY_RECOGNITION),
        MICROPHONE(Manifest.permission.RECORD_AUDIO),
        CONTACTS(Manifest.permission.READ_CONTACTS),
        DEBUG(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        GDPR(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        WALLET(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        STRESS_MINIMUM(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE),
        STRESS_ALL(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG),
        INIT_LIST_OF_PERMISSIONS_MIN(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                ACTIVITY_RECOGNITION),
        INIT_LIST_OF_PERMISSIONS_MAX(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ACTIVITY_RECOGNITION);

        private final String[] permissionNames;

        PermissionValue(String... permissionNames) {
            this.permissionNames = permissionNames;
        }

        public String[] getPermissionNames() {
            return permissionNames.clone();
        }
    }

    private PermissionsUtil() {
    }

    public static boolean arePermissionsGranted(Context context, PermissionValue permissionValue) {
        for (String permission : permissionValue.permissionNames) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionState checkPermissions(Activity activity, PermissionValue permissionValue) {
        boolean[] rationale = new boolean[permissionValue.permissionNames.length];
        for (int i = 0; i < rationale.length; i++) {
            rationale[i] = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionValue.permissionNames[i]);
        }
        return checkPermissions(activity, permissionValue, rationale);
    }

    public static PermissionState checkPermissions(Fragment fragment, PermissionValue permissionValue) {
        boolean[] rationale = new boolean[permissionValue.permissionNames.length];
        for (int i = 0; i < rationale.length; i++) {
            rationale[i] = fragment.shouldShowRequestPermissionRationale(permissionValue.permissionNames[i]);
        }
        return checkPermissions(fragment.requireContext(), permissionValue, rationale);
    }

    private static PermissionState checkPermissions(Context context, PermissionValue permissionValue, boolean[] rationale) {
        if (arePermissionsGranted(context, permissionValue)) {
            return PermissionState.GRANTED;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String[] names = permissionValue.permissionNames;
        boolean anyRationale = false;
        for (int i = 0; i < names.length; i++) {
            if (rationale[i]) {
                anyRationale = true;
                prefs.edit().putBoolean(names[i], true).apply();
            }
        }
        if (anyRationale) {
            return PermissionState.PREVIOUSLY_DENIED;
        }
        for (String permission : names) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && prefs.getBoolean(permission, false)) {
                return PermissionState.PERMANENTLY_DISABLED;
            }
        }
        return PermissionState.MAY_BE_ASKED;
    }

    /**
     * Opens this app's page in the system settings, where permissions can be granted by hand.
     */
    public static void openPermissionsSettingsPage(Context context) {
        Intent intent = applicationDetailsIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openPermissionsSettingsPageForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(applicationDetailsIntent(activity), requestCode);
    }

    /**
     * Opens the system's location settings, to switch location services on.
     */
    public static void openLocationSettingsPageForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    private static Intent applicationDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}

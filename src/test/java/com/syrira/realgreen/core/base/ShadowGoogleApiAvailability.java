// The host's part of Play services, supplied the way Robolectric supplies a device's: Robolectric's
// shadows-playservices is not served for 4.18.1, so this one shadow answers as a device with Play
// services does. Registered for the tests and the start in src/test/resources/robolectric.properties.
package com.syrira.realgreen.core.base;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}

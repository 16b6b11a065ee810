/*
 * Checks whether a given Service class appears among the services that ActivityManager reports as
 * running.
 */
package com.syrira.realgreen.core.util;

import android.app.ActivityManager;
import android.content.Context;

public class ServicesUtil {

    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list; a service matches by fully qualified class
        // name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}

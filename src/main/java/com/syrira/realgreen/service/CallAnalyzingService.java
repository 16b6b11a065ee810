package com.syrira.realgreen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that analyses calls in the background. It keeps the running instance, so callers can
 * tell whether it is running before they stop it.
 */
public class CallAnalyzingService extends Service {

    private static CallAnalyzingService instance;

    /**
     * The running service, or null when it is not running.
     */
    public static CallAnalyzingService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for the Qualtrics SDK's Qualtrics singleton (not served here; the survey service is not
// rebuilt). Initialization is reported on the main thread as not passed, and targeting as not
// passed, so no survey is ever offered.
package com.qualtrics.digital;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Qualtrics {

    private static Qualtrics instance;

    private Qualtrics() {
    }

    public static synchronized Qualtrics instance() {
        if (instance == null) {
            instance = new Qualtrics();
        }
        return instance;
    }

    public void initialize(String brandId, String projectId, String interceptId, Activity activity,
            final IQualtricsInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.run(new InitializationResult(false)));
    }

    public void evaluateTargetingLogic(final IQualtricsCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.run(new TargetingResult(false, null)));
    }
}

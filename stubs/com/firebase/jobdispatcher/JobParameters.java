// Stand-in for firebase-jobdispatcher's JobParameters (not served here): the tag and extras of the
// job that a JobService is asked to run.
package com.firebase.jobdispatcher;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JobParameters {

    final String tag;
    final int startId;
    final AtomicBoolean finished = new AtomicBoolean();
    private final Bundle extras;

    JobParameters(String tag, Bundle extras, int startId) {
        this.tag = tag;
        this.extras = extras;
        this.startId = startId;
    }

    public Bundle getExtras() {
        return extras;
    }
}

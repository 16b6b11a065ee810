// Stand-in for firebase-jobdispatcher's Trigger (not served here): the triggers the code uses.
package com.firebase.jobdispatcher;

public final class Trigger {

    /** Runs the job at once. */
    public static final JobTrigger NOW = new JobTrigger(0, 0);

    private Trigger() {
    }

    /** Runs the job between windowStart and windowEnd seconds after it is scheduled. */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger(windowStart, windowEnd);
    }
}

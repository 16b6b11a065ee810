// Stand-in for firebase-jobdispatcher's Constraint (not served here): the constraint a job can ask for.
package com.firebase.jobdispatcher;

public final class Constraint {

    /** The job runs only while some network is connected. */
    public static final int ON_ANY_NETWORK = 1 << 1;

    private Constraint() {
    }
}

// Stand-in for firebase-jobdispatcher's Lifetime (not served here): how long a scheduled job is kept.
package com.firebase.jobdispatcher;

public final class Lifetime {

    /** The job is kept until it is cancelled. */
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}

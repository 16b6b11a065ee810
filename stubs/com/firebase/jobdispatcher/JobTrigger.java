// Stand-in for firebase-jobdispatcher's JobTrigger (not served here): the window, in seconds from
// scheduling, in which a job runs. The stand-in's driver runs the job when the window opens.
package com.firebase.jobdispatcher;

public class JobTrigger {

    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}

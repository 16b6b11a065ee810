// Stand-in for the Qualtrics SDK's IQualtricsInitializationCallback (not served here).
package com.qualtrics.digital;

public interface IQualtricsInitializationCallback {

    void run(InitializationResult result);
}

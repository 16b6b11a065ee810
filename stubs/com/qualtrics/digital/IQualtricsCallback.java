// Stand-in for the Qualtrics SDK's IQualtricsCallback (not served here): hears the targeting result.
package com.qualtrics.digital;

public interface IQualtricsCallback {

    void run(TargetingResult result);
}

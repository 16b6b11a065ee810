// Stand-in for the Qualtrics SDK's InitializationResult (not served here): whether the survey
// service was reached; the stand-in never reaches one.
package com.qualtrics.digital;

public class InitializationResult {

    private final boolean passed;

    InitializationResult(boolean passed) {
        this.passed = passed;
    }

    public boolean passed() {
        return passed;
    }
}

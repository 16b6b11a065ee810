/*
 * Holds a single window size in seconds as a Long, which stays null until set; the setter returns
 * this for chaining.
 */
package com.brisavio.remote.requests;

public class LigWindowRequest {

    private Long windowSizeInSeconds;

    public Long getWindowSizeInSeconds() {
        return windowSizeInSeconds;
    }

    public LigWindowRequest setWindowSizeInSeconds(final Long windowSizeInSeconds) {
        this.windowSizeInSeconds = windowSizeInSeconds;
        return this;
    }

}

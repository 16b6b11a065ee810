/*
 * Mutable record of a rate dialog's history: when it was last shown, whether the user agreed, and
 * how many times it was dismissed. Its setters return this, so updates can be chained.
 */
package com.syrira.realgreen.core.model;

public class AppRateStatus {

    /**
     * Primitive long that starts at 0, so 0 means no time has been recorded yet.
     */
    private long lastDialogShownDate;
    private boolean agreed;
    private int dismissCount;

    public long getLastDialogShownDate() {
        return lastDialogShownDate;
    }

    public AppRateStatus setLastDialogShownDate(long lastDialogShownDate) {
        this.lastDialogShownDate = lastDialogShownDate;
        return this;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public AppRateStatus setAgreed(boolean agreed) {
        this.agreed = agreed;
        return this;
    }

    public int getDismissCount() {
        return dismissCount;
    }

    public AppRateStatus setDismissCount(int dismissCount) {
        this.dismissCount = dismissCount;
        return this;
    }
}

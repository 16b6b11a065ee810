/*
 * Pairs each user-toggleable detection setting with the preference key that stores it and the two
 * analytics event keys for opting in and opting out.
 */
package com.syrira.realgreen.core.type;

public enum SettingType {

    SLEEP("sleep_detection_enabled", "rg.sleep_opt_in", "rg.sleep_opt_out"),
    STEPS("steps_detection_enabled", "rg.step_opt_in", "rg.step_opt_out");

    private String preferenceKey;
    private String checkInAnalyticsKey;
    private String checkOutAnalyticsKey;

    /**
     * Each key is set once here and is exposed read-only through the getters below.
     */
    SettingType(String preferenceKey, String checkInAnalyticsKey, String checkOutAnalyticsKey) {
        this.preferenceKey = preferenceKey;
        this.checkInAnalyticsKey = checkInAnalyticsKey;
        this.checkOutAnalyticsKey = checkOutAnalyticsKey;
    }

    public String getPreferenceKey() {
        return this.preferenceKey;
    }

    public String getCheckInAnalyticsKey() {
        return this.checkInAnalyticsKey;
    }

    public String getCheckOutAnalyticsKey() {
        return this.checkOutAnalyticsKey;
    }
}

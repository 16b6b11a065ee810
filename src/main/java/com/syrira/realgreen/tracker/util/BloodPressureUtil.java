/*
 * Classifies a systolic/diastolic pair into one of five stress intensities from
 * DetailedTrackerType. The bands are checked from most to least severe, so the first matching
 * branch wins and LOW_BP is the default.
 */
package com.syrira.realgreen.tracker.util;

import com.syrira.realgreen.tracker.type.DetailedTrackerType;

/**
 * Util class to handle blood pressure limits calculation
 */
public class BloodPressureUtil {

    private static final double MAX_MEDIUM_SYSTOLIC = 140;
    private static final double MIN_MEDIUM_SYSTOLIC = 129;

    private static final double MAX_MEDIUM_HIGH_SYSTOLIC = 156;
    private static final double MIN_MEDIUM_HIGH_SYSTOLIC = 140;

    private static final double MAX_MEDIUM_DIASTOLIC = 90;
    private static final double MIN_MEDIUM_DIASTOLIC = 86;

    private static final double MIN_LOW_DIASTOLIC = 80;

    private static final double MAX_MEDIUM_HIGH_DIASTOLIC = 99;
    private static final double MIN_MEDIUM_HIGH_DIASTOLIC = 91;

    private static final double MAX_MEDIUM_LOW_SYSTOLIC = 120;
    private static final double MIN_MEDIUM_LOW_SYSTOLIC = 115;

    /**
     * Retrieve proper blood pressure stress intensity based on last blood pressure tracker value.
     * @param systolic Systolic blood pressure value
     * @param diastolic Diastolic blood pressure value
     * @return stress intensity
     */
    public static int getBloodPressureStressIntensity(int systolic, int diastolic) {
        int intensity = DetailedTrackerType.LOW_BP.getStressIntensity();
        // Either reading alone can raise the level: 160/70 and 120/100 both give VERY_HIGH_BP. The
        // int arguments are widened to double for these comparisons.
        if(systolic >= MAX_MEDIUM_HIGH_SYSTOLIC || diastolic > MAX_MEDIUM_HIGH_DIASTOLIC) {
            intensity = DetailedTrackerType.VERY_HIGH_BP.getStressIntensity();
        }
        else if((systolic >= MIN_MEDIUM_HIGH_SYSTOLIC && systolic < MAX_MEDIUM_HIGH_SYSTOLIC) ||
                (diastolic >= MIN_MEDIUM_HIGH_DIASTOLIC && diastolic <= MAX_MEDIUM_HIGH_DIASTOLIC)) {
            intensity = DetailedTrackerType.HIGH_BP.getStressIntensity();
        }
        else if((systolic > MIN_MEDIUM_SYSTOLIC && systolic < MAX_MEDIUM_SYSTOLIC) ||
                (diastolic >= MIN_MEDIUM_DIASTOLIC && diastolic <= MAX_MEDIUM_DIASTOLIC)) {
            intensity = DetailedTrackerType.MEDIUM_HIGH_BP.getStressIntensity();
        }
        else if((systolic >= MIN_MEDIUM_LOW_SYSTOLIC && systolic <= MAX_MEDIUM_LOW_SYSTOLIC) && (diastolic < MIN_LOW_DIASTOLIC)) {
            intensity = DetailedTrackerType.MEDIUM_LOW_BP.getStressIntensity();
        }
        return intensity;
    }
}

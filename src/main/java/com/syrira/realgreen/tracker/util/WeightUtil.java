/*
 * Turns weight and height into a BMI and maps that BMI to the stress intensity of a band in
 * DetailedTrackerType.
 */
package com.syrira.realgreen.tracker.util;

import com.syrira.realgreen.tracker.type.DetailedTrackerType;

public class WeightUtil {
    private static final double IDEAL_BMI = 19;
    private static final double MIN_NORMAL_LOW_BMI = 18.5;
    private static final double MIN_NORMAL_HIGH_BMI = 22;
    private static final double MIN_SLIGHTLY_LOW_BMI = 17;
    private static final double MIN_SLIGHTLY_HIGH_BMI = 25;
    private static final double MIN_CONSIDERABLY_LOW_BMI = 15;
    private static final double MIN_CONSIDERABLY_HIGH_BMI = 30;
    private static final double MIN_SEVERE_HIGH_BMI = 35;

    public static double calculateBMI(double weight, Double height) {
        // Height is unboxed, so null throws; height 0 gives Infinity, which falls in the severe
        // band. Example: 70 / (1.75 × 1.75) ≈ 22.86.
        return weight / (height * height);
    }

    public static int getStressIntensity(double bmi) {
        DetailedTrackerType trackerType;
        // Bands are tested from the widest deviation inward, each with a high and a low bound.
        // 22.86 matches none of the first three tests but meets ≥ 22, so it is NORMAL; only [19,
        // 22) is IDEAL.
        if (bmi >= MIN_SEVERE_HIGH_BMI || bmi < MIN_CONSIDERABLY_LOW_BMI) {
            trackerType = DetailedTrackerType.SEVERELY_OFF_BMI;
        } else if (bmi >= MIN_CONSIDERABLY_HIGH_BMI || bmi < MIN_SLIGHTLY_LOW_BMI) {
            trackerType = DetailedTrackerType.CONSIDERABLY_OFF_BMI;
        } else if (bmi >= MIN_SLIGHTLY_HIGH_BMI || bmi < MIN_NORMAL_LOW_BMI) {
            trackerType = DetailedTrackerType.SLIGHTLY_OFF_BMI;
        } else if (bmi >= MIN_NORMAL_HIGH_BMI || bmi < IDEAL_BMI) {
            trackerType = DetailedTrackerType.NORMAL_BMI;
        } else {
            trackerType = DetailedTrackerType.IDEAL_BMI;
        }
        return trackerType.getStressIntensity();
    }
}

/*
 * Small numeric helpers for truncating decimals and rounding percentages.
 */
package com.syrira.realgreen.core.tool;

public class MathUtil {

    public static final int MAX_PERCENT = 100;
    private static final int PERCENT_MULTIPLIER = 100;

    public static double truncate(float value, int numOfDigits) {
        int multiplier = (int) Math.pow(10, numOfDigits);

        return (Math.floor(value * multiplier) / multiplier);
    }

    /**
     * Example: 0.456 becomes 45.6, and adding 0.5 before the int cast rounds it to 46.
     */
    public static int toIntFromPercent(Double value) {
        return MathUtil.toInt(value * PERCENT_MULTIPLIER);
    }

    public static int toInt(Double value) {
        return (int) (value + .5);
    }
}

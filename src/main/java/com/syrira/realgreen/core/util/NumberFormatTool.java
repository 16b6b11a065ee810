/*
 * Formats numbers for display in the app's supported locale with at most two decimals, dropping
 * the decimals for whole values.
 */
package com.syrira.realgreen.core.util;

import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NumberFormatTool {

    private static final String NO_DECIMAL_FORMAT = "#";
    private static final String TWO_DECIMAL_FORMAT = "#.00";

    private NumberFormatTool() {
        // Private constructor to prevent instantiation
    }

    public static String getStringTwoDecimal(double value) {
        Double doubleValue = getDoubleTwoDecimal(value);
        DecimalFormat df;
        // The check uses the rounded value but formats the original. 3.004 rounds to 3.0 and
        // prints as "3", while 3.5 prints as "3.50" and 0.5 prints as ".50".
        if (doubleValue % 1 == 0) {
            df = new DecimalFormat(NO_DECIMAL_FORMAT, new DecimalFormatSymbols(LocaleCoreUtil.getSupportedJavaLocale()));
        } else {
            df = new DecimalFormat(TWO_DECIMAL_FORMAT, new DecimalFormatSymbols(LocaleCoreUtil.getSupportedJavaLocale()));
        }
        return df.format(value);
    }

    public static Double getDoubleTwoDecimal(double value) {
        DecimalFormat df = new DecimalFormat(TWO_DECIMAL_FORMAT, new DecimalFormatSymbols(LocaleCoreUtil.getSupportedJavaLocale()));
        String stringValue = df.format(value);
        // Locales with a comma decimal separator give "3,50", which becomes "3.50" so that
        // Double.valueOf can parse it.
        stringValue = stringValue.replace(",", ".");
        return Double.valueOf(stringValue);
    }
}

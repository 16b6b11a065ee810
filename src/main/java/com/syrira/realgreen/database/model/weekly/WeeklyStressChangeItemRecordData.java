/*
 * Holds a package-private day of week and average stress, both primitives defaulting to 0, with no
 * accessors.
 */
package com.syrira.realgreen.database.model.weekly;

public class WeeklyStressChangeItemRecordData {

    int dayOfWeek;

    double avgStress;
}

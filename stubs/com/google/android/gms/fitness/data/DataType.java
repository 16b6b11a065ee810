// Stand-in for play-services-fitness' DataType (not served here): the data types the code reads,
// each with the OAuth scope that reading it needs.
package com.google.android.gms.fitness.data;

public final class DataType {

    private static final String ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", ACTIVITY_READ);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", ACTIVITY_READ);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", ACTIVITY_READ);
    public static final DataType AGGREGATE_ACTIVITY_SUMMARY = new DataType("com.google.activity.summary", ACTIVITY_READ);

    final String name;
    public final String readScope;

    private DataType(String name, String readScope) {
        this.name = name;
        this.readScope = readScope;
    }
}

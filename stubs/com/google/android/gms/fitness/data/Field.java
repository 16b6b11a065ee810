// Stand-in for play-services-fitness' Field (not served here): the data point fields the code reads.
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_ACTIVITY = new Field("activity");

    private final String name;

    private Field(String name) {
        this.name = name;
    }
}

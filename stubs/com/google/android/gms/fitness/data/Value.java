// Stand-in for play-services-fitness' Value (not served here): one field's value in a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final int intValue;

    Value(int intValue) {
        this.intValue = intValue;
    }

    public int asInt() {
        return intValue;
    }
}

/*
 * Immutable pair of an integer offset and a float gain; the constructor sets both and the getters
 * only read them.
 */
package com.brisavio.events;

public final class RecorderProgress {

    private int offset;
    private float gain;

    public RecorderProgress(int offset, float gain) {
        this.offset = offset;
        this.gain = gain;
    }

    public int getOffset() {
        return offset;
    }

    public float getGain() {
        return gain;
    }
}

/*
 * Holds one byte array and a flag marking it as the last chunk; the array reference is stored and
 * returned as given.
 */
package com.brisavio.events;

public final class RecorderChunk {

    private byte[] chunk;
    private boolean last;

    public RecorderChunk(byte[] chunk, boolean last) {
        this.chunk = chunk;
        this.last = last;
    }

    public byte[] getChunk() {
        return chunk;
    }

    public boolean isLast() {
        return last;
    }
}

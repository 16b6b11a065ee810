package com.brisavio.models.voice;

import java.io.Serializable;

/**
 * The PCM format of a recording: sample rate in Hz, bits per sample and channel count. The
 * defaults are 16 kHz, 16-bit mono.
 */
public class RecordingOptions implements Serializable {

    private static final int DEFAULT_SAMPLE_RATE = 16000;
    private static final int DEFAULT_BITS_PER_SAMPLE = 16;
    private static final int DEFAULT_CHANNELS = 1;

    private int sampleRate;
    private int bitsPerSample;
    private int channels;

    public RecordingOptions() {
        this(DEFAULT_SAMPLE_RATE, DEFAULT_BITS_PER_SAMPLE, DEFAULT_CHANNELS);
    }

    public RecordingOptions(int sampleRate, int bitsPerSample, int channels) {
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
        this.channels = channels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }

    public int getChannels() {
        return channels;
    }
}

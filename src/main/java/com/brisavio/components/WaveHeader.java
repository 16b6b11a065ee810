package com.brisavio.components;

import com.brisavio.models.voice.RecordingOptions;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The 44-byte header of a PCM WAV file: RIFF chunk, "fmt " chunk and the "data" chunk header.
 */
public class WaveHeader {

    public static final int HEADER_SIZE = 44;
    private static final short PCM_FORMAT = 1;

    private final int dataSize;
    private final int sampleRate;
    private final int bitsPerSample;
    private final int channels;

    /**
     * Reads the header at the start of the given bytes; throws IOException when they don't start
     * with a PCM WAV header.
     */
    public WaveHeader(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length < HEADER_SIZE) {
            throw new IOException("Too short for a WAV header");
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        if (!tag(bytes, 0).equals("RIFF") || !tag(bytes, 8).equals("WAVE")
                || !tag(bytes, 12).equals("fmt ") || !tag(bytes, 36).equals("data")) {
            throw new IOException("Not a WAV header");
        }
        if (buffer.getShort(20) != PCM_FORMAT) {
            throw new IOException("Not PCM audio");
        }
        channels = buffer.getShort(22);
        sampleRate = buffer.getInt(24);
        bitsPerSample = buffer.getShort(34);
        dataSize = buffer.getInt(40);
    }

    public WaveHeader(int dataSize, RecordingOptions options) {
        this.dataSize = dataSize;
        this.sampleRate = options.getSampleRate();
        this.bitsPerSample = options.getBitsPerSample();
        this.channels = options.getChannels();
    }

    public byte[] getWaveHeaderBytes() {
        int blockAlign = channels * bitsPerSample / 8;
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(StandardCharsets.US_ASCII));
        buffer.putInt(36 + dataSize);
        buffer.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        buffer.put("fmt ".getBytes(StandardCharsets.US_ASCII));
        buffer.putInt(16);
        buffer.putShort(PCM_FORMAT);
        buffer.putShort((short) channels);
        buffer.putInt(sampleRate);
        buffer.putInt(sampleRate * blockAlign);
        buffer.putShort((short) blockAlign);
        buffer.putShort((short) bitsPerSample);
        buffer.put("data".getBytes(StandardCharsets.US_ASCII));
        buffer.putInt(dataSize);
        return buffer.array();
    }

    public int getDataSize() {
        return dataSize;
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

    private static String tag(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }
}

package com.brisavio.components;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.brisavio.events.RecorderChunk;
import com.brisavio.events.RecorderProgress;
import com.brisavio.models.voice.RecordingOptions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Records 16-bit mono PCM from the microphone. Each buffer read is posted as a RecorderChunk and a
 * RecorderProgress (offset in bytes, level in dB); the last chunk is marked last.
 */
public class AndroidRecorder extends Recorder {

    private volatile boolean recording;
    private AudioRecord audioRecord;

    public AndroidRecorder() {
        super();
    }

    public AndroidRecorder(RecordingOptions options) {
        super(options);
    }

    /**
     * Records until stopRecording, or for millis when given. sampleRate overrides the options'
     * rate when given. Buffers whose level is below silenceThresholdDb are reported with gain 0.
     */
    @Override
    public ListenableFuture<Void> startRecording(final Integer millis, final Integer sampleRate,
                                                 final Integer silenceThresholdDb) {
        return executorService.submit(new Callable<Void>() {
            @Override
            public Void call() {
                int rate = sampleRate != null ? sampleRate : getOptions().getSampleRate();
                int bufferSize = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, rate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                // Bytes per millisecond of 16-bit mono audio.
                long maxBytes = millis != null ? (long) millis * rate * 2 / 1000 : Long.MAX_VALUE;
                byte[] buffer = new byte[bufferSize];
                int offset = 0;
                recording = true;
                audioRecord.startRecording();
                try {
                    while (recording && offset < maxBytes) {
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        if (read <= 0) {
                            break;
                        }
                        byte[] chunk = Arrays.copyOf(buffer, read);
                        float gain = levelDb(chunk);
                        if (silenceThresholdDb != null && gain < silenceThresholdDb) {
                            gain = 0;
                        }
                        notifyHandlers(new RecorderChunk(chunk, false));
                        notifyHandlers(new RecorderProgress(offset, gain));
                        offset += read;
                    }
                } finally {
                    recording = false;
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                    notifyHandlers(new RecorderChunk(new byte[0], true));
                }
                return null;
            }
        });
    }

    @Override
    public void stopRecording() {
        recording = false;
    }

    @Override
    public void reset() {
        stopRecording();
    }

    @Override
    public void close() {
        stopRecording();
        executorService.shutdown();
    }

    /** RMS level of 16-bit little-endian samples, in dB relative to full scale plus 90. */
    static float levelDb(byte[] pcm) {
        int samples = pcm.length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            short sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) sample * sample;
        }
        double rms = Math.sqrt(sum / samples);
        return rms <= 0 ? 0 : (float) (20 * Math.log10(rms / Short.MAX_VALUE) + 90);
    }
}

package com.brisavio.components;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.brisavio.events.PlayerProgress;
import com.brisavio.models.voice.RecordingOptions;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Plays part of a WAV file (fileId is its path) through an AudioTrack, posting a PlayerProgress
 * (offset in ms, level in dB) for each buffer written.
 */
public class AndroidPlayer extends Player {

    private static final int BUFFER_MILLIS = 100;

    private volatile boolean playing;

    public AndroidPlayer() {
        super();
    }

    public AndroidPlayer(RecordingOptions options) {
        super(options);
    }

    /**
     * Plays from startMs to endMs; an endMs at or below startMs plays to the end.
     */
    @Override
    public ListenableFuture<Void> play(final String fileId, final int startMs, final int endMs) throws IOException {
        final byte[] file = Files.readAllBytes(new File(fileId).toPath());
        final WaveHeader header = new WaveHeader(file);
        return executorService.submit(new Callable<Void>() {
            @Override
            public Void call() {
                int bytesPerMs = header.getSampleRate() * header.getChannels() * header.getBitsPerSample() / 8 / 1000;
                int byteRate = header.getSampleRate() * header.getChannels() * header.getBitsPerSample() / 8;
                int frameSize = Math.max(1, header.getChannels() * header.getBitsPerSample() / 8);
                int start = WaveHeader.HEADER_SIZE + (int) ((long) startMs * byteRate / 1000 / frameSize * frameSize);
                int end = endMs > startMs ? (int) Math.min(file.length, WaveHeader.HEADER_SIZE + (long) endMs * byteRate / 1000 / frameSize * frameSize) : file.length;
                int channelConfig = header.getChannels() == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
                int encoding = header.getBitsPerSample() == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
                int bufferSize = Math.max(BUFFER_MILLIS * bytesPerMs,
                        AudioTrack.getMinBufferSize(header.getSampleRate(), channelConfig, encoding));
                AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, header.getSampleRate(),
                        channelConfig, encoding, bufferSize, AudioTrack.MODE_STREAM);
                playing = true;
                track.play();
                try {
                    for (int offset = start; playing && offset < end; offset += bufferSize) {
                        byte[] chunk = Arrays.copyOfRange(file, offset, Math.min(end, offset + bufferSize));
                        track.write(chunk, 0, chunk.length);
                        int offsetMs = byteRate == 0 ? 0 : (int) ((long) (offset - WaveHeader.HEADER_SIZE) * 1000 / byteRate);
                        notifyHandlers(new PlayerProgress(offsetMs, AndroidRecorder.levelDb(chunk)));
                    }
                } finally {
                    playing = false;
                    track.stop();
                    track.release();
                }
                return null;
            }
        });
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void reset() {
        stop();
    }

    @Override
    public void close() {
        stop();
        executorService.shutdown();
    }
}

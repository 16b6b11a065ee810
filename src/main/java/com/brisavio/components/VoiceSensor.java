package com.brisavio.components;

import com.brisavio.events.AnalyzerResult;
import com.brisavio.events.ProcessorResult;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

/**
 * Ties the voice components together: audio is stored in the repository, cut into voice segments
 * by the processor, collected in recordings and sent in chunks to the analyzer. The recorder and
 * player may be null where a sensor has no use for them.
 */
public abstract class VoiceSensor extends EventDispatcher implements Closeable {

    private static final int SEGMENTS_CHUNK_SIZE = 10;

    protected final Recorder recorder;
    protected final Repository repository;
    protected final Processor processor;
    protected final Analyzer analyzer;
    protected final Player player;
    protected final Recordings recordings;

    protected VoiceSensor(Recorder recorder, Repository repository, Processor processor,
                          Analyzer analyzer, Player player) {
        this.recorder = recorder;
        this.repository = repository;
        this.processor = processor;
        this.analyzer = analyzer;
        this.player = player;
        this.recordings = new Recordings(analyzer.getOptions(), null);
    }

    public Recordings getRecordings() {
        return recordings;
    }

    /**
     * Starts an analysis session over the recordings, including those added later, until
     * lockAnalysis.
     */
    public ListenableFuture<AnalyzerResult> analyze() throws InterruptedException, ExecutionException {
        return analyzer.analyze(recordings.getRecordings(), SEGMENTS_CHUNK_SIZE, false);
    }

    /**
     * No more recordings will be added; the session ends once their segments are analyzed.
     */
    public void lockAnalysis() {
        recordings.lock();
        analyzer.lock();
    }

    /**
     * Adds a file already in the repository as a complete recording.
     */
    public ListenableFuture<String> addFile(final String fileId) {
        return Futures.transformAsync(repository.getFileBytes(fileId), new AsyncFunction<byte[], String>() {
            @Override
            public ListenableFuture<String> apply(byte[] bytes) {
                return addRecording(fileId, bytes, true);
            }
        }, executorService);
    }

    /**
     * Stores the audio in the repository and adds it as a recording, sealed when isCompleted.
     */
    public ListenableFuture<String> addFile(final byte[] bytes, final boolean isCompleted) {
        final ListenableFuture<String> stored;
        try {
            stored = repository.addFile(bytes);
        } catch (UnsupportedEncodingException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.transformAsync(stored, new AsyncFunction<String, String>() {
            @Override
            public ListenableFuture<String> apply(String fileId) {
                return addRecording(fileId, bytes, isCompleted);
            }
        }, executorService);
    }

    private ListenableFuture<String> addRecording(final String fileId, final byte[] bytes, final boolean isCompleted) {
        return Futures.transformAsync(processor.process(bytes), new AsyncFunction<ProcessorResult, String>() {
            @Override
            public ListenableFuture<String> apply(ProcessorResult result) {
                recordings.create(fileId);
                recordings.updateActive(result.getSegments(), audioSize(bytes), isCompleted);
                return Futures.immediateFuture(fileId);
            }
        }, executorService);
    }

    /** Size of the audio data, without a WAV header if the bytes start with one. */
    private static int audioSize(byte[] bytes) {
        try {
            new WaveHeader(Arrays.copyOfRange(bytes, 0, Math.min(bytes.length, WaveHeader.HEADER_SIZE)));
            return bytes.length - WaveHeader.HEADER_SIZE;
        } catch (IOException e) {
            return bytes.length;
        }
    }

    @Override
    public void close() throws IOException {
        if (recorder != null) recorder.close();
        if (player != null) player.close();
        repository.close();
        analyzer.close();
    }
}

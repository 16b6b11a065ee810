package com.brisavio.components;

import com.brisavio.events.AnalyzerResult;
import com.brisavio.models.voice.RecordingOptions;
import com.brisavio.remote.responses.VoiceAnalysisResponse;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * Sends the voice segments of recordings for analysis, in chunks, within one analysis session
 * whose id stays the same until resetSessionId.
 */
public abstract class Analyzer extends EventDispatcher implements Closeable {

    private RecordingOptions options;

    private String sessionId;

    /**
     * The summary of the last finished session.
     */
    protected VoiceAnalysisResponse summaryResponse;

    public RecordingOptions getOptions() {
        return options;
    }

    public void setOptions(RecordingOptions options) {
        this.options = options;
    }

    public VoiceAnalysisResponse getSummaryResponse() {
        return summaryResponse;
    }

    /**
     * The future completes with the final result once the last chunk has been answered. With lock
     * false, recordings may still grow until lock is called.
     */
    public abstract ListenableFuture<AnalyzerResult> analyze(List<Recording> recordings, int segmentsChunkSize, boolean lock)
            throws InterruptedException, ExecutionException;

    /**
     * No more segments will be added: the session ends once the remaining ones are analyzed.
     */
    public abstract void lock();

    public abstract void reset();

    public synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    protected synchronized void resetSessionId() {
        sessionId = null;
    }
}

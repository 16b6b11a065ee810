/*
 * Runs a voice analysis session over recordings whose segments may still be growing, and sends
 * them to the remote voice service in chunks. analyze submits a task that takes a fair one-permit
 * semaphore and starts a timer ticking every 200 ms. The task then blocks on a second acquire
 * until the session ends. Each tick builds a request from segments not yet sent, posts it, records
 * the sent ids and notifies handlers. The final chunk, or any failure, releases the permit so the
 * task returns the result or rethrows. reset clears all session state.
 */
package com.brisavio.components;

import com.brisavio.events.AnalyzerResult;
import com.brisavio.models.voice.RecordingOptions;
import com.brisavio.models.voice.VoiceSegment;
import com.brisavio.models.voice.results.VoiceSegmentResult;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.VoiceAnalysisRequest;
import com.brisavio.remote.responses.VoiceAnalysisResponse;
import com.brisavio.remote.services.VoiceService;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DefaultAnalyzer extends Analyzer {



    /**
     * Delay between scheduler ticks. Timer.schedule with a period uses fixed delay, so each tick
     * starts 200 ms after the previous one ends.
     */
    private static final int SCHEDULER_MILLIS_INTERVAL = 200;

    /**
     * One permit, taken twice by enterSession: the second acquire blocks the analyze task until
     * the session finishes or fails and the permit is released.
     */
    private final Semaphore analysisSession = new Semaphore(1, true);

    private Timer scheduler;

    /**
     * When true, no more segments are expected, so partial chunks may be sent and the session can
     * end.
     */
    private boolean locked;

    private List<Recording> recordings;

    /**
     * Request being sent in the current tick; it stays non-null while the service call is in
     * progress.
     */
    private VoiceAnalysisRequest currentRequest;

    /**
     * Sequence number stamped on each request, starting at 0; reset sets it back to 0.
     */
    private int indexInSession = 0;

    private int segmentsChunkSize;

    /**
     * Ids of segments already sent, so later chunks skip them even when no result came back for
     * them.
     */
    private List<String> analyzedSegmentsIds = new ArrayList<>();

    private boolean failed;

    private Exception thrown;

    private AnalyzerResult finalResult;

    /**
     * Taken with tryLock, so a tick that finds another tick running simply does nothing.
     */
    private Lock schedulerLock = new ReentrantLock();

    public DefaultAnalyzer() {
        if (getOptions() == null) {
            setOptions(new RecordingOptions());
        }
    }

    /**
     * The work runs on the executor. The returned future completes only when the session ends,
     * with the final result or with the exception that stopped it.
     */
    @Override
    public synchronized ListenableFuture<AnalyzerResult> analyze(final List<Recording> recordings, final int segmentsChunkSize, final boolean lock) throws InterruptedException, ExecutionException {
        return executorService.submit(new Callable<AnalyzerResult>() {
            @Override
            public AnalyzerResult call() throws Exception {
                setSegmentsChunkSize(segmentsChunkSize);
                validateState();
                enterSession(recordings, lock);
                return finalResult;
            }
        });
    }

    @Override
    public synchronized void lock() {
        locked = true;
    }

    @Override
    public void close() throws IOException {
        reset();
    }

    /**
     * Returns the analyzer to its initial state so a new session can start, and cancels any
     * running scheduler.
     */
    @Override
    public void reset() {
        locked = false;
        analyzedSegmentsIds = new ArrayList<>();
        recordings = null;
        currentRequest = null;
        indexInSession = 0;
        releaseScheduler();
        failed = false;
        analysisSession.release();
        segmentsChunkSize = 0;
        resetSessionId();
    }

    protected void setFailed(Exception exception) {
        this.thrown = exception;
        this.failed = true;
    }

    /**
     * Called when the session ends. Releasing the permit wakes enterSession, and clearing
     * recordings lets validateState accept the next session.
     */
    protected void finalizeSession() {
        analysisSession.release();
        setRecordings(null);
        releaseScheduler();
    }

    private void enterSession(List<Recording> recordings, boolean lock) throws Exception {
        analysisSession.acquire();
        setRecordings(recordings);
        setScheduler();
        this.locked = lock;
        analysisSession.acquire();
        // The scheduler or analyze sets this before releasing the permit, so the stored exception
        // becomes the failure of the returned future.
        if (failed) {
            throw thrown;
        }
    }

    private void setScheduler() {
        scheduler = new Timer();
        scheduler.schedule(new TimerTask() {
            public void run() {
                if (schedulerLock.tryLock()) {
                    try {
                        // A request is still in flight; wait for the next tick.
                        if (currentRequest != null) {
                            return;
                        }

                        int segments = getRecordingsSegmentsCount();

                        // Once locked with nothing recorded, the session cannot produce a result,
                        // so it fails through the catch block below.
                        if (segments == 0 && locked){
                            throw new IllegalStateException("No segments in session");
                        }

                        currentRequest = getAnalysisRequest();

                        // Null when not locked and fewer than a full chunk of new segments is
                        // available, so the tick waits for more.
                        if (currentRequest == null){
                            return;
                        }

                        // Last chunk once locked and all remaining segments fit in one chunk. For
                        // example, 10 segments with 7 sent and chunk size 3 gives 10 - 7 = 3 <= 3,
                        // so this request is marked last and the timer is cancelled.
                        if ((segments == analyzedSegmentsIds.size() || segments - analyzedSegmentsIds.size() <= segmentsChunkSize) && locked) {
                            scheduler.cancel();
                            analyze(true);
                        } else {
                            analyze(false);
                        }
                    } catch (Exception exception) {
                        // Marks the failure, stops ticking and releases the permit, so the waiting
                        // analyze task rethrows.
                        setFailed(exception);
                        releaseScheduler();
                        analysisSession.release();
                    } finally {
                        schedulerLock.unlock();
                    }
                }
            }
        }, 0, SCHEDULER_MILLIS_INTERVAL);
    }

    private void releaseScheduler() {
        if (scheduler != null){
            scheduler.cancel();
        }
    }

    private void setRecordings(List<Recording> recordings) {
        this.recordings = recordings;
    }

    private void setSegmentsChunkSize(int segmentsChunkSize) {
        this.segmentsChunkSize = segmentsChunkSize;
    }

    private void setResult(AnalyzerResult finalResult) {
        summaryResponse = finalResult.getSummaryResponse();
        this.finalResult = finalResult;
    }

    private void validateState() {
        if (segmentsChunkSize < 1) {
            throw new IllegalStateException("Segments chunk size have to be at least 1");
        }

        if (failed) {
            throw new IllegalStateException("Analyzer is in failed state");
        }

        if (recordings != null) {
            throw new IllegalStateException("Analysis session in progress");
        }
    }

    /**
     * Posts the current request synchronously on the timer thread and turns the reply into an
     * AnalyzerResult for handlers.
     */
    protected void analyze(boolean last) {
        currentRequest.setLast(last);
        try {
            VoiceAnalysisResponse response = ((VoiceService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.VOICE)).analyze(currentRequest);
            // Segments count as sent as soon as the call returns, whatever the response, so they
            // are never resent.
            updateAnalyzedSegments(currentRequest.getVoiceSegmentData());
            // A null response is reported as an error result with an empty response, and the
            // session continues.
            if (response == null) {
                notifyHandlers(new AnalyzerResult(new VoiceAnalysisResponse(), last, true));
            } else if (response.getSessionResult() != null || response.getSummaryResult() != null){     // valid response
                setSegmentResults(response.getSegmentResults(), currentRequest.getVoiceSegmentData());
                AnalyzerResult analyzerResult = new AnalyzerResult(response, last, false);
                notifyHandlers(analyzerResult);
                if (last) {     // final response
                    setResult(analyzerResult);
                    finalizeSession();
                }
            } else {                                                                                 // error response
                // Error replies are passed to handlers and the session continues; if this was the
                // last request, the finally block ends the session.
                notifyHandlers(new AnalyzerResult(response, last, true));
            }
        } catch (Exception exception) {
            setFailed(exception);
            finalizeSession();
        } finally {
            // Clearing the request lets the next tick build a new one.
            currentRequest = null;
            if (last && recordings != null) {
                finalizeSession();
            }
        }
    }

    /**
     * Builds the next request from the unsent segments; subclasses extend it to add more data.
     */
    protected VoiceAnalysisRequest getAnalysisRequest() {
        List<VoiceSegment> segmentDataList = getSegmentsChunk(recordings, segmentsChunkSize);

        if (segmentDataList == null && !locked){
            return null;
        }

        VoiceAnalysisRequest request = new VoiceAnalysisRequest();
        request.setVoiceSegmentData(segmentDataList);
        request.setVoiceSessionId(getSessionId());
        request.setRecordingOptions(getOptions());
        // Post-increment, so the first request gets index 0, the next 1, and so on.
        request.setIndexInSession(indexInSession++);
        return request;
    }

    /**
     * Matches results to segments by id; a result with no matching segment is ignored.
     */
    private void setSegmentResults(List<VoiceSegmentResult> segmentResults, List<VoiceSegment> segments) {
        if (segmentResults == null || segments == null) {
            return;
        }
        for (VoiceSegmentResult segmentResult : segmentResults) {
            for (VoiceSegment voiceSegment : segments) {
                if (segmentResult.getSegmentId().equals(voiceSegment.getSegmentId())) {
                    voiceSegment.setResult(segmentResult);
                    break;
                }
            }
        }
    }

    /**
     * Counts every segment across all recordings, whether sent or not.
     */
    private int getRecordingsSegmentsCount() {
        int segmentsSize = 0;
        for (Recording recording : recordings) {
            segmentsSize += recording.getSegments().size();
        }

        return segmentsSize;
    }

    /**
     * Synchronized with getSegmentsChunk so reads and writes of the id list do not interleave.
     */
    private synchronized void updateAnalyzedSegments(List<VoiceSegment> segments) {
        for (VoiceSegment voiceSegment : segments) {
            analyzedSegmentsIds.add(voiceSegment.getSegmentId());
        }
    }

    // get segments which haven't been analyzed yet, up to size of max
    private synchronized List<VoiceSegment> getSegmentsChunk(List<Recording> recordings, int max) {

        // No session is in progress.
        if (recordings == null) {
            return null;
        }

        List<VoiceSegment> segments = new ArrayList<>();
        for (Recording recording : recordings) {
            for (VoiceSegment voiceSegment : recording.getSegments()) {
                // A segment is picked only if it has no result yet and its id has not been sent.
                if (voiceSegment.getResult() == null && !analyzedSegmentsIds.contains(voiceSegment.getSegmentId())) {
                    segments.add(voiceSegment);
                    // A full chunk is returned as soon as max segments are found, whether or not
                    // the session is locked.
                    if (segments.size() == max) { //max reached
                        return segments;
                    }
                }
            }
        }

        // A partial, possibly empty chunk is sent only after lock; until then the caller gets null
        // and waits. For example, max 5 with 3 new segments gives null while unlocked and those 3
        // once locked.
        if (locked){
            return segments;
        }

        return null;
    }
}

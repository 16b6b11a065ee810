/*
 * Holds the outcome of a voice analysis. It carries a feed item id, the voice session id, two
 * VoiceResult values named summary and session, and a list of VoiceSegmentResult values. All
 * fields start as null and are set one by one through setters.
 */
package com.brisavio.remote.responses;

import com.brisavio.models.voice.results.VoiceResult;
import com.brisavio.models.voice.results.VoiceSegmentResult;

import java.util.List;

public class VoiceAnalysisResponse {

    private String feedItemId;
    private String voiceSessionId;
    /**
     * summaryResult and sessionResult share the VoiceResult type, so only the field name tells
     * them apart in code.
     */
    private VoiceResult summaryResult;
    private VoiceResult sessionResult;
    private List<VoiceSegmentResult> segmentResults;

    public String getVoiceSessionId() {
        return voiceSessionId;
    }

    public void setVoiceSessionId(final String voiceSessionId) {
        this.voiceSessionId = voiceSessionId;
    }

    public VoiceResult getSummaryResult() {
        return summaryResult;
    }

    public void setSummaryResult(final VoiceResult summaryResult) {
        this.summaryResult = summaryResult;
    }

    public VoiceResult getSessionResult() {
        return sessionResult;
    }

    public void setSessionResult(final VoiceResult sessionResult) {
        this.sessionResult = sessionResult;
    }

    public List<VoiceSegmentResult> getSegmentResults() {
        return segmentResults;
    }

    public void setSegmentResults(final List<VoiceSegmentResult> segmentResults) {
        this.segmentResults = segmentResults;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    /**
     * The only setter in this class that returns this; the others return void and cannot be
     * chained.
     */
    public VoiceAnalysisResponse setFeedItemId(final String feedItemId) {
        this.feedItemId = feedItemId;
        return this;
    }
}

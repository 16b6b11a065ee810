/*
 * Packages one piece of a voice analysis session: the session id, call info, recording options,
 * voice segments, locations, an index within the session and a flag marking the last piece. Every
 * setter returns this, so a request can be built in one chain.
 */
package com.brisavio.remote.requests;

import com.brisavio.models.CallInfo;
import com.brisavio.models.Location;
import com.brisavio.models.voice.RecordingOptions;
import com.brisavio.models.voice.VoiceSegment;

import java.util.List;

public class VoiceAnalysisRequest {

    private String voiceSessionId;
    private CallInfo callInfo;
    private RecordingOptions recordingOptions;
    /**
     * The list is kept by reference, so changes made to it after setVoiceSegmentData show in this
     * request.
     */
    private List<VoiceSegment> voiceSegmentData;
    private List<Location> locations;
    /**
     * Boxed, so the index stays null unless it is set; nothing here checks it against other
     * requests of the same session.
     */
    private Integer indexInSession;
    /**
     * A primitive boolean, so it defaults to false, and a request built without setLast is never
     * marked as last.
     */
    private boolean last;

    public String getVoiceSessionId() {
        return voiceSessionId;
    }

    public VoiceAnalysisRequest setVoiceSessionId(final String voiceSessionId) {
        this.voiceSessionId = voiceSessionId;
        return this;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public VoiceAnalysisRequest setCallInfo(final CallInfo callInfo) {
        this.callInfo = callInfo;
        return this;
    }

    public RecordingOptions getRecordingOptions() {
        return recordingOptions;
    }

    public VoiceAnalysisRequest setRecordingOptions(final RecordingOptions recordingOptions) {
        this.recordingOptions = recordingOptions;
        return this;
    }

    public List<VoiceSegment> getVoiceSegmentData() {
        return voiceSegmentData;
    }

    public VoiceAnalysisRequest setVoiceSegmentData(final List<VoiceSegment> voiceSegmentData) {
        this.voiceSegmentData = voiceSegmentData;
        return this;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public VoiceAnalysisRequest setLocations(final List<Location> locations) {
        this.locations = locations;
        return this;
    }

    public Integer getIndexInSession() {
        return indexInSession;
    }

    public VoiceAnalysisRequest setIndexInSession(final Integer indexInSession) {
        this.indexInSession = indexInSession;
        return this;
    }

    public boolean isLast() {
        return last;
    }

    public VoiceAnalysisRequest setLast(final boolean last) {
        this.last = last;
        return this;
    }
}

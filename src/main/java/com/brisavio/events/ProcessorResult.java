/*
 * Wraps a list of voice segments; the list reference is stored and returned exactly as passed in.
 */
package com.brisavio.events;

import com.brisavio.models.voice.VoiceSegment;

import java.util.List;

public final class ProcessorResult {

    private List<VoiceSegment> segments;

    public ProcessorResult(List<VoiceSegment> segments) {
        this.segments = segments;
    }

    public List<VoiceSegment> getSegments() {
        return segments;
    }
}

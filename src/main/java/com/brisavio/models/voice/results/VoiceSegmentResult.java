/*
 * Result linked to one voice segment by id. Call setSegmentId before the inherited setters,
 * because those return the base VoiceResult type.
 */
package com.brisavio.models.voice.results;

public class VoiceSegmentResult extends VoiceResult {

	private String segmentId;

	public String getSegmentId() {
		return segmentId;
	}

	public VoiceSegmentResult setSegmentId(String segmentId) {
		this.segmentId = segmentId;
		return this;
	}
}

/*
 * Describes one stretch of a voice recording by sample offset and duration, with a vadConfidence
 * score, an fft array and an optional result. Both result and recordingsOffsetInSamples are
 * transient, so Java serialization leaves them out. Setters return this for chaining.
 */
package com.brisavio.models.voice;

import com.brisavio.models.voice.results.VoiceSegmentResult;

import java.util.UUID;

public class VoiceSegment {

	private String segmentId;
	private transient VoiceSegmentResult result;
	/**
	 * In samples
	 */
	private Integer offsetInSamples;
	private Integer durationInSamples;
	private transient Integer recordingsOffsetInSamples;
	private Integer vadConfidence;
	/**
	 * Stored and returned as the same array reference; it is null until setFft is called.
	 */
	private Double[] fft;

	/**
	 * Builds the id as <currentTimeMillis>_<random UUID>. The time prefix orders ids by creation,
	 * and the UUID keeps ids made in the same millisecond distinct. Calling this again replaces
	 * any existing id.
	 */
	public void generateId() {
		segmentId = System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
	}

	public String getSegmentId() {
		return segmentId;
	}

	public void setSegmentId(String segmentId) {
		this.segmentId = segmentId;
	}

	public VoiceSegmentResult getResult() {
		return result;
	}

	public VoiceSegment setResult(VoiceSegmentResult result) {
		this.result = result;
		return this;
	}

	public Integer getOffsetInSamples() {
		return offsetInSamples;
	}

	public VoiceSegment setOffsetInSamples(Integer offsetInSamples) {
		this.offsetInSamples = offsetInSamples;
		return this;
	}

	public Integer getDurationInSamples() {
		return durationInSamples;
	}

	public VoiceSegment setDurationInSamples(Integer durationInSamples) {
		this.durationInSamples = durationInSamples;
		return this;
	}

	public Integer getRecordingsOffsetInSamples() {
		return recordingsOffsetInSamples;
	}

	public VoiceSegment setRecordingsOffsetInSamples(Integer recordingsOffsetInSamples) {
		this.recordingsOffsetInSamples = recordingsOffsetInSamples;
		return this;
	}

	public Integer getVadConfidence() {
		return vadConfidence;
	}

	public VoiceSegment setVadConfidence(Integer vadConfidence) {
		this.vadConfidence = vadConfidence;
		return this;
	}

	public Double[] getFft() {
		return fft;
	}

	public VoiceSegment setFft(Double[] fft) {
		this.fft = fft;
		return this;
	}
}

/*
 * Tracks one recording's file id, its voice segments and its size in samples, and turns that size
 * into a length in milliseconds using its RecordingOptions. After seal() is called, addSegments
 * throws instead of accepting more data.
 */
package com.brisavio.components;

import com.brisavio.models.voice.RecordingOptions;
import com.brisavio.models.voice.VoiceSegment;

import java.util.ArrayList;
import java.util.List;

public class Recording {
	
	private String fileId;
	
	private boolean sealed;
	
	private RecordingOptions options;
	
	private List<VoiceSegment> segments;
	/**
	 * Counted in frames rather than bytes: one sample per channel at the same instant counts once.
	 */
	private int sizeSamples;
	
	public Recording() {
		this(null, null);
	}
	
	public Recording(String fileId, RecordingOptions options) {
		this.fileId = fileId;
		this.segments = new ArrayList<VoiceSegment>();
		this.options = (options == null) ? new RecordingOptions() : options; 
	}
	
	public String getFileId() {
		return this.fileId;
	}
	
	public void addSegments(List<VoiceSegment> segments, int addedSizeBytes) {
		if (isSealed())
			throw new IllegalStateException(
				"Can't add segments to a sealed recording.");
		
		this.segments.addAll(segments);
		// Converts bytes to frames. With 16-bit stereo, one frame is 16/8*2 = 4 bytes, so 8000
		// added bytes add 2000 samples. Integer division drops any leftover partial frame.
		this.sizeSamples += 
			addedSizeBytes / (options.getBitsPerSample()/8 * options.getChannels());
	}
	
	public List<VoiceSegment> getSegments() {
		// Returns the internal list itself, not a copy.
		return this.segments;
	}
	
	public int getSizeSamples() {
		return this.sizeSamples;
	}
	
	public int getLengthMillis() {
		float samplesPerSecond = options.getSampleRate();
		// At 16000 Hz, 24000 samples give 24000/16000*1000 = 1500 ms. The cast truncates any
		// fraction of a millisecond.
		return (int) ((float) this.sizeSamples / samplesPerSecond * 1000);
	}
	
	public boolean isSealed() {
		return sealed;
	}
	
	public void seal() {
		sealed = true;
	}
	
	public RecordingOptions getOptions() {
		return options;
	}
}

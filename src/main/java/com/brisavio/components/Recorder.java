/*
 * Abstract base for capture components. It holds RecordingOptions, falling back to a fresh default
 * instance when none is given, and leaves starting, stopping and resetting a recording to
 * subclasses.
 */
package com.brisavio.components;

import com.brisavio.models.voice.RecordingOptions;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;

public abstract class Recorder extends EventDispatcher implements Closeable {

	private RecordingOptions options;
	
	public Recorder() {
		this(null);
	}
	
	public Recorder(RecordingOptions options) {
		this.options = (options == null) ? new RecordingOptions() : options;
	}
	
	public RecordingOptions getOptions() {
		return this.options;
	}

	/**
	 * Unlike the constructor, the setter stores null as given, without substituting a default.
	 */
	public void setOptions(RecordingOptions options) {
		this.options = options;
	}

	/**
	 * The parameters are boxed Integers, so callers may pass null. How null is treated is left to
	 * each subclass.
	 */
	public abstract ListenableFuture<Void> startRecording(Integer millis, Integer sampleRate,
			Integer silenceThresholdDb);

	public abstract void stopRecording();
	
	public abstract void reset();
}

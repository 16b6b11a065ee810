/*
 * Abstract base for playback components. It holds RecordingOptions, falling back to a fresh
 * default instance when none is given, and leaves play, stop and reset to subclasses.
 */
package com.brisavio.components;

import com.brisavio.models.voice.RecordingOptions;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;

public abstract class Player extends EventDispatcher implements Closeable {

	private RecordingOptions options;

	public Player() {
		this(null);
	}
	
	public Player(RecordingOptions options) {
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
	 * Returns a future for playing fileId between startMs and endMs.
	 */
	public abstract ListenableFuture<Void> play(String fileId, int startMs, int endMs)
	throws IOException;
	
	public abstract void stop();
	
	public abstract void reset();
}

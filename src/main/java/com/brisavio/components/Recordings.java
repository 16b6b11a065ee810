/*
 * Manages an ordered series of recordings, of which at most one is active and still receiving
 * audio. Segments are indexed by id so analysis results can be attached later. create opens a
 * recording, and updateActive appends segments and bytes, rebasing each segment's offset. Passing
 * isCompleted seals the recording and frees the active slot. Once lock() is called, create,
 * updateActive and delete throw, though setSegmentsResults still works.
 */
package com.brisavio.components;

import com.brisavio.models.voice.RecordingOptions;
import com.brisavio.models.voice.VoiceSegment;
import com.brisavio.models.voice.results.VoiceSegmentResult;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Recordings {
	
	private List<Recording> recordings;
	/**
	 * Null whenever no recording is open. create requires it to be null, and lock() also requires
	 * it to be null.
	 */
	private Recording activeRecording;
	/**
	 * Sum of the sample sizes of the recordings completed through updateActive. It gives each
	 * segment its position across the whole series.
	 */
	private int recordingsOffset;
	private boolean locked;
	/**
	 * Lets setSegmentsResults find a segment from a result's id without scanning the recordings.
	 */
	private Map<String, VoiceSegment> segmentsByIds;
	
	private RecordingOptions options;
	
	public Recordings() {
		this(null, null);
	}
	
	public Recordings(RecordingOptions options, List<Recording> initialRecordings) {
		this.options = (options == null) ? new RecordingOptions() : options;
		this.recordings = new ArrayList<Recording>();
		this.segmentsByIds = new HashMap<String, VoiceSegment>();
		
		// Supplying recordings puts the instance straight into a locked, read-only state. Each
		// recording is sealed and its segments are indexed. The final lock() cannot fail here,
		// because the list is non-empty and no recording is active.
		if (initialRecordings != null) {
			if (initialRecordings.size() == 0)
				throw new IllegalArgumentException(
					"Empty recordings are not allowed.");
			if (this.recordings.size() > 0)
				throw new IllegalStateException(
					"Cannot set recordings when the class is not in initial state.");
			for (Recording recording : initialRecordings) {
				for (VoiceSegment segment : recording.getSegments())
					this.segmentsByIds.put(segment.getSegmentId(), segment);
				recording.seal();
				this.recordings.add(recording);
			}
			lock();
		}
	}
	
	public List<Recording> getRecordings() {
		return Collections.unmodifiableList(this.recordings);
	}
	
	public synchronized Recording getActiveRecording() {
		return this.activeRecording;
	}
	
	public synchronized void create(String fileId) {
		if (this.locked)
			throw new IllegalStateException("Recordings are locked.");
		
		if (this.activeRecording != null)
			throw new IllegalStateException(
				"There already is an active recording.");
		
		// File ids must be unique, because delete and getSegment look recordings up by file id.
		for (Recording recording : this.recordings) {
			if (recording.getFileId().equals(fileId))
				throw new IllegalArgumentException(String.format(
					"A recording with fileId %s already exists.", fileId));
		}
		
		Recording newRecording = new Recording(fileId, this.options);
		this.recordings.add(newRecording);
		this.activeRecording = newRecording;
	}
	
	/**
	 * Appends a chunk of segments and bytes to the active recording. The caller gives each
	 * segment's offset relative to the chunk, and null counts as 0.
	 */
	public synchronized void updateActive(
			List<VoiceSegment> segments, int addedSizeBytes,
			boolean isCompleted) {
		
		if (this.locked)
			throw new IllegalStateException("Recordings are locked.");
		
		if (this.activeRecording == null)
			throw new IllegalStateException("No active recording.");
		
		for (VoiceSegment segment : segments) {
			// The offset is rebased using the recording's size before this chunk's bytes are
			// added, which is why addSegments comes after the loop. If the recording already holds
			// 16000 samples and earlier recordings total 48000, a segment at 320 becomes 16320
			// within the recording and 64320 across the series.
			int relativeOffset = ((segment.getOffsetInSamples() == null) ?
				0 : segment.getOffsetInSamples()) + 
						this.activeRecording.getSizeSamples();
			segment.setOffsetInSamples(relativeOffset);
			segment.setRecordingsOffsetInSamples(
				relativeOffset + this.recordingsOffset);
			this.segmentsByIds.put(segment.getSegmentId(), segment);
		}
		
		this.activeRecording.addSegments(segments, addedSizeBytes);
		
		// A completed recording is sealed and its size is added to recordingsOffset, so the next
		// recording's segments start after it. The active slot is cleared so create can run again.
		if (isCompleted) {
			this.activeRecording.seal();
			this.recordingsOffset += this.activeRecording.getSizeSamples();
			this.activeRecording = null;
		}
	}
	
	public synchronized void delete(final String fileId) {
		if (this.locked)
			throw new IllegalStateException("Recordings are locked.");
		// Finds the first recording with this file id. An unknown id leaves everything unchanged.
		Recording toDelete = Iterables.getFirst(
			Collections2.filter(
				recordings, new Predicate<Recording>() {
					@Override
					public boolean apply(Recording r) {
						return r.getFileId().equals(fileId);
					}
				}
			), null
		);
		if (toDelete != null) {
			this.recordings.remove(toDelete);
			// If the deleted recording was the active one, the slot is cleared so a new recording
			// can be created.
			if (toDelete == this.activeRecording)
				this.activeRecording = null;
		}
	}
	
	/**
	 * Results whose segment id is unknown are skipped silently. There is no lock check, so results
	 * can be attached to sealed or initial recordings.
	 */
	public synchronized void setSegmentsResults(List<VoiceSegmentResult> results) {
		for (VoiceSegmentResult result : results) {
			VoiceSegment segment = this.segmentsByIds.get(result.getSegmentId());
			if (segment != null)
				segment.setResult(result);
		}
	}
	
	/**
	 * Fails if a recording is still being filled or if there is nothing to lock.
	 */
	public synchronized void lock() {
		if (this.activeRecording != null)
			throw new IllegalStateException("Cannot lock recordings, there is an active recording.");
		
		if (this.recordings.size() == 0)
			throw new IllegalStateException("Cannot lock when there are no recordings.");
		
		this.locked = true;
	}
	
	public boolean areLocked() {
		return this.locked;
	}
	
	/**
	 * Searches only the recordings with this file id and compares against each segment's offset
	 * within that recording. Both ends are inclusive, so a time on the boundary between two
	 * adjacent segments returns the earlier one. Returns null when nothing matches.
	 */
	public VoiceSegment getSegment(String fileId, int timeMillis) {
		// Multiply before dividing: 16000 Hz at 250 ms becomes sample 4000, and 44100 Hz keeps its
		// fractional 44.1 samples per ms.
		long sampleIndex = this.options.getSampleRate() * (long) timeMillis / 1000;
		
		for (Recording recording : this.recordings) {
			if (recording.getFileId().equals(fileId)) {
				for (VoiceSegment segment : recording.getSegments()) {
					if (segment.getOffsetInSamples() <= sampleIndex 
						&& sampleIndex <= segment.getOffsetInSamples() + 
							segment.getDurationInSamples()) {
						return segment;
					}
				}
			}
		}
		return null;
	}

	public RecordingOptions getOptions() {
		return this.options;
	}

	/**
	 * Returns to the initial, unlocked state with no recordings, so create can be used again.
	 */
	public void reset() {
		this.recordings = new ArrayList<Recording>();
		this.activeRecording = null;
		this.recordingsOffset = 0;
		this.locked = false;
	}

}

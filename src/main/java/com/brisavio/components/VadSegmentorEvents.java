/*
 * Callbacks a VadSegmentor listener receives: start and end sample indices of detected voice
 * segments, FFT magnitude and phase arrays, and enhanced audio samples.
 */
package com.brisavio.components;

public interface VadSegmentorEvents {
	
	void onVoiceSegmentStart(int startSampleIndex);
	void onVoiceSegmentEnd(int segmentStartSampleIndex, int sampleIndex);
	void onSegmentFFTResult(int fftResultSizeInSamples, int fftResultCount,
							int fftResultCountPerSample, float[] fftMagnitude, float[] fftPhase);
	void onEnhancedAudio(short[] enhancedAudioSamples);
}

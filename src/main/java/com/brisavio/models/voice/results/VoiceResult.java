/*
 * Carries the scores from a voice analysis: intensity plus overall, gut and mind stress as ints, a
 * StressType, and a mindset description with keywords. Every setter returns this, so a result can
 * be built in one chained expression. The int fields default to 0 and the object fields to null.
 */
package com.brisavio.models.voice.results;

import com.brisavio.models.voice.StressType;

import java.util.List;

public class VoiceResult {

	private int intensity;
	private int overallStress;
	private int gutStress;
	private int mindStress;
	/**
	 * Stays null until it is set; UNDETERMINED is a separate enum value, not the default.
	 */
	private StressType stressType;
	private String mindsetDescription;
	/**
	 * Stored and returned as the same list reference, with no copy.
	 */
	private List<String> mindsetKeywords;

	public StressType getStressType() {
		return stressType;
	}

	public VoiceResult setStressType(StressType stressType) {
		this.stressType = stressType;
		return this;
	}

	public int getIntensity() {
		return intensity;
	}

	public VoiceResult setIntensity(int intensity) {
		this.intensity = intensity;
		return this;
	}

	public int getOverallStress() {
		return overallStress;
	}

	public VoiceResult setOverallStress(int overallStress) {
		this.overallStress = overallStress;
		return this;
	}

	public int getGutStress() {
		return gutStress;
	}

	public VoiceResult setGutStress(int gutStress) {
		this.gutStress = gutStress;
		return this;
	}

	public int getMindStress() {
		return mindStress;
	}

	public VoiceResult setMindStress(int mindStress) {
		this.mindStress = mindStress;
		return this;
	}

	public String getMindsetDescription() {
		return mindsetDescription;
	}

	public VoiceResult setMindsetDescription(String mindsetDescription) {
		this.mindsetDescription = mindsetDescription;
		return this;
	}

	public List<String> getMindsetKeywords() {
		return mindsetKeywords;
	}

	public VoiceResult setMindsetKeywords(List<String> mindsetKeywords) {
		this.mindsetKeywords = mindsetKeywords;
		return this;
	}
}

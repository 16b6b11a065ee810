package com.syrira.realgreen.tracker.tool.rxeventbus.event;

/**
 * Event emitted when the sleep edit changes whether a day was tracked automatically
 */
public class GdtAutomaticChangedEvent {
	private boolean changed;

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}

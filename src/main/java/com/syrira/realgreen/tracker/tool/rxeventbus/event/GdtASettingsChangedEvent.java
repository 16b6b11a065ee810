/*
 * Carries the edited GreenDay through the event bus; greenday stays null until setGreenday is
 * called.
 */
package com.syrira.realgreen.tracker.tool.rxeventbus.event;

import com.brisavio.models.greenday.GreenDay;

/**
 * Event emitted when GreeDay are edited
 */
public class GdtASettingsChangedEvent {
	private GreenDay greenday;

	public GreenDay getGreenday() {
		return greenday;
	}

	public void setGreenday(GreenDay greenday) {
		this.greenday = greenday;
	}
}

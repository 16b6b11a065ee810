/*
 * Defines what the sleep sensor presenter needs from outside: device identity, storage of
 * aggregated sensor windows, sleep report state, user and ticket settings, and the call and
 * auto-tracking flags.
 */
package com.syrira.realgreen.tracker.service.sleep.repository;

import com.brisavio.models.sensors.aggregated.AggregatedReadingsWindow;
import com.syrira.sso.models.Ticket;

public interface SensorRepository {
    String getDeviceInfo();

    void saveAggregatedSensor(AggregatedReadingsWindow aggregatedReadingsWindow);

    boolean isTodaySleepItemReceived();

    boolean isTodaySleepReportConfirmed();

    String getUsernameSetting();

    Ticket getTicketSetting();

    boolean isDetectingSleep();

    boolean isCallInProgressSetting();
}

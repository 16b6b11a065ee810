/*
 * Saves aggregated sensor windows to Realm for the sleep sensor presenter. Every other query is
 * forwarded to the preference stores or the sleep utility without caching, so each call reads the
 * current value.
 */
package com.syrira.realgreen.tracker.service.sleep.repository;

import android.os.Build;

import com.brisavio.models.sensors.aggregated.AggregatedReadingsWindow;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.database.record.AggregatedSensorsRecord;
import com.syrira.realgreen.tracker.tool.realminteraction.CommonAppRealmInteractionKt;
import com.syrira.realgreen.tracker.util.TrackerSleepUtil;
import com.syrira.sso.models.Ticket;

import io.realm.Realm;

public class SensorDataRepository implements SensorRepository {

    @Override
    public String getDeviceInfo() {
        // Returns the platform build fingerprint string, which identifies the device build rather
        // than the user.
        return Build.FINGERPRINT;
    }

    @Override
    public void saveAggregatedSensor(final AggregatedReadingsWindow aggregatedReadingsWindow) {
        // Each call adds one new record inside a Realm transaction. The window's values are first
        // copied onto a fresh record object, and copyToRealm then stores that record.
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AggregatedSensorsRecord aggregatedSensorsRecord = new AggregatedSensorsRecord();
                CommonAppRealmInteractionKt.setAggregatedReadingsWindow(aggregatedSensorsRecord, aggregatedReadingsWindow);
                realm.copyToRealm(aggregatedSensorsRecord);
            }
        });
    }

    @Override
    public boolean isTodaySleepItemReceived() {
        return TrackerSleepUtil.isTodaySleepItemReceived();
    }

    @Override
    public boolean isTodaySleepReportConfirmed() {
        return TrackerSleepUtil.isTodaySleepItemConfirmed();
    }

    @Override
    public String getUsernameSetting() {
        return PreferenceStore.getUserEmailSetting();
    }

    @Override
    public Ticket getTicketSetting() {
        return com.syrira.realgreen.core.repository.PreferenceStore.getTicketSetting();
    }

    @Override
    public boolean isDetectingSleep() {
        // Whether sleep is being detected is read from the tracker store's auto-tracking flag, not
        // from any live sensor state.
        return TrackerPreferenceStore.getRepo().isSleepAutoTracked();
    }

    @Override
    public boolean isCallInProgressSetting() {
        return com.syrira.realgreen.core.repository.PreferenceStore.isCallInProgressSetting();
    }
}

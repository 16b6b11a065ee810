/*
 * Lists the device operations the sensor presenter calls on its service: battery, screen and
 * foreground-process queries, stopping the service, and setting up, starting, reading and stopping
 * microphone recording.
 */
package com.syrira.realgreen.tracker.service.sleep.service;

import com.brisavio.models.sensors.raw.BatteryChargingState;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface SensorMvpView extends MvpView {
    BatteryChargingState getChargingMode();
    float getBatteryPercent();
    boolean isScreenOn();
    List<String> getForegroundTasks();
    void stopService();
    boolean startRecording();
    int readRecordData(byte[] data, int size);
    void stopAudioRecord();
    int setupAudioRecord(int sampleRateInHz, int channelConfig, int encoding);
}

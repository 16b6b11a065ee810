/*
 * Three charging states a battery reading can report: unplugged, USB or charger.
 */
package com.brisavio.models.sensors.raw;

public enum BatteryChargingState {
    UNPLUGGED, USB, CHARGER
}

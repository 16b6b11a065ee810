/*
 * Turns a raw sensor window into per-sensor summary statistics. The constructor copies device info
 * and the start and end dates from the RawReadingsWindow. For each sensor list it extracts one
 * double per reading into an array and passes that to getAggregation, which builds an
 * AggregatedReading with Commons Math DescriptiveStatistics. Readings with two states (screen on,
 * in call, charging) become 1 or 0, so their average is the share of readings in that state. An
 * empty list yields a null aggregation, and accelerometer and gyroscope each get three summaries,
 * one per axis.
 */
package com.brisavio.models.sensors.aggregated;

import com.brisavio.models.sensors.ReadingsWindow;
import com.brisavio.models.sensors.raw.AxisReading;
import com.brisavio.models.sensors.raw.BatteryChargingState;
import com.brisavio.models.sensors.raw.BatteryReading;
import com.brisavio.models.sensors.raw.CallReading;
import com.brisavio.models.sensors.raw.DbReading;
import com.brisavio.models.sensors.raw.ForegroundAppsCountReading;
import com.brisavio.models.sensors.raw.LightReading;
import com.brisavio.models.sensors.raw.ProximityReading;
import com.brisavio.models.sensors.raw.RawReadingsWindow;
import com.brisavio.models.sensors.raw.ScreenStateReading;

import java.util.List;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.apache.commons.math3.util.Precision;

public class AggregatedReadingsWindow extends ReadingsWindow {

    /**
     * Decimal places kept by getAggregation; being static, it belongs to no instance's serialized
     * state.
     */
    private static final transient int PRECISION_DIGITS = 3;
    /**
     * Per-axis summaries for the motion sensors; each is null when the raw window had no readings
     * for that sensor.
     */
    private AxisAggregatedReading accelerometerAggregation;

    private AxisAggregatedReading gyroscopeAggregation;

    /**
     * Each single-series summary below is likewise null when its source list was empty.
     */
    private AggregatedReading dbAggregation;

    private AggregatedReading lightAggregation;

    private AggregatedReading proximityAggregation;

    private AggregatedReading screenStatusAggregation;

    private AggregatedReading batteryLevelAggregation;

    private AggregatedReading batteryChargeAggregation;

    private AggregatedReading foregroundAppsAggregation;

    private AggregatedReading callAggregation;

    /**
     * Every reading list the window returns must be non-null, because each aggregate method calls
     * size() on it first. All summaries are computed once here; later changes to the raw window
     * are not reflected.
     */
    public AggregatedReadingsWindow(RawReadingsWindow window) {
        this.setDeviceInfo(window.getDeviceInfo());
        this.setStartDate(window.getStartDate());
        this.setEndDate(window.getEndDate());
        this.accelerometerAggregation = aggregateAxisData(window.getAccelerometerReadings());
        this.gyroscopeAggregation = aggregateAxisData(window.getGyroscopeReadings());
        this.dbAggregation = aggregateDb(window.getDbReadings());
        this.lightAggregation = aggregateLight(window.getLightReadings());
        this.proximityAggregation = aggregateProximity(window.getProximityReadings());
        this.screenStatusAggregation = aggregateScreenState(window.getScreenStateReadings());
        // The same battery readings feed two summaries, one for level percent and one for charging
        // state.
        this.batteryLevelAggregation = aggregateBatteryLevel(window.getBatteryReadings());
        this.batteryChargeAggregation = aggregateBatteryChargeState(window.getBatteryReadings());
        this.foregroundAppsAggregation = aggregateForegroundApps(window.getForegroundAppsCountReadings());
        this.callAggregation = aggregateCalls(window.getCallReadings());
    }

    public AxisAggregatedReading getAccelerometerAggregation() {
        return accelerometerAggregation;
    }

    /**
     * Setters overwrite a computed summary without checking it against any raw data; they return
     * this for chaining.
     */
    public AggregatedReadingsWindow setAccelerometerAggregation(AxisAggregatedReading accelerometerAggregation) {
        this.accelerometerAggregation = accelerometerAggregation;
        return this;
    }

    public AxisAggregatedReading getGyroscopeAggregation() {
        return gyroscopeAggregation;
    }

    public AggregatedReadingsWindow setGyroscopeAggregation(AxisAggregatedReading gyroscopeAggregation) {
        this.gyroscopeAggregation = gyroscopeAggregation;
        return this;
    }

    public AggregatedReading getDbAggregation() {
        return dbAggregation;
    }

    public AggregatedReadingsWindow setDbAggregation(AggregatedReading dbAggregation) {
        this.dbAggregation = dbAggregation;
        return this;
    }

    public AggregatedReading getLightAggregation() {
        return lightAggregation;
    }

    public AggregatedReadingsWindow setLightAggregation(AggregatedReading lightAggregation) {
        this.lightAggregation = lightAggregation;
        return this;
    }

    public AggregatedReading getProximityAggregation() {
        return proximityAggregation;
    }

    public AggregatedReadingsWindow setProximityAggregation(AggregatedReading proximityAggregation) {
        this.proximityAggregation = proximityAggregation;
        return this;
    }

    public AggregatedReading getScreenStatusAggregation() {
        return screenStatusAggregation;
    }

    public AggregatedReadingsWindow setScreenStatusAggregation(AggregatedReading screenStatusAggregation) {
        this.screenStatusAggregation = screenStatusAggregation;
        return this;
    }

    public AggregatedReading getBatteryLevelAggregation() {
        return batteryLevelAggregation;
    }

    public AggregatedReadingsWindow setBatteryLevelAggregation(AggregatedReading batteryLevelAggregation) {
        this.batteryLevelAggregation = batteryLevelAggregation;
        return this;
    }

    public AggregatedReading getBatteryChargeAggregation() {
        return batteryChargeAggregation;
    }

    public AggregatedReadingsWindow setBatteryChargeAggregation(AggregatedReading batteryChargeAggregation) {
        this.batteryChargeAggregation = batteryChargeAggregation;
        return this;
    }

    public AggregatedReading getForegroundAppsAggregation() {
        return foregroundAppsAggregation;
    }

    public AggregatedReadingsWindow setForegroundAppsAggregation(AggregatedReading foregroundAppsAggregation) {
        this.foregroundAppsAggregation = foregroundAppsAggregation;
        return this;
    }

    /**
     * Returning null for an empty list guarantees getAggregation, which divides by the sample
     * count, never gets a zero-length array. Example: readings of 40, 50 and 60 dB give count 3,
     * average 50.0, min 40 and max 60.
     */
    private AggregatedReading aggregateDb(List<DbReading> dbReadings) {
        if (dbReadings.size() == 0) {
            return null;
        }
        double[] data = new double[dbReadings.size()];
        for (int i = 0; i < dbReadings.size(); ++i) {
            data[i] = dbReadings.get(i).getDb();
        }

        return getAggregation(data);
    }

    /**
     * Same pattern as aggregateDb, sampling each reading's light intensity.
     */
    private AggregatedReading aggregateLight(List<LightReading> lightReadings) {
        if (lightReadings.size() == 0) {
            return null;
        }
        double[] data = new double[lightReadings.size()];
        for (int i = 0; i < lightReadings.size(); ++i) {
            data[i] = lightReadings.get(i).getIntensity();
        }
        return getAggregation(data);
    }

    /**
     * Same pattern, sampling each reading's proximity value.
     */
    private AggregatedReading aggregateProximity(List<ProximityReading> proximityReadings) {
        if (proximityReadings.size() == 0) {
            return null;
        }
        double[] data = new double[proximityReadings.size()];
        for (int i = 0; i < proximityReadings.size(); ++i) {
            data[i] = proximityReadings.get(i).getProximity();
        }
        return getAggregation(data);
    }

    /**
     * Maps on to 1 and off to 0. Example: on, off, on, on gives count 4, average 0.75, min 0 and
     * max 1.
     */
    private AggregatedReading aggregateScreenState(List<ScreenStateReading> screenStateReadings) {
        if (screenStateReadings.size() == 0) {
            return null;
        }
        double[] data = new double[screenStateReadings.size()];
        for (int i = 0; i < screenStateReadings.size(); ++i) {
            data[i] = screenStateReadings.get(i).isOn() ? 1 : 0;
        }
        return getAggregation(data);
    }

    /**
     * Maps in-call to 1 and not in call to 0, so the average is the fraction of readings taken
     * during a call.
     */
    private AggregatedReading aggregateCalls(List<CallReading> callReadings) {
        if (callReadings.size() == 0) {
            return null;
        }
        double[] data = new double[callReadings.size()];
        for (int i = 0; i < callReadings.size(); ++i) {
            data[i] = callReadings.get(i).isInCall() ? 1 : 0;
        }
        return getAggregation(data);
    }

    /**
     * Samples the battery level percent of each reading as a double.
     */
    private AggregatedReading aggregateBatteryLevel(List<BatteryReading> batteryReadings) {
        if (batteryReadings.size() == 0) {
            return null;
        }
        double[] data = new double[batteryReadings.size()];
        for (int i = 0; i < batteryReadings.size(); ++i) {
            data[i] = batteryReadings.get(i).getBatteryLevelPercent();
        }
        return getAggregation(data);
    }

    /**
     * A reading counts as charging (1) only when its state is CHARGER or USB; any other
     * BatteryChargingState value maps to 0. Example: CHARGER, USB and two other states give
     * average 0.5.
     */
    private AggregatedReading aggregateBatteryChargeState(List<BatteryReading> batteryReadings) {
        if (batteryReadings.size() == 0) {
            return null;
        }
        double[] data = new double[batteryReadings.size()];
        for (int i = 0; i < batteryReadings.size(); ++i) {
            data[i] = batteryReadings.get(i).getBatteryChargingState() == BatteryChargingState.CHARGER
                    || batteryReadings.get(i).getBatteryChargingState() == BatteryChargingState.USB
                    ? 1 : 0;
        }
        return getAggregation(data);
    }

    /**
     * One pass fills three parallel arrays, so the x, y and z summaries always share the same
     * sample count. An empty list returns null, not an AxisAggregatedReading with empty axes.
     */
    private AxisAggregatedReading aggregateAxisData(List<AxisReading> axisReadings) {
        if (axisReadings.size() == 0) {
            return null;
        }

        AxisAggregatedReading axisAggregatedReading = new AxisAggregatedReading();
        double[] xData = new double[axisReadings.size()];
        double[] yData = new double[axisReadings.size()];
        double[] zData = new double[axisReadings.size()];
        for (int i = 0; i < axisReadings.size(); ++i) {
            xData[i] = axisReadings.get(i).getX();
            yData[i] = axisReadings.get(i).getY();
            zData[i] = axisReadings.get(i).getZ();
        }

        axisAggregatedReading.setxAggregation(getAggregation(xData));
        axisAggregatedReading.setyAggregation(getAggregation(yData));
        axisAggregatedReading.setzAggregation(getAggregation(zData));
        return axisAggregatedReading;
    }

    /**
     * Samples each reading's app count as a double.
     */
    private AggregatedReading aggregateForegroundApps(List<ForegroundAppsCountReading> foregroundAppsCountReadings) {
        if (foregroundAppsCountReadings.size() == 0) {
            return null;
        }
        double[] data = new double[foregroundAppsCountReadings.size()];
        for (int i = 0; i < foregroundAppsCountReadings.size(); ++i) {
            data[i] = foregroundAppsCountReadings.get(i).getCount();
        }
        return getAggregation(data);
    }

    /**
     * Rounds each statistic to PRECISION_DIGITS places with Precision.round, which rounds half up
     * by default. Example: data {1, 2, 3, 4} gives count 4, average 2.5, min 1 and max 4.
     * Deviation is the sample standard deviation with an n−1 divisor, 1.291. With the library's
     * default percentile estimation, Q1 is 1.25, the median 2.5 and Q3 3.75. A single sample gives
     * deviation 0 and every quartile equal to that sample.
     */
    private AggregatedReading getAggregation(double[] data) {
        DescriptiveStatistics stat = new DescriptiveStatistics(data);
        AggregatedReading ag = new AggregatedReading();
        ag.setCount(data.length);
        // The mean is taken as sum over length; length is non-zero because every caller returns
        // null on an empty list first.
        ag.setAverage(Precision.round(stat.getSum() / data.length, PRECISION_DIGITS));
        ag.setDeviation(Precision.round(stat.getStandardDeviation(), PRECISION_DIGITS));
        ag.setMax(Precision.round(stat.getMax(), PRECISION_DIGITS));
        ag.setMin(Precision.round(stat.getMin(), PRECISION_DIGITS));
        ag.setQ1(Precision.round(stat.getPercentile(25), PRECISION_DIGITS));
        ag.setMedian(Precision.round(stat.getPercentile(50), PRECISION_DIGITS));
        ag.setQ3(Precision.round(stat.getPercentile(75), PRECISION_DIGITS));
        return ag;
    }

    public AggregatedReading getCallAggregation() {
        return callAggregation;
    }

    public AggregatedReadingsWindow setCallAggregation(AggregatedReading callAggregation) {
        this.callAggregation = callAggregation;
        return this;
    }

}

package com.brisavio.models;

/**
 * The green day trackers. The type name is the string the backend and TrackerData use (the
 * constant's name); type is the numeric code. trackerDataType picks the add screen (1 numeric,
 * 2 rating, 3 diet, 4 manual, 5 blood pressure, 6 sleep, 7 medication, 8 steps); viewType picks
 * the stack card (10 progress, 20 input, 30 diet, 50 medication).
 */
public enum TrackerType {

    ALCOHOL(1, 1, 10, true, false, false, 1),
    BLOOD_PRESSURE(2, 5, 20, false, true, false, 2),
    BLOOD_GLUCOSE(3, 4, 20, true, true, false, 1),
    CHOLESTEROL(4, 4, 20, false, true, false, 1),
    DIET(5, 3, 30, false, true, false, null),
    FITNESS(6, 2, 10, false, false, false, null),
    RELATIONSHIP(7, 2, 10, false, false, false, null),
    SLEEP(8, 6, 10, false, false, true, null),
    SMOKE(9, 1, 10, true, false, false, 1),
    STEPS(10, 8, 20, false, false, true, 1),
    STRESS(11, 2, 10, false, false, false, null),
    WEIGHT(12, 1, 20, true, false, false, 1),
    MEDICATION_GROUP(13, 7, 50, true, true, false, null);

    private static final int DEFAULT_STRESS_VALUE = 3;

    private final int type;
    private final int trackerDataType;
    private final int viewType;
    private final boolean conditional;
    private final boolean multipleEntries;
    private final boolean canBeAutomatic;
    private final Integer valuesPerTracker;

    TrackerType(int type, int trackerDataType, int viewType, boolean conditional,
                boolean multipleEntries, boolean canBeAutomatic, Integer valuesPerTracker) {
        this.type = type;
        this.trackerDataType = trackerDataType;
        this.viewType = viewType;
        this.conditional = conditional;
        this.multipleEntries = multipleEntries;
        this.canBeAutomatic = canBeAutomatic;
        this.valuesPerTracker = valuesPerTracker;
    }

    /**
     * The tracker with this numeric code, or null.
     */
    public static TrackerType get(int type) {
        for (TrackerType trackerType : values()) {
            if (trackerType.type == type) {
                return trackerType;
            }
        }
        return null;
    }

    /**
     * The tracker with this type name, ignoring case, or null for null or an unknown name.
     */
    public static TrackerType get(String typeName) {
        for (TrackerType trackerType : values()) {
            if (trackerType.name().equalsIgnoreCase(typeName)) {
                return trackerType;
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return name();
    }

    public int getTrackerDataType() {
        return trackerDataType;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Conditional trackers need a setup answer (height, diabetic, drinker, smoker, medications)
     * before entries can be added.
     */
    public boolean isConditional() {
        return conditional;
    }

    public boolean isMultipleEntries() {
        return multipleEntries;
    }

    public boolean isCanBeAutomatic() {
        return canBeAutomatic;
    }

    /**
     * How many values one entry of a numeric tracker holds, or null for the other trackers.
     */
    public Integer getValuesPerTracker() {
        return valuesPerTracker;
    }

    public int getDefaultStressValue() {
        return this == MEDICATION_GROUP ? 0 : DEFAULT_STRESS_VALUE;
    }

    /**
     * Diet, fitness, stress and medication stay with the green day service.
     */
    public boolean shouldBeSubmittedToTrackerMs() {
        switch (this) {
            case MEDICATION_GROUP:
            case DIET:
            case FITNESS:
            case STRESS:
                return false;
            default:
                return true;
        }
    }
}

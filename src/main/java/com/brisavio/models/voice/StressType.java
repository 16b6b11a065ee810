/*
 * Stress categories, each with a fixed integer id. The ids do not follow declaration order, so use
 * getId() rather than ordinal().
 */
package com.brisavio.models.voice;

public enum StressType {
    UNDETERMINED(0),
    IRRITATION(40),
    NERVOUSNESS(50),
    WORRY(70),
    IMPATIENCE(80),
    ANXIETY(30),
    DISCOMFORT(90),
    LOW_STRESS(100);

    private final int id;

    StressType(int id) { this.id = id; }

    public int getId() {
        return id;
    }
}

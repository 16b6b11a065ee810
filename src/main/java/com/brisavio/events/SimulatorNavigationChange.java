/*
 * Event saying whether navigation in one direction, previous or next, is enabled; both values are
 * fixed at construction.
 */
package com.brisavio.events;

public class SimulatorNavigationChange {
    private NavigationDirection direction;
    private boolean enabled;

    public SimulatorNavigationChange(NavigationDirection direction, boolean enabled) {
        this.direction = direction;
        this.enabled = enabled;
    }

    public NavigationDirection getDirection() {
        return direction;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The two directions an event can name.
     */
    public enum NavigationDirection {
        PREVIOUS,
        NEXT
    }
}

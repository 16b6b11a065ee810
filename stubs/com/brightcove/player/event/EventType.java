// Stand-in for the Brightcove player SDK's EventType (not served here): the event names the code uses.
package com.brightcove.player.event;

public final class EventType {

    public static final String COMPLETED = "completed";
    public static final String PROGRESS = "progress";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";

    private EventType() {
    }
}

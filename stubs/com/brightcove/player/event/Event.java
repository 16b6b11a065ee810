// Stand-in for the Brightcove player SDK's Event (not served here): an event's type and properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    private final Map<String, Object> properties;

    Event(Map<String, Object> properties) {
        this.properties = new HashMap<>(properties);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}

// Stand-in for the Brightcove player SDK's EventEmitterImpl (not served here): an event bus that
// hands each emitted event, on the emitting thread, to the listeners registered for its type.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    @Override
    public synchronized void on(String eventType, EventListener listener) {
        List<EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(eventType, forType);
        }
        forType.add(listener);
    }

    @Override
    public void emit(String eventType) {
        List<EventListener> forType;
        synchronized (this) {
            List<EventListener> registered = listeners.get(eventType);
            forType = registered != null ? new ArrayList<>(registered) : new ArrayList<>();
        }
        Event event = new Event(Collections.emptyMap());
        for (EventListener listener : forType) {
            listener.processEvent(event);
        }
    }
}

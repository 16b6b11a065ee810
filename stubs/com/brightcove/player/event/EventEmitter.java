// Stand-in for the Brightcove player SDK's EventEmitter (not served here): the player's event bus.
package com.brightcove.player.event;

public interface EventEmitter {

    void on(String eventType, EventListener listener);

    void emit(String eventType);
}

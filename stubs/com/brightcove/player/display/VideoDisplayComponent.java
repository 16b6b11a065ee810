// Stand-in for the Brightcove player SDK's video display (not served here): registers listeners for
// the display's events on the video view's event emitter.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

public class VideoDisplayComponent {

    private final EventEmitter eventEmitter;

    public VideoDisplayComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public void addListener(String eventType, EventListener listener) {
        eventEmitter.on(eventType, listener);
    }
}

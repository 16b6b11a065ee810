// Stand-in for the Brightcove player SDK's Catalog (not served here; the video host is not
// rebuilt). Every look-up is answered on the main thread through the listener's onError, as for a
// video the catalogue does not have; removeListeners drops the answers still pending.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;

public class Catalog {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
    }

    public void findVideoByID(final String videoId, final VideoListener listener) {
        handler.post(() -> listener.onError("Video not found: " + videoId));
    }

    public void removeListeners() {
        handler.removeCallbacksAndMessages(null);
    }
}

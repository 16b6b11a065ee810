// Stand-in for the Brightcove player SDK's VideoListener (not served here): hears the result of a
// catalogue look-up.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}

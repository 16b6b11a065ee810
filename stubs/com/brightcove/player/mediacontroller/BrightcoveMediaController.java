// Stand-in for the Brightcove player SDK's BrightcoveMediaController (not served here): the playback
// controls of a video view; the stand-in shows none.
package com.brightcove.player.mediacontroller;

import com.brightcove.player.view.BrightcoveVideoView;

public class BrightcoveMediaController {

    private final BrightcoveVideoView videoView;

    public BrightcoveMediaController(BrightcoveVideoView videoView) {
        this.videoView = videoView;
    }
}

package com.syrira.realgreen.core.content.video;

import com.brightcove.player.view.BrightcovePlayerFragment;
import com.brightcove.player.view.BrightcoveVideoView;

public class BrightcoveFragment extends BrightcovePlayerFragment {

    public static BrightcoveFragment newInstance(BrightcoveVideoView view) {
        return new BrightcoveFragment(view);
    }

    /**
     * Puts the given view into the inherited player-view field, so the fragment drives the
     * layout's view instead of one of its own.
     */
    public BrightcoveFragment(BrightcoveVideoView videoView) {
        this.brightcoveVideoView = videoView;
    }

    /**
     * Used by the framework when it recreates the fragment; the activity then hands it the new
     * layout's view through setVideoView.
     */
    public BrightcoveFragment() {
    }

    void setVideoView(BrightcoveVideoView videoView) {
        this.brightcoveVideoView = videoView;
    }
}

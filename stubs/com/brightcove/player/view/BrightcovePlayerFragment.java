// Stand-in for the Brightcove player SDK's BrightcovePlayerFragment (not served here): a plain
// fragment holding the video view that its subclass sets.
package com.brightcove.player.view;

import android.app.Fragment;

public class BrightcovePlayerFragment extends Fragment {

    protected BrightcoveVideoView brightcoveVideoView;

    public BrightcoveVideoView getBrightcoveVideoView() {
        return brightcoveVideoView;
    }
}

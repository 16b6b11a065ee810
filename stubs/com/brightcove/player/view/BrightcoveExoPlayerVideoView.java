// Stand-in for the Brightcove ExoPlayer plugin's BrightcoveExoPlayerVideoView (not served here): a
// plain BrightcoveVideoView.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class BrightcoveExoPlayerVideoView extends BrightcoveVideoView {

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

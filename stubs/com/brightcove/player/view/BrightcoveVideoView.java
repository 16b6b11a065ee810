// Stand-in for the Brightcove player SDK's BrightcoveVideoView (not served here; the video host is
// not rebuilt): a plain view with its own event emitter. It keeps the videos added to it, enters
// full screen on ENTER_FULL_SCREEN, and plays nothing.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveVideoView extends FrameLayout {

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final VideoDisplayComponent videoDisplay = new VideoDisplayComponent(eventEmitter);
    private final List<Video> videos = new ArrayList<>();
    private BrightcoveMediaController mediaController;
    private boolean fullScreen;

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eventEmitter.on(EventType.ENTER_FULL_SCREEN, event -> fullScreen = true);
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public void add(Video video) {
        videos.add(video);
    }

    public void start() {
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}

/*
 * Plays one catalog video full screen inside a Brightcove player fragment and reports watch
 * progress for incentivized-video analytics. onCreate finds or creates the fragment under a fixed
 * tag, points it at the layout's video view, takes that view's event emitter and builds a Catalog
 * on it. Listeners are registered before the lookup starts: completion closes the activity, and
 * progress events fill the shared IncentivizedVideoData. The intent's video id then drives the
 * catalog lookup, whose callback loads, enlarges and starts the video, and onDestroy detaches the
 * catalog's listeners.
 */
package com.syrira.realgreen.core.content.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcovePlayerFragment;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.model.IncentivizedVideoData;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.analytics.CardDetailsPageAnalytics;
import com.syrira.realgreen.core.util.analytics.video.IncentivizedVideoAnalytics;

import java.util.HashSet;
import java.util.Set;

public class BrightcoveVideoActivity extends AuthenticatedActivity {

    /**
     * Tag under which the player fragment is stored, so a recreated activity finds the existing
     * fragment instead of adding a second one.
     */
    private static final String BC_FRAGMENT_TAG = "bc_fragment_tag";
    private static final String PROPERTY_DURATION = "duration";
    private static final String PROPERTY_PLAYHEAD_POSITION = "playheadPosition";
    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_VIDEO_TITLE = "EXTRA_VIDEO_TITLE";

    public static final String POLICY_KEY = "YOUR_POLICY_KEY";

    public static final String USER_ID = "YOUR_ACCOUNT_ID";
    private Catalog catalog;
    private EventEmitter eventEmitter;
    private BrightcovePlayerFragment brightcovePlayerFragment;
    private IncentivizedVideoData videoData;
    /**
     * Distinct whole seconds of playhead position seen so far; its size is reported as the watched
     * time, and while it is empty the next progress event is treated as the first.
     */
    private Set<Integer> playTimeSet = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brightcove_video);

        BrightcoveExoPlayerVideoView brightcoveVideoView = findViewById(R.id.brightcove_video_view);

        brightcovePlayerFragment = (BrightcovePlayerFragment) getFragmentManager().findFragmentByTag(BC_FRAGMENT_TAG);
        if (brightcovePlayerFragment == null) {
            brightcovePlayerFragment = BrightcoveFragment.newInstance(brightcoveVideoView);
            // The fragment is added with a tag and no container, so it shows nothing itself and
            // only wraps the layout's video view.
            getFragmentManager().beginTransaction().add(brightcovePlayerFragment, BC_FRAGMENT_TAG).commit();
        } else {
            // A fragment the framework recreated holds no view yet.
            ((BrightcoveFragment) brightcovePlayerFragment).setVideoView(brightcoveVideoView);
        }
        // Created fresh on each onCreate, as is the set of seen seconds, so progress counted
        // before a recreation is not carried over.
        videoData = new IncentivizedVideoData();

        // The controls attach to the view the fragment holds, which is the layout's view.
        brightcovePlayerFragment.getBrightcoveVideoView().setMediaController(new BrightcoveMediaController(brightcovePlayerFragment.getBrightcoveVideoView()));

        eventEmitter = brightcovePlayerFragment.getBrightcoveVideoView().getEventEmitter();

        // The catalog shares the view's emitter, so lookup results travel through the same event
        // system the player uses; the account and policy constants select the catalog to query.
        catalog = new Catalog(eventEmitter, USER_ID, POLICY_KEY);

        // Reaching the end of playback closes the activity.
        brightcovePlayerFragment.getBrightcoveVideoView().getVideoDisplay().addListener(EventType.COMPLETED, new EventListener() {
            @Override
            public void processEvent(Event event) {
                finish();
            }
        });

        eventEmitter.on(EventType.PROGRESS, event -> {
            if (playTimeSet.size() == 0) {
                // Duration arrives in milliseconds and is stored as whole seconds. The set is
                // empty only until the first add, which always succeeds, so only the first event
                // sets the total.
                int duration = ((Integer) event.getProperty(PROPERTY_DURATION)) / 1000;
                videoData.setTotalDuration(duration);
            }
            // add returns false for a second already counted, so analytics run once per new
            // second. Playhead 1500 ms and 1900 ms both map to 1 and only the first triggers; 2100
            // ms adds 2 and sets the position to 2. Seeking forward skips seconds, so the position
            // counts distinct seconds played rather than the playhead.
            if (playTimeSet.add(((Integer) event.getProperty(PROPERTY_PLAYHEAD_POSITION)) / 1000)) {
                videoData.setCurrentPosition(playTimeSet.size());
                IncentivizedVideoAnalytics.checkAndSendAnalyticsEvent(videoData);
            }
        });

        Intent intent = getIntent();

        String videoId = intent.getStringExtra(EXTRA_VIDEO_ID);
        String eventItemTitle = intent.getStringExtra(EXTRA_VIDEO_TITLE);

        videoData.setVideoId(videoId);

        // The card details page is reported only when the caller passed a non-empty title.
        if (!Strings.isNullOrEmpty(eventItemTitle)) {
            CardDetailsPageAnalytics.reportCardDetailsPage(getIntent(), eventItemTitle);
        }

        catalog.findVideoByID(videoId, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                // onDestroy nulls the fragment, so a result that arrives afterwards is dropped
                // here.
                if (brightcovePlayerFragment != null) {
                    videoData.setVideoName(getVideoName(video));
                    // The video is loaded and started only while the view is attached to a window;
                    // otherwise the name is still recorded but nothing plays.
                    if (brightcovePlayerFragment.getBrightcoveVideoView().isAttachedToWindow()) {
                        brightcovePlayerFragment.getBrightcoveVideoView().add(video);
                        turnFullScreen();
                        brightcovePlayerFragment.getBrightcoveVideoView().start();
                    }
                }
            }

            @Override
            public void onError(String error) {
                Log.e("BrightcoveVideoActivity", "Video not started or not founded");
                // Skips the dialog when the activity is already closing.
                if (!isFinishing()) {
                    DialogTool.showItemNotAvailable(BrightcoveVideoActivity.this);
                }
            }
        });

        // Sets the shared AppRater flag as soon as the screen opens, whether or not the video
        // later loads.
        AppRater.isFeedItemEngaged = true;
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached before the reference is cleared, since clearing it first would
        // leave nothing to detach them from.
        catalog.removeListeners();
        catalog = null;

        super.onDestroy();

        brightcovePlayerFragment = null;
        finish();
    }

    private void turnFullScreen() {
        // Full screen is requested through the emitter and skipped when the view already is full
        // screen, so the event is not sent twice.
        if (eventEmitter != null && !brightcovePlayerFragment.getBrightcoveVideoView().isFullScreen()) {
            eventEmitter.emit(EventType.ENTER_FULL_SCREEN);
        }
    }

    /**
     * Returns the video's name property, or an empty string when the video or that property is
     * null.
     */
    private String getVideoName(Video video) {
        String videoName = "";
        if (video != null && video.getProperties().get("name") != null) {
            videoName = (String) video.getProperties().get("name");
        }
        return videoName;
    }
}

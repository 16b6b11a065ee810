/*
 * Builds a header that summarises stored voice-call data (a stress description, total talk time
 * and call count) read from PreferenceStore, inflating a fresh layout on every build. The
 * constructor builds and attaches the view at once on the calling thread. update later repeats the
 * same build on an AsyncTask background thread and swaps the result in through the supplied
 * Handler. The details button forwards clicks to the runnable given at construction and is hidden
 * whenever there is no stress reading to show.
 */
package com.syrira.realgreen.feed.feedheader;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisavio.models.reports.VoiceStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.tool.ViewUtil;

public class VoiceFeedHeaderView extends FeedHeaderView {

    /**
     * Set to true when the last build threw and false when it succeeded; it is written both from
     * the constructing thread and from the AsyncTask background thread.
     */
    private boolean inFailedState;
    /**
     * May be null; the click listener checks for null before running it, so a null value just
     * makes the button do nothing.
     */
    private Runnable toggleDetailsRunnable;

    public VoiceFeedHeaderView(Context context, Runnable toggleDetailsRunnable) {
        super(context);
        this.toggleDetailsRunnable = toggleDetailsRunnable;
        init();
    }

    /**
     * If the first build fails, the header is left with no child until a later update succeeds.
     */
    private void init() {
        View view = getUpdatedView();
        if (view != null) {
            this.addView(view);
        }
    }

    /**
     * Returns a new, unattached view on each call, or null after logging any exception thrown
     * while inflating or binding.
     */
    private View getUpdatedView() {
        try {
            // Inflating with a null root ignores the layout root's own parameters, which is why
            // width and height are set explicitly on the next line.
            View voiceFeedHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_voice_feed_header, null, false);
            voiceFeedHeaderView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            final VoiceStatus voiceSummarySetting = PreferenceStore.getVoiceSummarySetting();

            TextView voiceStressView = (TextView) voiceFeedHeaderView.findViewById(R.id.stress_status);
            TextView voiceCallsView = (TextView) voiceFeedHeaderView.findViewById(R.id.talk_time);
            TextView voiceTotalCallsView = (TextView) voiceFeedHeaderView.findViewById(R.id.num_calls);
            FloatingActionButton detailsButton = (FloatingActionButton) voiceFeedHeaderView.findViewById(R.id.details_button);

            String naText = getContext().getResources().getString(R.string.na);

            // A null setting and a setting with zero total calls are treated alike: every field
            // shows the N/A text and the button is hidden.
            if (voiceSummarySetting != null && voiceSummarySetting.getTotalCalls() != 0) {
                // For example, an average stress intensity that converts to 0 shows N/A and hides
                // the button, while talk time and the call count are still filled in.
                int intensityPercent = MathUtil.toInt(voiceSummarySetting.getAvgStressIntensity());
                voiceStressView.setText(intensityPercent != 0 ? ViewUtil.getStressIntensityDescription(getContext(), intensityPercent) : naText);
                voiceCallsView.setText(ViewUtil.getDurationText(getContext(), MathUtil.toInt(voiceSummarySetting.getTotalCallTimeInSeconds()), false));
                voiceTotalCallsView.setText(String.valueOf(voiceSummarySetting.getTotalCalls()));
                if (intensityPercent != 0) {
                    detailsButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (toggleDetailsRunnable != null) {
                                toggleDetailsRunnable.run();
                            }
                        }
                    });
                } else {
                    detailsButton.setVisibility(GONE);
                }
            } else {
                voiceStressView.setText(naText);
                voiceCallsView.setText(naText);
                voiceTotalCallsView.setText(naText);
                detailsButton.setVisibility(GONE);
            }
            inFailedState = false;
            return voiceFeedHeaderView;
        } catch (Exception e) {
            L.e(e.getMessage(), e);
            inFailedState = true;
            return null;
        }
    }

    @Override
    public void update(final Handler handler) {
        // Running the build in the background keeps the preference read and the inflation off the
        // calling thread. onPostExecute then receives the view, or null if the build failed.
        new AsyncTask<Void, Void, View>() {

            @Override
            protected View doInBackground(Void... params) {
                return getUpdatedView();
            }

            @Override
            protected void onPostExecute(final View view) {
                super.onPostExecute(view);
                // The swap is posted to the caller's Handler, so it runs on that handler's thread.
                // A null view leaves the current header in place.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If our updated view was created, remove the existing view,
                        // otherwise keep the existing view.
                        if (view != null) {
                            // Removing the old views first keeps exactly one header view as the
                            // child.
                            removeAllViews();
                            addView(view);
                        }
                    }
                });
            }
        }.execute();
    }
}

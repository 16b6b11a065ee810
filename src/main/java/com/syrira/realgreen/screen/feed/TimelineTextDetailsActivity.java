/*
 * Launched through toTextDetailsActivity, which puts the text into an intent extra. onCreate
 * inflates the layout, reads the extra into the text view and routes the back arrow to the normal
 * back handling.
 */
package com.syrira.realgreen.screen.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.databinding.ActivityTimelineTextDetailsBinding;

/**
 * Displays normal text item with normal back arrow toolbar on top.
 */
public class TimelineTextDetailsActivity extends AuthenticatedActivity {

    /**
     * Key shared by the launcher and onCreate; both must use it for the text to arrive.
     */
    private static final String EXTRA_TEXT = "EXTRA_TEXT";

    private ActivityTimelineTextDetailsBinding binding;

    public static void toTextDetailsActivity(Context context, String text) {
        Intent intent = new Intent(context, TimelineTextDetailsActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_text_details);

        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A missing extra gives null, which the text view shows as empty.
        binding.detailedText.setText(getIntent().getStringExtra(EXTRA_TEXT));
    }
}

/*
 * Shows how a contact's call time, or the aggregate's, is split across five stress intensities.
 * onCreate reads a ContactWrapper from the launching Intent, resolves it to a Contact, and then
 * resetDetailView builds two things from the five stress duration sums in the contact's
 * relationship record: a pie chart and a list of percentage rows. The chart and the list walk the
 * same ordered list of intensities, so slices and rows share one order. The chart centre holds a
 * tinted circle for an aggregation or the contact's thumbnail otherwise. Launch it with start so
 * the wrapper extra is present.
 */
package com.syrira.realgreen.relationships.presentation.stress;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brisavio.utils.CollectionsUtil;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.databinding.ViewCallAggregationDetailsBinding;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.relationships.util.ContactWrapper;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.view.ContactThumbnailView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class RelationshipStressStatsActivity extends AuthenticatedActivity {

    /**
     * Intent extra key written by start and read in onCreate; both sides must use this same
     * constant.
     */
    private static final String KEY_CONTACT_WRAPPER = "key_contact_wrapper";

    private ViewCallAggregationDetailsBinding binding;
    /**
     * Set once in onCreate before resetDetailView, which reads its relationship record throughout.
     */
    private Contact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize UI
        binding = DataBindingUtil.setContentView(this, R.layout.view_call_aggregation_details);
        // Expects the extra put by start; the cast relies on it holding a ContactWrapper.
        ContactWrapper wrapper = (ContactWrapper) getIntent().getSerializableExtra(KEY_CONTACT_WRAPPER);
        contact = wrapper.getContact(this);

        setupToolbar();
        // Must run after setContentView and after contact is resolved, since it fills views in
        // binding from contact's data.
        resetDetailView();
    }

    private void setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);

        binding.toolbar.toolbar.setTitle(R.string.voice_stress_details_title);
    }

    private void resetDetailView() {
        // LinkedHashMap keeps the keys in insertion order 1 to 5; each value is that intensity's
        // summed duration, cast to int.
        Map<Integer, Integer> stressByIntensity = new LinkedHashMap<>();
        stressByIntensity.put(1, (int) contact.getRelationshipRecord().getStress1SumDuration());
        stressByIntensity.put(2, (int) contact.getRelationshipRecord().getStress2SumDuration());
        stressByIntensity.put(3, (int) contact.getRelationshipRecord().getStress3SumDuration());
        stressByIntensity.put(4, (int) contact.getRelationshipRecord().getStress4SumDuration());
        stressByIntensity.put(5, (int) contact.getRelationshipRecord().getStress5SumDuration());

        // This single ordered list drives both the chart slices and the text rows below, which
        // keeps a slice and its row at the same position.
        List<Integer> intensities = CollectionsUtil.mapOrderedByKeys(stressByIntensity, Integer.MAX_VALUE, false);

        // Draw Chart
        PieChartData data = new PieChartData();
        data.setHasCenterCircle(false);
        List<SliceValue> values = new ArrayList<>();
        for(int intensity : intensities) {
            SliceValue value = new SliceValue();
            // Each slice is a fraction of the record's total duration. Casting to float first
            // avoids integer division: 30 of 120 seconds gives 0.25, not 0.
            value.setValue((float) stressByIntensity.get(intensity) / contact.getRelationshipRecord().getDurationSeconds());
            value.setColor(getResources().getColor(ViewUtil.getStressIntensityColor(this, intensity)));
            values.add(value);
        }
        data.setValues(values);

        binding.chart.setPieChartData(data);

        // Add border
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(getResources().getColor(R.color.surface));
        binding.borderCircleContainer.setBackgroundDrawable(circle);

        // Set icon in center
        binding.chartThumbnailContainer.removeAllViews();
        // An aggregation has no single contact to picture, so a circle tinted by the record's
        // intensity stands in for the thumbnail.
        if(contact.isAggregation()) {
            binding.chartThumbnailContainer.addView(makeFacelessIcon(contact.getRelationshipRecord().getIntensity()));
        }
        else {
            ContactThumbnailView thumbnailView = new ContactThumbnailView(this);
            thumbnailView.initialize(contact, contact.getRelationshipRecord().getIntensity(), getResources().getDimensionPixelSize(R.dimen.spacing_jumbo), 0);
            binding.chartThumbnailContainer.addView(thumbnailView);
        }

        LayoutInflater inflater = LayoutInflater.from(this);

        // Add intensity list
        binding.intensitiesContainer.removeAllViews();
        // Running total of the percentages already shown; the last row uses it to take the
        // remainder.
        int percentSum = 0;
        int i = 0;

        for(int j : intensities) {
            View intensityView = inflater.inflate(R.layout.view_intensity_percent, null, true);
            intensityView.findViewById(R.id.circle).setBackgroundDrawable(ViewUtil.getIntensityCircle(this, j));
            ((TextView) intensityView.findViewById(R.id.description)).setText(ViewUtil.getRelationshipDescription(this, j));

            int p;

            // The last entry takes the remainder so the percentages add up to 100
            if(i < intensities.size() - 1) {
                // Passes the fraction of total duration for intensity j to
                // MathUtil.toIntFromPercent to get an int percentage.
                p = MathUtil.toIntFromPercent(((double) stressByIntensity.get(j)) / contact.getRelationshipRecord().getDurationSeconds());
            }
            else {
                // For example, if the first four rows show 20, 30, 10 and 15, the last row shows
                // 100 - 75 = 25.
                p = 100 - percentSum;
            }

            ((TextView) intensityView.findViewById(R.id.percent)).setText("" + (p > 0 ? p : "<1") + "%");

            binding.intensitiesContainer.addView(intensityView);

            percentSum += p;
            i++;
        }
    }

    /**
     * Builds a full-size ImageView showing the circle vector tinted with the stress colour for the
     * given intensity.
     */
    private View makeFacelessIcon(int intensity) {
        VectorDrawableCompat circleDrawable;

        ImageView facelessView = new ImageView(this);
        facelessView.setScaleType(ImageView.ScaleType.FIT_XY);
        facelessView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        circleDrawable = VectorDrawableCompat.create(this.getResources(), R.drawable.ic_tofu_relationships_circle, null);
        // The helper returns a colour resource id, which the next line resolves to an actual
        // colour before tinting.
        int color = ViewUtil.getStressIntensityColor(this, intensity);
        circleDrawable.setTint(ResourcesCompat.getColor(getResources(), color, null));
        facelessView.setImageDrawable(circleDrawable);

        return facelessView;
    }

    /**
     * Packs the wrapper into the extra that onCreate reads; this is the only place shown that
     * fills it.
     */
    public static void start(Context context, ContactWrapper contactWrapper) {
        context.startActivity(new Intent(context, RelationshipStressStatsActivity.class).putExtra(KEY_CONTACT_WRAPPER, contactWrapper));
    }
}

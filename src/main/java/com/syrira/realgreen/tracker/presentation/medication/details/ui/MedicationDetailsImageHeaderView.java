/*
 * A header view with a medication description above a swipeable pager of images, plus a page
 * indicator. The layout is inflated into this LinearLayout by every constructor. setHeaderData
 * fills the text and, when image URLs are given, hides the background image and wires the pager
 * and indicator. Touches on the pager go to a gesture detector, and a confirmed single tap opens a
 * gallery activity for the image on screen. The touch listener still returns false, so the pager
 * keeps handling its own swipes.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewMedicationDetailsImageHeaderBinding;

import java.util.List;

public class MedicationDetailsImageHeaderView
        extends LinearLayout {

    private ViewMedicationDetailsImageHeaderBinding binding;
    /**
     * Set only when a non-empty list arrives, and read by the tap listener to find the URL of the
     * current page.
     */
    private List<String> imageUrls;

    public MedicationDetailsImageHeaderView(Context context) {
        super(context);
        inflate();
    }

    public MedicationDetailsImageHeaderView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public MedicationDetailsImageHeaderView(Context context,
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        inflate();
    }

    public void setHeaderData(String medicationDesc,
            List<String> imagesUrl) {
        binding.medicationDesc.setText(medicationDesc);
        initViewPager(imagesUrl);
    }

    /**
     * Inflates with this view as the parent and attachToRoot true, so the layout's views become
     * children of this LinearLayout.
     */
    private void inflate() {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.view_medication_details_image_header, this, true);
        binding.executePendingBindings();
    }

    private void initViewPager(List<String> imageUrls) {
        // For a null or empty list nothing changes: the background image stays visible, the pager
        // gets no adapter and no tap handling is installed.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            this.imageUrls = imageUrls;
            // INVISIBLE rather than GONE, so the background still takes up its space in the
            // layout.
            binding.bgImage.setVisibility(INVISIBLE);
            binding.imagePager.setAdapter(new MedicationImageViewPager(getContext(), imageUrls));
            binding.pageIndicator.setViewPager(binding.imagePager);

            // A new detector and touch listener are created on each call with URLs, replacing the
            // previous listener.
            GestureDetector tapGestureDetector =
                    new GestureDetector(getContext(), new TapGestureListener());

            binding.imagePager.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v,
                        MotionEvent event) {
                    tapGestureDetector.onTouchEvent(event);
                    //returning false in order to let the
                    //viewpager do its job of scrolling
                    return false;
                }
            });
        }
    }

    private class TapGestureListener
            extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The pager's current index selects the URL, so a tap on page 2 opens
            // imageUrls.get(2). The description text is passed for both of the last two arguments.
            MedicationGalleryActivity.start(getContext(), imageUrls.get(binding.imagePager.getCurrentItem()),
                    binding.medicationDesc.getText().toString(), binding.medicationDesc.getText().toString());
            return false;
        }
    }
}

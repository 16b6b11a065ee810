/*
 * Fills the common widgets of a doctor profile header from a doctor's data, for subclasses that
 * supply the layout through the shared binding field. Each helper writes to the view it is given:
 * a circular profile image with a placeholder, the name, the specialties text, the experience as
 * plain chip text or as a tag chip, and the network status text. The name and the experience chip
 * are hidden when their text is null.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Specialty;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syrira.realgreen.core.databinding.TofuChipBinding;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil;

import java.util.List;

public abstract class DoctorBaseProfileView<B extends ViewDataBinding> extends FrameLayout {
    /**
     * Assigned by each subclass after it inflates its own layout, before any helper that reads it
     * is used.
     */
    protected B binding;

    public DoctorBaseProfileView(Context context) {
        super(context);
    }

    public DoctorBaseProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoctorBaseProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void setProfileImage(String imageUrl, ImageView imageView,
                                   int imagePlaceholderDrawableId) {
        // The same drawable is passed twice, as the image shown while loading and the one shown on
        // failure, so a missing URL still shows the placeholder.
        DataBindingAdapters.setImageUrl(imageView, imageUrl, imagePlaceholderDrawableId,
                imagePlaceholderDrawableId, ImageLoader.Transformation.CIRCLE);
    }

    protected void setName(String name, TextView textView) {
        setText(name, textView);
    }

    protected void setExperience(Integer experienceinYears, Chip chipExperience) {
        // Null or 0 gives null, which hides the chip through setText; 1 uses the singular string;
        // any other value, e.g. 5, is formatted into the plural pattern as "5".
        String arbitraryExperience = experienceinYears == null || experienceinYears == 0 ?
            null : getContext().getString(experienceinYears == 1 ? R.string.year_of_experience
                : R.string.years_of_experience_pattern, experienceinYears);
        setText(arbitraryExperience, chipExperience);
    }

    protected void setSpecialities(List<Specialty> specialties, TextView textView) {
        textView.setText(DoctorProfileUtil.getDoctorSpecialties(specialties));
    }

    /**
     * Only null hides the view; an empty string leaves it visible but blank.
     */
    private void setText(String text, TextView textView) {
        textView.setText(text);
        textView.setVisibility(text == null ? GONE : VISIBLE);
    }

    protected void setExperienceWithTag(Integer experienceinYears, ChipGroup chipGroupExperience){
        // Clears earlier chips first, so calling this again for another doctor does not stack
        // tags.
        chipGroupExperience.removeAllViews();

        String arbitraryExperience = "";
        if (experienceinYears != null && experienceinYears != 0) {
            arbitraryExperience = getContext().getString(experienceinYears == 1 ? R.string.year_of_experience
                : R.string.years_of_experience_pattern, experienceinYears);
        }
        if(!arbitraryExperience.isEmpty()){
            // Inflated with attachToRoot false and added by hand, so the group gets exactly one
            // chip, or none when the experience is null or 0.
            TofuChipBinding experienceChipBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tofu_chip, chipGroupExperience, false);
            experienceChipBinding.setName(arbitraryExperience);
            chipGroupExperience.addView(experienceChipBinding.getRoot());
        }
    }

    protected void setNetworkStatus(NetworkStatus networkStatus, TextView textView) {
        final int imResId;
        // Only NETWORK_INSIDE shows the in-network text; any other value, null included, shows the
        // out-of-network text.
        if (networkStatus == NetworkStatus.NETWORK_INSIDE) {
            imResId = R.string.in_network_sm;
        } else {
            imResId = R.string.out_network_sm;
        }
        textView.setText(imResId);
    }

}

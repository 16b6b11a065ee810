/*
 * Profile header that inflates its own layout into the inherited binding. It fills that layout
 * from a Physician and shows or hides a care-team badge.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.healthprovider.Physician;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ViewDoctorFullProfileBinding;

public class DoctorFullProfileView extends DoctorBaseProfileView<ViewDoctorFullProfileBinding> {
    public DoctorFullProfileView(Context context) {
        super(context);
        // Each constructor inflates right after super, so the binding exists before setDoctor or
        // the badge methods use it.
        inflate();
    }

    public DoctorFullProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public DoctorFullProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate();
    }

    public void setDoctor(Physician doctor) {
        // The image uses the doctor placeholder for loading and failure. Experience goes into the
        // chip group as a tag, which is cleared on each call.
        setProfileImage(doctor.getProfileImage(), binding.imageView, R.drawable.ic_tofu_doctor);
        setName(doctor.getFullName(), binding.nameTextView);
        setSpecialities(doctor.getSpecialties(), binding.specialtyTextView);
        setExperienceWithTag(doctor.getYearsOfExperience(), binding.chipGroup);
    }

    public ImageView getCareTeamImageView() {
        // Exposes the badge view so code outside this class can act on it directly.
        return binding.careTeamImageView;
    }

    public void setViewForDoctorBelongToCareTeam() {
        setCareTeamBadgeVisibility(VISIBLE);
    }

    public void setViewForDoctorNotBelongToCareTeam() {
        setCareTeamBadgeVisibility(GONE);
    }

    private void setCareTeamBadgeVisibility(int visibility) {
        binding.careTeamImageView.setVisibility(visibility);
    }

    private void inflate() {
        // Attaches the layout to this view, and the resulting binding becomes the one the
        // base-class helpers receive widgets from.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.view_doctor_full_profile, this, true);
    }
}

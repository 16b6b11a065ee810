/*
 * Shows a physician's primary practice, biography, insurance count and more-info row, and wires
 * the taps that open further screens through FindDoctorNavigator. setDoctor fills the rows first
 * and attaches the listeners after, so the biography text is in place before its truncation is
 * checked. The call and direction actions read the list passed to setDataDialog: with two or more
 * entries they open a bottom sheet, otherwise they act on the first entry directly. A second group
 * of public methods switches the add, remove and PCP controls between care-team, non-care-team and
 * offline states. The navigation listeners cast the context to Activity, so the view must be
 * hosted in one.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.brisavio.models.healthprovider.Location;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Practice;
import com.syrira.realgreen.core.databinding.TofuChipBinding;
import com.syrira.realgreen.core.util.ViewCoreUtilJava;
import com.syrira.realgreen.finddoctor.FindDoctorNavigator;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.adapter.DialogAdapter;
import com.syrira.realgreen.finddoctor.analytics.FadAnalytics;
import com.syrira.realgreen.finddoctor.databinding.ViewDoctorDetailsBinding;
import com.syrira.realgreen.finddoctor.model.DialogInformation;
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil;
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil;

import java.util.List;

public class DoctorDetailsView extends LinearLayout implements View.OnClickListener {

    /**
     * Call and direction open a choice sheet only when at least this many entries exist; below it
     * they act on the first entry.
     */
    private static final int MIN_ITEMS_TO_SHOW_BOTTOM_DIALOG = 2;
    /**
     * Extra characters removed before the appended read-more text, so it fits inside the cut-off
     * line.
     */
    private static final int RESERVE_SPACE_FOR_ADD_READ_MORE_TEXT = 2;

    private ViewDoctorDetailsBinding binding;
    private List<DialogInformation> lstDialogInformation = null;
    /**
     * Kept for the call analytics in showDoctorCallDialog; null until setDoctor runs.
     */
    private Physician physician = null;

    public DoctorDetailsView(Context context) {
        super(context);
        inflate();
    }

    public DoctorDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public DoctorDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate();
    }

    public void setDoctor(final Physician physician) {
        this.physician = physician;
        setPractices(physician.getPractices());
        setBiography(physician.getBio());
        setInsurances(physician.getInsurances());
        setMoreInfo(physician.getFullName());
        setExtraDetailListener(physician);
        // Flushes the pending binding updates now, so the new values are in place before the next
        // layout.
        binding.executePendingBindings();
    }

    public void setExtraDetailListener(Physician physician) {
        setLocationsListener(physician);
        setInsurancePlansListener(physician);
        setMoreInfoListener(physician);
        // Tapping the read-more span opens the full biography screen with the doctor's name and
        // bio.
        setBiographyListener(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FindDoctorNavigator.toDoctorProfileDetailsBiography(
                    (Activity) getContext(), physician.getFullName(), physician.getBio());
            }
        });
    }

    private void inflate() {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_doctor_details, this, true);
        // Call and direction always route through onClick; the location row and phone are added
        // there only for single-practice doctors.
        binding.actionCallTextView.setOnClickListener(this);
        binding.actionDirectionTextView.setOnClickListener(this);
        binding.executePendingBindings();
    }

    private void setBiography(String biography) {
        if (TextUtils.isEmpty(biography)) {
            binding.bioRow.setVisibility(GONE);
        } else {
            binding.bioRow.setVisibility(VISIBLE);
            binding.bioText.setText(biography);
        }
    }

    private void setInsurances(List<InsurancePlan> insurancePlans) {
        if (insurancePlans == null || insurancePlans.isEmpty()) {
            binding.moreInsurances.setVisibility(GONE);
        } else {
            binding.moreInsurances.setVisibility(VISIBLE);
            // The plan count is formatted into the label, e.g. 3 plans give the string with "3".
            binding.moreInsurances.setText(getContext()
                    .getString(R.string.accepted_insurance,insurancePlans.size()));
        }
    }

    private void setInsurancePlansListener(final Physician physician) {
        binding.moreInsurances.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FindDoctorNavigator.toDoctorProfileInsurancePlans((Activity) getContext(), physician);
            }
        });
    }

    private void setMoreInfo(String name) {
        binding.moreInfoHeader.setText(getContext().getString(R.string.more_about, name));
    }

    private void setPractices(List<Practice> practices) {
        // Null and empty lists both hide the location row.
        if(practices != null && !practices.isEmpty()){
            binding.locationRow.setVisibility(VISIBLE);
            for(Practice practice : practices){
                // Only the first practice flagged primary fills the title, address, phone and tag;
                // if none is primary those widgets keep their layout defaults.
                if(practice.isPrimary()){
                    setPrimaryLocationTag();
                    setPrimaryLocations(practice);
                    setPhoneNumber(practice);
                    break;
                }
            }

            // With several practices the "more" link shows the total count and opens the locations
            // list; with exactly one, the row itself and the phone number become tap targets for
            // direction and call.
            if (doesDoctorHaveMoreThanOneLocation(practices)){
                binding.locationMore.setVisibility(VISIBLE);
                binding.locationMore.setText(
                        getContext().getString(R.string.location_more,practices.size())
                );
            } else {
                binding.locationMore.setVisibility(GONE);
                binding.locationContentRow.setOnClickListener(this);
                binding.locationPhone.setOnClickListener(this);
            }
        }else{
            // With no practices the whole location row is hidden.
            binding.locationRow.setVisibility(GONE);
        }
    }

    private boolean doesDoctorHaveMoreThanOneLocation(List<Practice> practices) {
        return practices.size() > 1;
    }

    private void setPrimaryLocationTag(){
        // Cleared first so repeated setDoctor calls keep a single "primary" chip.
        binding.tagGroup.removeAllViews();
        final TofuChipBinding chipBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.tofu_chip, binding.tagGroup, false);
        chipBinding.setName(getContext().getString(R.string.primary));
        binding.tagGroup.addView(chipBinding.getRoot());
    }

    private void setLocationsListener(final Physician physician) {
        binding.locationMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                FindDoctorNavigator.toDoctorLocations((Activity) getContext(), physician);
            }
        });
    }

    private void setMoreInfoListener(final Physician physician) {
        binding.moreInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FindDoctorNavigator.toDoctorProfileMoreInfo((Activity) getContext(), physician);
            }
        });
    }

    private void setBiographyListener(final ClickableSpan clickableSpanhandler) {
        DoctorProfileUtil.checkIfTextIsEllipsized(binding.bioText,new DoctorProfileUtil.TextViewListener() {
            @Override
            public void onTextEllipsized(boolean isEllipsize) {
                String readMoreText =
                        "..." + getContext().getString(R.string.read_more);
                if (isEllipsize) {
                    // Takes the character offset where line index 3, the fourth line, ends. With a
                    // 9-character read-more string and that offset at 200, readMoreText is 12
                    // characters long. The text is cut to 186 characters and readMoreText is
                    // appended, for 198 in all. The span then runs from 200 - 9 - 2 = 189 to 198,
                    // which covers exactly the appended read-more word.
                    int endOfSecondToLastLine = binding.bioText.getLayout().getLineEnd(3);
                    String lineText =
                            binding.bioText.getText().subSequence(0, endOfSecondToLastLine
                                    - readMoreText.length() - RESERVE_SPACE_FOR_ADD_READ_MORE_TEXT).toString();
                    lineText = lineText + readMoreText ;
                    // A LinkMovementMethod is needed for the ClickableSpan to receive taps.
                    binding.bioText.setMovementMethod(LinkMovementMethod.getInstance());


                    binding.bioText.setText(
                            addClickablePartTextViewResizable(lineText,
                                    getContext().getString(R.string.read_more),
                                    endOfSecondToLastLine
                                            -
                                            getContext().getString(R.string.read_more).length()
                                            - RESERVE_SPACE_FOR_ADD_READ_MORE_TEXT, clickableSpanhandler)
                            , TextView.BufferType.SPANNABLE);

                }else{
                    // This runs when the text is no longer ellipsized but already carries the
                    // read-more suffix, as after the truncated text has been set. The span is
                    // placed again so that it ends where the last line ends, covering the trailing
                    // read-more word.
                    if (binding.bioText.getText().toString().contains(readMoreText)) {
                        int endOfThirdToLastLine = binding.bioText.getLayout().getLineEnd(
                                binding.bioText.getLineCount() - 1);

                        binding.bioText.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.bioText.setText(
                                addClickablePartTextViewResizable(binding.bioText.getText().toString(),
                                        getContext().getString(R.string.read_more),
                                        endOfThirdToLastLine
                                                -
                                                getContext().getString(R.string.read_more).length(),
                                       clickableSpanhandler)
                                , TextView.BufferType.SPANNABLE);

                    }
                }
            }
        });
    }

    private SpannableStringBuilder addClickablePartTextViewResizable(final String strSpanned,
                                                                     String readMore,
                                                                     int start, ClickableSpan clickableSpanhandler) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // The span is added only when the text contains the read-more word; start and end come
        // from the caller, so they must fall inside the string.
        if (strSpanned.contains(readMore)) {
            ssb.setSpan(clickableSpanhandler, start, readMore.length() + start, 0);
        }

        return ssb;
    }

    /**
     * Disables the same eight controls that enableClickableElement re-enables.
     */
    public void disableClickableElement() {
        binding.moreInsurances.setEnabled(false);
        binding.locationMore.setEnabled(false);
        binding.moreInfo.setEnabled(false);

        binding.actionRemoveTextView.setEnabled(false);
        binding.actionAddTextView.setEnabled(false);
        binding.actionCallTextView.setEnabled(false);
        binding.actionDirectionTextView.setEnabled(false);
        binding.pcp.setEnabled(false);
    }

    public void enableClickableElement() {
        binding.moreInsurances.setEnabled(true);
        binding.locationMore.setEnabled(true);
        binding.moreInfo.setEnabled(true);

        binding.actionRemoveTextView.setEnabled(true);
        binding.actionAddTextView.setEnabled(true);
        binding.actionCallTextView.setEnabled(true);
        binding.actionDirectionTextView.setEnabled(true);
        binding.pcp.setEnabled(true);
    }

    public void setViewForDoctorNotBelongToCareTeam(View.OnClickListener addListener) {
        enableCallAndDirectionButton();
        setAddButtonVisibility(VISIBLE);
        setRemoveButtonVisibility(GONE);
        setRemoveTextViewVisibility(GONE);
        setAddTextViewVisibility(VISIBLE);
        // The listener is removed before the toggle is unchecked, so the reset does not fire a
        // previously attached PCP listener.
        setPcpToggleCheckedListener(null);
        setPcpToggleViewValue(false);
        setToggleViewVisibility(GONE);
        setAddButtonListener(addListener);
    }

    public void setViewForDoctorBelongToCareTeam(Physician doctor,
        View.OnClickListener removeListener,
        CompoundButton.OnCheckedChangeListener pcpCheckListener) {
        enableCallAndDirectionButton();
        setRemoveButtonVisibility(VISIBLE);
        setAddButtonVisibility(GONE);
        setRemoveTextViewVisibility(VISIBLE);
        setAddTextViewVisibility(GONE);

        // The PCP toggle is shown, and given its listener, only when the doctor's primary
        // specialty qualifies. Its checked state is left as it was; setPcpToggleViewValue sets it.
        if(!DoctorProfileUtil.checkSpecialtyToEnablePCPOptions(DoctorProfileUtil.getPrimarySpecialty(doctor.getSpecialties()))){
            setToggleViewVisibility(GONE);
        } else {
            setToggleViewVisibility(VISIBLE);
            setPcpToggleCheckedListener(pcpCheckListener);
        }

        setRemoveButtonListener(removeListener);
    }

    public void setAddButtonOfflineMode(){
        // Hides the add action only if it is currently shown, so a remove-state layout is left
        // alone.
        if(binding.actionAddTextView.getVisibility() == VISIBLE) {
            setAddButtonVisibility(GONE);
            setAddTextViewVisibility(GONE);
        }
    }

    public void setRemoveButtonOfflineMode(){
        if(binding.actionRemoveTextView.getVisibility() == VISIBLE) {
            setRemoveButtonVisibility(GONE);
            setRemoveTextViewVisibility(GONE);
        }
    }

    public void setCallAndDirectionOfflineMode(){
        // Disables call and direction and dims them to 30% opacity; enableCallAndDirectionButton
        // restores full opacity and is run by both care-team setups.
        float alpha = 0.3f;
        this.binding.actionCallTextView.setEnabled(false);
        this.binding.actionDirectionTextView.setEnabled(false);
        this.binding.actionCallTextView.setAlpha(alpha);
        this.binding.actionDirectionTextView.setAlpha(alpha);
        this.binding.actionCallTextView.setAlpha(alpha);
        this.binding.actionDirectionTextView.setAlpha(alpha);
    }

    public void turnOffPCPToggleWhenOffline(){
        binding.pcp.setVisibility(GONE);
    }

    private void enableCallAndDirectionButton(){
        float alpha = 1.0f;
        this.binding.actionCallTextView.setEnabled(true);
        this.binding.actionDirectionTextView.setEnabled(true);
        this.binding.actionCallTextView.setAlpha(alpha);
        this.binding.actionDirectionTextView.setAlpha(alpha);
        this.binding.actionCallTextView.setAlpha(alpha);
        this.binding.actionDirectionTextView.setAlpha(alpha);
    }

    private void setPrimaryLocations(Practice primaryLocation){
        binding.locationTitle.setText(primaryLocation.getName());
        Location location = primaryLocation.getLocation();
        if (location != null) {
            binding.locationDetails.setText(DoctorProfileUtil.getAddressAfterReformatted
                (location));
        }else{
            binding.locationDetails.setVisibility(GONE);
            binding.locationTitle.setPadding(binding.locationTitle.getPaddingLeft(), binding.locationTitle.getPaddingTop(),
                    binding.locationTitle.getPaddingRight(), ViewCoreUtilJava.dpToPx(getContext(),12));
        }
    }

    private void setPhoneNumber(Practice primaryLocation){
        if (primaryLocation.getPhoneNumber() != null) {
            if (DoctorViewUtil.isBRLocale()) {
                binding.locationPhone.setText(DoctorViewUtil.applyBRLocaleMask(primaryLocation.getPhoneNumber()));
            } else {
                binding.locationPhone.setText(primaryLocation.getPhoneNumber());
            }
        }else{
           binding.locationPhone.setVisibility(GONE);
        }
    }

    private void setRemoveButtonVisibility(int visibility){
        binding.actionRemoveTextView.setVisibility(visibility);
    }

    private void setAddButtonVisibility(int visibility){
        binding.actionAddTextView.setVisibility(visibility);
    }

    private void setRemoveTextViewVisibility(int visibility){
        binding.actionRemoveTextView.setVisibility(visibility);
    }

    private void setAddTextViewVisibility(int visibility){
        binding.actionAddTextView.setVisibility(visibility);
    }

    private void setToggleViewVisibility(int visibility){
        binding.pcp.setVisibility(visibility);
    }

    public void setPcpToggleViewValue(boolean checked){
        binding.pcp.setChecked(checked);
    }

    public void setPcpToggleCheckedListener(CompoundButton.OnCheckedChangeListener listener){
        binding.pcp.setOnCheckedChangeListener(listener);
    }

    public void setAddButtonListener(View.OnClickListener addListener){
        binding.actionAddTextView.setOnClickListener(addListener);
    }

    public void setRemoveButtonListener(View.OnClickListener removeListener){
        binding.actionRemoveTextView.setOnClickListener(removeListener);
    }

    /**
     * Must be given a non-empty list before call or direction is triggered, since both read the
     * first entry when fewer than two exist.
     */
    public void setDataDialog(List<DialogInformation> lList) {
        lstDialogInformation = lList;
    }


    public void showDoctorCallDialog() {

        if (lstDialogInformation.size() >= MIN_ITEMS_TO_SHOW_BOTTOM_DIALOG) {
            DoctorProfileUtil.createBottomSheet(lstDialogInformation, DialogAdapter.CALL_DIALOG_TYPE, getContext());

        } else {
            // A single entry is dialled directly from its practice name and number.
            DoctorProfileUtil.callToANumberInCaseOne(
                    lstDialogInformation.get(0).getPhone().getPraticeName(),
                    lstDialogInformation.get(0).getPhone().getPhoneNumber(),
                    getContext());

            // The call is reported to analytics only on this direct-dial path, and only when a
            // doctor is set and has a primary practice.
            if (physician != null) {
                final Practice primaryPractice = DoctorProfileUtil.getPrimaryPractice(physician.getPractices());
                if (primaryPractice != null) {
                    FadAnalytics.reportCall(physician, primaryPractice);
                }
            }
        }
    }

    public void showDoctorLocation() {

        if (lstDialogInformation.size() >= MIN_ITEMS_TO_SHOW_BOTTOM_DIALOG) {
            DoctorProfileUtil.createBottomSheet(lstDialogInformation, DialogAdapter.DIRECTION_DIALOG_TYPE, getContext());
        }
        else{
            // A single entry opens the map at its latitude, longitude and location name.
            DoctorProfileUtil.goToMap(lstDialogInformation.get(0).getAddress().getLat(),
                                      lstDialogInformation.get(0).getAddress().getLong(),
                                      lstDialogInformation.get(0).getAddress().getLocationName(),
                                      getContext());
        }
    }

    @Override
    public void onClick(View view) {
        // The two checks are independent; a view matches at most one of them, since each belongs
        // to only one pair.
        if(view == binding.actionCallTextView || view == binding.locationPhone){
            showDoctorCallDialog();
        }
        if(view == binding.actionDirectionTextView || view == binding.locationContentRow) {
           showDoctorLocation();
        }
    }
}

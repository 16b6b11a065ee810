/*
 * Shows one physician's profile inside a fragment, lets the user add or remove that physician as a
 * care-team entry, and lets them mark the entry as primary care provider. The factory methods put
 * the physician, an optional care team, a new-item flag and a dependent id into the arguments.
 * onCreate builds the presenter. onActivityCreated normalizes the physician and asks the presenter
 * whether the physician is already in the user's care team. The presenter answers through the
 * DoctorProfileMvpView callbacks, which render the matching layout. The careTeam field is set and
 * cleared by those callbacks and decides which buttons a connectivity broadcast, received between
 * onResume and onPause, restores or switches to offline mode.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brisavio.models.healthprovider.Augmentation;
import com.brisavio.models.healthprovider.Geo;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Practice;
import com.brisavio.models.phr.CareTeam;
import com.brisavio.models.phr.Source;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.databinding.ViewFindDoctorServerErrorBinding;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.analytics.FadAnalytics;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorProfileBinding;
import com.syrira.realgreen.finddoctor.model.DialogInformation;
import com.syrira.realgreen.finddoctor.presentation.insurance.doctor.DoctorInsuranceNetworkActivity;
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil;
import com.syrira.realgreen.finddoctor.presentation.profile.presenter.DoctorProfilePresenter;
import com.syrira.realgreen.finddoctor.presentation.profile.repository.DoctorProfileDataRepository;
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class DoctorProfileActivity extends BaseFragment<DoctorProfilePresenter, DoctorProfileMvpView> implements DoctorProfileMvpView, AppBarLayout.BaseOnOffsetChangedListener {

    /**
     * Written as the type of every care-team entry that initCareTeamEntry builds.
     */
    public static final String DOCTOR_TYPE = "Provider";

    /**
     * Argument keys written by makeInstance and makeInstanceFromCareTeams and read back in
     * onCreate and onActivityCreated.
     */
    private static final String EXTRA_CARETEAM = "EXTRA_CARETEAM";

    private static final String EXTRA_IS_NEW_ITEM = "EXTRA_IS_NEW_ITEM";

    private static final String EXTRA_PHYSICIAN = "EXTRA_PHYSICIAN";

    private static final String EXTRA_DEPENDENT_ID = "EXTRA_DEPENDENT_ID";

    private ActivityDoctorProfileBinding binding;

    private CareTeam careTeam;

    private DoctorProfilePresenter presenter;

    private Physician physician;

    /**
     * Boxed, but unboxed in the if checks; it keeps false unless the arguments carry
     * EXTRA_IS_NEW_ITEM.
     */
    private Boolean isNewItem = false;


    /**
     * Set true when the user taps the no-connection message's action, and reset each time that
     * message is shown; showOfflineModeAgainIfNotCloseBefore reads it.
     */
    private boolean isOfflineModeSnackbarDismissedByUser = false;

    private Snackbar disclaimer;

    private Snackbar offlineModeSnackBar;

    private NetworkAvailabilityReceiver networkAvailabilityReceiver;

    /**
     * Once the user dismisses the offline message, this stops the receiver from re-showing it or
     * re-applying offline buttons until onDestroyView resets it.
     */
    private boolean isOfflineDismissed = false;


    private List<DialogInformation> lstDialogs;

    private String dependentId = null;
    /**
     * Checked by the delayed disclaimer runnable so the snackbar is not shown after the view is
     * destroyed; onResume sets it back to true.
     */
    private boolean isStillInThisFragment = true;

    public DoctorProfileActivity() {
    }

    /**
     * dependentId is kept in this field and handed to the presenter in onCreate. The factories
     * also write it to the arguments bundle, from which onCreate restores it.
     */
    public DoctorProfileActivity(String id) {
        dependentId = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the flag lets showDisclaimer display the disclaimer again for each newly
        // created profile screen.
        PreferenceStore.setDisclaimerDismissed(false);
        // The framework re-creates fragments through the no-argument constructor, so the arguments
        // copy of the dependent id takes priority over the constructor field.
        if (getArguments() != null && getArguments().containsKey(EXTRA_DEPENDENT_ID)) {
            dependentId = getArguments().getString(EXTRA_DEPENDENT_ID);
        }
        setPresenter(new DoctorProfilePresenter(new DoctorProfileDataRepository(), dependentId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_doctor_profile, container, false);

        // The compact doctor bar in the toolbar appears once the content scrolls below the top
        // (scrollY > 0) and hides again when it is back at exactly 0.
        binding.nestedscroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                if (binding.toolbar.doctorBarLayout.getVisibility() == View.GONE) {
                    binding.toolbar.doctorBarLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (scrollY == 0) {
                    if (binding.toolbar.doctorBarLayout.getVisibility() == View.VISIBLE) {
                        binding.toolbar.doctorBarLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = getPresenter();
        // physician and careTeam come from the saved state or arguments through the helper;
        // careTeam stays null for a profile opened with makeInstance.
        physician = (Physician) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_PHYSICIAN);
        careTeam = (CareTeam) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_CARETEAM);
        if (getArguments().get(EXTRA_IS_NEW_ITEM) != null) {
            isNewItem = (Boolean) getArguments().get(EXTRA_IS_NEW_ITEM);
        }
        // Runs before getDataForDialog so the dialog data is built from the standardized name and
        // the formatted phone numbers.
        standardizeDataForPhysician();
        lstDialogs = DoctorProfileUtil.getDataForDialog(physician);

        if (checkDoctorDataIsAvailable()) {
            showLoader();
            // Only for an entry flagged as new, the presenter's count is reset before the
            // membership check starts.
            if (isNewItem) {
                presenter.resetCount();
            }
            presenter.checkDoctorBelongToUserCareTeam(physician.getNpi());
            // When a care team was passed in, the PCP toggle is preset from it without waiting for
            // the presenter's answer.
            if (checkCareTeamDataIsAvailable()) {
                checkPcpValueToTurnOnPcpToggle(careTeam.getPcp());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the whole practice list to the presenter; the reportPageAnalytics callback below
        // then forwards one Practice with the physician to FadAnalytics.
        presenter.reportPageAnalytics(physician.getPractices());

        // A new receiver is created on each resume and unregistered in onPause, so exactly one is
        // registered while the screen is resumed.
        networkAvailabilityReceiver = new NetworkAvailabilityReceiver();
        NavigationControllerKt.getNavigationController(this).showBottomMenu();
        getContext().registerReceiver(networkAvailabilityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        isStillInThisFragment = true;
    }

    @Override
    public void showNoPhoneNumberMessage() {
        SnackbarMessageExtensionsKt.showMessage(this, R.string.no_phone_number, binding.coordinatorLayout);
    }

    @Override
    public void navigateToCallDial(String phoneNumber) {
        NavigatorCoreUtil.toDialCall(getActivity(), phoneNumber);
    }

    @Override
    public void reportCallAction(Practice practice) {
        FadAnalytics.reportCall(physician, practice);
    }

    @Override
    public void reportPageAnalytics(Practice practice) {
        FadAnalytics.reportProfilePage(physician, practice);
    }

    @Override
    public void showProfileDoctorBelongToUserCareTeam() {
        // Both layout callbacks expand the app bar, show the doctor view, set member or non-member
        // buttons, and then fill the toolbar and doctor data.
        binding.appbar.setExpanded(true);
        binding.doctorView.setVisibility(View.VISIBLE);
        setViewForDoctorBelongToCareTeam();
        setUpDataForDoctorProfile();
    }

    @Override
    public void hideLoader() {
        binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void showProfileDoctorNotBelongToUserCareTeam() {
        binding.appbar.setExpanded(true);
        binding.doctorView.setVisibility(View.VISIBLE);
        setViewForDoctorNotBelongToCareTeam();
        setUpDataForDoctorProfile();
    }

    /**
     * Builds a snackbar whose action dismisses it, hides the bottom menu and opens the insurance
     * network screen. It appears only when the stored flag says it has not been dismissed.
     */
    @Override
    public void showDisclaimer() {
        if (!PreferenceStore.getDisclaimerDismissed()) {
            disclaimer = DoctorViewUtil.showDisclaimer(getContext(), binding.getRoot(), view -> {
                disclaimer.dismiss();
                NavigationControllerKt.getNavigationController(this).hideBottomMenu();
                NavigationControllerKt.getNavigationController(this).goToNextFragment(new DoctorInsuranceNetworkActivity(), true);
            });

            // Shows the snackbar after a 1000 ms delay, and only if the view still exists at that
            // moment.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (isStillInThisFragment) {
                        disclaimer.show();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void showDoctorJustAddedToCareTeamView() {
        // After a successful add, shows a snackbar that links to the care-team list. It switches
        // to the member layout, rebinds the PCP toggle listener and refreshes the profile data.
        showSnackBarMessageToAllowUserBackToCareTeamList();
        setViewForDoctorBelongToCareTeam();
        bindingListenerToPCPToggle();
        binding.doctorProfileView.setViewForDoctorBelongToCareTeam();
        setUpDataForDoctorProfile();
    }

    @Override
    public void bindingCareTeamDataToView(CareTeam careTeam) {
        // The presenter stores or clears the entry here; the PCP toggle, the remove dialog and the
        // receiver's layout choice all read careTeam.
        this.careTeam = careTeam;
    }

    @Override
    public void unbindingCareTeamDataFromView() {
        careTeam = null;
    }

    @Override
    public void checkPcpValueToTurnOnPcpToggle(boolean isPcp) {
        binding.doctorView.setPcpToggleViewValue(isPcp);
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The toolbar gets elevation only after the app bar has scrolled past the elevation
        // dimension. For example, with a 4 px dimension, an offset of -5 gives 4 and an offset of
        // -3 gives 0.
        Resources resources = requireActivity().getResources();
        float elevationToolbar = resources.getDimension(R.dimen.tofu_bar_elevation);
        float toolbarElevation = i < -elevationToolbar ? elevationToolbar : 0.0F;
        binding.toolbar.toolbar.setElevation(toolbarElevation);
    }

    @Override
    public void setUpToolbar() {
        showBackButton();

        // Registers this fragment as the app bar offset listener that drives onOffsetChanged; the
        // location and call icons open the same actions as in the doctor view.
        binding.appbar.addOnOffsetChangedListener(this);
        binding.toolbar.doctorName.setText(physician.getFullName());
        binding.toolbar.locationIcon.setOnClickListener(v -> binding.doctorView.showDoctorLocation());
        binding.toolbar.callIcon.setOnClickListener(v -> binding.doctorView.showDoctorCallDialog());
    }

    @Override
    public void showServerErrorPage() {
        // Collapses the app bar and hides the doctor view. removeAllViews keeps only one error
        // layout when this is called again. Toolbar and doctor data are still bound.
        binding.appbar.setExpanded(false);
        binding.doctorView.setVisibility(View.GONE);

        ViewFindDoctorServerErrorBinding viewFindDoctorServerErrorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_find_doctor_server_error, binding.errorContainer, false);
        setRetryListener(viewFindDoctorServerErrorBinding);
        binding.errorContainer.removeAllViews();
        binding.errorContainer.addView(viewFindDoctorServerErrorBinding.getRoot());
        binding.errorContainer.setVisibility(View.VISIBLE);
        setUpDataForDoctorProfile();
    }

    @Override
    public void showBackButton() {
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar);
    }

    @Override
    public void showProviderProfileOfflineMode() {
        expandDoctorProfileToolbar();
        setUpDataForDoctorProfile();
        setAddButtonOfflineMode();
        setRemoveButtonOfflineMode();
        setCallAndDirectionButtonOfflineMode();
        turnOffPCPToggleWhenOffline();

        // Offline mode keeps the member layout when an entry is known, so the user still sees the
        // doctor is on the care team.
        if (careTeam != null) {
            binding.doctorProfileView.setViewForDoctorBelongToCareTeam();
        }
    }

    private void showOfflineModeAgainIfNotCloseBefore() {
        // Shows the offline message only while there is no network and the user has not dismissed
        // it.
        if (!NetworkUtil.isNetworkAvailable(getContext()) && !isOfflineModeSnackbarDismissedByUser) {
            showNoConnectionMessage();
        }
    }


    /**
     * Copies location, phone and address from the first primary practice; if no practice is
     * primary, those fields stay unset. The entry is created as non-PCP and timestamped with the
     * current time in milliseconds.
     */
    private CareTeam initCareTeamEntry(final Physician physician) {
        CareTeam.CareTeamBuilder careTeamBuilder = CareTeam.builder();
        for (Practice practice : physician.getPractices()) {
            if (practice.isPrimary()) {
                careTeamBuilder
                        .location(practice.getName())
                        .phoneNumber(practice.getPhoneNumber())
                        .address(practice.getLocation().getStreetAddress1())
                        .city(practice.getLocation().getCityName())
                        .zip(practice.getLocation().getZipCode())
                        .state(practice.getLocation().getState());
                break;
            }
        }

        Augmentation[] physicianAugmentation = physician.getAugmentation();
        // An empty augmentation array, or a first element with null data, leaves the avatar unset.
        if (physicianAugmentation.length > 0) {
            if (physicianAugmentation[0].getData() != null) {
                careTeamBuilder.avatar(physicianAugmentation[0].getData().getAvatar());
            }
        }

        careTeamBuilder
                .source(initSource())
                .type(DOCTOR_TYPE)
                .npi(physician.getNpi())
                .name(physician.getFullName())
                .specialties(physician.getSpecialties())
                .observationDate(DateTime.now().getMillis())
                .pcp(false)
                .hydrateCareTeams(true);

        return careTeamBuilder.build();
    }

    private void expandDoctorProfileToolbar() {
        binding.appbar.setExpanded(true);
    }

    /**
     * Fixed source values that mark the entry as self-reported from this app.
     */
    private Source initSource() {
        Source source = new Source();
        source.setName("Health Profile");
        source.setNotes("Android");
        source.setType("Self Report");
        return source;
    }

    private void setRetryListener(ViewFindDoctorServerErrorBinding viewFindDoctorServerErrorBinding) {
        viewFindDoctorServerErrorBinding.textViewRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without network the tap does nothing. Otherwise it hides the error page and
                // repeats the membership check, resetting the count first for a new item.
                if (NetworkUtil.isNetworkAvailable(v.getContext())) {
                    if (isNewItem) {
                        presenter.resetCount();
                    }
                    showLoader();
                    binding.errorContainer.setVisibility(View.GONE);
                    presenter.checkDoctorBelongToUserCareTeam(physician.getNpi());
                }
            }
        });
    }

    private void standardizeDataForPhysician() {
        physician.setFullName(DoctorProfileUtil.standardizeDoctorFullName(physician.getMiddleInitial(), physician.getFullName()));
        for (Practice practice : physician.getPractices()) {
            // Practices without geo data get one built from their location's latitude and
            // longitude. Empty phone numbers stay as they are, and the rest are formatted for the
            // country of the supported locale.
            if (practice.getGeo() == null) {
                practice.setGeo(new Geo(practice.getLocation().getLatitude(), practice.getLocation().getLongitude()));
            }
            if (!practice.getPhoneNumber().isEmpty()) {
                practice.setPhoneNumber(PhoneNumberUtils.formatNumber(practice.getPhoneNumber(), LocaleCoreUtil.getSupportedJavaLocale().getCountry()));
            }
        }
    }

    private void showLoader() {
        binding.loader.setVisibility(View.VISIBLE);
        // bringToFront draws the loader above the content views, and the app bar is made visible
        // again in case the error page collapsed it.
        binding.loader.bringToFront();
        binding.appbar.setVisibility(View.VISIBLE);
    }

    private void setUpDoctorData() {
        binding.doctorView.setDataDialog(lstDialogs);
        binding.doctorView.setDoctor(physician);
        binding.doctorProfileView.setDoctor(physician);
    }

    /**
     * Toolbar setup runs before the data is bound; every render path above goes through here.
     */
    private void setUpDataForDoctorProfile() {
        setUpToolbar();
        setUpDoctorData();
    }

    private boolean checkCareTeamDataIsAvailable() {
        return careTeam != null;
    }

    private boolean checkDoctorDataIsAvailable() {
        return physician != null;
    }

    private void showDismissDialog() {
        new MaterialAlertDialogBuilder(getContext())
                .setTitle(R.string.care_teams_remove_entry_title)
                .setMessage(getString(R.string.care_teams_remove_entry_description, physician.getFullName()))
                .setPositiveButton(R.string.btn_care_teams_remove_confirmation_dialog_delete, (dialog, which) -> {
                    // Removal needs the entry id, so confirming does nothing when no entry is
                    // known.
                    if (careTeam != null) {
                        showLoader();
                        presenter.removeCareTeam(careTeam.getId());
                    }
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    private void showSnackBarMessageToAllowUserBackToCareTeamList() {
        Snackbar snackbar = SnackbarMessageExtensionsKt.showMessage(
                this,
                getString(R.string.add_care_team_successfully),
                getString(R.string.btn_view_care_team_list),
                view -> NavigatorCoreUtil.toRootHostActivity(getContext(), RootDestination.YOU, "doctor_profile"),
                Snackbar.LENGTH_LONG
        );
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                    showDisclaimer();
                }
            }
        });
    }

    /**
     * Member layout: the remove button opens the confirmation dialog, and toggling PCP shows the
     * loader and calls select or unselect with the entry id. The toggle therefore expects careTeam
     * to be set.
     */
    private void setViewForDoctorBelongToCareTeam() {
        binding.doctorView.setViewForDoctorBelongToCareTeam(
                physician,
                view -> showDismissDialog(),
                (buttonView, isChecked) -> {
                    showLoader();
                    if (isChecked) {
                        presenter.selectCareTeamProviderAsPCP(careTeam.getId());
                    } else {
                        presenter.unselectCareTeamProviderAsPCP(careTeam.getId());
                    }
                });
        binding.doctorProfileView.setViewForDoctorBelongToCareTeam();
    }

    private void bindingListenerToPCPToggle() {
        // Same toggle handling as in setViewForDoctorBelongToCareTeam, attached without rebuilding
        // the rest of the member layout.
        binding.doctorView.setPcpToggleCheckedListener((buttonView, isChecked) -> {
            showLoader();
            if (isChecked) {
                presenter.selectCareTeamProviderAsPCP(careTeam.getId());
            } else {
                presenter.unselectCareTeamProviderAsPCP(careTeam.getId());
            }
        });
    }

    private void setViewForDoctorNotBelongToCareTeam() {
        binding.doctorView.setViewForDoctorNotBelongToCareTeam(
                (View.OnClickListener) view -> {
                    List<CareTeam> careTeams = new ArrayList<>();
                    // A missing or empty NPI makes the add button do nothing. Otherwise a one-item
                    // list holding the new entry goes to the presenter.
                    if (physician.getNpi() != null && !physician.getNpi().isEmpty()) {
                        careTeams.add(initCareTeamEntry(physician));
                        showLoader();
                        presenter.addCareTeam(careTeams);
                    }
                });
        binding.doctorProfileView.setViewForDoctorNotBelongToCareTeam();
    }

    private void scrollToTopScreen() {
        expandDoctorProfileToolbar();
        // Both calls are made so the scroll position ends at the very top; onPause uses this to
        // reset the screen.
        binding.nestedscroll.fullScroll(View.FOCUS_UP);
        binding.nestedscroll.scrollTo(0, 0);
    }

    /**
     * The dependent id goes both to the constructor and into the arguments; no care team is
     * stored, so the screen starts from the membership check alone.
     */
    public static Fragment makeInstance(Physician physician, String dependentId) {
        Fragment fragment = new DoctorProfileActivity(dependentId);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DEPENDENT_ID, dependentId);
        bundle.putSerializable(EXTRA_PHYSICIAN, physician);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores the known entry and the new-item flag, which onActivityCreated uses to preset
     * the PCP toggle and reset the count.
     */
    public static Fragment makeInstanceFromCareTeams(CareTeam careTeam, Physician physician, boolean isNewItem, String dependentId) {
        Fragment fragment = new DoctorProfileActivity(dependentId);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DEPENDENT_ID, dependentId);
        bundle.putSerializable(EXTRA_CARETEAM, careTeam);
        bundle.putSerializable(EXTRA_PHYSICIAN, physician);
        bundle.putBoolean(EXTRA_IS_NEW_ITEM, isNewItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setAddButtonOfflineMode() {
        binding.doctorView.setAddButtonOfflineMode();
    }

    private void setRemoveButtonOfflineMode() {
        binding.doctorView.setRemoveButtonOfflineMode();
    }

    private void setCallAndDirectionButtonOfflineMode() {
        binding.doctorView.setCallAndDirectionOfflineMode();
    }

    private void turnOffPCPToggleWhenOffline() {
        binding.doctorView.turnOffPCPToggleWhenOffline();
    }

    private Snackbar showNoConnectionMessage() {
        // Each display resets the user-dismissed flag. The action sets both flags, which keeps the
        // receiver from showing the message again until onDestroyView.
        isOfflineModeSnackbarDismissedByUser = false;
        return DoctorViewUtil.showNoConnectionMessage(this, getContext(), (View v) -> {
            isOfflineModeSnackbarDismissedByUser = true;
            isOfflineDismissed = true;
        });
    }

    private Snackbar dismissNoConnectionMessage() {
        // The receiver stores the returned value back into offlineModeSnackBar.
        return SnackbarMessageExtensionsKt.dismissOfflineMessage(this, offlineModeSnackBar);
    }


    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        if (context != null) {
            // Paired with the registration in onResume; skipped when the fragment is already
            // detached.
            context.unregisterReceiver(networkAvailabilityReceiver);
        }
        networkAvailabilityReceiver = null;
        scrollToTopScreen();
    }

    @Override
    public void turnOffBadgeBottomBar() {
        NavigationControllerKt.getNavigationController(this).hideBadge(RootDestination.YOU);
    }

    @Override
    public void disableClickableElement() {
        binding.doctorView.disableClickableElement();

    }

    @Override
    public void enableClickableElement() {
        binding.doctorView.enableClickableElement();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isStillInThisFragment makes a pending disclaimer runnable skip show, and the
        // offline-dismiss choice is forgotten for the next view.
        isOfflineDismissed = false;
        isStillInThisFragment = false;
    }

    @Override
    public void onDestroy(){
        // Dismisses the offline message before the fragment is torn down so it does not stay on
        // screen.
        dismissNoConnectionMessage();
        super.onDestroy();
    }

    /**
     * Reacts to connectivity broadcasts while the fragment is resumed. When offline and not
     * dismissed, it shows the offline message only if a disclaimer exists and is not shown or
     * queued, and it always disables the action buttons. Otherwise it dismisses the message and
     * rebuilds member or non-member buttons depending on careTeam.
     */
    private class NetworkAvailabilityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!NetworkUtil.isNetworkAvailable(context) && !isOfflineDismissed) {
                if (disclaimer != null && !disclaimer.isShownOrQueued()) {
                    offlineModeSnackBar = showNoConnectionMessage();
                }
                setDoctorProfileUIOfflineMode();
            } else {
                offlineModeSnackBar = dismissNoConnectionMessage();
                if (careTeam != null) {
                    setViewForDoctorBelongToCareTeam();
                } else {
                    setViewForDoctorNotBelongToCareTeam();
                }
            }
        }

        private void setDoctorProfileUIOfflineMode() {
            setAddButtonOfflineMode();
            setRemoveButtonOfflineMode();
            setCallAndDirectionButtonOfflineMode();
            turnOffPCPToggleWhenOffline();
        }
    }
}

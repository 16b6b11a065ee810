/*
 * Callbacks that DoctorProfilePresenter uses to drive the profile screen: which layout to render,
 * loader and error states, care-team data, the PCP toggle and analytics.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.ui;

import com.brisavio.models.healthprovider.Practice;
import com.brisavio.models.phr.CareTeam;
import com.syrira.realgreen.core.mvp.MvpView;

/**
 * @see DoctorProfileActivity
 */
public interface DoctorProfileMvpView extends MvpView {

    boolean isNetworkAvailable();

    void setUpToolbar();

    void showNoPhoneNumberMessage();

    void navigateToCallDial(String phoneNumber);

    void reportCallAction(Practice practice);

    void reportPageAnalytics(Practice practice);

    void showProfileDoctorBelongToUserCareTeam();

    void hideLoader();

    void showProfileDoctorNotBelongToUserCareTeam();

    void showDisclaimer();

    void showDoctorJustAddedToCareTeamView();

    void showServerErrorPage();

    void showBackButton();

    /**
     * The care team given here is the one later PCP changes and removals use through its id.
     */
    void bindingCareTeamDataToView(CareTeam careTeam);

    void unbindingCareTeamDataFromView();

    void checkPcpValueToTurnOnPcpToggle(boolean isPcp);

    void showProviderProfileOfflineMode();

    void turnOffBadgeBottomBar();

    void disableClickableElement();

    void enableClickableElement();
}

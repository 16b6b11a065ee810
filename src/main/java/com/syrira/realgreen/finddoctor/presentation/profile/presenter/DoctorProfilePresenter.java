/*
 * Presenter for the doctor profile screen that drives care-team membership and PCP selection for
 * the user or the dependent given by dependentId. Each network action first disables clickable
 * elements and checks connectivity, falling back to the offline screen. It then subscribes to a
 * repository call and registers it with addDisposable. Both outcomes re-enable clicks, and all
 * except resetCount's success also hide the loader, before updating the view. call and
 * reportPageAnalytics instead work synchronously on the primary practice found by
 * DoctorProfileUtil.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.presenter;

import com.brisavio.models.healthprovider.Practice;
import com.brisavio.models.phr.CareTeam;
import com.brisavio.models.phr.Source;
import com.syrira.phr.models.CareTeamPCP;
import com.syrira.phr.models.DeleteModel;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil;
import com.syrira.realgreen.finddoctor.presentation.profile.repository.DoctorProfileRepository;
import com.syrira.realgreen.finddoctor.presentation.profile.ui.DoctorProfileMvpView;

import java.util.ArrayList;
import java.util.List;

public class DoctorProfilePresenter extends BasePresenter<DoctorProfileMvpView> {

    private DoctorProfileRepository repository;

    /**
     * Passed to every repository call so results apply to the chosen dependent.
     */
    private String dependentId;

    public DoctorProfilePresenter(DoctorProfileRepository repository, String dependentId) {
        this.repository = repository;
        this.dependentId = dependentId;
    }

    /**
     * Dials the primary practice's number. A null list, no primary practice, or a null or empty
     * number all lead to the no-phone message. The call is reported only when the dialer is
     * opened.
     */
    public void call(List<Practice> practices) {
        Practice primaryPractice = null;
        String phoneNumber = null;
        if(practices != null){
             primaryPractice = DoctorProfileUtil.getPrimaryPractice(practices);
            if (primaryPractice != null) {
                phoneNumber = primaryPractice.getPhoneNumber();
            }
        }

        if (Strings.isNullOrEmpty(phoneNumber)) {
            mvpView.showNoPhoneNumberMessage();
        } else {
            mvpView.navigateToCallDial(phoneNumber);
            mvpView.reportCallAction(primaryPractice);
        }
    }

    /**
     * Nothing is reported when the list is null or has no primary practice.
     */
    public void reportPageAnalytics(List<Practice> practices) {

        if (practices != null ) {
            Practice primaryPractice = DoctorProfileUtil.getPrimaryPractice(practices);
            if(primaryPractice != null){
                mvpView.reportPageAnalytics(primaryPractice);
            }
        }
    }

    /**
     * Checks in order: offline, then missing provider id, both ending on the offline screen.
     * Otherwise it fetches the care teams for this provider.
     */
    public void checkDoctorBelongToUserCareTeam(String providerId) {

        mvpView.disableClickableElement();
        if (!mvpView.isNetworkAvailable()) {

            showProviderProfileOfflineScreen();
            return;
        }
        if (providerId == null || providerId.isEmpty()) {
            mvpView.hideLoader();
            showProviderProfileOfflineScreen();
            return;
        }
        addDisposable(repository.getCareTeams(providerId, dependentId)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        (List<CareTeam> response) -> {
                            mvpView.hideLoader();
                            mvpView.enableClickableElement();

                            mvpView.showDisclaimer();
                            // An empty response means the doctor is not on the care team.
                            // Otherwise only the first entry is bound and sets the PCP toggle.
                            if (response.isEmpty()) {
                                mvpView.showProfileDoctorNotBelongToUserCareTeam();
                            } else {
                                mvpView.showProfileDoctorBelongToUserCareTeam();
                                mvpView.bindingCareTeamDataToView(response.get(0));
                                mvpView.checkPcpValueToTurnOnPcpToggle(response.get(0).getPcp());
                            }
                        },
                        (Throwable e) -> {
                            // Every failure logs, restores the loader and clicks, and shows the
                            // server error page.
                            L.e(e.getMessage(), e);
                            mvpView.hideLoader();
                            mvpView.enableClickableElement();
                            mvpView.showServerErrorPage();
                        }

                ));

    }

    /**
     * On success the toggle is forced on without reading the response.
     */
    public void selectCareTeamProviderAsPCP(String providerId) {

        mvpView.disableClickableElement();
        if (!mvpView.isNetworkAvailable()) {
            showProviderProfileOfflineScreen();
            return;
        }
        CareTeamPCP careTeamPCP = new CareTeamPCP(providerId);
        addDisposable(
                repository.selectCareTeamProviderAsUserPCP(careTeamPCP, dependentId)
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(
                                (CareTeamPCP response) -> {
                                    mvpView.hideLoader();
                                    mvpView.enableClickableElement();
                                    mvpView.showProfileDoctorBelongToUserCareTeam();
                                    mvpView.checkPcpValueToTurnOnPcpToggle(true);
                                },
                                (Throwable e) -> {
                                    L.e(e.getMessage(), e);
                                    mvpView.hideLoader();
                                    mvpView.enableClickableElement();
                                    mvpView.showServerErrorPage();
                                }
                        ));
    }

    public void unselectCareTeamProviderAsPCP(String providerId) {
        mvpView.disableClickableElement();
        if (!mvpView.isNetworkAvailable()) {
            showProviderProfileOfflineScreen();
            return;
        }
        CareTeamPCP careTeamPCP = new CareTeamPCP(providerId);
        // The repository takes a list, so the single provider is wrapped.
        List<CareTeamPCP> careTeamPCPs = new ArrayList<>();
        careTeamPCPs.add(careTeamPCP);

        addDisposable(
                repository.unselectCareTeamProviderAsUserPCP(careTeamPCPs, dependentId)
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(
                                (List<CareTeamPCP> response) -> {
                                    mvpView.hideLoader();
                                    mvpView.enableClickableElement();
                                    mvpView.showProfileDoctorBelongToUserCareTeam();
                                    // On success the toggle is forced off without reading the
                                    // response.
                                    mvpView.checkPcpValueToTurnOnPcpToggle(false);
                                },
                                (Throwable e) -> {
                                    L.e(e.getMessage(), e);
                                    mvpView.hideLoader();
                                    mvpView.enableClickableElement();
                                    mvpView.showServerErrorPage();
                                }

                        ));


    }

    /**
     * With subscribeOn and observeOn both placed right before subscribe, their order here gives
     * the same threading as the other methods.
     */
    public void addCareTeam(List<CareTeam> careTeamList) {
        mvpView.disableClickableElement();
        if (!mvpView.isNetworkAvailable()) {
            showProviderProfileOfflineScreen();
            return;
        }
        addDisposable(repository.addCareTeamEntry(careTeamList, dependentId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        (List<CareTeam> response) -> {
                            mvpView.hideLoader();
                            mvpView.enableClickableElement();
                            // Assumes the response is non-empty and binds its first entry.
                            mvpView.bindingCareTeamDataToView(response.get(0));
                            mvpView.showDoctorJustAddedToCareTeamView();
                        },
                        (Throwable e) -> {
                            L.e(e.getMessage(), e);
                            mvpView.hideLoader();
                            mvpView.enableClickableElement();
                            mvpView.showServerErrorPage();
                        }));
    }

    public void removeCareTeam(String providerId) {
        mvpView.disableClickableElement();
        if (!mvpView.isNetworkAvailable()) {
            showProviderProfileOfflineScreen();
            return;
        }
        // The delete request carries a self-report source and the current time in milliseconds.
        Source source = new Source();
        source.setName("Health Profile");
        source.setNotes("Android");
        source.setType("Self Report");

        DeleteModel deleteModel = new DeleteModel();
        deleteModel.setDate(System.currentTimeMillis());
        deleteModel.setSource(source);

        addDisposable(repository.removeCareTeam(deleteModel, providerId, dependentId)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        () -> {
                            mvpView.hideLoader();
                            mvpView.enableClickableElement();
                            mvpView.showProfileDoctorNotBelongToUserCareTeam();
                            // Clears bound care-team data after the view switches to the
                            // not-on-team state.
                            mvpView.unbindingCareTeamDataFromView();

                        },
                        (Throwable e) -> {
                            L.e(e.getMessage(), e);
                            mvpView.hideLoader();
                            mvpView.enableClickableElement();
                            mvpView.showServerErrorPage();
                        }));
    }

    /**
     * Skips the up-front network check. On success it clears the remote counter, then the local
     * one, the badge and the stored counter (set to 0), without hiding the loader.
     */
    public void resetCount() {
        mvpView.disableClickableElement();

        addDisposable(
                repository.resetCountCareTeam(dependentId)
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(
                                () -> {
                                    repository.resetCountLocal(dependentId);
                                    // hide the badge icon on bottom bar
                                    mvpView.turnOffBadgeBottomBar();
                                    mvpView.enableClickableElement();
                                    PreferenceStore.setPhrNewItemsCounter(0);
                                },
                                (Throwable e) -> {
                                    L.e(e.getMessage(), e);
                                    mvpView.hideLoader();
                                    mvpView.enableClickableElement();
                                    // The error page appears only when online, so an offline
                                    // failure is silent apart from the log.
                                    if (mvpView.isNetworkAvailable()) {
                                        mvpView.showServerErrorPage();
                                    }
                                }
                        ));
    }

    /**
     * Shared offline fallback. It also shows the disclaimer, as the online care-team check does.
     */
    private void showProviderProfileOfflineScreen() {
        mvpView.hideLoader();
        mvpView.enableClickableElement();
        mvpView.showProviderProfileOfflineMode();
        mvpView.showDisclaimer();
    }
}

/*
 * Starts screens of the app from one place, in two ways: some methods build an explicit Intent,
 * add extras and flags and call startActivity (or startActivityForResult on a Fragment), while the
 * rest ask a fragment factory for an instance and push it on the navigation controller of the
 * calling Activity. The fragment-based methods need the passed Context or Activity to implement
 * NavigationProvider, since they cast it. Extras are keyed by string literals or by constants
 * owned by the target screen, and the receiving screen must read the same keys. Home and tracking
 * intents come from RootNavigator.makeIntent rather than from a class literal.
 */
package com.syrira.realgreen.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.syrira.phr.models.CIBiometricsMeasurement;
import com.syrira.phr.models.CICipSuggestionData;
import com.syrira.phr.models.HPMedicationSection;
import com.syrira.realgreen.core.RequestCode;
import com.syrira.realgreen.core.navigation.NavigationProvider;
import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.navigation.RootNavigator;
import com.syrira.realgreen.core.util.MessagePusher;
import com.syrira.realgreen.core.util.phr.PHRSectionMeta;
import com.syrira.realgreen.feature_medication.screen.PHRMedicationActivity;
import com.syrira.realgreen.presenter.phr.healthprofile.HPAllergiesSection;
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection;
import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection;
import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection;
import com.syrira.realgreen.relationships.presentation.details.RelationshipDetailsChildFragment;
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity;
import com.syrira.realgreen.screen.auth.SessionAlertActivity;
import com.syrira.realgreen.screen.auth.login.ui.LoginActivity;
import com.syrira.realgreen.screen.auth.onboarding.intro.OnboardingIntroActivity;
import com.syrira.realgreen.screen.insightwizard.InsightWizardQuestionnaireActivity;
import com.syrira.realgreen.screen.phr.detail.PHRAllergiesAddActivity;
import com.syrira.realgreen.screen.phr.detail.PHRAllergiesSearchActivity;
import com.syrira.realgreen.screen.phr.detail.PHRAllergiesViewActivity;
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsAddBMIActivity;
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsAddBloodPressureActivity;
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsAddHeightActivity;
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsAddSingleActivity;
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsAddTotalHdlActivity;
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsViewActivity;
import com.syrira.realgreen.screen.phr.detail.PHRCipAddActivity;
import com.syrira.realgreen.screen.phr.detail.PHRCipDupEditActivity;
import com.syrira.realgreen.screen.phr.detail.PHRCipSearchActivity;
import com.syrira.realgreen.screen.phr.detail.PHRCipViewActivity;
import com.syrira.realgreen.screen.phr.detail.PHREditActivity;
import com.syrira.realgreen.screen.phr.detail.PHRLabTestsDetailActivity;
import com.syrira.realgreen.screen.phr.detail.PHRLabTestsViewActivity;
import com.syrira.realgreen.screen.phr.detail.PHRMedicationAddActivity;
import com.syrira.realgreen.screen.phr.detail.PHRMedicationsSearchActivity;
import com.syrira.realgreen.screen.realage.RATRecommendationActivity;
import com.syrira.realgreen.screen.securitypin.SecurityPinSettingsActivity;
import com.syrira.realgreen.screen.sleep.EditSleepActivity;
import com.syrira.realgreen.screen.sync.SyncActivity;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.GreendayStackActivity;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Static helpers only; the class holds no state, so its methods can be called in any order.
 */
public class Navigator {
    /**
     * Private so no instance can be made from outside the class.
     */
    private Navigator() {
    }

    /**
     * Resets the task to the login/register selector, unlike toLoginRegistration, which pushes the
     * same screen onto the current stack.
     */
    public static void toLoginRegisterActivity(Context context) {
        Intent intent = new Intent(context, LoginRegisterSelectorActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task before the selector starts, so Back
        // cannot return to earlier screens; NEW_TASK also lets a non-Activity Context start it.
        intent.addFlags(/*FLAG_ACTIVITY_NEW_TASK*/ 0x10000000 | /*FLAG_ACTIVITY_CLEAR_TOP*/ 0x04000000 | /*FLAG_ACTIVITY_CLEAR_TASK*/ 0x00008000);
        context.startActivity(intent);
    }

    /**
     * The email goes to the login screen under "extra_email"; a null email is stored as a null
     * extra.
     */
    public static void toLoginActivity(Context context, String email) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("extra_email", email);
        context.startActivity(intent);
    }

    public static void toSecurityPinSettings(Context context) {
        context.startActivity(new Intent(context, SecurityPinSettingsActivity.class));
    }

    /**
     * Pushes the selector on top of the current stack with no flags and no extras.
     */
    public static void toLoginRegistration(Context context) {
        context.startActivity(new Intent(context, LoginRegisterSelectorActivity.class));
    }

    /**
     * The context must implement NavigationProvider or the cast throws ClassCastException; the
     * fragment for the given user is pushed on that controller rather than started as an activity.
     */
    public static void toRelationshipActivity(Context context, String userId) {
        ((NavigationProvider) context).getNavigationController().goToNextFragment(
                RelationshipDetailsChildFragment.makeInstance(userId));
    }

    /**
     * Same route as toRelationshipActivity, but with the aggregation instance, which takes no user
     * id.
     */
    public static void toRelationshipAggregation(Context context) {
        ((NavigationProvider) context).getNavigationController().goToNextFragment(
                RelationshipDetailsChildFragment.makeAggregationInstance());
    }

    public static void toOnboardingIntro(Context context) {
        context.startActivity(new Intent(context, OnboardingIntroActivity.class));
    }

    /**
     * Equivalent to calling the two-argument overload with isRegistration false.
     */
    public static void toSynchronization(Context context) {
        toSynchronization(context, false);
    }

    /**
     * Clears the whole task, as toLoginRegisterActivity does, before showing the sync screen.
     */
    public static void toSynchronization(Context context, boolean isRegistration) {
        Intent intent = new Intent(context, SyncActivity.class);
        intent.addFlags(/*FLAG_ACTIVITY_NEW_TASK*/ 0x10000000 | /*FLAG_ACTIVITY_CLEAR_TOP*/ 0x04000000 | /*FLAG_ACTIVITY_CLEAR_TASK*/ 0x00008000);
        // The registration extra is only written when true; for false nothing is put, so the
        // receiver sees the key absent rather than false.
        if (isRegistration)
            intent.putExtra("EXTRA_REGISTRATION_FLAG", true);
        context.startActivity(intent);
    }

    /**
     * Targets the HOME root built by RootNavigator.makeIntent and adds CLEAR_TOP and
     * REORDER_TO_FRONT to that intent.
     */
    public static void toMainFeedActivity(Context context) {
        Intent intent = RootNavigator.makeIntent(RootDestination.HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Same intent and flags as toMainFeedActivity, plus a string resource id attached to the
     * intent through MessagePusher for the home screen to show in a snackbar.
     */
    public static void toMainFeedActivityWithMessage(Context context, @StringRes int msgResId) {
        Intent intent = RootNavigator.makeIntent(RootDestination.HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Must run before startActivity, since extras added after the start do not reach the
        // started screen.
        MessagePusher.attachMessageForSnackbar(intent, msgResId);
        context.startActivity(intent);
    }

    /**
     * The star argument is stored under the title key and recommendation under the body key.
     */
    public static void toRATRecommendations(Context context, String recommendation, String star) {
        Intent intent = new Intent(context, RATRecommendationActivity.class);
        intent.putExtra("rat_recommendation_body", recommendation);
        intent.putExtra("rat_recommendation_title", star);
        context.startActivity(intent);
    }

    /**
     * The fragment must be attached, because its Context builds the intent; the server id and list
     * position go to the edit screen as extras, and its result returns to this fragment's
     * onActivityResult under RequestCode.RECORD_DATA_CHANGED_REQUEST_CODE.
     */
    public static void toEditSleepSummary(Fragment fragment, String serverId, int position) {
        Intent intent = new Intent(fragment.getContext(), EditSleepActivity.class);
        intent.putExtra("server_id", serverId);
        intent.putExtra("item_record_position", position);
        fragment.startActivityForResult(intent, RequestCode.RECORD_DATA_CHANGED_REQUEST_CODE);
    }

    public static void toSessionAlertActivity(Context context) {
        Intent intent = new Intent(context, SessionAlertActivity.class);
        // setFlags replaces any flags already on the intent; NEW_TASK with CLEAR_TASK removes
        // every existing screen of the task before the alert shows.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Each extra is keyed by a constant of the questionnaire activity, so sender and receiver use
     * the same names.
     */
    public static void toInsightWizardQuestionnaireActivity(Activity context,
                                                            String wizardId,
                                                            List<IwQuestion> questions,
                                                            String wizardTitle,
                                                            String wizardSubtitle,
                                                            String iconUrl
    ) {
        Intent intentObj = new Intent(context, InsightWizardQuestionnaireActivity.class);
        // The cast needs the list object itself to implement Serializable (an ArrayList does),
        // otherwise it throws ClassCastException; each IwQuestion must also be serializable for
        // the intent to be marshalled.
        intentObj.putExtra(InsightWizardQuestionnaireActivity.EXTRA_WIZARD_QUESTIONS
                , (Serializable) questions);
        intentObj.putExtra(InsightWizardQuestionnaireActivity.EXTRA_WIZARD_TITLE
                , wizardTitle);
        intentObj.putExtra(InsightWizardQuestionnaireActivity.EXTRA_WIZARD_SUBTITLE
                , wizardSubtitle);
        intentObj.putExtra(InsightWizardQuestionnaireActivity.EXTRA_WIZARD_ICON_URL
                , iconUrl);
        intentObj.putExtra(InsightWizardQuestionnaireActivity.EXTRA_WIZARD_ID
                , wizardId);
        context.startActivity(intentObj);
    }

    /**
     * Starts the given activity class with no extras or flags.
     */
    private static void toActivity(Context context, Class<? extends Activity> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Uses the TRACK root intent with no launch flags; the header-button flag is keyed by a
     * GreenDayListFragment constant, so the fragment shown under that root is the one meant to
     * read it.
     */
    public static void toGreenDayListActivity(Context context, boolean addCallFromHeaderButton) {
        Intent intent = RootNavigator.makeIntent(RootDestination.TRACK);
        intent.putExtra(GreenDayListFragment.EXTRA_FROM_HEADER, addCallFromHeaderButton);
        context.startActivity(intent);
    }

    /**
     * The fragment must be attached, since getContext() supplies the Context for the intent.
     */
    public static void toGreendayStackActivity(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), GreendayStackActivity.class);
        // setFlags wipes any prior flags and sets SINGLE_TOP, then addFlags adds CLEAR_TOP, so an
        // existing instance in the stack is reused with the screens above it closed instead of a
        // new copy being made.
        intent.setFlags(/*FLAG_ACTIVITY_SINGLE_TOP*/0x20000000);
        intent.addFlags(/*FLAG_ACTIVITY_CLEAR_TOP*/0x04000000);
        // The outcome is delivered to this fragment's onActivityResult with request code 301.
        fragment.startActivityForResult(intent, 301);
    }

    /**
     * PHREditActivity.makeInstance returns a Fragment, not an activity, and it is pushed on the
     * controller of the activity, which must implement NavigationProvider.
     */
    public static void toHealthDetail(Activity activity, String category, String ratName, String iconUrl, String greeting) {
        // The fifth factory argument is always null from this entry point.
        Fragment fragment = PHREditActivity.makeInstance(category, ratName, iconUrl, greeting, null);
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(fragment);
    }

    /**
     * Passes RootDestination.YOU to the medication fragment together with the section and entry
     * point name.
     */
    public static void toMedicationDetail(Activity activity,
                                          HPMedicationSection medicationSection,
                                          String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRMedicationActivity.makeInstance(medicationSection, RootDestination.YOU, entryPointName));
    }

    /**
     * Only the entry point name reaches the search fragment; no section data is passed.
     */
    public static void toMedicationsSearch(Activity activity, String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRMedicationsSearchActivity.makeInstance(entryPointName));
    }

    /**
     * Builds the add/edit fragment from the same HPMedicationSection type that toMedicationDetail
     * takes.
     */
    public static void toMedicationAddEdit(Activity activity,
                                           HPMedicationSection medicationSection,
                                           String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRMedicationAddActivity.makeInstance(medicationSection, entryPointName));
    }

    /**
     * The CIP methods share one pattern: build the fragment from the section meta plus optional
     * extra data, then push it on the controller of the NavigationProvider activity.
     */
    public static void toCipSearch(Activity activity, PHRSectionMeta meta, String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRCipSearchActivity.makeInstance(meta, entryPointName));
    }

    /**
     * Unlike toCipDupEdit and toCipView, takes CICipSuggestionData rather than an HPCipSection.
     */
    public static void toCipAdd(Activity activity,
                                PHRSectionMeta meta,
                                CICipSuggestionData suggestionData,
                                String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRCipAddActivity.makeInstance(meta, suggestionData, entryPointName));
    }

    public static void toCipDupEdit(Activity activity,
                                    PHRSectionMeta meta,
                                    HPCipSection cipSection,
                                    String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRCipDupEditActivity.makeInstance(meta, cipSection, entryPointName));
    }

    public static void toCipView(Activity activity,
                                 PHRSectionMeta meta,
                                 HPCipSection cipSection,
                                 String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRCipViewActivity.makeInstance(meta, cipSection, entryPointName));
    }

    /**
     * Only meta is required here; section and entryPointName (the dependent id) may be null.
     */
    public static void toBiometricsView(Activity activity,
                                        @NonNull PHRSectionMeta meta,
                                        @Nullable HPBiometricsSection section,
                                        @Nullable String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRBiometricsViewActivity.makeInstance(meta, section, entryPointName));
    }

    /**
     * The measurement must be non-null; the add-biometrics methods differ only in which fragment
     * factory receives it.
     */
    public static void toBiometricsAddSingle(Activity activity,
                                             @NonNull CIBiometricsMeasurement measurement,
                                             @Nullable String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRBiometricsAddSingleActivity.makeInstance(measurement, entryPointName));
    }

    public static void toBiometricsAddHeight(Activity activity,
                                             @NonNull CIBiometricsMeasurement measurement,
                                             @Nullable String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRBiometricsAddHeightActivity.makeInstance(measurement, entryPointName));
    }

    public static void toBiometricsAddBloodPressure(Activity activity,
                                                    @NonNull CIBiometricsMeasurement measurement,
                                                    @Nullable String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRBiometricsAddBloodPressureActivity.makeInstance(measurement, entryPointName));
    }

    public static void toBiometricsAddTotalHdl(Activity activity,
                                               @NonNull CIBiometricsMeasurement measurement,
                                               @Nullable String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRBiometricsAddTotalHdlActivity.makeInstance(measurement, entryPointName));
    }

    public static void toBiometricsAddBMI(Activity activity,
                                          @NonNull CIBiometricsMeasurement measurement,
                                          @Nullable String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRBiometricsAddBMIActivity.makeInstance(measurement, entryPointName));
    }

    /**
     * Allergy search takes only the entry point name; no section meta is passed, unlike
     * toCipSearch.
     */
    public static void toAllergiesSearch(Activity activity, String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRAllergiesSearchActivity.makeInstance(entryPointName));
    }

    /**
     * Takes CICipSuggestionData, the same type the CIP add flow uses.
     */
    public static void toAllergiesAdd(Activity activity, CICipSuggestionData suggestionData,
                                      String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRAllergiesAddActivity.makeInstance(suggestionData, entryPointName));
    }

    public static void toAllergiesView(Activity activity,
                                       HPAllergiesSection allergiesSection,
                                       String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRAllergiesViewActivity.makeInstance(allergiesSection, entryPointName));
    }

    public static void toLabTestsView(Activity activity,
                                      HPLabTestsSection labTestsSection,
                                      String entryPointName) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRLabTestsViewActivity.makeInstance(labTestsSection, entryPointName));
    }

    /**
     * The only PHR route here that passes no entry point name.
     */
    public static void toLabTestsDetail(Activity activity, HPLabTestsSection labTestsSection) {
        ((NavigationProvider) activity).getNavigationController().goToNextFragment(
                PHRLabTestsDetailActivity.makeInstance(labTestsSection));
    }
}

/*
 * Static helpers for the doctor profile screen. They turn provider model lists such as
 * specialties, insurances and languages into display strings, pick the primary practice or
 * specialty, and test whether a TextView overflows its line limit. They also start dial, map and
 * bottom-sheet actions from a Context. getDataForDialog builds one DialogInformation per practice
 * and then calls makeFirstElementForDialog, so the primary practice comes first. The helpers keep
 * no state and work only on their arguments.
 */
package com.syrira.realgreen.finddoctor.presentation.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.brisavio.models.healthprovider.Location;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Practice;
import com.brisavio.models.healthprovider.Specialty;
import com.brisavio.models.healthprovider.ValidPCPOptionSpecialty;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.model.DialogInformation;
import com.syrira.realgreen.finddoctor.presentation.profile.ui.view.BottomSheetPhrDialog;
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DoctorProfileUtil {

    /**
     * Receives the result of checkIfTextIsEllipsized once the TextView has been laid out.
     */
    public interface TextViewListener {
        void onTextEllipsized(boolean isEllipsized);
    }

    public static final String SPACE_HYPHEN_SPACE_SEPARATOR = " - ";
    public static final String SPACE = " ";
    public static final String COMMA_SPACE_SEPARATOR = ", ";
    public static final String THREE_DOTS = "...";
    public static final String PLUS_YEARS_TEXT = "+ years";
    public static final String FROM_DOCTOR_PROFILE_PAGE = "doctor_profile";

    /**
     * Line limit used by checkIfTextIsEllipsized: text laid out on more than 4 lines counts as
     * overflowing, even if nothing was cut.
     */
    public static final int SPANNABLE_TEXT_LINE = 4;

    /**
     * Insurance and language lists are joined with an HTML line-break tag, not a newline
     * character, so they need an HTML-aware renderer to show one item per line.
     */
    private static final String NEW_LINE = "<br>";
    /**
     * Produces the street on the first line and "city, state zip" on the second.
     */
    private static final String BASE_LOCATION_DETAILS_FORMAT = "%s \n%s, %s %s";

    private DoctorProfileUtil() {
    }

    /**
     * Joins names with ", ". A null or empty list gives null, not "". For example, [Cardiology,
     * Pediatrics] gives "Cardiology, Pediatrics".
     */
    public static String getDoctorSpecialties(List<Specialty> specialities) {
        String specialtiesInOneString = null;
        if (specialities != null && !specialities.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Specialty specialty : specialities) {
                if (builder.length() != 0) {
                    builder.append(COMMA_SPACE_SEPARATOR);
                }
                builder.append(specialty.getName());
            }
            specialtiesInOneString = builder.toString();
        }
        return specialtiesInOneString;
    }

    /**
     * The street prefers address 1 and falls back to address 2 only when address 1 is null, so an
     * empty address 1 is kept. Null city, state or zip become "". For example, "12 Oak St",
     * "Springfield", "IL", "62701" gives "12 Oak St \nSpringfield, IL 62701".
     */
    public static String getAddressAfterReformatted(Location location) {
        String street = location.getStreetAddress1();
        return String.format(BASE_LOCATION_DETAILS_FORMAT, street != null ? street : location.getStreetAddress2(), Objects.toString(location.getCityName(), ""), Objects.toString(location.getState(), ""), Objects.toString(location.getZipCode(), ""));
    }

    /**
     * Unlike getDoctorSpecialties, an empty list gives "" and only a null list gives null.
     */
    public static String getInsurances(List<InsurancePlan> insurances) {
        String insurancesInOneString = null;
        if (insurances != null) {
            StringBuffer buffer = new StringBuffer();

            for (InsurancePlan x : insurances) {
                if (buffer.length() != 0) {
                    buffer.append(NEW_LINE);
                }
                buffer.append(x.getName());
            }
            insurancesInOneString = buffer.toString();
        }
        return insurancesInOneString;
    }

    /**
     * A null practice gives "". Otherwise the practice's language list is iterated directly, so it
     * must be non-null.
     */
    public static String getLanguages(Practice practice) {
        StringBuilder languages = new StringBuilder();
        if (practice != null) {
            for (String lang : practice.getLanguages()) {
                if (languages.length() != 0) {
                    languages.append(NEW_LINE);
                }
                languages.append(lang);
            }
        }
        return languages.toString();
    }

    /**
     * Returns the first practice flagged primary, or null if none is. The list itself must be
     * non-null, which the presenter checks before calling.
     */
    public static Practice getPrimaryPractice(List<Practice> practices) {
        Practice result = null;
        for (Practice practice : practices) {
            if (practice.isPrimary()) {
                result = practice;
                break;
            }
        }
        return result;
    }

    /**
     * The name is rewritten only when the first name is null or empty: each " . " becomes one
     * space, so "Smith . Jones" becomes "Smith Jones". Otherwise fullName is returned unchanged,
     * including null.
     */
    public static String standardizeDoctorFullName(String firstName, String fullName) {
        String standardName = fullName;

        if ((firstName == null || "".equals(firstName)) && fullName != null) {
            standardName = fullName.replace(" . ", " ");
        }

        return standardName;
    }

    /**
     * Never returns null: an empty Specialty is returned when the list is null or empty or none is
     * primary. The loop does not break, so if several are flagged primary the last one wins.
     */
    public static Specialty getPrimarySpecialty(List<Specialty> specialities) {
        Specialty primarySpecialty = new Specialty();
        if (specialities != null && !specialities.isEmpty()) {
            for (Specialty specialty : specialities) {
                if (specialty.getPrimary()) {
                    primarySpecialty = specialty;
                }
            }
        }
        return primarySpecialty;
    }

    /**
     * True only when one ValidPCPOptionSpecialty constant matches both the id and the name. The
     * specialty must be non-null; the empty default from getPrimarySpecialty qualifies.
     */
    public static boolean checkSpecialtyToEnablePCPOptions(Specialty specialty) {

        for (ValidPCPOptionSpecialty specialtyOption : ValidPCPOptionSpecialty.values()) {
            if (specialtyOption.getId().equals(specialty.getId()) && specialtyOption.getValue().equals(specialty.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The check is deferred to the next layout pass because getLayout is null before the view has
     * been measured.
     */
    public static void checkIfTextIsEllipsized(TextView textView, TextViewListener callback) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregisters first so the callback fires once, not on every later layout.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Layout layout = textView.getLayout();
                boolean isEllipsized = false;
                if (layout != null) {
                    // Overflow means the last line has ellipsized characters or the text spans
                    // more than SPANNABLE_TEXT_LINE lines. A null layout reports false.
                    isEllipsized = layout.getEllipsisCount(layout.getLineCount() - 1) > 0
                            || layout.getLineCount() > SPANNABLE_TEXT_LINE;
                }
                callback.onTextEllipsized(isEllipsized);
            }
        });
    }

    /**
     * Shows a confirmation dialog with a formatted number. In the BR locale, the mask result
     * replaces the locale formatting. Dialing still uses the raw phoneNumber.
     */
    public static void callToANumberInCaseOne(String doctorName, String phoneNumber, Context context) {
        String formattedNumber = PhoneNumberUtils.formatNumber(phoneNumber, LocaleCoreUtil.getSupportedJavaLocale().getCountry());

        if (DoctorViewUtil.isBRLocale()) {
            formattedNumber = DoctorViewUtil.applyBRLocaleMask(phoneNumber);
        }

        new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.calling_dialog, doctorName))
                .setMessage(formattedNumber)
                .setPositiveButton(R.string.btn_calling_dialog_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callToANumber(phoneNumber, context);
                    }
                }).setNegativeButton(R.string.btn_not_now_dialog, null)
                .show();

    }

    /**
     * Logs a site-exit event, then opens the dialer prefilled with the number. ACTION_DIAL does
     * not place the call itself.
     */
    public static void callToANumber(String phoneNumber, Context context) {

        AnalyticsCore.action("rg.siteexit");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * For example, lat "40.7", lon "-74.0" and name "Clinic" give "geo:40.7,-74.0?q=" followed by
     * the encoded "40.7, -74.0(Clinic)", where the parenthesised text labels the pin.
     */
    public static void goToMap(String latitude, String longitude, String providerName, Context context) {

        AnalyticsCore.action("rg.siteexit");
        // Create a Uri from an intent string. Use the result to create an Intent.
        String uriBegin = "geo:" + latitude + "," + longitude;
        String query = latitude + ", " + longitude + "(" + providerName + ")";
        String encodedQuery = Uri.encode(query);
        String uriString = uriBegin + "?q=" + encodedQuery;
        Uri uri = Uri.parse(uriString);


        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        // NEW_TASK allows starting the activity from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Limited to the Google Maps package. If no activity resolves, nothing is launched,
        // although the analytics event was already logged.
        intent.setPackage("com.google.android.apps.maps");
        // Attempt to start an activity that can handle the Intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }

    }

    /**
     * The context is cast to FragmentActivity, so any other Context throws ClassCastException.
     */
    public static void createBottomSheet(List<DialogInformation> dialogInformations, int dialogType, Context context) {

        BottomSheetPhrDialog dialog = BottomSheetPhrDialog.Companion.create(dialogInformations, dialogType);
        FragmentActivity activity = (FragmentActivity) context;
        dialog.show(activity.getSupportFragmentManager(), null);

    }

    /**
     * Returns null when there are no practices. Each practice needs a non-null location and geo.
     */
    public static List<DialogInformation> getDataForDialog(Physician physician) {

        List<Practice> practices = physician.getPractices();
        if(practices == null|| practices.isEmpty()){
            return null;
        }
        List<DialogInformation> dialogInformations = new ArrayList<>();

        for (Practice practice : practices) {

            // Prefers a non-empty address 2 over address 1, the reverse of
            // getAddressAfterReformatted.
            String streetAddress = practice.getLocation().getStreetAddress2() != null && !practice.getLocation().getStreetAddress2().isEmpty() ? practice.getLocation().getStreetAddress2() : practice.getLocation().getStreetAddress1();

            DialogInformation dialogInformation = new DialogInformation();
            // Coordinates are passed as Double.toString text. State and zip are joined with a
            // space, so a null part appears as "null".
            dialogInformation.buidAddress(practice.getName(), streetAddress,
                    practice.getLocation().getCityName(), Double.toString(practice.getGeo().getLat()), Double.toString(practice.getGeo().getLon()),
                    practice.getLocation().getState() + SPACE + practice.getLocation().getZipCode());
            dialogInformation.buidPhone(practice.getName(), practice.getPhoneNumber(), practice.getName());
            if(practice.isPrimary()){
                dialogInformation.setIsPrimary(true);
            }

            dialogInformation.buildName(physician.getFullName());
            dialogInformation.buildProfileImage(physician.getProfileImage());

            dialogInformations.add(dialogInformation);
        }
        // Moves the primary practice's entry to the top of the dialog list.
        dialogInformations = makeFirstElementForDialog(dialogInformations);
        return dialogInformations;
    }

    /**
     * Moves the first primary element to index 0 in place and returns the same list, which must be
     * mutable. The break right after remove/add is required: continuing the for-each after
     * changing the list would throw ConcurrentModificationException.
     */
    public static List<DialogInformation> makeFirstElementForDialog(List<DialogInformation> dialogInformations) {
        for (DialogInformation element : dialogInformations) {
            if (element.getIsPrimary()) {
                dialogInformations.remove(element);
                dialogInformations.add(0, element);
                break;
            }
        }

        return dialogInformations;
    }
}

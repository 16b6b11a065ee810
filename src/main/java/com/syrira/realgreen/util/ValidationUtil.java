/*
 * Supplies Guava Function validators for form input, plus a filter for relationship records. Most
 * validators read their input through getStringValue, which accepts an EditText or a String and
 * yields null for anything else, so such input fails. Each factory call builds a fresh anonymous
 * Function that captures its parameters once.
 */
package com.syrira.realgreen.util;

import android.widget.EditText;

import com.brisavio.models.reports.Relationship;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.syrira.realgreen.tool.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ValidationUtil {
    /**
     * Returns a new list in the original order. It keeps only the relationships whose contact
     * number PhoneNumberUtil accepts and whose average stress intensity is present and not zero.
     */
    public static List<Relationship> cleanRelationships(List<Relationship> relationships){
        List<Relationship> relationshipsClean = new ArrayList<Relationship>();
        for (Relationship relationship : relationships){
            if (PhoneNumberUtil.isLegalNumber(relationship.getContactNumber()) && relationship.getAvgStressIntensity() != null && relationship.getAvgStressIntensity() != 0D){
                relationshipsClean.add(relationship);
            }
        }
        return relationshipsClean;
    }
    /**
     * Returns true only for a non-null, non-empty string.
     */
    public static Function getEmptyStringValidator() {
        return new Function() {
            @Override
            public Object apply(Object controlOrString) {
                String value = getStringValue(controlOrString);
                if (value != null) {
                    return !Strings.isNullOrEmpty(value);
                }
                return false;
            }
        };
    }

    /**
     * With maxLength 3 this accepts "abc" and rejects both "abcd" and the empty string.
     */
    public static Function getMaxLengthValidator(final int maxLength) {
        return new Function() {
            @Override
            public Object apply(Object controlOrString) {
                String value = getStringValue(controlOrString);
                if (value != null) {
                    return !Strings.isNullOrEmpty(value) && value.length() <= maxLength;
                }
                return false;
            }
        };
    }

    public static Function getMinLengthValidator(final int minLength) {
        return new Function() {
            @Override
            public Object apply(Object controlOrString) {
                String value = getStringValue(controlOrString);
                if (value != null) {
                    return !Strings.isNullOrEmpty(value) && value.length() >= minLength;
                }
                return false;
            }
        };
    }

    /**
     * Unlike the other validators, apply must receive the confirmation EditText itself and reads
     * its text directly. The password is read from otherPasswordView on each call, and both values
     * must be non-empty and equal.
     */
    public static Function getConfirmPasswordValidator(final Object otherPasswordView) {
        return new Function<EditText, Boolean>() {
            @Override
            public Boolean apply(EditText confirmPasswordEditText) {
                String confirmPassword = confirmPasswordEditText.getText().toString();
                String password = getStringValue(otherPasswordView);

                if (!Strings.isNullOrEmpty(password) && !Strings.isNullOrEmpty(confirmPassword) && confirmPassword.equals(password)) {
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * Uses the same address pattern as the registration email validator, checked only on non-empty
     * text.
     */
    public static Function getEmailValidator() {
        return new Function() {
            @Override
            public Object apply(Object controlOrString) {
                String value = getStringValue(controlOrString);

                if (!Strings.isNullOrEmpty(value)) {
                    return java.util.regex.Pattern.matches("^[a-zA-Z0-9\\.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$", value);
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * The pattern is compiled with Joda's DateTimeFormat inside the try on every call. An invalid
     * pattern therefore returns false, the same result as text that does not fully parse.
     */
    public static Function getDateTimeValidator(final String pattern) {
        return new Function() {
            @Override
            public Object apply(Object controlOrString) {
                String value = getStringValue(controlOrString);

                if (!Strings.isNullOrEmpty(value)) {
                    try {
                        DateTime.parse(value, DateTimeFormat.forPattern(pattern));
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                return false;
            }
        };
    }

    private static String getStringValue(Object controlOrString) {
        String value = null;

        if (controlOrString instanceof EditText) {
            value = ((EditText) controlOrString).getText().toString();
        } else if (controlOrString instanceof String) {
            value = (String) controlOrString;
        }
        return value;
    }
}

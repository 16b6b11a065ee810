/*
 * Builds Guava Function validators for registration fields, each returning a Boolean for a value
 * taken from an EditText or a String. Every validator except the confirm-password one reads its
 * input through getStringValue, so input of any other type, or null, fails. Empty text fails every
 * check.
 */
package com.syrira.realgreen.util;

import android.widget.EditText;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;

import java.util.Date;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class RegisterValidationUtil {

    /**
     * Passes when the text is non-empty and at most maxLength characters long; with maxLength 5 it
     * accepts "abcde" and rejects "abcdef".
     */
    public static Function getMaxLengthValidator(final int maxLength) {
        return new Function() {
            @Nullable
            @Override
            public Object apply(@Nullable Object view) {
                String value = getStringValue(view);
                return value != null && !Strings.isNullOrEmpty(value) && value.length() <= maxLength;
            }
        };
    }

    public static Function getMinLengthValidator(final int minLength) {
        return new Function() {
            @Nullable
            @Override
            public Object apply(@Nullable Object view) {
                String value = getStringValue(view);
                return value != null && !Strings.isNullOrEmpty(value) && value.length() >= minLength;
            }
        };
    }

    /**
     * The value under test is passed in directly as a String. The other password is read from
     * otherPasswordView each time apply runs, so later edits to that field are seen.
     */
    public static Function getConfirmPasswordValidator(final Object otherPasswordView) {
        return new Function<String, Boolean>() {
            @Nullable
            @Override
            public Boolean apply(@Nullable String value) {
                String otherValue = getStringValue(otherPasswordView);

                return !Strings.isNullOrEmpty(otherValue) && !Strings.isNullOrEmpty(value) && value.equals(otherValue);
            }
        };
    }

    /**
     * Accepts a local part of letters, digits and the listed symbols, then '@', then dot-separated
     * labels of letters, digits and hyphens. Each label is at most 63 characters and neither
     * starts nor ends with a hyphen.
     */
    public static Function getEmailValidator() {
        return new Function() {
            @Nullable
            @Override
            public Object apply(@Nullable Object view) {
                String value = getStringValue(view);

                return !Strings.isNullOrEmpty(value) && java.util.regex.Pattern.matches("^[a-zA-Z0-9\\.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$", value);
            }
        };
    }

    /**
     * Parses the text in the medium date style and passes only when the birth date lies strictly
     * before the moment exactly minAge years ago. With minAge 18, the user must be at least 18
     * years old as of now. Any exception during parsing or comparison yields false.
     */
    public static Function getBirthDateValidator(int minAge) {
        return new Function() {
            @Nullable
            @Override
            public Object apply(@Nullable Object view) {
                String value = getStringValue(view);

                if (!Strings.isNullOrEmpty(value)) {
                    try {
                        Date birthDate = DateLocalizer.tryParseDate(value, DateStyle.MEDIUM);
                        return DateTime.now().minusYears(minAge).isAfter(birthDate.getTime());
                    } catch (Exception e) {
                        return false;
                    }
                }

                return false;
            }
        };
    }

    /**
     * Checks only that the text parses in the medium date style; no age limit is applied.
     */
    public static Function getBirthDateValidator() {
        return new Function() {
            @Nullable
            @Override
            public Object apply(@Nullable Object view) {
                String value = getStringValue(view);

                if (!Strings.isNullOrEmpty(value)) {
                    try {
                        DateLocalizer.tryParseDate(value, DateStyle.MEDIUM);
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

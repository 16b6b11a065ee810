/*
 * Enum with three constants, MAKING_YOU_YOUNGER, MAKING_YOU_OLDER and STAYING_ON_TRACK, matched by
 * Enum.valueOf on their exact names.
 */
package com.brisavio.models.items;

public enum RealAgeSourceType {
    MAKING_YOU_YOUNGER,
    MAKING_YOU_OLDER,
    STAYING_ON_TRACK
}

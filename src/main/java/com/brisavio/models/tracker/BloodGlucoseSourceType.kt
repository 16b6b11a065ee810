/*
 * Lists the sources of blood glucose records; USER is the only value.
 */
package com.brisavio.models.tracker

enum class BloodGlucoseSourceType {
    USER
}

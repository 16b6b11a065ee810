/*
 * Lists where a blood-pressure reading comes from; USER is the sole constant.
 */
package com.brisavio.models.tracker

enum class BloodPressureSourceType {
    USER
}

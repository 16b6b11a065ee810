/*
 * Three constants, NORMAL, START_SPECIALITY and EDIT_TITLE, with no fields or behavior.
 */
package com.syrira.realgreen.finddoctor.presentation.search

enum class DoctorSearchStartType {
    NORMAL,

    START_SPECIALITY,

    EDIT_TITLE,
}

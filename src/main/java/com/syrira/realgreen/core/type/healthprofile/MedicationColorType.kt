/*
 * Maps each medication color from the models library to the string resource naming it, with a
 * reverse lookup from the library color.
 */
package com.syrira.realgreen.core.type.healthprofile

import com.brisavio.models.medicationdetail.Color
import com.syrira.realgreen.core.R

enum class MedicationColorType(val enumColor: Color, val colorResId: Int) {
    BLACK(Color.BLACK, R.string.medication_color_black),
    BLUE(Color.BLUE, R.string.medication_color_blue),
    BROWN(Color.BROWN, R.string.medication_color_brown),
    GRAY(Color.GRAY, R.string.medication_color_gray),
    GREEN(Color.GREEN, R.string.medication_color_green),
    ORANGE(Color.ORANGE, R.string.medication_color_orange),
    PINK(Color.PINK, R.string.medication_color_pink),
    PURPLE(Color.PURPLE, R.string.medication_color_purple),
    RED(Color.RED, R.string.medication_color_red),
    TURQUOISE(Color.TURQUOISE, R.string.medication_color_turquoise),
    WHITE(Color.WHITE, R.string.medication_color_white),
    YELLOW(Color.YELLOW, R.string.medication_color_yellow);

    companion object {
        /**
         * Called with index syntax as MedicationColorType[color]; a linear scan that returns null
         * when no constant wraps the given color.
         */
        operator fun get(enumColor: Color): MedicationColorType? {
            return MedicationColorType.values().find { it.enumColor == enumColor }
        }
    }
}

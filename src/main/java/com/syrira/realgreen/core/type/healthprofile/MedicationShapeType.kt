/*
 * Pairs each medication shape from the models library with the string resource used to name it,
 * and offers a reverse lookup from the library shape to this enum.
 */
package com.syrira.realgreen.core.type.healthprofile

import com.brisavio.models.medicationdetail.MedShape
import com.syrira.realgreen.core.R

/**
 * medShape is the library value and medResId its label string; each constant wraps the library
 * value of the same name.
 */
enum class MedicationShapeType(val medShape: MedShape, val medResId: Int) {
    BULLET(MedShape.BULLET, R.string.medication_shape_bullet),
    CAPSULE(MedShape.CAPSULE, R.string.medication_shape_capsule),
    CLOVER(MedShape.CLOVER, R.string.medication_shape_clover),
    DIAMOND(MedShape.DIAMOND, R.string.medication_shape_diamond),
    DOUBLE_CIRCLE(MedShape.DOUBLE_CIRCLE, R.string.medication_shape_double_circle),
    FREEFORM(MedShape.FREEFORM, R.string.medication_shape_freeform),
    GEAR(MedShape.GEAR, R.string.medication_shape_gear),
    HEPTAGON(MedShape.HEPTAGON, R.string.medication_shape_heptagont),
    HEXAGON(MedShape.HEXAGON, R.string.medication_shape_hexagon),
    OCTAGON(MedShape.OCTAGON, R.string.medication_shape_octagon),

    OVAL(MedShape.OVAL, R.string.medication_shape_oval),
    PENTAGON(MedShape.PENTAGON, R.string.medication_shape_pentagon),
    RECTANGLE(MedShape.RECTANGLE, R.string.medication_shape_rectangle),
    ROUND(MedShape.ROUND, R.string.medication_shape_round),
    SEMI_CIRCLE(MedShape.SEMI_CIRCLE, R.string.medication_shape_semi_circle),
    SQUARE(MedShape.SQUARE, R.string.medication_shape_square),
    TEAR(MedShape.TEAR, R.string.medication_shape_tear),
    TRAPEZOID(MedShape.TRAPEZOID, R.string.medication_shape_trapezoid),
    TRIANGLE(MedShape.TRIANGLE, R.string.medication_shape_traingle);

    companion object {
        /**
         * With index syntax, MedicationShapeType[MedShape.OVAL] gives OVAL; it scans all nineteen
         * constants and returns null if none matches.
         */
        operator fun get(medShape: MedShape): MedicationShapeType? {
            return MedicationShapeType.values().find { it.medShape == medShape }
        }
    }
}

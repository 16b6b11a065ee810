/*
 * Fixed set of shapes an Image records; as an enum it is serializable, which Image needs.
 */
package com.brisavio.models.medicationdetail

enum class MedShape {
    BULLET,
    CAPSULE,
    CLOVER,
    DIAMOND,
    DOUBLE_CIRCLE,
    FREEFORM,
    GEAR,
    HEPTAGON,
    HEXAGON,
    OCTAGON,
    OVAL,
    PENTAGON,
    RECTANGLE,
    ROUND,
    SEMI_CIRCLE,
    SQUARE,
    TEAR,
    TRAPEZOID,
    TRIANGLE
}

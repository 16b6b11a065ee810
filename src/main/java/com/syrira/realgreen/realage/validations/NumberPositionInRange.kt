/*
 * The positions whereIsNumberInRange reports for a number against a range's optional bounds.
 */
package com.syrira.realgreen.realage.validations

enum class NumberPositionInRange {
    IN_THE_MIDDLE,
    ON_THE_BOTTOM,
    ON_THE_TOP,
    BELLOW_BOTTOM,
    ABOVE_THE_TOP
}

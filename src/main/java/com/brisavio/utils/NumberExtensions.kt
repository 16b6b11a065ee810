/*
 * Double extensions: a whole-number test with a 1e-6 tolerance, and scaling to a set number of
 * decimal places.
 */
package com.brisavio.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor

fun Double.isWhole() : Boolean {
    return !isNaN() && !isInfinite() && this - floor(this) < 0.000001
}

/**
 * 1.239 at 2 places gives 1.24 when rounded and 1.23 when truncated.
 */
fun Double.round(decimalPlaces: Int, shouldRound: Boolean): Double =
    BigDecimal.valueOf(this).setScale(decimalPlaces, if (shouldRound) RoundingMode.HALF_UP else RoundingMode.DOWN).toDouble()

/*
 * Throws OutsideRangeException when a value lies strictly outside a Range, using a message
 * template chosen by position.
 */
package com.syrira.realgreen.realage.validations

import com.syrira.realgreen.realage.model.Range
import com.syrira.realgreen.realage.util.OutsideRangeException
import java.math.BigInteger

@Throws(OutsideRangeException::class)
fun validateIntInsideRange(value: BigInteger,
                           range: Range?,
                           errorMap: Map<NumberPositionInRange, String>,
                           genericError: String) {

    var defaultError = genericError

    // Values inside the range or on a bound pass, as does any value against a null range; only the
    // two outside positions throw.
    when (val position: NumberPositionInRange = whereIsNumberInRange(value, range)) {
        NumberPositionInRange.BELLOW_BOTTOM, NumberPositionInRange.ABOVE_THE_TOP -> {
            try {
                // The template receives value, min and max in that order, so "%s exceeds %3$s"
                // with value 12 and max 10 gives "12 exceeds 10". A missing template leaves
                // genericError.
                val errorMessage = errorMap[position]
                errorMessage?.let {
                    defaultError = String.format(errorMessage,
                            value,
                            range?.min,
                            range?.max)
                }
            } catch (e: Exception) {
                // A malformed error template falls back to the generic error
            }
            throw OutsideRangeException(defaultError)

        }
        else -> {
        }
    }

}

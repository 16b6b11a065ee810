/*
 * Classifies a number against an optional Range and coerces loosely typed values to Int. The Int
 * overload widens its input to BigInteger, so both overloads share one comparison path.
 */
package com.syrira.realgreen.realage.validations

import com.syrira.realgreen.realage.model.Range
import java.math.BigInteger

fun whereIsNumberInRange(input: Int, range: Range?): NumberPositionInRange =
        whereIsNumberInRange(input.toBigInteger(), range)

fun whereIsNumberInRange(input: BigInteger, range: Range?): NumberPositionInRange =
        range?.run {
            val max = max?.toBigInteger()
            val min = min?.toBigInteger()
            // With min 1 and max 10, 11 gives ABOVE_THE_TOP, 10 ON_THE_TOP, 0 BELLOW_BOTTOM, 1
            // ON_THE_BOTTOM and 5 IN_THE_MIDDLE. A null bound skips its checks, and a null range
            // yields IN_THE_MIDDLE.
            when {
                max != null && input.compareTo(max) > 0 -> NumberPositionInRange.ABOVE_THE_TOP
                max != null && max == input -> NumberPositionInRange.ON_THE_TOP
                min != null && input.compareTo(min) < 0 -> NumberPositionInRange.BELLOW_BOTTOM
                min != null && min == input -> NumberPositionInRange.ON_THE_BOTTOM
                else -> NumberPositionInRange.IN_THE_MIDDLE
            }
        } ?: NumberPositionInRange.IN_THE_MIDDLE

/**
 * Float and Double truncate toward zero (3.9 gives 3). A non-numeric String throws
 * NumberFormatException, and null or any other type gives 0.
 */
fun castToInteger(any: Any?): Int =
        when (any) {
            is Int -> any
            is Float -> any.toInt()
            is Double -> any.toInt()
            is String -> any.toInt()
            else -> 0
        }

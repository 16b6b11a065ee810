/*
 * Maps raw string answers to typed values by type name: STRING passes the input through, while
 * INTEGER parses it and validates it. Each mapper takes the input, a FindingDefinition, an error
 * map and an error text.
 */
package com.syrira.realgreen.realage.model

import com.syrira.realgreen.realage.validations.NumberPositionInRange
import com.syrira.realgreen.realage.validations.validateIntInsideRange

import java.math.BigInteger

private val MAP_TO_STRING: (String, FindingDefinition, errorMap: Map<NumberPositionInRange, String>, errorText: String) -> Any =
    { input, _, _, _ -> input }
/**
 * Empty input becomes zero, so "" yields 0 and "42" yields 42 once checked against
 * findingDefinition.range; non-numeric text makes BigInteger throw NumberFormatException.
 */
private val MAP_TO_INT = { input: String, findingDefinition: FindingDefinition, errorMap: Map<NumberPositionInRange, String>, genericError: String ->
    val currentNumber = if (input.isEmpty()) BigInteger.valueOf(0) else BigInteger(input)
    validateIntInsideRange(currentNumber, findingDefinition.range, errorMap, genericError)
    currentNumber
}

/**
 * Only these two names are keys, so any other type name gets null here.
 */
val optionMappers = mapOf(
    "INTEGER" to MAP_TO_INT, "STRING" to MAP_TO_STRING,
)

/*
 * Open base class for validation failures, extended by OptionNotSelected and
 * OutsideRangeException.
 */
package com.syrira.realgreen.realage.util

open class ValidationException(message: String) : RuntimeException(message)

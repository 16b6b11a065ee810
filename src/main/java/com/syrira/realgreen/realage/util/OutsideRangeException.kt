/*
 * A ValidationException whose message comes entirely from the caller.
 */
package com.syrira.realgreen.realage.util

class OutsideRangeException(message: String) : ValidationException(message)

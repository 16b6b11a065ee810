package com.syrira.realgreen.core.util.localization

import java.text.DateFormat

/**
 * Defines the styles that can be used when displaying a date.
 */
enum class DateStyle constructor(val intConstant: Int) {

    /**
     * A short style, such as 10/13/98.
     */
    SHORT(DateFormat.SHORT),

    /**
     * A medium style, for example 'Oct 13, 1998'.
     */
    MEDIUM(DateFormat.MEDIUM),

    /**
     * Long style, October 13, 1998.
     */
    LONG(DateFormat.LONG),

    /**
     * Full style, returning something like this Tuesday, October 13, 1998.
     */
    FULL(DateFormat.FULL)
}

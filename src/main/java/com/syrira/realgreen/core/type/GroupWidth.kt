/*
 * Names a group width mode and parses it back from a stored name.
 */
package com.syrira.realgreen.core.type

enum class GroupWidth {

    NORMAL,
    NARROW;

    companion object {

        fun fromString(name: String?): GroupWidth {
            values().forEach {
                if (it.name == name) {
                    return it
                }
            }

            // Null, unknown or differently cased names fall back to NORMAL.
            return NORMAL
        }
    }
}

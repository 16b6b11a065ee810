/*
 * Holds a single integer constant, GENERIC, equal to zero.
 */
package com.syrira.realgreen.realage.validations

object GENERIC {
    const val GENERIC = 0
}

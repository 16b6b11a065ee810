/*
 * Declares an interface whose implementers expose a single Float, actionWidth.
 */
package com.syrira.realgreen.util.ItemTouchHelperExtension

interface Extension {
    val actionWidth: Float
}

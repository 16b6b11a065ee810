/*
 * Holds the colors, the outline and background flags, and the fill fraction for HeartDrawable; the
 * outline color defaults to the fill color.
 */
package com.syrira.realgreen.tracker.view.heart

class HeartParams(
    val fillColor: Int = 0,
    val outlineColor: Int = fillColor,
    val bgColor: Int = 0,
    val needOutline: Boolean = true,
    val needBackground: Boolean = false,
    val fillFraction: Float = 1f
)
